package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.sql.Date;
import java.util.Calendar;

public class DatePickerHelper {
    private int year, month, day;
    private final int fieldId;
    private final Activity activity;
    private DatePickerDialog dialog;

    /**
     * Computed once when the class loads, so the caps keep that day's date for the life of the
     * process. The month is 0-based.
     */
    static int maxYear = Calendar.getInstance().get(Calendar.YEAR);
    static int maxMonth = Calendar.getInstance().get(Calendar.MONTH);
    static int maxDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    
    private final DatePickerDialog.OnDateSetListener
            dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // to prevent a value > current date
            if(year > maxYear || 
              (month > maxMonth && year == maxYear) || 
              (day > maxDay && year == maxYear && month == maxMonth)){
                // Year and month are capped on their own, and the day only when the month ends at
                // its cap. For example, with caps year Y, month 2 and day
                // 10, picking Y, month 3, day 5 becomes Y, month 2, day 5.
                if(year > maxYear){
                    year = maxYear;
                }
                if(month > maxMonth){
                    month = maxMonth;
                }
                if(day > maxDay && month == maxMonth){
                    day = maxDay;
                }
            }

            DatePickerHelper.this.year = year;
            DatePickerHelper.this.month = month;
            DatePickerHelper.this.day = day;

            EditText editText = (EditText) activity.findViewById(fieldId);

            // Month is stored 0-based and shown 1-based, zero-padded as yyyy-MM-dd.
            editText.setText(String.format("%04d-%02d-%02d",
                    year, DatePickerHelper.this.month + 1, DatePickerHelper.this.day));
        }
    };

    public DatePickerHelper(Activity activity, int fieldId){
        this.activity = activity;
        this.fieldId = fieldId;
    }

    /**
     * @return Returns the selected date or null if no date has been selected.
     */
    public Date getDate() {
        // All fields are zero until a date has been set, which maps to null.
        if (year < 1900 && month == 0 && day == 0) {
            return null;
        } else {
            return new Date(year - 1900, month, day);
        }
    }

    /**
     * Creates and returns a date picker dialog for selecting a date.
     * The latest selectable date is today, or 13 years ago when mode is false.
     */
    public DatePickerDialog createDialog(Activity activity, Boolean mode){
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        
        dialog = new DatePickerDialog(activity, R.style.DatePickerTheme, dateSetListener, year, month, day);
        // Fully qualified because java.sql.Date is imported.
        dialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
    
        // Unboxing a null mode throws. When mode is false, only the max date moves back 13 years,
        // and the initial year, month and day passed in stay at today.
        if(!mode) {
            year -= 13;
            c.set(year, month, day);
            dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        }
        
        return dialog;
    }
}
