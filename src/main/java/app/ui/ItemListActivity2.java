package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one menu category ("category", a DataRecord), opened from the menu or from a
 * category group ("fromCategoryGroup", "categoryGroupName"). It lists the category's menu items by
 * name. The option picker, selector and suggestion sheets it hosts report back to it.
 */
public class ItemListActivity2 extends Activity {

    /** Set by the option picker when its choice was confirmed. */
    public static boolean pickerConfirmed;

    private DataRecord category;
    private ListView itemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list2);
        category = (DataRecord) getIntent().getSerializableExtra("category");
        TextView title = findViewById(R.id.item_list_title);
        itemList = findViewById(R.id.item_list);
        if (category != null) {
            String groupName = getIntent().getStringExtra("categoryGroupName");
            title.setText(getIntent().getBooleanExtra("fromCategoryGroup", false) && groupName != null
                    ? groupName + " - " + category.getTitle() : category.getTitle());
        }
        openItemList();
    }

    /** Shows the category's menu items. */
    public void openItemList() {
        List<String> names = new ArrayList<>();
        if (category != null && category.getMenuItems() != null) {
            for (MenuItem item : category.getMenuItems()) {
                names.add(item.getName());
            }
        }
        itemList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /** A suggested item was picked in the suggestion sheet. */
    public void open(Suggestion suggestion) {
        pickerConfirmed = false;
        openItemList();
    }

    public void onPickerClosed() {
        pickerConfirmed = false;
    }

    public void onPickerConfirmed(String note, boolean selectionValid) {
        if (!selectionValid) {
            pickerConfirmed = false;
        }
    }

    public void onSelectorCancelled(boolean cancelled, boolean updateUi) {
        if (updateUi) {
            openItemList();
        }
    }
}
