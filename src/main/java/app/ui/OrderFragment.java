package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The order screen whose state field opens its choices (StateFieldClickListener) and whose order
 * dialog clears the saved order and sends the order update (DismissDialogListener).
 */
public class OrderFragment extends BaseActivity {
    TextView stateField;
    ListView stateList;
    TextView stateError;
    /** The order service the dialog's listener sends the order update to. */
    Object orderService;
    /** The request last sent to orderService. */
    String currentRequest;
    /** The label of the order mode the update is sent for. */
    private String label;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_fragment);
        stateField = (TextView) findViewById(R.id.state_field);
        stateList = (ListView) findViewById(R.id.state_list);
        stateError = (TextView) findViewById(R.id.state_error);
    }

    /** Closes every open choice list. */
    void closeDropdowns() {
        stateList.setVisibility(View.GONE);
    }

    static String currentLabel(OrderFragment host) {
        return host.label;
    }

    /** Called by DismissDialogListener once its dialog is dismissed; the screen keeps no state of it. */
    void onOrderDialogDismissed() {
    }

    /** Opens the choices under field; the one picked is written into field and the list closes. */
    static void applyState(OrderFragment host, final TextView field, final ListView list, String title,
            ArrayList writeItems, final ArrayList readItems) {
        list.setAdapter(new ArrayAdapter<Object>(host, android.R.layout.simple_list_item_1, readItems));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                field.setText(String.valueOf(readItems.get(position)));
                list.setVisibility(View.GONE);
            }
        });
        list.setVisibility(View.VISIBLE);
    }
}
