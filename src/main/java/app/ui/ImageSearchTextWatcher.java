/*
 * On every text change, runs three static methods in a fixed order, each found through
 * ReflectiveLoader.findClass. First a write method gets the new text, the activity and the image
 * view. Its result goes to a read(String) method. Then a no-argument method is called and its
 * String is delivered to the activity, which must implement StringCallback. beforeTextChanged and
 * afterTextChanged do nothing.
 */
package app.ui;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

public final class ImageSearchTextWatcher implements TextWatcher {

    final Activity activity;

    final ImageView imageView;

    /**
     * Constructing the text watcher. Each text watcher is associated with an activity and an
     * image view.
     * @param activity Parent activity
     * @param imageView The image view handed on together with the changed text
     */
    public ImageSearchTextWatcher(final Activity activity, final ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            Activity activity = this.activity;
            ImageView imageView = this.imageView;
            Object str;
            try {
                // The slots are filled in reverse but end up in the parameter order of write:
                // text, activity, image view.
                Object[] args = new Object[3];
                args[2] = imageView;
                args[1] = activity;
                args[0] = charSequence;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The result is an Object. The read call below accepts it only if it is a String
                // or null; otherwise invoke throws IllegalArgumentException.
                str = ((Class) ReflectiveLoader.findClass(
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34, (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                    .getMethod("write", CharSequence.class, Activity.class, ImageView.class).invoke(null, args);
            } catch (Throwable e) {
                // Throwing the cause brings out the exception that write itself threw; lookup
                // errors with no cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // getDeclaredMethod finds only methods declared on that class itself, not
                // inherited ones, unlike getMethod above.
                Object[] args = {str};
                ((Class) ReflectiveLoader.findClass(
                    5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 83 - AndroidCharacter.getMirror('0'), (char) (TextUtils.indexOf("", '0', 0) + 1)))
                    .getDeclaredMethod("read", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The cast throws ClassCastException if the activity does not implement
            // StringCallback, and by then write and read have already run.
            StringCallback callback = (StringCallback) this.activity;
            String result;
            try {
                // A null return is passed to onResult as it is, while a non-String result fails at
                // the cast.
                result = (String) ((Class) ReflectiveLoader.findClass(
                    ImageFormat.getBitsPerPixel(0) + 6, TextUtils.lastIndexOf("", '0', 0) + 36, (char) (Process.myTid() >> 22)))
                    .getDeclaredMethod("IconCompatParcelizer", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result reaches the activity synchronously, inside the text change callback.
            callback.onResult(result);
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls leave onTextChanged unchecked.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable is thrown as it is.
        throw (T) thrown;
    }
}
