package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class MonthYearPickerDateListener implements DatePickerDialog.OnDateSetListener {

    final MonthYearPickerClickListener outer;

    MonthYearPickerDateListener (final MonthYearPickerClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Month is stored and shown as received, so month 7 with %02d renders "07/" followed by
        // the year.
        outer.dateSelector.month = month;
        outer.dateSelector.year = year;
        DateSelectorFragment.dateText.setText(String.format("%02d", month) + "/" + year);
    }
}
