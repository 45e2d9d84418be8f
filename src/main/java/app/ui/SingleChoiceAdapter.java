package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

/**
 * A list of labels of which one at most is chosen: a tap on a row chooses it. The feedback forms
 * read the chosen label with getSelectedItem (null while none is chosen).
 */
public class SingleChoiceAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> items;
    private final int rowPadding;
    private int selectedPosition = -1;

    public SingleChoiceAdapter(Context context, int screenWidth, int screenHeight, List<String> items) {
        this.context = context;
        this.items = items;
        this.rowPadding = (int) (screenHeight * .0149);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getSelectedItem() {
        return selectedPosition < 0 ? null : items.get(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.single_choice_item, parent, false);
        }
        TextView text = convertView.findViewById(R.id.choice_text);
        RadioButton radio = convertView.findViewById(R.id.choice_radio);
        text.setText(items.get(position));
        radio.setChecked(position == selectedPosition);
        convertView.setPadding(0, rowPadding, 0, rowPadding);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
            }
        });
        return convertView;
    }
}
