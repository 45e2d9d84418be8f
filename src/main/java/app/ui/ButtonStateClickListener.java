/*
 * Enables or disables a button and sets the backgrounds of that button and of a layout, depending
 * on whether a check box is checked. The check box and the buttons come from static fields, and
 * the layout from a static no-argument method, on classes returned by ReflectiveLoader.findClass.
 * Each lookup works out its findClass arguments from platform calls at the moment of the click.
 * Checked exceptions from reflection, or from the invoked method, leave onClick unchecked through
 * rethrow.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

public final class ButtonStateClickListener implements View.OnClickListener {

    @Override
    public void onClick(View clickView) {
        // The outer try lets the checked Throwable rethrown by the inner catch blocks leave
        // onClick, whose listener signature declares no checked exceptions.
        try {
            // Only the sign of this reading is used; it is folded into the third findClass
            // argument.
            long elapsedCpuTime = Process.getElapsedCpuTime();
            // get(null) reads a static field. Its checked state picks the enabled branch below or
            // the disabled branch after it, and a null field fails at isChecked.
            if (((CheckBox) ((Class) ReflectiveLoader.findClass(
                5 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getLongPressTimeout() >> 16) + 35, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                .getField("MediaSessionCompat$QueueItem").get(null)).isChecked()) {
                // Only how this time compares with -1 reaches the char argument; the value is not
                // used otherwise.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Button button = (Button) ((Class) ReflectiveLoader.findClass(
                    5 - TextUtils.getOffsetBefore("", 0), (byte) KeyEvent.getModifierMetaStateMask() + 36, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                    .getField("RatingCompat").get(null);
                // A second, separate lookup of a field named RatingCompat follows, and the button
                // it yields gets the enabled background.
                button.setEnabled(true);
                // PointF.length(0, 0) is zero, so the sign folded into the middle argument is 0
                // and that argument comes to 35.
                float length = PointF.length(0.0F, 0.0F);
                Button actionButton = (Button) ((Class) ReflectiveLoader.findClass(
                    4 - ImageFormat.getBitsPerPixel(0), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35, (char) TextUtils.indexOf("", "", 0, 0)))
                    .getField("RatingCompat").get(null);
                actionButton.setBackgroundResource(R.drawable.ENABLED_BUTTON_BG);
                RelativeLayout layout;
                // invoke(null, ...) only works on a static method, and anything that method throws
                // arrives wrapped in InvocationTargetException.
                try {
                    layout = (RelativeLayout) ((Class) ReflectiveLoader.findClass(
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0), 35 - Color.alpha(0), (char) (Color.rgb(0, 0, 0) + 16777216)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    // Throwing the cause brings out the exception the invoked method itself threw,
                    // while lookup errors with no cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null result from the invoked method would throw NullPointerException here.
                layout.setBackgroundResource(R.drawable.ENABLED_LAYOUT_BG);
                // Returning keeps the disabled branch below from also running after the enabled
                // one.
                return;
            }
            // Reached only when the check box is unchecked; it repeats the enabled branch with
            // setEnabled(false) and the disabled drawables.
            float length = PointF.length(0.0F, 0.0F);
            Button button2 = (Button) ((Class) ReflectiveLoader.findClass(
                5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.getOffsetAfter("", 0) + 35, (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                .getField("RatingCompat").get(null);
            button2.setEnabled(false);
            // complexToFloat(0) is zero, so the sign taken from it is 0.
            float complexToFloat = TypedValue.complexToFloat(0);
            Button disabledButton = (Button) ((Class) ReflectiveLoader.findClass(
                -16777211 - Color.rgb(0, 0, 0), 35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (AndroidCharacter.getMirror('0') - 48)))
                .getField("RatingCompat").get(null);
            disabledButton.setBackgroundResource(R.drawable.DISABLED_BUTTON_BG);
            RelativeLayout layoutDisabled;
            try {
                // Only the sign of this reading reaches the char argument, as one less than that
                // sign.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                layoutDisabled = (RelativeLayout) ((Class) ReflectiveLoader.findClass(
                    5 - (ViewConfiguration.getTouchSlop() >> 8), 35 - (Process.myTid() >> 22), (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Unwraps failures of the invoked method in the same way as the enabled branch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            layoutDisabled.setBackgroundResource(R.drawable.DISABLED_LAYOUT_BG);
        } catch (Throwable undeclared) {
            // Here T is inferred as RuntimeException, so no throws clause is needed, yet the
            // original object, checked or not, is what propagates.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at runtime and any Throwable
        // is thrown as it is; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
