/*
 * Reacts to each text change by passing the stored index to static helpers reached through
 * ClassResolver, one for each target that is not null: the text view, the ThemedView argument and
 * the button. Targets are handled in that order, and a null target is skipped. The before and
 * after callbacks are empty, so only onTextChanged acts, and the edited text itself is never read.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

public final class TextChangeWatcher implements TextWatcher {

   final TextView textView;

   final int index;

   final ThemedView argument;

   final Button button;

   public void afterTextChanged(Editable s)
   {
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after)
   {
   }

   public void onTextChanged(CharSequence s, int start, int before, int count)
   {
      try {
         if (textView != null) {
            try {
               float complexToFloat = TypedValue.complexToFloat(0);
               // The class is looked up anew on every text change, since nothing is cached between
               // calls.
               Class<?> helper = (Class<?>) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 5,
                     34 - ExpandableListView.getPackedPositionChild(0L),
                     (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
               helper.getMethod("write", TextView.class, int.class).invoke(null, textView, index);
            } catch (Throwable e) {
               // A wrapped exception's cause is rethrown, and a failure for one target stops the
               // later targets from being updated.
               Throwable cause = e.getCause();
               if (cause != null) throw cause;
               throw e;
            }
         }

         if (argument != null) {
            try {
               Class<?> helper = (Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 5,
                     (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35,
                     (char) (android.os.Process.myTid() >> 22));
               // Both remaining calls share a method name but differ in parameter type, ThemedView
               // and Button, so getMethod picks the overload by type on whichever class each
               // lookup returns.
               helper.getMethod("RemoteActionCompatParcelizer", ThemedView.class, int.class)
                     .invoke(null, argument, index);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) throw cause;
               throw e;
            }
         }
         if (button != null) {
            try {
               float length = PointF.length(0.0F, 0.0F);
               Class<?> helper = (Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                     35 - Color.green(0), (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
               helper.getMethod("RemoteActionCompatParcelizer", Button.class, int.class)
                     .invoke(null, button, index);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) throw cause;
               throw e;
            }
         }
      } catch (Throwable t) {
         // sneakyThrow lets checked exceptions out of onTextChanged unchanged, though TextWatcher
         // declares none.
         throw sneakyThrow(t);
      }
   }

   public TextChangeWatcher(TextView textView, int index, ThemedView argument, Button button) {
      this.textView = textView;
      this.index = index;
      this.argument = argument;
      this.button = button;
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
