package app.ui;

/** Screen of the dashboard tile "rewardyourself". */
public class RewardYourselfActivity extends TitledScreen {
}
