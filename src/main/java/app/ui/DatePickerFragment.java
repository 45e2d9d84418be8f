/*
 * Shows a bottom-sheet date picker that offers either a wheel picker or a month calendar, chosen
 * by setCalendarMode before the dialog is built. Callers set the title, year range, error texts
 * and an OnDateSetListener, then call show. onCreateDialog inflates the layout, wires the close
 * and done buttons, seeds the wheel with today's date, and applies fonts and view labels. The
 * wheel's change callback copies its values into fields that the done handler later reads, and the
 * handler rejects a wheel date later than now with an alert. Any throwable raised during setup is
 * rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DatePickerFragment extends BottomSheetDialogFragment {

    /**
     * Receives the result when done is pressed. The wheel path passes its stored one-based month,
     * while the calendar path passes cv.getSelectedMonth() plus one; the picker and colors come
     * from the wheel's last change callback.
     */
    public interface OnDateSetListener {
        void onDateSet(WheelDatePicker picker, int textColor, int selectorColor, int dividerColor,
                       int day, int month, int year, boolean dateChanged);
    }

    View rootView;
    TextView titleView, dateView;
    ImageView closeButton;
    FrameLayout calendarContainer;
    /**
     * Hold the last values reported by the wheel's change callback and stay 0 until it fires.
     * selectedMonth is one-based, because the done handler subtracts one before setting
     * Calendar.MONTH.
     */
    private int selectedYear, selectedMonth, selectedDay, textColor, selectorColor, dividerColor;
    WheelDatePicker wheelDatePicker;
    /**
     * Assigned only by the wheel change callback, so it remains null until the wheel reports a
     * change.
     */
    private WheelDatePicker pickerResult;
    private int screenWidth, screenHeight;
    int titleTextSize, subtitleTextSize;
    OnDateSetListener listener;
    private String title;
    /**
     * Year bounds handed to the wheel in onCreateDialog and setYearRange; they stay 0 unless
     * setYearRange is called.
     */
    private int minYear;
    private int maxYear;
    private String errorTitle;
    private String errorMessage;
    /**
     * Reset to false on each dialog creation and set true by the wheel callback; passed through to
     * the listener only in wheel mode.
     */
    boolean dateChanged = false;
    /**
     * Read when the dialog is built to choose which picker is visible, and read again on done to
     * choose which values to report.
     */
    private boolean isCalendarMode = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
            rootView = View.inflate(getContext(), R.layout.dialog_date_picker, null);
            // Back presses and outside touches cannot dismiss the sheet, so it closes only through
            // the close button or a successful done.
            setCancelable(false);
            initScreenSize();
            // Scales text sizes to the display: a 1080-pixel width gives (int) 16.524 = 16, and a
            // 1920-pixel height gives (int) 17.088 = 17.
            titleTextSize =  (int) (screenWidth * 0.0153);
            subtitleTextSize =  (int) (screenHeight * 0.0089);
            titleView = rootView.findViewById(R.id.tv_title);
            dateView = rootView.findViewById(R.id.tv_date);
            closeButton = rootView.findViewById(R.id.iv_close);
            final MonthCalendarView cv = rootView.findViewById(R.id.calendar_view);
            calendarContainer = rootView.findViewById(R.id.calendar_container);
            WheelDatePicker wdp = rootView.findViewById(R.id.wheel_date_picker);
            wheelDatePicker = wdp;
            // Exactly one of the wheel and the calendar container is shown.
            if (!isCalendarMode) { wdp.setVisibility(View.VISIBLE); calendarContainer.setVisibility(View.GONE); }
            else { wdp.setVisibility(View.GONE); calendarContainer.setVisibility(View.VISIBLE); }
            Calendar calendar = Calendar.getInstance();
            // The calendar allows dates from now through the same moment one year later, since the
            // year field is bumped before setMaxDate.
            cv.setMinDate(calendar.getTimeInMillis());
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            int selMonth = calendar.get(Calendar.MONTH);
            int selDay = calendar.get(Calendar.DAY_OF_MONTH);
            int selYear = calendar.get(Calendar.YEAR);
            cv.setMaxDate(calendar.getTimeInMillis());
            final DatePickerFragment fragment = DatePickerFragment.this;
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            RelativeLayout doneButton = rootView.findViewById(R.id.btn_done);
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the press does nothing and the sheet stays open.
                    if (fragment.listener != null) {
                        if (fragment.isCalendarMode) {
                            // Calendar mode always reports dateChanged as true and reads the day,
                            // month and year from the calendar view at press time.
                            fragment.listener.onDateSet(fragment.pickerResult, fragment.textColor, fragment.selectorColor, fragment.dividerColor, cv.getSelectedDay(), cv.getSelectedMonth() + 1, cv.getSelectedYear(), true);
                        } else {
                            // Builds the chosen date on top of the current time of day. Picking
                            // today therefore yields a moment slightly before systemCurrentTime
                            // and passes, while tomorrow is later and is rejected.
                            Calendar currentDate = Calendar.getInstance();
                            currentDate.set(Calendar.YEAR, selectedYear);
                            currentDate.set(Calendar.MONTH, selectedMonth - 1);
                            currentDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                            long systemCurrentTime = Calendar.getInstance().getTimeInMillis();
                            long selectedTime = currentDate.getTimeInMillis();
                            // A rejected date shows a non-cancelable alert and returns before
                            // dismiss, so the picker stays open for another choice.
                            if (selectedTime > systemCurrentTime) {
                                String inValidDate = "Please enter valid date";
                                String pickerTitle = "Invalid date format";
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                // Custom texts from setErrorMessages win; a null value falls back
                                // to the built-in string.
                                builder.setTitle(errorTitle != null ? errorTitle : pickerTitle);
                                builder.setMessage(errorMessage != null ? errorMessage : inValidDate);
                                builder.setCancelable(false);
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();
                                return;
                            }
                            fragment.listener.onDateSet(fragment.pickerResult, fragment.textColor, fragment.selectorColor, fragment.dividerColor, fragment.selectedDay, fragment.selectedMonth, fragment.selectedYear, fragment.dateChanged);
                        }
                        dismiss();
                    }
                }
            });
            // Cleared on each creation so a reopened sheet does not report an earlier change.
            dateChanged = false;
            if (!isCalendarMode) {
                Calendar currentDate = Calendar.getInstance();
                int thisYear = currentDate.get(Calendar.YEAR);
                int thisMonth = currentDate.get(Calendar.MONTH);
                int thisDay = currentDate.get(Calendar.DAY_OF_MONTH);
                // Seeds the wheel with today's date, shifting the month to one-based.
                wdp.setDay(thisDay);
                wdp.setMonth(thisMonth + 1);
                wdp.setYear(thisYear);
                int minYear = currentDate.get(Calendar.YEAR);
                wdp.setLocale(Locale.US);
                wdp.setVisibleItems(3);
                final WheelView daysWheel = wdp.getYearWheel();
                // Uses the fields set by setYearRange, not the local minYear above, which holds
                // the current year.
                wdp.setMinMaxYears(this.minYear, this.maxYear);
                // select the last entry
                daysWheel.setCurrentItem(daysWheel.getViewAdapter().getCount() - 1);
                // This callback is the only place the selected fields and pickerResult are filled,
                // and the done handler relies on them.
                wdp.addOnDateChangedListener(new WheelDatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(WheelDatePicker wheelDatePicker, int textColor, int selectorColor, int indicatorColor, int day, int month, int year) {
                        dateChanged = true;
                        fragment.pickerResult = wheelDatePicker;
                        fragment.textColor = textColor;
                        fragment.selectorColor = selectorColor;
                        fragment.dividerColor = indicatorColor;
                        fragment.selectedDay = day;
                        fragment.selectedMonth = month;
                        fragment.selectedYear = year;
                    }
                });
            }
            titleView.setText(title);
            String typeFaceTitlePath = requireContext().getString(R.string.title_font_path);
            AssetManager am = requireContext().getAssets();
            // Opening the asset checks that it exists. A missing file throws, the exception is
            // caught and printed, and the default typeface stays.
            if (!TextUtils.isEmpty(typeFaceTitlePath)) {
                try {
                    InputStream titleStream = am.open(typeFaceTitlePath);
                    if (titleStream != null) {
                        titleStream.close();
                        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), typeFaceTitlePath);
                        titleView.setTypeface(typeFace);
                        this.dateView.setTypeface(typeFace);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs after the shared title font so the calendar-specific color and typeface
            // override it.
            if (isCalendarMode) {
                titleView.setTextColor(requireContext().getColor(R.color.calendar_title_color));
                String typeFaceCalTitlePath = requireContext().getString(R.string.calendar_title_font_path);
                AssetManager amCal = requireContext().getAssets();
                if (!TextUtils.isEmpty(typeFaceCalTitlePath)) {
                    try {
                        InputStream calTitleStream = amCal.open(typeFaceCalTitlePath);
                        if (calTitleStream != null) {
                            calTitleStream.close();
                            Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), typeFaceCalTitlePath);
                            titleView.setTypeface(typeFace);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            String closeButtonLabel = requireContext().getString(R.string.close_button_label);
            // Resolves a helper class at runtime and invokes its static write(View, String)
            try {
                Object[] args = new Object[2];
                args[1] = closeButtonLabel;
                args[0] = closeButton;
                // The three resolve arguments are computed at runtime from ViewConfiguration and
                // SystemClock values. The returned object is cast to Class before write is looked
                // up, and because write is static, invoke gets a null receiver and the args in
                // (View, String) order.
                int offset = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(offset,
                        36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown inside write, so the cause is rethrown when
                // present. Otherwise the reflective failure itself propagates, and the outer catch
                // rethrows it unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Prefixes the date view's current trimmed text. At this point that text is whatever
            // the layout supplies, because nothing above sets it.
            String dateLabel = requireContext().getString(R.string.date_label_prefix) + dateView.getText().toString().trim();
            // Makes the same static write call as above, now labelling the date view, with resolve
            // arguments taken from other ViewConfiguration values.
            try {
                Object[] args = new Object[2];
                args[1] = dateLabel;
                args[0] = dateView;
                ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 35,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Content is attached only after every view is configured; any earlier throw skips
            // this step and escapes through sneakyThrow.
            dialog.setContentView(rootView);
            return dialog;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Fills screenWidth and screenHeight in pixels from the default display's metrics.
     */
    protected void initScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the default display through the application context from TrackerApplication, not the
        // fragment's context.
        WindowManager windowManager = (WindowManager) TrackerApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * The listener is read when done is pressed, so it may be set before or after show.
     */
    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Takes an activity and shows the sheet through its support fragment manager under the tag
     * DateBottomSheet.
     */
    public void show(androidx.fragment.app.FragmentActivity fragmentManager) {
        show(fragmentManager.getSupportFragmentManager(), "DateBottomSheet");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Must be set before the dialog is created to affect which picker is shown.
     */
    public void setCalendarMode(boolean calendarMode) {
        this.isCalendarMode = calendarMode;
    }

    /**
     * Stores the range for the next dialog creation. If a wheel already exists, it also applies
     * the range at once and moves the year wheel to its last entry, as onCreateDialog does.
     */
    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        if (wheelDatePicker != null) {
            final WheelView daysWheel = wheelDatePicker.getYearWheel();
            wheelDatePicker.setMinMaxYears(minYear, maxYear);
            daysWheel.setCurrentItem(daysWheel.getViewAdapter().getCount() - 1);
        }
    }

    public void setErrorMessages(String errorTitle, String errorMessage) {
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any checked throwable leaves unwrapped. The
        // RuntimeException return type only lets callers write throw, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
