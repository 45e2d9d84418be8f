/*
 * Shows single-choice answer options as radio rows and keeps the choice in the options themselves.
 * getView reuses rows through a ViewHolder tag and draws each row's checked state and background
 * from isSelected. A radio click clears every option, marks the clicked one, refreshes the list
 * and tells the callback that an answer exists. getSelectedItem reads the choice back from the
 * list. Fonts are loaded once in the constructor from asset names held in string resources.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

/**
 * Adapter for a single-choice question, with one radio row per option. The chosen option is marked
 * on the SurveyAnswerOption list passed in, which this adapter keeps by reference.
 */
public class RadioListAdapter extends BaseAdapter {
    Context context;
    InputStream inputStream2;
    InputStream inputStream1;
    InputStream inputStream3;
    private SingleSelectQuestionFragment.AnswerCallback listener;
    private List<SurveyAnswerOption> items;
    private RadioButton radioButton = null;
    private RelativeLayout relativeLayout = null;

    private boolean loadThirdFont;
    private Typeface typeface1, typeface2, typeface3;
    private SparseBooleanArray checkedStates;


    private  class ViewHolder{
        private TextView textView;
        private RadioButton radioButton;
        private RelativeLayout relativeLayout;
    }

    public RadioListAdapter(Context cnt,List<SurveyAnswerOption> questions, SingleSelectQuestionFragment.AnswerCallback listener) {
        this.context = cnt;
        this.items = questions;
        this.listener = listener;
        loadTypefaces();
    }

    /**
     * Stores the given array and redraws every row.
     */
    public void setCheckedStates(SparseBooleanArray sparseBooleanArray) {
        this.checkedStates = sparseBooleanArray;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0l;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SurveyAnswerOption option= items.get(position);
        ViewHolder viewHolder = null;
        if(convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent the root's layout params from the XML are not applied.
            convertView = mInflater.inflate(R.layout.radio_list_custom, null);
            viewHolder.radioButton =(RadioButton) convertView.findViewById(R.id.radio_item);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_item);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.layout_cellNumber_custom);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Rows are drawn with typeface2, which comes from the typeFace3 resource. If that font
        // failed to load, typeface2 is null and the default font is used.
        viewHolder.textView.setText(option.getText());
        viewHolder.textView.setTypeface(typeface2);
        // Both branches set the checked state and background, so a recycled row never keeps the
        // look of the option it showed before.
        if(option.isSelected()==true){
            viewHolder.radioButton.setChecked(true);
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.settings_item_primary);
        }else {
            viewHolder.radioButton.setChecked(false);
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.settings_item_invoker);

        }

        final ViewHolder finalViewHolder = viewHolder;
        // A new listener is set on every bind, so a reused row acts on its current position and
        // not on the one it was created for.
        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The RadioButton is already checked by the time onClick runs. Clicking the row
                // that is already chosen therefore repeats the same selection and fires the
                // callback again.
                if(finalViewHolder.radioButton.isChecked()) {
                    // Clearing must come before selectItem, or the new mark would be wiped.
                    // Together the two calls leave exactly one option selected.
                    clearSelection();
                    selectItem(position);
                    if (listener != null) {
                        listener.onAnswerChanged(true);
                    }
                }
                loadThirdFont = context.getResources().getBoolean(R.bool.load_third_typeface);
            }
        });

        return convertView;
    }


    private void clearSelection() {
        for (int j = 0; j < items.size(); j++) {
            SurveyAnswerOption item = items.get(j);
            if (item.isSelected())
                item.setSelected(false);
        }
    }
    /**
     * notifyDataSetChanged makes getView redraw all rows from the updated isSelected flags. For
     * example, choosing row 2 after row 0 unchecks row 0 and checks row 2.
     */
    private void selectItem(int position) {
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected option, or null when none is selected or the list is empty.
     */
    public SurveyAnswerOption getSelectedItem() {
        for (int j = 0; j < items.size(); j++) {
            SurveyAnswerOption item = items.get(j);
            if (item.isSelected())
                return item;
        }
        return null;
    }

    /**
     * Each asset is opened and closed first as an existence check. AssetManager.open throws when
     * the asset is missing, the exception is caught, and that typeface field stays null. Note the
     * crossed mapping: typeface1 is built from typeFace2 and typeface2 from typeFace3. An empty
     * resource name skips its font.
     */
    private void loadTypefaces() {
        String type1 = context.getResources().getString(R.string.typeFace1);
        String type2 = context.getResources().getString(R.string.typeFace2);
        String type3 = context.getResources().getString(R.string.typeFace3);

        AssetManager assetManager = context.getResources().getAssets();

        if (!TextUtils.isEmpty(type2)) {
            try {
                inputStream1 = assetManager.open(type2);
                if (inputStream1 != null) {
                    inputStream1.close();
                    typeface1 = Typeface.createFromAsset(context.getAssets(), type2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(type3)) {
            try {
                inputStream2 = assetManager.open(type3);
                if (inputStream2 != null) {
                    inputStream2.close();
                    typeface2 = Typeface.createFromAsset(context.getAssets(), type3);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        // The third font is loaded only if loadThirdFont is already true when this runs from the
        // constructor.
        if (loadThirdFont) {
            if (!TextUtils.isEmpty(type1)) {
                try {
                    inputStream3 = assetManager.open(type1);
                    if (inputStream3 != null) {
                        inputStream3.close();
                        typeface3 = Typeface.createFromAsset(context.getAssets(), type1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }
}
