/*
 * On click, dismisses a dialog kept in a static field of a class obtained through ClassResolver,
 * then empties the thirteen text views given to the constructor. Reflection and checked exceptions
 * fall into one catch that rethrows whatever was thrown unchanged, so a failed lookup or dismissal
 * surfaces as the original exception and the fields keep their text.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class ClearFieldsClick implements View.OnClickListener {

    final TextView textView1;
    final TextView textView2;
    final TextView textView3;
    final TextView textView4;
    final TextView textView5;
    final TextView textView6;
    final TextView textView7;
    final TextView textView8;
    final TextView textView9;
    final TextView textView10;
    final TextView textView11;
    final TextView textView12;
    final TextView textView13;

    @Override
    public void onClick(View v)
    {
        // The holder class comes from ClassResolver.resolve with three arguments built from
        // framework calls; getField finds only a public field, and get(null) works only because
        // that field is static.
        try {
            // Dismisses the dialog held in a static field of a class resolved at runtime
            Class<?> holder = (Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
                    35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) Color.red(0));
            ((AppDialog) holder.getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
            // Clearing runs only after the dismissal succeeds; any exception above skips all
            // thirteen resets.
            textView1.setText("");
            textView2.setText("");
            textView3.setText("");
            textView4.setText("");
            textView5.setText("");
            textView6.setText("");
            textView7.setText("");
            textView8.setText("");
            textView9.setText("");
            textView10.setText("");
            textView11.setText("");
            textView12.setText("");
            textView13.setText("");
        } catch (Throwable t) {
            // The generic cast in sneakyThrow is erased at runtime, so the throwable leaves
            // onClick unwrapped even though OnClickListener declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    public ClearFieldsClick(TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
