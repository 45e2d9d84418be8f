/*
 * Renders each row of a single-choice list as a TextView and marks the row that is currently
 * chosen for its category with accent colours and a status description. The category string given
 * at construction picks which selected-position field of the shared OptionsHost is compared with
 * the row position. The shown text comes from the objects list handed to ArrayAdapter, while the
 * description text comes from a separate items list read at the same position. Each description
 * goes to a helper that ClassRegistry resolves and that is invoked by reflection. When a font
 * asset path is configured, getView then closes the host's fontStream, stores a new one there and
 * sets the typeface on the row.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * objects passed to the super constructor sets the row count and the text each row shows, while
 * items only feeds the descriptions, so the two lists must line up by position. Rows are
 * recoloured on each getView call, so a change to one of the host's selected positions shows once
 * the list redraws.
 */
class SelectionListAdapter extends ArrayAdapter<String> {

    /**
     * Shared screen state: it supplies the resources, one selected position per category and the
     * fontStream slot that getView replaces.
     */
    OptionsHost PGM_OptionsHost;
    /**
     * Compared case-insensitively in getView. A null value makes getView throw
     * NullPointerException, and a value matching none of the known keys leaves rows with
     * ArrayAdapter's default look and no description.
     */
    String PGM_type;
    /**
     * Raw list read by position and cast to String, so it must hold Strings and be at least as
     * long as objects, or getView throws ClassCastException or IndexOutOfBoundsException.
     */
    List PGM_items;

    SelectionListAdapter(OptionsHost ph, Context context, int textViewResourceId, List objects,
                         List items, String type) {
        // ArrayAdapter binds each row's text from objects, so objects, not items, decides both the
        // number of rows and what they display.
        super(context, textViewResourceId, objects);
        this.PGM_OptionsHost = ph;
        this.PGM_items = items;
        this.PGM_type=type;

    }



    /**
     * Builds the row, colours it and sets its description according to the category, then applies
     * the font. The outer try catches any Throwable, including checked ones rethrown from the
     * reflective calls, and passes it on unchanged through rethrow, since getView cannot declare
     * checked exceptions.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {

        // Find the current item view
        View v = super.getView(position, null, parent);

        // Passing null instead of convertView makes ArrayAdapter inflate a new row on each call,
        // so colours set on one row are never carried into another row through a recycled view.
        // The cast requires the layout root to be a TextView.
        final TextView textview = (TextView) v;
        // Description text comes from items, not from the objects entry that the row displays at
        // the same position.
        final String selected_text = (String) PGM_items.get(position);
        // The seven category blocks are separate ifs, not else-ifs, but at most one can match
        // because the keys differ even ignoring case. All seven blocks share one pattern and
        // differ only in which host position field they read.
        if (PGM_type.equalsIgnoreCase("Salutation")) {
            // Example: with selectedSalutationPosition at 2 and item X at that position, row 2
            // gets the itemAccent background, itemBase text and the description X followed
            // directly by is selected. Every other row gets the itemBase background, itemText text
            // and Double-tap to select followed by its item.
            if (position == PGM_OptionsHost.selectedSalutationPosition) {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemAccent));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                final String type;

                type =selected_text + "is selected";

                // Resolve the helper class and hand the view and its description to its static write(View, String)
                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the helper throws in an
                    // InvocationTargetException, and getCause unwraps it so the helper's own
                    // exception leaves getView. Failures before the call, such as a
                    // NoSuchMethodException from getMethod, carry no cause and are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        // An exception from the helper ends getView here, so the row is neither
                        // given its font nor returned.
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                // Unselected rows use the plain palette and an instruction-style description
                // instead of a status one.
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemText));
                String type;

                type = "Double-tap to select" + selected_text;

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    // Same unwrapping as in the selected branch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



        }}

        // Birth month rows compare against selectedBirthMonthPosition, and the key is isBirthMonth
        // rather than a plain month name.
        if (PGM_type.equalsIgnoreCase("isBirthMonth")) {
            if (position == PGM_OptionsHost.selectedBirthMonthPosition) {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemAccent));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                final String type;

                type = selected_text + "is selected";

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemText));
                String type;

                type = "Double-tap to select" + selected_text;

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



            }}
        // State rows compare against selectedStatePosition.
        if (PGM_type.equalsIgnoreCase("State")) {
            if (position == PGM_OptionsHost.selectedStatePosition) {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemAccent));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));

                String type = selected_text + "is selected";

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemText));
                String type;

                type = "Double-tap to select" + selected_text;

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



            }
        }
        // Country rows compare against selectedCountryPosition.
        if (PGM_type.equalsIgnoreCase("Country")) {
            if (position == PGM_OptionsHost.selectedCountryPosition) {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemAccent));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));

                String type = selected_text + "is selected";

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemText));
                String type;

                type = "Double-tap to select" + selected_text;

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



            }
        }

        // Store rows compare against selectedStorePosition. StoreListAdapter handles the same key
        // but adds the word Store to its selected description.
        if (PGM_type.equalsIgnoreCase("favoriteStore")) {
            if (position == PGM_OptionsHost.selectedStorePosition) {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemAccent));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));

                String type = selected_text + "is selected";

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemText));
                String type;

                type = "Double-tap to select" + selected_text;

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



            }
        }
        // Hint question rows compare against selectedHintQuestionPosition.
        if (PGM_type.equalsIgnoreCase("hintQuestion")) {
            if (position == PGM_OptionsHost.selectedHintQuestionPosition) {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemAccent));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));

                String type = selected_text + "is selected";

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemText));
                String type;

                type = "Double-tap to select" + selected_text;

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



            }
        }
        // Custom question rows compare against selectedCustomQuestionPosition.
        if (PGM_type.equalsIgnoreCase("customQuestions")) {
            if (position == PGM_OptionsHost.selectedCustomQuestionPosition) {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemAccent));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));

                String type = selected_text + "is selected";

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemText));
                String type;

                type = "Double-tap to select" + selected_text;

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



            }
        }


        // Font setup runs for every row, whatever the category, including rows whose type matched
        // no block above.
        AssetManager am = getContext().getResources().getAssets();
        // An empty fontAssetPath string skips the font step entirely, and the row keeps the
        // typeface from its layout.
        String fontPath = getContext().getResources().getString(R.string.fontAssetPath);
        if (!TextUtils.isEmpty(fontPath)) {
            // The asset is opened twice: once into the host's fontStream, which each row closes
            // and replaces, and again by createFromAsset. Any failure, such as a missing asset, is
            // only printed and the row keeps its current typeface.
            try {
                // Open the custom font asset and apply it to the text
                if (PGM_OptionsHost.fontStream != null) {
                    // If close throws, the catch below skips opening the new stream and setting
                    // the typeface. This row then keeps its layout font, and the host still
                    // references the stream it failed to close.
                    PGM_OptionsHost.fontStream.close();
                }
                // The host now holds only the stream opened for the most recently rendered row,
                // whichever adapter on that host rendered it.
                PGM_OptionsHost.fontStream= am.open(fontPath);
                textview.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The returned view is the freshly inflated row with its colours, description and typeface
        // already applied.
        return v;
        } catch (Throwable t) {
            // rethrow never returns normally. Its RuntimeException return type only lets this
            // throw statement compile, and the original Throwable, checked or not, reaches the
            // caller unchanged.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler treats the throw as unchecked while
        // the actual object is thrown as it is.
        throw (T) thrown;
    }

}
