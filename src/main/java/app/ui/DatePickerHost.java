package app.ui;

/** Screen of the dashboard tile "editaccount", the other variant. */
public class DatePickerHost extends TitledScreen {
}
