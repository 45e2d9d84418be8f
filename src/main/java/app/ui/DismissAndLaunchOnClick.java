/*
 * Click handler that closes a dialog and then passes the activity and the five stored values on,
 * unchanged and in constructor order. They go to a static method named IconCompatParcelizer on a
 * class returned by ReflectiveLoader.findClass. Any failure, including a checked exception from
 * the reflective call, leaves onClick as an unchecked throw.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

/**
 * Dismisses the dialog and passes the stored values on.
 */
public final class DismissAndLaunchOnClick implements View.OnClickListener {

    /**
     * Dismissed first in onClick, before any reflective lookup runs, so the dialog is already gone
     * even if the later call fails.
     */
    private final Dialog dialog;
    private final Activity activity;
    private final int first;
    private final int second;
    private final String name;
    private final int third;
    private final int fourth;

    public DismissAndLaunchOnClick(final Dialog dialog,
                                   final Activity activity,
                                   final int first,
                                   final int second,
                                   final String name,
                                   final int third,
                                   final int fourth){
        this.dialog = dialog;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.name = name;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onClick(final View v) {
        try {

            dialog.dismiss();

            // The method is matched by its exact parameter list (Activity, int, int, String, int,
            // int) and invoked with a null receiver, so it must be static; a different signature
            // throws NoSuchMethodException.
            try {
                ((Class) ReflectiveLoader.findClass((int) ((5 - TextUtils.getTrimmedLength(""))), (int) (83 - android.text.AndroidCharacter.getMirror('0')), (char) (Color.rgb(0, 0, 0) + 16777216))).getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, String.class, int.class, int.class).invoke(null, activity, first, second, name, third, fourth);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception; any other throwable that carries a cause is unwrapped the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; its RuntimeException return type only lets this
            // be written as a throw statement, while the original throwable, checked or not,
            // reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
