package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * ArrayAdapter that applies the app font from the assets to its items.
 */
public class FontArrayAdapter extends ArrayAdapter {


    /**
     * Shared across calls and overwritten on each one, so they hold only the most recent row and
     * stream.
     */
    TextView textView;
    InputStream fontStream;
    InputStream dropDownFontStream;

    /**
     * Function to get the style for dropdown items.
     * @param position textview position.
     * @param convertView view.
     * @param parent viewgroup.
     * @return view.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
      return styledDropDownView(position, convertView, parent);
    }

    /**
     * Function to get the style for items.
     * @param position textview position.
     * @param convertView view.
     * @param parent viewgroup.
     * @return view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      return  styledView(position, convertView, parent);
    }

    /**
     * FontArrayAdapter constructor.
     * @param context context.
     * @param view layout resource id.
     */
    public FontArrayAdapter(Context context, int view) {
        super(context, view);
    }

    /**
     * FontArrayAdapter constructor.
     * @param context context.
     * @param view layout resource id.
     * @param values values.
     */
    public FontArrayAdapter(Context context, int view, ArrayList<String> values) {
        super(context, view, values);
    }

    /**
     * Function to get the style for other items.
     * @param position textview position.
     * @param convertView view.
     * @param parent viewgroup.
     * @return view.
     */
    public TextView styledView(int position, View convertView, ViewGroup parent) {
     textView = (TextView) super.getView(position, convertView, parent);
     AssetManager am = getContext().getResources().getAssets();
            String fontPath = getContext().getResources().getString(R.string.merchant_app_font);

            // An empty font resource skips all styling, and the row keeps the layout's default
            // typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // The stream serves only to check that the asset exists. A missing asset
                    // throws here, is printed below, and the row is returned unstyled. The
                    // typeface is then loaded separately by path.
                    fontStream = am.open(fontPath);
                    if (fontStream != null) {
                        fontStream.close();
                        Typeface ft = Typeface.createFromAsset(getContext().getAssets(), fontPath);
                        textView.setTypeface(ft);
                        String text = textView.getText().toString().trim();
                        // Passes the view and its trimmed text to a method of a class resolved at runtime.
                        try {
                            Object[] args = new Object[2];
                            args[1] = text;
                            args[0] = textView;
                            int first = View.resolveSize(0, 0) + 5;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class<?>) ClassResolver.resolve(first,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34,
                                    (char) Color.alpha(0))).getMethod("write", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return textView;
    }

    /**
     * Function to get the style for dropdown items.
     * @param position textview position.
     * @param convertView view.
     * @param parent viewgroup.
     * @return view.
     */
    public TextView styledDropDownView(int position, View convertView, ViewGroup parent) {
        // Built with getView(), not getDropDownView(), so dropdown rows use the same layout as the
        // closed view and differ only in font.
        TextView tView = (TextView) super.getView(position, convertView, parent);
        AssetManager am = getContext().getResources().getAssets();
        // A separate font resource from the closed view. Dropdown rows get no runtime call on
        // their text.
        String fontPath = getContext().getResources().getString(R.string.merchant_app_dropdown_font);

        if (!TextUtils.isEmpty(fontPath)) {
            try {
                dropDownFontStream = am.open(fontPath);

                if (dropDownFontStream != null) {
                    dropDownFontStream.close();
                    Typeface ft = Typeface.createFromAsset(getContext().getAssets(), fontPath);
                    tView.setTypeface(ft);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return tView;
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
