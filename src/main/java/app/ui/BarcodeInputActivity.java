package app.ui;

/** Screen of the loyalty card's dash button at dash index 2, for entering a code. */
public class BarcodeInputActivity extends TitledScreen {
}
