package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a multiple-choice question. It shows one checkbox row per option of the given
 * Question. Selection is kept on the SurveyAnswerOption objects, so rebinding a recycled row restores
 * it from the model.
 */
public class SurveyMultipleChoiceAdapter extends BaseAdapter {
    Context context;
    InputStream inputStream2;
    InputStream inputStream1;
    InputStream inputStream3;
    private MultiSelectQuestionFragment.OnAnswerChangedListener listener;
    private Question question;
    private CheckBox checkBox = null;
    private RelativeLayout relativeLayout = null;

    private boolean loadThirdFont;
    private Typeface typeface1, typeface2, typeface3;

    private  class ViewHolder{
        private TextView textView;
        private CheckBox checkBox;
        private RelativeLayout relativeLayout;

    }

    public SurveyMultipleChoiceAdapter(Context cnt, Question questions, MultiSelectQuestionFragment.OnAnswerChangedListener listener) {
        this.context = cnt;
        this.question = questions;
        this.listener = listener;
        loadTypefaces();
    }

    @Override
    public int getCount() {
        return question.getOptions().size();
    }

    @Override
    public Object getItem(int position) {
        return question.getOptions().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0l;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Options are looked up by position on every call, so getCount and this lookup must see
        // the same list. Any change to the options needs notifyDataSetChanged.
        final SurveyAnswerOption option= question.getOptions().get(position);
        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder in the tag, so only a fresh inflate needs
        // the findViewById lookups.
        if(convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.checkable_list_custom, null);

            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_item);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_item);
            viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.layout_cellNumber_custom);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Text, check state and background are all set on every bind because a recycled row still
        // shows the previous option's values.
        viewHolder.textView.setText(option.getText());
        // typeface2 is loaded from R.string.typeFace3 (see loadTypefaces). It stays null if that
        // font was not loaded.
        viewHolder.textView.setTypeface(typeface2);
        if(option.isSelected()==true){
            viewHolder.checkBox.setChecked(true);
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.settings_item_primary);
        }else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.settings_item_invoker);

        }
        // The click listener is replaced on each bind, so a recycled checkbox acts on the option
        // now shown rather than the one it was first inflated for.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(finalViewHolder.checkBox.isChecked()){
                    option.setSelected(false);
                    notifyDataSetChanged();
                }else{
                    option.setSelected(true);
                    notifyDataSetChanged();
                }



               // Each option adds "true" or "false". The listener only learns whether at least one
               // option is selected, not which ones.
               List<String> list = new ArrayList<>();
                // The checkbox has already toggled itself when onClick runs, so this leaves the
                // option equal to the box's new state.
                option.setSelected(finalViewHolder.checkBox.isChecked());
                if (listener != null) {
                    for (int j = 0; j < question.getOptions().size(); j++) {
                        if (question.getOptions().get(j).isSelected() == true) {
                            list.add("" + question.getOptions().get(j).isSelected());
                        } else {
                            list.add("" + question.getOptions().get(j).isSelected());
                        }
                    }
                }
                if (listener != null && list.contains("true")) {
                    listener.onAnswerChanged(true);
                } else if (listener != null) {
                    listener.onAnswerChanged(false);
                }
            }
        });

        return convertView;
    }

    /**
     * Returns the selected options in question order. The list is empty, never null, when nothing
     * is selected.
     */
    public List<SurveyAnswerOption> getCheckedItems (){
        List<SurveyAnswerOption> selectedOptions = new ArrayList<SurveyAnswerOption>();
        for(SurveyAnswerOption option: question.getOptions()){
            if(option.isSelected())
                selectedOptions.add(option);
        }
        return selectedOptions;
    }

    /**
     * Font names come from string resources, and the mapping is crossed: typeFace2 fills
     * typeface1, typeFace3 fills typeface2, and typeFace1 fills typeface3. An empty name skips
     * that font. A failed load is only logged and leaves that Typeface null.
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
