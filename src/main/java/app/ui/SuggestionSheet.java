/*
 * Shows a bottom sheet that cannot be cancelled, with a list of suggestions in a RecyclerView.
 * Every margin, icon size and list height is a fraction of a screen width and height read from
 * PrefsStore. build finds the sheet's views, applies styles and text by calling static helpers
 * that ClassResolver looks up, and then shows the dialog. The close icon and the done button
 * notify the host activity, chosen by its type, and then dismiss the sheet. SuggestionAdapter
 * binds each Suggestion row, marks it checked when its key is in the selected list, and forwards
 * row taps to the host activity. attachBaseContext compares two values from a cached
 * AppConfigStore entry before it attaches the context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import app.ui.R;
import app.ui.R;
import app.ui.R;
import app.ui.R;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * build sets the host activity, the lists and every view field, and onClick and the adapter read
 * them later. The listeners are only registered inside build, so no click can arrive before those
 * fields exist.
 */
public class SuggestionSheet extends BaseActivity implements View.OnClickListener {
    public final static int REQUEST_CODE = 205;
    /**
     * Each build call creates a new dialog and overwrites this reference, so onClick always
     * dismisses the dialog built most recently.
     */
    private BottomSheetDialog dialog = null;
    List<Suggestion> items;
    List<String> selectedKeys;
    PrefsStore prefs;
    private TextView titleView, subtitleView, doneButton;
    private ImageView closeIcon;
    private RecyclerView itemList;

    SuggestionAdapter adapter;
    private RelativeLayout headerLayout;
    com.google.android.material.bottomsheet.BottomSheetBehavior behavior;
    private LinearLayout contentLayout;
    private Activity activity;

    /**
     * Delegates to build, which shows the dialog before returning it, so the caller receives a
     * sheet that is already visible.
     */
    public BottomSheetDialog create(Activity activity, List<Suggestion> items, List<String> selectedKeys) {
        return build(activity, items, selectedKeys);
    }

    private BottomSheetDialog build(Activity activity, List<Suggestion> items, List<String> selectedKeys) {
        // The whole body sits in one try, so any checked Throwable from the reflective helpers
        // leaves through rethrow unchanged instead of being wrapped.
        try {
            this.activity = activity;
            this.items = items;
            this.selectedKeys = selectedKeys;
            dialog = new BottomSheetDialog(this.activity);
            prefs = new PrefsStore(this.activity);
            // Both dimensions come from stored preferences, not from the current display, and
            // every size computed below is a fixed fraction of them.
            screenWidth = prefs.getDimension("ScreenWidth");
            screenHeight = prefs.getDimension("ScreenHeight");

            // With a stored width of 1080 and height of 1920, the casts truncate to primaryGap 59,
            // secondaryGap 23, primaryImageWidth 64, primaryImageHeight 115 and
            // secondaryImageWidth 37.
            int primaryGap = (int) (screenWidth * 0.055);
            int secondaryGap = (int) (screenHeight * 0.012);
            int primaryImageWidth = (int) (screenWidth * 0.060);
            int primaryImageHeight = (int) (screenHeight * 0.060);

            int secondaryImageWidth = (int) (screenWidth * 0.035);


            this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = View.inflate(this.activity, R.layout.suggestionSheet, null);
            // The back key and a touch outside cannot cancel the sheet, so onClick's handling of
            // the close icon and the done button is how it gets dismissed.
            dialog.setCancelable(false);

            contentLayout = layout.findViewById(R.id.sheetContent);
            headerLayout = layout.findViewById(R.id.sheetHeader);
            titleView = layout.findViewById(R.id.sheetTitle);
            closeIcon = layout.findViewById(R.id.closeIcon);
            subtitleView = layout.findViewById(R.id.sheetSubtitle);
            itemList = layout.findViewById(R.id.itemList);
            doneButton = layout.findViewById(R.id.doneButton);
            // This object listens for both views, and onClick tells them apart by view id.
            closeIcon.setOnClickListener(this);
            doneButton.setOnClickListener(this);


            // Helpers resolved at runtime through ClassResolver and invoked reflectively.
            int labelKey = 5 - (ViewConfiguration.getTouchSlop() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Reads a static field of the resolved class and passes its value below as the String
            // argument of a static helper, together with the subtitle and the done button as the
            // views it applies to.
            Object labelStyle = ((Class<?>) ClassResolver.resolve(labelKey,
                    31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (android.text.AndroidCharacter.getMirror('0') - 48))).getField("write").get(null);
            View[] labelledViews = {subtitleView, doneButton};
            try {
                ((Class<?>) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777221, View.resolveSize(0, 0) + 30,
                        (char) Color.blue(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class)
                        .invoke(null, new Object[]{this.activity, labelStyle, labelledViews});
            } catch (Throwable e) {
                // Reflective invoke wraps any exception the helper throws, so the cause is
                // rethrown to surface the helper's own exception. A failure with no cause, such as
                // a missing method or field, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same pattern as above with a differently named static field, applied to the title
            // view alone.
            Object titleStyle = ((Class<?>) ClassResolver.resolve(5 - ExpandableListView.getPackedPositionType(0L),
                    30 - View.resolveSize(0, 0), (char) (ViewConfiguration.getTapTimeout() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] titleViews = {titleView};
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        29 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class)
                        .invoke(null, new Object[]{this.activity, titleStyle, titleViews});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // The title sits in a RelativeLayout and the subtitle in a LinearLayout, so each cast
            // must match that view's real parent or it throws ClassCastException. In the 1080 by
            // 1920 example both get margins of 37 on the left, 29 at the top and bottom, and 23 on
            // the right.
            RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            relParams.setMargins(secondaryImageWidth, primaryGap / 2, secondaryGap, primaryGap / 2);
            titleView.setLayoutParams(relParams);

            LinearLayout.LayoutParams linParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            linParams.setMargins(secondaryImageWidth, primaryGap / 2, secondaryGap, primaryGap / 2);

            subtitleView.setLayoutParams(linParams);


            // The close icon becomes 64 by 115 in the example, because its width follows the
            // screen width and its height follows the screen height.
            relParams = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
            relParams.setMargins(secondaryGap, 0, secondaryGap, 0);
            relParams.width = primaryImageWidth;
            relParams.height = primaryImageHeight;
            closeIcon.setLayoutParams(relParams);


            // The list height is fixed at 25 secondary gaps, which is 575 in the example and about
            // 30 percent of the stored height. setHasFixedSize tells RecyclerView that changes to
            // the adapter's contents do not change this size.
            linParams = (LinearLayout.LayoutParams) itemList.getLayoutParams();
            linParams.setMargins(secondaryImageWidth, 0, secondaryImageWidth, 0);
            linParams.height = 25 * secondaryGap;
            itemList.setLayoutParams(linParams);
            itemList.addItemDecoration(new DividerItemDecoration(this.activity, R.drawable.divider));
            itemList.setHasFixedSize(true);
            itemList.setLayoutManager(new LinearLayoutManager(this.activity));

            doneButton.setPadding(0, primaryGap / 2, 0, primaryGap / 2);

            // The adapter receives the same list objects, so its checked marks reflect whatever
            // selectedKeys holds when each row binds. Height is passed before width, which matches
            // the adapter constructor's parameter order.
            adapter = new SuggestionAdapter(this.items, this.activity, this.selectedKeys, screenHeight, screenWidth);
            itemList.setAdapter(adapter);

            // The inflated layout only gets a parent after setContentView, and
            // BottomSheetBehavior.from needs that parent, so these steps must stay in this order.
            dialog.setContentView(layout);
            View parent = (View) layout.getParent();
            behavior = BottomSheetBehavior.from(parent);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The peek height is 95 primary gaps, 5605 in the example.
            behavior.setPeekHeight(95 * primaryGap);


            // The done button shows only when at least one key is already selected. A null
            // selectedKeys throws NullPointerException here.
            doneButton.setVisibility(View.GONE);
            if (!(this.selectedKeys.isEmpty())) {
                doneButton.setVisibility(View.VISIBLE);
            } else {
                doneButton.setVisibility(View.GONE);
            }

            String title = this.activity.getResources().getString(R.string.suggestionsTitle);
            // Each call below resolves a class and invokes its static write(View, String) with one
            // view and one string: the title text, a fixed phrase for the close icon, the hint for
            // the subtitle, and a phrase built from the action verb for the done button.
            try {
                ((Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
                        34 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, new Object[]{titleView, title});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                int closeKey = 4 - TextUtils.lastIndexOf("", '0', 0);
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassResolver.resolve(closeKey,
                        35 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, new Object[]{closeIcon, "Double tap to close the suggestions"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String hint = this.activity.getResources().getString(R.string.suggestionsHint);
            try {
                int hintKey = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int hintIndex = 35 - KeyEvent.normalizeMetaState(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve(hintKey, hintIndex,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, new Object[]{subtitleView, hint});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // If the action verb resource were checkout, this would give Double tap to checkout.
            String doneLabel = "Double tap to " + this.activity.getResources().getString(R.string.actionVerb);
            try {
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassResolver.resolve(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        36 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, new Object[]{doneButton, doneLabel});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                // This call and the next invoke a static RemoteActionCompatParcelizer(TextView,
                // int) helper, passing 20 for the title and 50 for the subtitle.
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolve(6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                        Drawable.resolveOpacity(0, 0) + 35, (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, int.class)
                        .invoke(null, new Object[]{titleView, 20});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        Gravity.getAbsoluteGravity(0, 0) + 35, (char) KeyEvent.getDeadChar(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", TextView.class, int.class)
                        .invoke(null, new Object[]{subtitleView, 50});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The dialog is shown only after every view has been sized, styled and given its text.
            dialog.show();
            return dialog;
        } catch (Throwable throwable) {
            // Any Throwable, checked or unchecked, leaves build unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon and the done button are handled, and both do the same thing. The
        // activity's type is tested in the order FeatureFlags, Cart, ItemListActivity2, and only
        // the first match is notified. An activity of none of these types gets no call, but the
        // sheet is still dismissed.
        int id = v.getId();
        if (id == R.id.closeIcon || id == R.id.doneButton) {
            if (this.activity instanceof FeatureFlags) {
                ((FeatureFlags) this.activity).closeSuggestions();
            } else if (this.activity instanceof Cart) {
                ((Cart) this.activity).openCart();
            } else if (this.activity instanceof ItemListActivity2) {
                ((ItemListActivity2) this.activity).openItemList();
            }
            // Dismissal always follows the activity callback, for either id.
            dialog.dismiss();
        }
    }


    /**
     * The row view fields belong to the adapter, not to each holder. Every SuggestionHolder
     * constructor reassigns them, and every bind points them at the row being bound.
     */
    class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list instance as the sheet's items, so getItemCount and the row click handler
         * read its contents at the moment they run.
         */
        private List<Suggestion> items;
        private List<String> selectedKeys;
        private ImageView iconView, checkIcon;
        private View dividerView;
        int width = 0;
        int height = 0;
        int smallMargin;

        int checkWidth, checkHeight;
        int sideMargin;
        int topMargin;
        int endMargin;
        int iconHeight;
        int iconWidth;

        private TextView titleView, nameView;
        private LinearLayout labelLayout, checkLayout, itemLayout, detailsLayout;
        private RelativeLayout rowLayout;

        public SuggestionAdapter(List<Suggestion> items, Activity activity, List<String> selectedKeys, int height, int width) {
            this.items = items;
            this.selectedKeys = selectedKeys;
            this.width = width;
            this.height = height;

            // Every row size is a fraction of the stored screen size. With width 1080 and height
            // 1920 the casts give smallMargin 43, checkWidth 320, checkHeight 252, sideMargin 39,
            // topMargin 14, endMargin 21 and an icon of 66 by 66.
            smallMargin = (int) (height * 0.0224);
            checkWidth = (int) (width * 0.2963);
            checkHeight = (int) (height * 0.1314);
            sideMargin = (int) (width * 0.037);
            topMargin = (int) (height * 0.0075);
            endMargin = (int) (width * 0.02);
            iconWidth = (int) (width * 0.0617);
            // The icon is square: its height copies the width-based value instead of using the
            // screen height.
            iconHeight = iconWidth;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Because getItemViewType returns the position, viewType here equals the position of
            // the row being created.
            return createHolder(parent, viewType);
        }


        /**
         * The holder stores no references of its own. Its constructor only sizes and styles the
         * new row's views through the adapter's shared fields.
         */
        public class SuggestionHolder extends RecyclerView.ViewHolder {
            public SuggestionHolder(View itemView) {
                super(itemView);
                try {
                    itemLayout = itemView.findViewById(R.id.itemLayout);
                    labelLayout = itemView.findViewById(R.id.labelLayout);
                    checkLayout = itemView.findViewById(R.id.checkLayout);
                    checkIcon = itemView.findViewById(R.id.checkIcon);
                    detailsLayout = itemView.findViewById(R.id.detailsLayout);
                    nameView = itemView.findViewById(R.id.itemName);
                    titleView = itemView.findViewById(R.id.itemDescription);
                    iconView = itemView.findViewById(R.id.selectionIcon);
                    dividerView = itemView.findViewById(R.id.divider);
                    rowLayout = itemView.findViewById(R.id.itemRow);

                    // The label layout gets half of smallMargin above and below, 21 each in the
                    // example, because integer division truncates 43 / 2.
                    LinearLayout.LayoutParams parameters = (LinearLayout.LayoutParams) labelLayout.getLayoutParams();

                    parameters.setMargins(0, (int) (smallMargin / 2), 0, (int) (smallMargin / 2));
                    labelLayout.setLayoutParams(parameters);

                    // Each cast must match the parent layout of that view in suggestionItem. The
                    // selection icon alone is cast to RelativeLayout parameters.
                    parameters = (LinearLayout.LayoutParams) checkIcon.getLayoutParams();

                    parameters.width = checkWidth;
                    parameters.height = checkHeight;
                    checkIcon.setLayoutParams(parameters);


                    parameters = (LinearLayout.LayoutParams) detailsLayout.getLayoutParams();

                    parameters.setMargins(sideMargin, 0, sideMargin, 0);
                    detailsLayout.setLayoutParams(parameters);


                    parameters = (LinearLayout.LayoutParams) titleView.getLayoutParams();

                    parameters.setMargins(0, topMargin, endMargin, 0);

                    titleView.setLayoutParams(parameters);


                    RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();

                    relParams.height = iconHeight;
                    relParams.width = iconWidth;

                    iconView.setLayoutParams(relParams);


                    int nameKey = 4 - TextUtils.indexOf("", '0', 0, 0);
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    // The name view is styled the same way as the sheet header: a static field
                    // value is read and passed, with the view, to a reflectively called helper.
                    // This happens once per created holder, not on every bind.
                    Object nameStyle = ((Class<?>) ClassResolver.resolve(nameKey,
                            31 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (char) Color.red(0)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] nameViews = {nameView};
                    try {
                        int nameIndex = TextUtils.indexOf("", "", 0, 0) + 5;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class<?>) ClassResolver.resolve(nameIndex,
                                31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class, View[].class)
                                .invoke(null, new Object[]{activity, nameStyle, nameViews});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The description style comes from a static field named read and is applied to
                    // this row's description view, which the adapter keeps in titleView.
                    Object descriptionStyle = ((Class<?>) ClassResolver.resolve(4 - TextUtils.indexOf("", '0'),
                            30 - View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getField("read").get(null);
                    View[] descriptionViews = {titleView};
                    try {
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ClassResolver.resolve(5
                                - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                                -16777186 - Color.rgb(0, 0, 0), (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class, View[].class)
                                .invoke(null, new Object[]{activity, descriptionStyle, descriptionViews});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable throwable) {
                    // Checked throwables from the reflective calls leave the constructor through
                    // rethrow, so onCreateViewHolder needs no throws clause.
                    throw rethrow(throwable);
                }
            }
        }

        public SuggestionHolder createHolder(ViewGroup parent, int viewType) {
            View v;
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestionItem, parent, false);
            return new SuggestionHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            try {
                // Views are looked up again from this holder's own itemView, because the shared
                // fields may still point at the row that was created or bound last.
                View row = holder.itemView;
                itemLayout = row.findViewById(R.id.itemLayout);
                checkIcon = row.findViewById(R.id.checkIcon);
                nameView = row.findViewById(R.id.itemName);
                titleView = row.findViewById(R.id.itemDescription);
                iconView = row.findViewById(R.id.selectionIcon);
                rowLayout = row.findViewById(R.id.itemRow);
                // If the suggestion at this position is null, the bind sets no text, icon, label
                // or click listener on the row.
                Suggestion data = items.get(position);
                if (data != null) {
                    String name = data.getTitle();
                    String nutrition = data.getDescription();
                    List<String> list = data.getTags();

                    nameView.setText(name);
                    if (nutrition != null) {
                        if (!(TextUtils.isEmpty(nutrition))) {
                            titleView.setVisibility(View.VISIBLE);
                            // Commas become line breaks before HTML parsing, so a description of
                            // Fat 3g,Sugar 5g shows on two lines. The view is only ever made
                            // visible here, so a null or empty description leaves its visibility
                            // as it was.
                            nutrition = nutrition.replace(",", "<br>");
                            titleView.setText(Html.fromHtml(nutrition));
                        }
                    }

                    // Each tag is passed, with the activity and this row's check icon, to a
                    // reflective helper, one call per tag in list order.
                    if (list != null && !list.isEmpty()) {
                        for (String label : list) {
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class<?>) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                        29 - TextUtils.indexOf("", '0'), (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                                String.class, ImageView.class)
                                        .invoke(null, new Object[]{activity, label, checkIcon});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }


                    // The row is marked checked when the suggestion's key is in the selected list
                    // at bind time. The list is only read here, never changed.
                    if (selectedKeys.contains(data.getKey())) {
                        iconView.setImageDrawable(activity.getDrawable(R.drawable.checked));

                        // This label is set on the whole row through the same static write helper
                        // used for the sheet header.
                        String selectedLabel = " Your selected " + name + " has been added to your basket";
                        try {
                            ((Class<?>) ClassResolver.resolve(android.os.Process.getGidForName("") + 6,
                                    34 - TextUtils.lastIndexOf("", '0', 0), (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, new Object[]{rowLayout, selectedLabel});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        iconView.setImageDrawable(activity.getDrawable(R.drawable.unchecked));
                        // The description is appended with no separator and, when it is non-empty,
                        // already contains the break tags inserted above. For the name Oats and
                        // the description Fibre 4g, the label is Double tap to select OatsFibre
                        // 4g.
                        String selectLabel = "Double tap to select " + name + (nutrition == null || TextUtils.isEmpty(nutrition) ? "" : nutrition);
                        try {
                            ((Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                    35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("write", View.class, String.class)
                                    .invoke(null, new Object[]{rowLayout, selectLabel});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // The listener captures this bind's position, and the three instanceof checks
                    // are independent. An activity of several of these types therefore gets every
                    // matching call, unlike the sheet's onClick, which stops at the first match.
                    itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (activity instanceof FeatureFlags) {
                                ((FeatureFlags) activity).select(items.get(position));
                            }

                            if (activity instanceof Cart) {
                                ((Cart) activity).addToCart(items.get(position));
                            }

                            if (activity instanceof ItemListActivity2) {
                                ((ItemListActivity2) activity).open(items.get(position));
                            }
                        }
                    });
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public int getItemCount() {
            // Reads the live size of the shared list, so an empty list shows no rows.
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type. A holder is therefore only
            // reused for the same position, and onCreateViewHolder runs once for each position
            // that gets displayed.
            return position;
        }
    }

    /**
     * Input table for unscramble. attachBaseContext also reads its element 5 to derive the seeds
     * it passes in.
     */
    public static final byte[] SCRAMBLED_DATA = new byte[]{71, 56, -114, 42, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    // Decodes a string from SCRAMBLED_DATA.
    private static java.lang.String unscramble(int lengthSeed, int valueSeed, short indexSeed) {
        // Produces 16 − 3·lengthSeed characters. The first is valueSeed + 105 truncated to a byte,
        // and each later one adds the next table byte plus 2 to the running key, reading from
        // index 19 − 15·indexSeed onward. For example, lengthSeed 2 gives 10 characters and reads
        // 9 table bytes.
        byte[] data = SCRAMBLED_DATA;
        int key = valueSeed + 105;
        int count = 16 - lengthSeed * 3;
        int index = 19 - indexSeed * 15;
        byte[] buffer = new byte[count];
        int last = count - 1;
        int i;
        if (data == null) {
            key = key + index + 2;
            index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            buffer[i] = (byte) (key);
            int next = i + 1;
            if (i == last) {
                // This String constructor with a hibyte of 0 turns each byte into the character
                // with the same unsigned value, from 0 to 255.
                return new java.lang.String(buffer, 0);
            }
            key = key + data[index] + 2;
            index++;
            i = next;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Before the context is attached, a config entry is taken from the static cache in
        // AppConfigStore or fetched, and its current and stored values are compared.
        try {
            // A cached result is reused for 2018 ms.
            long cachedAt = AppConfigStore.cachedAt;
            CacheEntry appConfig;
            // A cachedAt of -1 means nothing is cached. The cache is static, so every instance
            // shares it: an entry cached at 10000 is reused up to an elapsed time of 12018 and
            // fetched again at 12019.
            if (cachedAt != -1L && cachedAt + 2018L >= android.os.SystemClock.elapsedRealtime()) {
                appConfig = AppConfigStore.cachedValue;
            } else {
                // A null base context skips the lookup and the comparison, and
                // super.attachBaseContext is called with null directly.
                Context appContext = newBase != null ? newBase.getApplicationContext() : newBase;
                if (appContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }

                int appId;
                try {
                    // Both the class name and the method name come from unscramble. The method
                    // takes one Object, is called statically with this sheet, and its result is
                    // cast to Integer to become appId.
                    Class<?> c = Class.forName(unscramble((byte) (SCRAMBLED_DATA[5] + 1), (byte) (-SCRAMBLED_DATA[5]), (byte) (-SCRAMBLED_DATA[5] - 1)));
                    appId = (Integer) c.getMethod(unscramble((byte) (SCRAMBLED_DATA[5] + 1), (byte) (SCRAMBLED_DATA[5] + 1), (byte) (-SCRAMBLED_DATA[5])), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The entry and the time it was fetched are written back to the static cache, so
                // later calls within the window skip the lookup.
                appConfig = AppConfigStore.getCachedValueOrFetch(appContext, appId, 32, new ConfigKey(-1977352438));
                AppConfigStore.cachedValue = appConfig;
                AppConfigStore.cachedAt = android.os.SystemClock.elapsedRealtime();
            }
            int stored = appConfig.getStored();
            int current = appConfig.getCurrent();
            // When the two values differ, a CheckReporter is constructed with both values at WARN
            // level before the next statement runs.
            if (current != stored) {
                new CheckReporter(current, stored, LogLevel.WARN);
                Toast.makeText(null, current +  ((Integer) null).intValue(), Toast.LENGTH_LONG).

                        show();
            }

            // When the values match, the base context is attached here, after the comparison.
            super.attachBaseContext(newBase);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This override and the four below it only call the superclass and add no behaviour of their
     * own.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public android.content.Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public android.content.res.Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * At each call site T is inferred as RuntimeException, so a checked Throwable passes through
     * without a throws clause. The method never returns; its return type only lets callers write
     * throw rethrow(t) so that flow analysis sees the path end.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
