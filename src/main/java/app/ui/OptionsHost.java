package app.ui;

/** Screen of the dashboard tile "editaccount". */
public class OptionsHost extends TitledScreen {
    // Selected row of each option list, and the font stream, as the list adapters read them.
    int selectedSalutationPosition;
    int selectedBirthMonthPosition;
    int selectedStatePosition;
    int selectedCountryPosition;
    int selectedStorePosition;
    int selectedHintQuestionPosition;
    int selectedCustomQuestionPosition;
    java.io.InputStream fontStream;
}
