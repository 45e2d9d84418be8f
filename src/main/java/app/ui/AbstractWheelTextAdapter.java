package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;

/**
 * Each item view is either a plain TextView built in code (resource -1) or a layout inflated from
 * the resource. Text goes into the TextView found by textViewId, or into the root view when
 * textViewId is 0.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    private static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    private static final int NO_RESOURCE = 0;
    protected Context context;
    protected LayoutInflater inflater;
    protected int resource;
    protected int textViewId;
    private int textColor = 0xff101010;
    private int textSize = 24;
    protected int viewResource;
    private int emptyResource = -1;

    protected AbstractWheelTextAdapter(Context context, int resource,
                                    int textViewId) {
        this.context = context;
        this.resource = resource;
        this.textViewId = textViewId;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        inflater = ((LayoutInflater) context
                .getSystemService("layout_inflater"));
    }

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int resource) {
        this(context, resource, 0);
    }

    public void setEmptyResource(int resource) {
        this.emptyResource = resource;
    }

    protected abstract CharSequence getItem(int index);

    @Override
    public View getDropDownView(View convertView, ViewGroup parent) {
        // viewResource is 0 unless a subclass sets it. With 0, createView returns null, so this
        // returns null when no convertView is passed in.
        if (convertView == null)
            convertView = createView(viewResource, parent);
        // Only views built in code get the wheel styling. Inflated layouts keep their XML styling.
        if ((viewResource == TEXT_VIEW_ITEM_RESOURCE)
                && ((convertView instanceof TextView)))
            configureTextView((TextView) convertView);
        return convertView;
    }

    protected void configureTextView(TextView textView) {
        textView.setTextColor(this.context.getResources().getColor(
                R.color.wheel_text));
        textView.setGravity(Gravity.CENTER);
        // setTextSize(float) takes scaled pixels, so the default is 24sp.
        textView.setTextSize(this.textSize);
        textView.setLines(1);

        String typeFace = context.getResources().getString(R.string.wheel_font);

        // An empty font name keeps the default typeface. If the asset fails to open, the error is
        // printed and the default typeface stays.
        if (!TextUtils.isEmpty(typeFace)) {
            try {
                InputStream stream = context.getResources().getAssets().open(typeFace);
                boolean isOpen = stream != null;
                if (stream != null)
                    stream.close();
                if (isOpen) {
                    Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), typeFace);
                    textView.setTypeface(typeface);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private TextView findTextView(View view, int textViewId) {
        TextView txtView = null;
        try {
            // With id 0 and a root that is not a TextView, this returns null and getView leaves
            // the row without text.
            if ((textViewId == 0) && ((view instanceof TextView))) {
                txtView = (TextView) view;
            } else if (textViewId != 0) {
                txtView = (TextView) view.findViewById(textViewId);
            }
        } catch (ClassCastException castException) {
            throw new IllegalStateException(
                    "AbstractWheelAdapter requires the resource ID to be a TextView",
                    castException);
        }
        return txtView;
    }

    @Override
    public View getView(int index, View convertView,
                        ViewGroup parent) {
        View result = null;
        // An index outside 0..getCount()-1 yields null instead of throwing.
        if ((index >= 0) && (index < getCount())) {
            if (convertView == null)
                convertView = createView(resource, parent);
            TextView textView = findTextView(convertView, textViewId);
            if (textView != null) {
                CharSequence itemCharSequence = getItem(index);
                textView
                        .setText(itemCharSequence == null ? "" : itemCharSequence);
                if (resource == TEXT_VIEW_ITEM_RESOURCE)
                    configureTextView(textView);
            }
            result = convertView;
        }
        return result;
    }


    // -1 builds a plain TextView, 0 gives no view, anything else is inflated as a layout
    private View createView(int createViewResource, ViewGroup parent) {
        View itemView;
        if (createViewResource == NO_RESOURCE)
            itemView = null;
        else if (createViewResource != TEXT_VIEW_ITEM_RESOURCE) {
            itemView = this.inflater.inflate(createViewResource, parent, false);
        } else
            itemView = new TextView(this.context);
        return itemView;
    }


}
