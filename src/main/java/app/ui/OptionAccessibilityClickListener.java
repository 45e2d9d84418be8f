/*
 * Handles a click on a child option row: it clears the adapter's selected value when the option is
 * named "Size", calls write(true) on the product option, builds a description from the menu item
 * plus a checked or unchecked resource string, and passes it with the anchor view to a static
 * method found by reflection. It then has the adapter write the row and posts
 * OptionAccessibilityRunnable to the checkbox, which reads this listener's fields later to apply
 * the group and item updates. Throwables from any step leave onClick without being wrapped.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Click listener for a child checkbox. It builds a checked or unchecked description for the item
 * and hands it to a helper, writes the adapter state, then posts the follow-up work in
 * OptionAccessibilityRunnable.
 */
class OptionAccessibilityClickListener implements View.OnClickListener {
    final CheckableExpandableAdapter outer;
    final ProductOption productOption;
    final CheckBox checkBox;
    final ItemView anchor;
    final MenuItem menuItem;
    final View rootView;
    final int groupPosition;
    final int childPosition;
    /**
     * Passed to the adapter write; when true the posted runnable skips applyGroupOption.
     */
    final boolean updateGroup;
    final RelativeLayout container;

    OptionAccessibilityClickListener(
            CheckableExpandableAdapter outer,
            ProductOption productOption,
            CheckBox checkBox,
            ItemView anchor,
            MenuItem menuItem,
            View rootView,
            int groupPosition,
            int childPosition,
            boolean updateGroup,
            RelativeLayout container
    ) {
        this.outer = outer;
        this.productOption = productOption;
        this.checkBox = checkBox;
        this.anchor = anchor;
        this.menuItem = menuItem;
        this.rootView = rootView;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.updateGroup = updateGroup;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        try {
            // getName() must be non-null here, or equals throws and the exception leaves onClick
            // through sneakyThrow.
            if (productOption.getName().equals("Size")) {
                outer.selectedValue = "";
            }
            productOption.write(true);
            // The checked state is read at click time to choose the suffix; the runnable reads it
            // again when it runs.
            if (checkBox.isChecked()) {
                ItemView target = anchor;
                // For name "Cheese", detail "Extra", middle string M, suffix S and checked string
                // C this gives "Cheese M ExtraS C"; there is no space between the detail and the
                // suffix string.
                String description = menuItem.getName() + " "
                        + outer.context.getResources().getString(R.string.description_middle)
                        + " "
                        + menuItem.getDetail()
                        + outer.context.getResources().getString(R.string.description_suffix) + " "
                        + outer.context.getResources().getString(R.string.description_checked);
                // Passes the description to a helper class resolved at runtime
                try {
                    // Argument order must match the looked-up signature (View, String, String,
                    // boolean); invoke gets null as the receiver, so the method must be static.
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = " ";
                    args[1] = description;
                    args[0] = target;
                    ((Class<?>) ReflectiveLoader.loadClass(4
                            - (byte) KeyEvent.getModifierMetaStateMask(), android.os.Process.getGidForName("") + 36,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception, so its cause is thrown
                    // instead when present; otherwise the lookup failure itself is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                ItemView target = anchor;
                String description = menuItem.getName() + " "
                        + outer.context.getResources().getString(R.string.description_middle)
                        + " "
                        + menuItem.getDetail()
                        + outer.context.getResources().getString(R.string.description_suffix) + " "
                        + outer.context.getResources().getString(R.string.description_unchecked);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = " ";
                    args[1] = description;
                    args[0] = target;
                    ((Class<?>) ReflectiveLoader.loadClass(5
                            - (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.keyCodeFromString("") + 35,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs after the helper call, so a throw from the helper skips the adapter write and
            // the post.
            outer.write(rootView, checkBox, groupPosition, childPosition, updateGroup);
            checkBox.post(new OptionAccessibilityRunnable(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is, even a
        // checked one.
        throw (T) thrown;
    }
}
