package app.ui;

/** Screen of the dashboard tile "thirdpartysso:N" and "olo" (extra MultiThiredParySsoApiPositionArg). */
public class MultiThirdPartySsoActivity extends TitledScreen {
}
