package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectorSheet extends BaseActivity implements SheetToggleListener, View.OnClickListener{

    private BottomSheetDialog dialog = null;

    SelectorSheetItemAdapter adapter;
    private boolean hasDecor;

    private boolean selected;
    private Activity hostActivity;

    BottomSheetBehavior behavior;
    LinearLayout headerLayout;
    LinearLayout  extraLayout;
    RelativeLayout contentLayout;
    PrefsStore prefs;
    Option options;

    private RecyclerView recyclerView;
    private TextView titleView;
    private Button cancelButton;
    private Button confirmButton;
    private Button otherButton;
    private ImageView closeIcon;


    public BottomSheetDialog create(Activity activity, List<MenuItemSlot> recordsList, Tag tag, List<String> usedObjectsList, boolean clickable, boolean updateUi, boolean showOtherOption) {

        return build(activity, recordsList, tag, usedObjectsList, clickable, updateUi, showOtherOption);
    }

    private BottomSheetDialog build(Activity activity, List<MenuItemSlot> recordsList, Tag tag, List<String> usedObjectsList, boolean clickable, boolean updateUi, boolean showOtherOption) {
        try {
            hostActivity = activity;
            this.hasDecor = updateUi;
            dialog = new BottomSheetDialog(activity);

            prefs=new PrefsStore(activity);
            // screenWidth and screenHeight are fields of BaseActivity
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");


            // All sizes scale with the stored screen size. For a 1080×1920 screen: sheetHeight 59,
            // dialogMargin 23, close icon 64×115, content margins 37 and 27.
            int sheetHeight = (int)(screenWidth*0.055);
            int dialogMargin = (int)(screenHeight*0.012);
            int closeIconSize = (int) (screenWidth * 0.06);
            int closeIconSizeH = (int) (screenHeight * 0.06);
            int contentMarginH = (int) (screenWidth * 0.035);
            int contentMarginV = (int) (screenWidth * 0.025);
            LayoutInflater inflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.selector_sheet,null);

            // A non-cancelable dialog ignores back and outside touches. It is dismissed only
            // through the handlers in onClick.
            dialog.setCancelable(false);

            titleView = dialogView.findViewById(R.id.title_text);
            closeIcon = dialogView.findViewById(R.id.close_icon);
            recyclerView = dialogView.findViewById(R.id.item_list);

            headerLayout = dialogView.findViewById(R.id.header_layout);
            extraLayout = dialogView.findViewById(R.id.extra_layout);
            contentLayout = dialogView.findViewById(R.id.content_layout);

            cancelButton = dialogView.findViewById(R.id.cancel_button);
            confirmButton = dialogView.findViewById(R.id.confirm_button);
            otherButton = dialogView.findViewById(R.id.other_button);


            RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            headerParams.setMargins(dialogMargin/8,sheetHeight/4,0,0);
            titleView.setLayoutParams(headerParams);

            LinearLayout.LayoutParams contentParameter = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            contentParameter.setMargins(contentMarginH,contentMarginV,contentMarginH,0);
            contentLayout.setLayoutParams(contentParameter);

            LinearLayout.LayoutParams recyclerParameter = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            recyclerParameter.setMargins(contentMarginH,contentMarginH,contentMarginH,contentMarginH);
            recyclerView.setLayoutParams(recyclerParameter);

            RelativeLayout.LayoutParams crossParameter = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
            crossParameter.setMargins(0,0,0,0);
            crossParameter.width = closeIconSize;
            crossParameter.height = closeIconSizeH;
            closeIcon.setLayoutParams(crossParameter);

            titleView.setText(tag.getTitle());

            // the helper classes are resolved at runtime and called by reflection
            Object fontName = ((Class<?>) ClassResolver.resolve(5, 30, (char) 0)).getField("write").get(null);
            try {
                ((Class<?>) ClassResolver.resolve(5, 30, (char) 0))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{activity, fontName, new View[]{cancelButton, confirmButton, otherButton, titleView}});
            } catch (Throwable e) {
                // rethrow the exception of the invoked method itself
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View[].class)
                        .invoke(null, new Object[]{new View[]{titleView}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                        .invoke(null, new Object[]{titleView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This must follow setText above, because it reads the title back from the view.
            String description = activity.getResources().getString(R.string.close_description_prefix)+" "+titleView.getText().toString()+" "+activity.getResources().getString(R.string.close_description_suffix);
            try {
                ((Class<?>) ClassResolver.resolve(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{closeIcon, description, " ", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            closeIcon.setColorFilter(activity.getResources().getColor(R.color.close_icon_tint));
            // The extra layout and the cancel button are shown mutually exclusively.
            if(!showOtherOption) {
                extraLayout.setVisibility(View.GONE);

                cancelButton.setVisibility(View.VISIBLE);
            }else{
                extraLayout.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);

            }
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            mergeData();

            closeIcon.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
            otherButton.setOnClickListener(this);

            adapter = new SelectorSheetItemAdapter(recordsList, activity, screenHeight, screenWidth, tag);
            recyclerView.setAdapter(adapter);

            dialog.setContentView(dialogView);
            behavior = BottomSheetBehavior.from((View) dialogView.getParent());
            behavior.setState(4);
            // Receives sheetHeight*95, which is 5605 for a 1080-wide screen.
            behavior.setPeekHeight(sheetHeight*95);

            LinearLayout.LayoutParams parameter = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            parameter.setMargins(0,dialogMargin*1,dialogMargin*2,0);
            headerLayout.setLayoutParams(parameter);

            LinearLayout.LayoutParams recyclerPara = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            // setMargins replaces all four margins, so the margins set on the list earlier are
            // overwritten here.
            recyclerPara.setMargins(dialogMargin*1,0,0,0);

            // More than two records gets the taller list. With dialogMargin 23 that is 575 px
            // versus 437 px.
            if(recordsList.size()>2){
                recyclerPara.height = dialogMargin*25;
                recyclerView.setLayoutParams(recyclerPara);
            }
            else{
                recyclerPara.height = dialogMargin*19;
                recyclerView.setLayoutParams(recyclerPara);
            }

            dialog.show();


            return dialog;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void mergeData() {
        String json = readSelectedItem();
        // Parse failures are only logged. options then keeps whatever value it had before, which
        // may be null.
        try {
            JSONObject jsonObject = new JSONObject(json);
            options = MenuProductParser.parse(jsonObject);

            if (options != null && ((MenuJsonHolder)((Class<?>) ClassResolver.resolve(5, 30, (char) 0)).getField("MediaDescriptionCompat").get(null)).getMenuJson() != null) {

                JSONObject jsonObjectMenu = new JSONObject(((MenuJsonHolder)((Class<?>) ClassResolver.resolve(5, 30, (char) 0)).getField("MediaDescriptionCompat").get(null)).getMenuJson());
                MenuData menuParser = MenuParser.parse(jsonObjectMenu, "mobile-app");

                if (menuParser.getSections() != null && menuParser.getSections().size() > 0) {

                    for (int i = 0; i < menuParser.getSections().size(); i++) {


                        List<Tag> tags = menuParser.getSections().get(i).getTags();

                        if (tags != null && tags.size() > 0) {

                            for (int j = 0; j < tags.size(); j++) {

                                String separatorData = tags.get(j).getSeparator();
                                List<MenuItemSlot> recordList = options.getRecords();

                                if (recordList != null && recordList.size() > 0) {

                                    for (int k = 0; k < recordList.size(); k++) {

                                        List<ComboSlotItem> layoutSpecList = recordList.get(k).getLayoutSpecs();

                                        if (layoutSpecList != null && layoutSpecList.size() > 0) {

                                            for (int l = 0; l < layoutSpecList.size(); ++l) {

                                                // Separators match case-insensitively. If several
                                                // tags share a separator, the last match wins.
                                                if (layoutSpecList.get(l).getSeparator().equalsIgnoreCase(separatorData)) {
                                                    options.getRecords().get(k).getLayoutSpecs().get(l).setTag(tags.get(j));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The new list copies only references, so changes to its records also change the records
        // held by options.
        List<MenuItemSlot> recordsAll = new ArrayList<>();
        if (options != null) {
            recordsAll.addAll(options.getRecords());

            for (int m = 0; m < recordsAll.size(); ++m) {
                // Null records and records without specs are skipped.
                if (recordsAll.get(m) != null && recordsAll.get(m).getLayoutSpecs() != null) {
                    ComboSlotItem others = new ComboSlotItem();
                    others.setIndex(m);
                    // Position is the count before the append plus one. For example, 3 specs gives
                    // 4, even if filtering below shrinks the list.
                    others.setPosition(recordsAll.get(m).getLayoutSpecs().size() + 1);
                    others.setOthers(true);
                    recordsAll.get(m).getLayoutSpecs().add(others);
                    // This filter runs after the append, so the added entry stays only if its
                    // value is non-empty.
                    for (int j = 0; j < recordsAll.get(m).getLayoutSpecs().size(); ++j) {
                        if (recordsAll.get(m).getLayoutSpecs().get(j).getValue() == null || recordsAll.get(m).getLayoutSpecs().get(j).getValue().equals("")) {
                            recordsAll.get(m).getLayoutSpecs().remove(j);
                            // Step back so the element that shifted into slot j is checked too.
                            j--;
                        }
                    }
                }
            }
        }

    }
    private String readSelectedItem(){
        return prefs.getString("SelectedItem");
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.cancel_button){
            // Only an ItemListActivity2 host is told about the cancel. Every host still gets the
            // dismiss.
            if(hostActivity instanceof ItemListActivity2){
                ((ItemListActivity2) hostActivity).onSelectorCancelled(true, hasDecor);
            }

            dialog.dismiss();
        }
        else if(v.getId() == R.id.confirm_button){
            selected = true;
            ((SheetToggleListener)hostActivity).onToggle(true);
            dialog.dismiss();
        }
        else if(v.getId() == R.id.other_button){
            selected = false;
            ((SheetToggleListener)hostActivity).onToggle(false);
            dialog.dismiss();
        }
        else if(v.getId() == R.id.close_icon) {
            // Closing via the icon dismisses without notifying the host.
            dialog.dismiss();
        }


    }

    @Override
    public void onToggle(boolean opened) {

    }

    // Source bytes for decodeString
    public static final byte[] ENCODED = {53, 2, 73, -16, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int SEED = 121;

    /**
     * Output length is 16 - step1*4, and reading starts at ENCODED[19 - step2*15]. For example,
     * step1 = 1 gives 12 bytes and step2 = 1 starts at index 4. step1 above 3 gives length 0 or
     * less, which fails on the first write or the allocation. The last index read must stay below
     * ENCODED.length.
     */
    private static String decodeString(short step1, int step2, int step3) {
        int first = 106 - step3;
        int length = 16 - step1 * 4;
        byte[] source = ENCODED;
        int position = 19 - step2 * 15;
        byte[] out = new byte[length];
        int acc = length - 1;
        decode: {
            int delta;
            int index;
            int end;
            if (source == null) {
                delta = position;
                index = 0;
                end = acc;
            } else {
                index = 0;
                out[index] = (byte) first;
                if (index == acc) {
                    break decode;
                }
                delta = source[position];
                index++;
                end = acc;
                acc = first;
            }
            while (true) {
                position++;
                // Each byte is the previous one minus the next table byte plus 2. The first byte
                // is 106 - step3.
                acc = acc - delta + 2;
                out[index] = (byte) acc;
                if (index == end) {
                    break;
                }
                delta = source[position];
                index++;
            }
        }
        // This String constructor uses 0 as the high byte of every char, so each byte maps to a
        // char in the range 0–255.
        return new String(out, 0);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The check runs again only if it has never run (-1) or more than 2009 ms of elapsed
            // realtime have passed since the last run. Otherwise the cached result in
            // AppConfigStore is reused by every instance.
            if (!(AppConfigStore.lastCheckTime != -1 && (AppConfigStore.lastCheckTime + 2009) >= SystemClock.elapsedRealtime())) {
                Context local = newBase;
                if (local != null) {
                    local = local.getApplicationContext();
                }
                // Without an application context the check is skipped and the method returns
                // early. The comparison below then does not run for this attach.
                if (local == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int version;
                try {
                    // All three decodeString arguments come from ENCODED[5], so editing that byte
                    // changes which names are decoded.
                    byte first = (byte) (ENCODED[5] - 1);
                    Class<?> checkClass = Class.forName(decodeString(first, first, first));
                    byte third = (byte) (ENCODED[5] - 1);
                    byte second = ENCODED[5];
                    version = (Integer) checkClass.getMethod(decodeString(third, second, second), Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and its time are stored statically, so they are shared across
                // instances until the 2009 ms window ends.
                AppConfigStore.cachedEntry = AppConfigStore.check(local, version, 32, new ConfigKey(1984355830)
                );
                AppConfigStore.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int actual = AppConfigStore.cachedEntry.getActual();
            int received = AppConfigStore.cachedEntry.getReceived();

            // When the two values differ, a report is built and then an exception is thrown on
            // purpose. super.attachBaseContext is never reached, so the activity cannot start.
            if (received != actual) {
                new CheckReporter(received, actual, LogLevel.DEFAULT);
                // unboxing null throws a NullPointerException here
                Toast.makeText(null, received + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
