/*
 * Runs the home screen countdown. Each tick marks the timer as running in the activity and in
 * prefs, builds the remaining time in minutes (or in seconds below one minute), and passes it to
 * the activity. While checkinState is "checkin", each tick also enables "PBMCheckinEnable" and
 * writes the selection, store name and time through run-time-resolved helpers. On finish it clears
 * the running state, refreshes the icon and view, and attaches the selection to a ServiceApi,
 * updating it when a query finds it. In the "checkin" state it then uses "IsOtherStoreCheckedIn"
 * to decide whether to disable check-in, and writes the selection.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import app.ui.R;
import app.ui.ReflectiveLoader;
import app.ui.ServiceApi;
import app.ui.Measurement4;
import app.ui.R;

class HomeActivityTimer extends CountDownTimer {
    final HomeActivity activity;

    /**
     * onTick runs once per countDownInterval and onFinish runs once after millisInFuture; both
     * update fields on the shared HomeActivity.
     */
    HomeActivityTimer(HomeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        try {
            // The in-memory flag and label are cleared before refreshTimerIcon and updateTimerView
            // run, so both see a stopped timer.
            this.activity.isTimerRunning = false;
            this.activity.timerLabel = "";
            // The helper classes below are resolved at runtime; a wrapped exception is rethrown as its cause
            try {
                // This resolves and invokes a static no-argument method; a wrapped exception is
                // rethrown as its cause, as elsewhere in this class.
                int start = 5 - View.MeasureSpec.getMode(0);
                int length = Color.green(0) + 30;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ReflectiveLoader.loadClass(start, length,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("MediaDescriptionCompat", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The persisted flag mirrors isTimerRunning, which onTick sets back to true on every
            // tick.
            this.activity.prefs.putBoolean("IsTimerRunning", false);
            this.activity.refreshTimerIcon();
            this.activity.updateTimerView();
            int start = View.MeasureSpec.getMode(0) + 5;
            int length = 34 - TextUtils.indexOf("", '0');
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The ServiceApi instance is read from a static field of a run-time-resolved class;
            // get(null) works only because the field is static.
            ServiceApi serviceApi = (ServiceApi) ((Class) ReflectiveLoader.loadClass(start, length,
                    (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                    .getField("setActionBarVisibilityCallback").get(null);
            // attach receives the selection value even when it is empty; the emptiness check below
            // guards only query and update.
            serviceApi.attach(this.activity, HomeActivity.getSelection(this.activity).getValue());
            if (!TextUtils.isEmpty(HomeActivity.getSelection(this.activity).getValue())) {
                int queryStart = TextUtils.getCapsMode("", 0, 0) + 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                ServiceApi queryApi = (ServiceApi) ((Class) ReflectiveLoader.loadClass(queryStart,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                        (char) View.getDefaultSize(0, 0))).getField("setActionBarVisibilityCallback").get(null);
                // update runs only when query returns a non-null result for the same selection
                // value.
                if (queryApi.query(this.activity, HomeActivity.getSelection(this.activity).getValue()) != null) {
                    int updateStart = KeyEvent.keyCodeFromString("") + 5;
                    int updateLength = 35 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    ServiceApi updateApi = (ServiceApi) ((Class) ReflectiveLoader.loadClass(updateStart, updateLength,
                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                            .getField("setActionBarVisibilityCallback").get(null);
                    updateApi.update(this.activity, HomeActivity.getSelection(this.activity).getValue());
                }
            }

            // checkinState must be non-null here; it is compared ignoring case, so "CheckIn" also
            // matches.
            if (this.activity.checkinState.equalsIgnoreCase("checkin")) {
                Object otherStoreCheckedIn;
                try {
                    Object[] args = new Object[2];
                    args[1] = "IsOtherStoreCheckedIn";
                    args[0] = this.activity;
                    int lookupStart = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The setting is looked up with the activity as Context and the key
                    // "IsOtherStoreCheckedIn"; a null result means it is absent.
                    otherStoreCheckedIn = ((Class) ReflectiveLoader.loadClass(lookupStart,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Check-in is disabled unless another store is recorded as checked in
                boolean disableCheckin = otherStoreCheckedIn == null;
                if (!disableCheckin) {
                    String checkedInValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "IsOtherStoreCheckedIn";
                        args[0] = this.activity;
                        checkedInValue = (String) ((Class) ReflectiveLoader.loadClass(5 - Color.green(0),
                                35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (AndroidCharacter.getMirror('0') - 48)))
                                .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The setting is read a second time and cast to String. For example, "FALSE"
                    // or "false" sets disableCheckin and turns check-in off, while "true" leaves
                    // it on.
                    disableCheckin = checkedInValue.equalsIgnoreCase("false");
                }

                if (disableCheckin) {
                    // The value is boxed as Boolean to match the Boolean.class parameter in the
                    // reflective signature.
                    Boolean enabled = false;
                    try {
                        Object[] args = new Object[3];
                        args[2] = enabled;
                        args[1] = "PBMCheckinEnable";
                        args[0] = this.activity;
                        ((Class) ReflectiveLoader.loadClass(5 - View.getDefaultSize(0, 0),
                                34 - TextUtils.lastIndexOf("", '0', 0, 0), (char) TextUtils.indexOf("", "", 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The selection is written in every "checkin" case, whether or not check-in was
                // just disabled.
                Measurement4 selection = HomeActivity.getSelection(this.activity);
                try {
                    Object[] args = new Object[2];
                    args[1] = selection;
                    args[0] = this.activity;
                    int writeStart = 5 - View.combineMeasuredStates(0, 0);
                    int writeLength = 30 - View.MeasureSpec.getSize(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class) ReflectiveLoader.loadClass(writeStart, writeLength,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                            .getMethod("write", Activity.class, Measurement4.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables from any step above propagate unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // The running state is set on every tick, both in memory and in prefs; onFinish resets
            // both.
            this.activity.isTimerRunning = true;
            this.activity.prefs.putBoolean("IsTimerRunning", true);
            // The store name is shown only when the storeNameToggle string resource equals "0",
            // ignoring case.
            boolean showStoreName = this.activity.getString(R.string.storeNameToggle).equalsIgnoreCase("0");
            String storeName = this.activity.storeNameHolder.getStoreName();
            this.activity.setTimerText(storeName);
            // toMinutes truncates. For example, 125000 ms gives 2 minutes, while 59000 ms gives 0,
            // so the seconds branch below shows 59.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            String minutesPrefix = this.activity.getString(R.string.timerPrefix);
            String minutesUnit = this.activity.getString(R.string.minutesSuffix);
            // lastText first takes the minutes suffix and is overwritten in the seconds branch, so
            // it ends up holding the suffix actually used.
            this.activity.lastText = this.activity.getString(R.string.minutesSuffix);
            long remaining = minutes;
            String prefix = minutesPrefix;
            String unit = minutesUnit;
            // Below one minute the countdown switches to seconds
            if (minutes < 1L) {
                remaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                prefix = this.activity.getString(R.string.timerPrefix);
                unit = this.activity.getString(R.string.secondsSuffix);
                this.activity.lastText = this.activity.getString(R.string.secondsSuffix);
            }

            // A null or empty store name becomes "", so the SpannableString never receives null.
            String spanText = TextUtils.isEmpty(storeName) ? "" : storeName;

            TextView timerView = new TextView(this.activity);
            SpannableString storeNameSpan = new SpannableString(spanText);
            // The dimension value is used as the relative size factor across the whole store name
            // span.
            storeNameSpan.setSpan(new RelativeSizeSpan(this.activity.getResources().getDimension(R.dimen.storeNameScale)), 0, storeNameSpan.length(), 0);
            // The text is assembled as the title, a blank line, the store name (or nothing), a
            // blank line, then the prefix, number and unit.
            timerView.append(this.activity.getString(R.string.timerTitle));
            timerView.append("\n");
            timerView.append("\n");
            CharSequence storeNameText;
            if (showStoreName) {
                storeNameText = storeNameSpan;
            } else {
                storeNameText = "";
            }

            timerView.append(storeNameText);
            timerView.append("\n");
            timerView.append("\n");
            StringBuilder timeBuilder = new StringBuilder();
            timeBuilder.append(prefix);
            // "%2d" pads a single digit with a leading space, and trim removes it. For example, 5
            // becomes "5" here, while timeText below keeps " 5".
            timeBuilder.append(String.format("%2d", remaining).trim());
            timeBuilder.append(unit);
            timerView.append(timeBuilder.toString());
            Long boxedRemaining = remaining;
            // timeText keeps the padded form and is read again below as the time argument of
            // write.
            this.activity.timeText = String.format("%2d", boxedRemaining);
            this.activity.updateTimerView();
            // While in the "checkin" state, every tick sets check-in back to enabled; only
            // onFinish may turn it off.
            if (this.activity.checkinState.equalsIgnoreCase("checkin")) {
                Boolean enabled = true;
                try {
                    Object[] args = new Object[3];
                    args[2] = enabled;
                    args[1] = "PBMCheckinEnable";
                    args[0] = this.activity;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                    int length = 35 - TextUtils.indexOf("", "", 0);
                    long laterCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ReflectiveLoader.loadClass(start, length,
                            (char) ((laterCpuTime < 0L ? -1 : laterCpuTime == 0L ? 0 : 1) - 1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Activity hostActivity = this.activity;
                Measurement4 selection = HomeActivity.getSelection(this.activity);
                String currentStoreName = this.activity.storeNameHolder.getStoreName();
                // timeText was set earlier in this same tick, so write receives the current
                // countdown value.
                String currentTime = this.activity.timeText;
                try {
                    // The array order matches the write signature (Activity, Measurement4, String,
                    // String).
                    Object[] args = new Object[4];
                    args[3] = currentTime;
                    args[2] = currentStoreName;
                    args[1] = selection;
                    args[0] = hostActivity;
                    float minVolume = AudioTrack.getMinVolume();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ReflectiveLoader.loadClass((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 5,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30,
                            (char) Drawable.resolveOpacity(0, 0)))
                            .getMethod("write", Activity.class, Measurement4.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a tick propagates unwrapped, as in onFinish.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
