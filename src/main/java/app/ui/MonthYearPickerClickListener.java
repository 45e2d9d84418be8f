package app.ui;

import android.view.View;

class MonthYearPickerClickListener implements View.OnClickListener {
    final DateSelectorFragment dateSelector;

    MonthYearPickerClickListener(final DateSelectorFragment dateSelector) {
        this.dateSelector = dateSelector;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a fresh dialog whose listener writes the chosen month and year back
        // into dateSelector.
        DateSelectorFragment.PickerDialogHolder diag = new DateSelectorFragment.PickerDialogHolder();
        diag.setListener(new MonthYearPickerDateListener(MonthYearPickerClickListener.this));
        diag.show(dateSelector.getFragmentManager(), "MonthYearPickerDialog");
    }
}
