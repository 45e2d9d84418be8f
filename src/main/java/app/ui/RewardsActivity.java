package app.ui;

/** Screen of the dashboard tile "rewards" for members (extra AccountInformationArg). */
public class RewardsActivity extends TitledScreen {
}
