package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Bottom sheet with a month/year field and the inputs its editor listeners move on to with the
 * keyboard's Next action. The tree holds only its handlers, so it keeps just what they read.
 */
public class DateSelectorFragment extends BottomSheetDialogFragment {
    static View additionalInput;
    static View componentView;
    static View customView;
    static View icon;
    static View logo;
    static View secondaryInput;
    static View splitBackground;
    static View supplementaryInput;
    static View tabContainer;
    /** Shows the picked month and year. */
    static TextView dateText;
    int month;
    int year;

    /** The month/year picker: the date set in it goes to the listener. */
    public static class PickerDialogHolder extends DialogFragment {
        private DatePickerDialog.OnDateSetListener listener;

        public void setListener(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar now = Calendar.getInstance();
            return new DatePickerDialog(requireContext(), listener, now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        }
    }
}
