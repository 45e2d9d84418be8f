/*
 * Shows a list of messages in a RecyclerView with two row kinds: message rows with thumbnail,
 * title, date and status icon, and plain text rows for entries whose id is -1. Binding paints each
 * message row from its answered, pinned and stacked flags, and attaches listeners: a tap opens a
 * survey code, opens links or marks the message read, and a long press enters a selection mode
 * that shows InboxPanels.detailPanel and reports the chosen id through IdCallback. Attaching the
 * adapter starts LoadTask, which runs a time-cached ConfigCache check, fetches messages from a
 * service and may start SubmitTask for the first survey-code message. SubmitTask fetches survey
 * details and uses date rules to choose between the survey screen and an error screen. Helpers and
 * services are reached through ClassRegistry lookups called by reflection; their exceptions are
 * unwrapped and rethrown unchecked. All of this shares the adapter's selection, click-time and
 * survey-detail fields.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Process;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list passed in is kept by reference, not copied, so flags set here (opened, answered,
 * selected) are visible to the caller, and the caller's changes are visible here.
 */
public class SurveyListAdapter extends RecyclerView.Adapter<SurveyListAdapter.ListHolder> {

    /**
     * Used for resources, Glide requests, starting activities and the service calls; logEvent only
     * logs when this is an Activity.
     */
    private Context context;
    /**
     * Entries with id -1 become text rows and all others become message rows (see
     * getItemViewType).
     */
    private List<Contact> contacts;
    /**
     * Each typeface stays null if its font resource name is empty or its asset cannot be opened;
     * binding applies the regular and medium ones.
     */
    private Typeface typefaceRegular;
    private Typeface typefaceBold;
    private Typeface typefaceMedium;
    private Activity activity;
    /**
     * Receives the id of a row whenever it is selected, long-pressed or bound while pinned.
     */
    private IdCallback callback;
    /**
     * Index into contacts of the row highlighted in selection mode; it stays -1 until the first
     * long press sets it.
     */
    private int selectedPosition = -1;
    /**
     * Set by LoadTask to the survey-code message it submits, and passed as "surveyMessage" by
     * SubmitTask when navigate is true.
     */
    private Contact selectedContact;
    /**
     * Turned on by a long press and turned off only by tapping the already selected row.
     */
    private boolean selectionMode;
    /**
     * Set once in the constructor; together with keepEnabled it decides whether SubmitTask shows
     * confirmDialog or a ProgressDialog.
     */
    boolean hasAccess;
    private boolean isPending = false;
    /**
     * Written by SubmitTask.doInBackground on a worker thread and read in its onPostExecute on the
     * UI thread.
     */
    private SurveyDetails selectedDetails;
    /**
     * Starts at construction time, so a tap within 300 ms of creating the adapter is ignored. The
     * field is shared by every row, so the debounce covers taps across different rows.
     */
    private long lastClickTime = System.currentTimeMillis();
    /**
     * Created fresh in each SubmitTask.onPreExecute that does not use confirmDialog, and dismissed
     * by the same task's onCancelled or onPostExecute.
     */
    private ProgressDialog progressDialog;
    boolean keepEnabled;
    Dialog confirmDialog;
    /**
     * Display size in pixels, read once in the constructor and used to scale margins and thumbnail
     * sizes.
     */
    private int screenWidth, screenHeight;
    /**
     * Maps each adapter position to the ContactHolder last bound there, so refreshSelection can
     * repaint a row by position.
     */
    private HashMap<Integer, ContactHolder> holders;
    /**
     * Cleared when LoadTask is cancelled or ends with a null or exception result.
     */
    private AsyncTask<Void, Void, Object> loadTask;

    /**
     * The order matters: activity must be assigned before loadMetrics, and the metrics must be
     * loaded before any ContactHolder is built. Any Throwable from the steps below, checked or
     * not, leaves the constructor through rethrow.
     */
    public SurveyListAdapter(Context context, List<Contact> list, IdCallback callback, Activity activity) {
        try {
            this.context = context;
            this.contacts = list;
            this.activity = activity;
            this.holders = new HashMap<Integer, ContactHolder>();
            this.callback = callback;
            loadTypefaces();
            loadMetrics();
            // the helper classes are resolved at runtime through the class registry
            boolean access;
            try {
                Object[] args = {activity};
                // Resolves a helper class through ClassRegistry, with arguments computed from
                // framework calls, and calls its static RatingCompat(Activity). The Boolean it
                // returns becomes hasAccess.
                access = (Boolean) ((Class<?>) ClassRegistry.lookup(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                        View.MeasureSpec.getSize(0) + 35, (char) (-1 - MotionEvent.axisFromString(""))))
                        .getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in an exception
                // whose cause is the original. Throwing the cause surfaces the original exception.
                // Failures with no cause, such as a missing method, are rethrown as they are. The
                // other reflective blocks in this class follow the same rule.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hasAccess = access;
            // Read from a boolean resource; it chooses the dialog style in SubmitTask only when
            // hasAccess is also true.
            keepEnabled = context.getResources().getBoolean(R.bool.keep);
            Dialog dialog;
            try {
                Object[] args = {activity};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Builds the dialog through a static method, taking a Context, on a class resolved
                // through ClassRegistry. The adapter keeps this one Dialog and reuses it for every
                // SubmitTask.
                dialog = (Dialog) ((Class<?>) ClassRegistry.lookup((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                        36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) TextUtils.getCapsMode("", 0, 0))).getMethod("", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            confirmDialog = dialog;
        } catch (Throwable t) {
            // rethrow never returns normally; the throw keyword only tells the compiler that the
            // constructor ends here.
            throw rethrow(t);
        }
    }
    /**
     * Repaints the row at position in its normal answered or unanswered colours, removing the
     * selected highlight. If position is -1 or no holder was recorded for it, no key matches and
     * nothing changes.
     */
    private void refreshSelection(int position){

        // The entry type is raw, so the key is cast to int and the value to ContactHolder before
        // use.
        for (Map.Entry holder:holders.entrySet()) {
            if ((int)holder.getKey()==position&&holder.getValue() != null){
                // Answered rows get the dark background, light text and check icon; unanswered
                // rows get the plain background, dark text and empty icon. bindHolder and the tap
                // handler use the same colour scheme.
                if (contacts.get(position).isAnswered()) {
                    ((ContactHolder) holder.getValue()).rowLayout.setBackgroundResource(R.color.colorDark);
                    ((ContactHolder) holder.getValue()).titleView.setTextColor(context.getResources().getColor(R.color.colorLight));
                    ((ContactHolder) holder.getValue()).dateView.setTextColor(context.getResources().getColor(R.color.colorLight));
                    ((ContactHolder) holder.getValue()).statusIcon.setImageResource(R.drawable.iconCheck);
                }
                else{
                    ((ContactHolder) holder.getValue()).rowLayout.setBackgroundResource(R.color.colorBackground);
                    ((ContactHolder) holder.getValue()).titleView.setTextColor(context.getResources().getColor(R.color.colorDark));
                    ((ContactHolder) holder.getValue()).dateView.setTextColor(context.getResources().getColor(R.color.colorDark));
                    ((ContactHolder) holder.getValue()).statusIcon.setImageResource(R.drawable.iconEmpty);

                }
            }


        }
    }
    
    private void loadMetrics() {

        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics are in pixels and come from the activity's default display, not from the
        // RecyclerView's own size.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }

    /**
     * Common base type, so createHolder and onBindViewHolder can deal in either row kind.
     */
    class ListHolder extends RecyclerView.ViewHolder {
        public ListHolder(View itemView) {
            super(itemView);
        }
    }

    public class TextHolder extends ListHolder {
        TextView messageText;

        TextHolder(View itemView) {
            super(itemView);
            // The text row layout must contain a TextView with id messageText.
            messageText = (TextView) itemView.findViewById(R.id.messageText);
        }
    }

    public class ContactHolder extends ListHolder {
        TextView dateView;
        TextView titleView;
        LinearLayout rowLayout;
        LinearLayout contentLayout;
        ImageView thumbnail;
        LinearLayout actionLayout;
        ImageView statusIcon;

        /**
         * The message row layout must contain all seven views looked up below. Each one's layout
         * params must be LinearLayout.LayoutParams, because the casts below fail otherwise.
         */
        ContactHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.titleText);
            dateView = (TextView) itemView.findViewById(R.id.dateText);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.rowLayout);
            statusIcon = (ImageView) itemView.findViewById(R.id.statusIcon);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            actionLayout = (LinearLayout) itemView.findViewById(R.id.actionLayout);
            // For example, a 1080 by 1920 pixel screen gives standardHeight (int) 27.0 = 27,
            // startMargin (int) 16.52 = 16 and topMargin (int) 17.09 = 17. The status icon then
            // becomes 27 by 27 pixels with 32-pixel side margins, and the title gets a 68-pixel
            // top margin.
            int standardHeight = (int) (screenWidth * 0.0250);
            int startMargin = (int) (screenWidth * 0.0153);
            int topMargin = (int) (screenHeight * 0.0089);


            // These values are set once per holder. Because holders are not recycled (see
            // bindHolder), they are not repeated on each bind.
            LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) statusIcon.getLayoutParams();
            statusParams.setMargins(startMargin * 2, 0, startMargin * 2, 0);
            statusParams.width = standardHeight;
            statusParams.height = standardHeight;
            statusIcon.setLayoutParams(statusParams);

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            titleParams.setMargins(startMargin * 2, topMargin * 4, 0, 0);
            titleView.setLayoutParams(titleParams);

            LinearLayout.LayoutParams actionParams = (LinearLayout.LayoutParams) actionLayout.getLayoutParams();
            actionParams.setMargins(0, topMargin, 0, topMargin);
            actionLayout.setLayoutParams(actionParams);
        }
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Picks the layout from viewType: 1 gives a message row and any other value gives a text
        // row.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {

        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {

        // Row count follows the list size. Changes made to the list must be followed by a notify
        // call.
        return contacts.size();
    }

    @Override
    public int getItemViewType(int position) {

        // An id of -1 marks a text row (type 2); every other id is a message row (type 1).
        return contacts.get(position).getId() != -1 ? 1 : 2;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new LoadTask is started and stored each time the adapter is attached to a
        // RecyclerView.
        loadTask = new LoadTask().execute();
    }

    /**
     * Binding reads contacts.get(position) for the row. The listeners set here keep that position
     * and Contact, so they act on the item bound at this moment.
     */
    public void bindHolder(ListHolder holder, final int position) {

        final Contact contact = contacts.get(position);
        if (holder instanceof ContactHolder) {
            final ContactHolder contactHolder = (ContactHolder) holder;
            // Records the holder so refreshSelection can find it. setIsRecyclable(false) stops the
            // RecyclerView from reusing this holder for other positions, which keeps the map entry
            // pointing at the row shown for that position.
            holders.put(position,contactHolder);
            contactHolder.setIsRecyclable(false);

            // Titles containing "https" are passed through Html.fromHtml so their markup is shown
            // formatted; other titles are shown as plain text.
            if(contact.getTitle().contains("https")){
                contactHolder.titleView.setText(Html.fromHtml(contact.getTitle()));

            }else{
                contactHolder.titleView.setText(contact.getTitle());

            }
            contactHolder.titleView.setTypeface(typefaceMedium);
            contactHolder.dateView.setTypeface(typefaceMedium);
            // The tag is the id as a string; the tap handler reads it back and applySelection
            // compares it with each contact's String.valueOf(getId()).
            contactHolder.itemView.setTag("" + contact.getId());
            String imageUrl = contact.getImageUrl();
            // The placeholder shows while loading and on error. For a SURVEY_CODE message with an
            // empty image URL, a second request replaces the thumbnail with iconDefault.
            Glide.with(context).load(imageUrl).placeholder(R.drawable.placeholderImage).error(R.drawable.placeholderImage).into(contactHolder.thumbnail);
            if(TextUtils.isEmpty(imageUrl) && contacts.get(position).getType().equals("SURVEY_CODE")) {
                Glide.with(context).load(R.drawable.iconDefault).into(contactHolder.thumbnail);
            }
            int standardHeight = (int) (screenWidth * 0.0250);
                // Stacked messages get a full-width thumbnail 35 standard heights tall (945 px for
                // standardHeight 27), a vertical layout and no line limit on the title. Other
                // messages get a square thumbnail and row height of 10 standard heights (270 px),
                // a horizontal layout, a visible action area and at most two title lines.
                if(contact.isStacked()){
                    LinearLayout.LayoutParams thumbNailParams = (LinearLayout.LayoutParams) contactHolder.thumbnail.getLayoutParams();
                    contactHolder.thumbnail.setLayoutParams(thumbNailParams);
                    contactHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, standardHeight * 35));
                    contactHolder.contentLayout.setOrientation(LinearLayout.VERTICAL);
                    contactHolder.titleView.setMaxLines(Integer.MAX_VALUE);
                }else{
                    LinearLayout.LayoutParams thumbNailParams = (LinearLayout.LayoutParams) contactHolder.thumbnail.getLayoutParams();
                    thumbNailParams.width = standardHeight * 10;
                    thumbNailParams.height = standardHeight * 10;
                    contactHolder.thumbnail.setLayoutParams(thumbNailParams);
                    contactHolder.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams rowLayoutParams = (LinearLayout.LayoutParams) contactHolder.rowLayout.getLayoutParams();
                    rowLayoutParams.height = standardHeight * 10;
                    contactHolder.rowLayout.setLayoutParams(rowLayoutParams);
                    contactHolder.actionLayout.setVisibility(View.VISIBLE);
                    contactHolder.titleView.setMaxLines(2);
                }


            String formattedDate = null;
            // The date is written as dd-MM-yyyy, parsed back and rewritten as dd-MMM-yyyy, so the
            // numeric month becomes a short month name in the default locale. If the parse fails,
            // formattedDate stays null, and the TextView shows empty text.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM-yyyy");
            String time = sdf1.format(contact.getDate());
            try {
                Date mDate = sdf1.parse(time);
                formattedDate = sdf2.format(mDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            contactHolder.dateView.setText(formattedDate);
            contactHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A tap less than 300 ms after the last accepted one is dropped. With
                        // lastClickTime at 1000, a tap at 1250 is ignored, while a tap at 1300 is
                        // handled and becomes the new lastClickTime.
                        long clickTime = System.currentTimeMillis();
                        if (clickTime - lastClickTime < 300) {
                            return;
                        } else {
                            lastClickTime = clickTime;
                        }
                        String tag = v.getTag().toString();
                        // The type must not be null, because equals is called on it below.
                        String type = contacts.get(position).getType();
                        if (selectionMode) {
                            // Tapping the selected row again leaves selection mode: the panel is
                            // hidden, the contact is marked not opened and the row returns to its
                            // normal colours.
                            if (selectedPosition == position) {
                                InboxPanels.detailPanel.setVisibility(View.GONE);
                                selectionMode = false;
                                contact.setOpened(false);
                                if (contact.isAnswered()) {
                                    ((ContactHolder) holder).rowLayout.setBackgroundResource(R.color.colorDark);
                                    ((ContactHolder) holder).titleView.setTextColor(context.getResources().getColor(R.color.colorLight));
                                    ((ContactHolder) holder).dateView.setTextColor(context.getResources().getColor(R.color.colorLight));
                                    ((ContactHolder) holder).statusIcon.setImageResource(R.drawable.iconCheck);
                                } else {
                                    ((ContactHolder) holder).rowLayout.setBackgroundResource(R.color.colorBackground);
                                    ((ContactHolder) holder).titleView.setTextColor(context.getResources().getColor(R.color.colorDark));
                                    ((ContactHolder) holder).dateView.setTextColor(context.getResources().getColor(R.color.colorDark));
                                    ((ContactHolder) holder).statusIcon.setImageResource(R.drawable.iconEmpty);
                                }
                            } else {
                                // Tapping another row moves the selection. The previous row is
                                // repainted and marked not opened, this row is highlighted, the
                                // panel is shown and the id is reported. applySelection with false
                                // then clears every contact's selected flag.
                                refreshSelection(selectedPosition);
                                contacts.get(selectedPosition).setOpened(false);
                                selectedPosition = position;
                                contact.setOpened(true);
                                ((ContactHolder) holder).rowLayout.setBackgroundResource(R.color.colorSelected);
                                InboxPanels.detailPanel.setVisibility(View.VISIBLE);
                                callback.accept(contacts.get(position).getId());
                                applySelection(tag, false);
                            }
                        } else {
                            //check if message is survey code:
                            if (type.equals("SURVEY_CODE")) {
                                logEvent(context.getResources().getString(R.string.eventCategory), context.getResources().getString(R.string.eventAction));
                                new SubmitTask(contacts.get(position).getLink(), contacts.get(position), false).execute();
                            } else if (TextUtils.isEmpty(type)) {
                                // A stacked message with an empty type opens one WebViewActivity
                                // for each URL found in its title, logging an event for each. Any
                                // exception in that loop is ignored, and afterwards all selection
                                // flags are cleared. A non-stacked message with an empty type, or
                                // a message of any other type, is selected by its tag instead.
                                if(contacts.get(position).isStacked()){
                                    try {
                                        List<String> links = extractUrls(contact.getTitle());
                                        if (links.size() > 0) {
                                            for (int temp = 0; temp < links.size(); temp++) {
                                                String link = links.get(temp);
                                                Intent i = new Intent(activity, WebViewActivity.class);
                                                i.putExtra("url", links.get(temp));
                                                i.putExtra("title", activity.getResources().getString(R.string.titleKey));
                                                activity.startActivity(i);
                                                logEvent(context.getResources().getString(R.string.eventCategory), context.getResources().getString(R.string.eventLabel));
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                    applySelection(tag, false);
                                }else{
                                    applySelection(tag, true);
                                }
                            } else {
                                applySelection(tag, true);
                            }
                            ((ContactHolder) holder).rowLayout.setBackgroundResource(R.color.colorDark);
                            ((ContactHolder) holder).titleView.setTextColor(context.getResources().getColor(R.color.colorLight));
                            ((ContactHolder) holder).dateView.setTextColor(context.getResources().getColor(R.color.colorLight));
                            ((ContactHolder) holder).statusIcon.setImageResource(R.drawable.iconCheck);
                            // Every non-selection tap, including a survey code, marks the message
                            // answered. The row is repainted here, and this flag keeps the
                            // answered look on later binds.
                            contacts.get(position).setAnswered(true);
                            // The service object is read from a static field of a class found
                            // through ClassRegistry. It is asked to mark the message read and then
                            // to set its status to 1.
                            String id = String.valueOf(contacts.get(position).getId());
                            ((ServiceApi) ((Class<?>) ClassRegistry.lookup((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                                    35 - View.resolveSize(0, 0), (char) (Process.myPid() >> 22)))
                                    .getField("setActionBarVisibilityCallback").get(null)).markMessageRead(context, id);
                            ((ServiceApi) ((Class<?>) ClassRegistry.lookup((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                    35 - TextUtils.getTrimmedLength(""), (char) TextUtils.indexOf("", "", 0, 0)))
                                    .getField("setActionBarVisibilityCallback").get(null)).updateMessageStatus(context, id, 1);
                        }
                    } catch (Throwable t) {
                        // Any failure in the handler, including reflective lookup errors, is
                        // rethrown unchecked on the UI thread.
                        throw rethrow(t);
                    }
                }
            });
            // Returning true consumes the long press, so the tap handler does not also run for the
            // same gesture.
            contactHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // In selection mode a long press moves the selection, the same way a tap on
                    // another row does, but it also sets dark text. Outside selection mode it
                    // turns selection mode on with this row and shows the selected icon.
                    if (selectionMode) {
                        refreshSelection(selectedPosition);
                        contacts.get(selectedPosition).setOpened(false);
                        selectedPosition = position;
                        contact.setOpened(true);
                        ((ContactHolder) holder).rowLayout.setBackgroundResource(R.color.colorSelected);
                        ((ContactHolder) holder).titleView.setTextColor(context.getResources().getColor(R.color.colorDark));
                        ((ContactHolder) holder).dateView.setTextColor(context.getResources().getColor(R.color.colorDark));
                        InboxPanels.detailPanel.setVisibility(View.VISIBLE);
                        callback.accept(contacts.get(position).getId());
                    } else {
                        selectionMode = true;
                        selectedPosition = position;
                        contact.setOpened(true);
                        ((ContactHolder) holder).rowLayout.setBackgroundResource(R.color.colorSelected);
                        ((ContactHolder) holder).titleView.setTextColor(context.getResources().getColor(R.color.colorDark));
                        ((ContactHolder) holder).dateView.setTextColor(context.getResources().getColor(R.color.colorDark));
                        InboxPanels.detailPanel.setVisibility(View.VISIBLE);
                        ((ContactHolder) holder).statusIcon.setImageResource(R.drawable.iconSelected);

                        callback.accept(contacts.get(position).getId());
                    }
                    return true;
                }
            });

            // This runs on every bind and resets the colours from the answered flag. It ignores
            // selectedPosition, so a rebind drops the selection highlight unless the row is
            // pinned.
            if (contact.isAnswered()) {
                ((ContactHolder) holder).rowLayout.setBackgroundResource(R.color.colorDark);
                ((ContactHolder) holder).titleView.setTextColor(context.getResources().getColor(R.color.colorLight));
                ((ContactHolder) holder).dateView.setTextColor(context.getResources().getColor(R.color.colorLight));
                ((ContactHolder) holder).statusIcon.setImageResource(R.drawable.iconCheck);
            } else {
                ((ContactHolder) holder).rowLayout.setBackgroundResource(R.color.colorBackground);
                ((ContactHolder) holder).titleView.setTextColor(context.getResources().getColor(R.color.colorDark));
                ((ContactHolder) holder).dateView.setTextColor(context.getResources().getColor(R.color.colorDark));
                ((ContactHolder) holder).statusIcon.setImageResource(R.drawable.iconEmpty);
            }
            // A pinned message keeps the selected background, and each bind of it shows the detail
            // panel and reports its id again.
            if(contact.isPinned()) {
                ((ContactHolder) holder).rowLayout.setBackgroundResource(R.color.colorSelected);
                InboxPanels.detailPanel.setVisibility(View.VISIBLE);
                callback.accept(contacts.get(position).getId());
            }
        } else {
            // Any holder that is not a ContactHolder is assumed to be a TextHolder, which matches
            // the two types createHolder builds.
            TextHolder textHolder = (TextHolder) holder;
            textHolder.messageText.setTypeface(typefaceRegular);
            textHolder.messageText.setVisibility(View.VISIBLE);
            textHolder.messageText.setText(contact.getTitle());
        }
    }

    /**
     * Collects every substring of input that matches the pattern, in order of appearance. Input
     * with no match gives an empty list, and a null input fails inside Pattern.matcher.
     */
    private static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<String>();

        // A match needs one of five schemes, a colon, then one or more runs of "//" or a single
        // backslash, then any run of allowed characters. Inside the class, "+-=" is a range from
        // '+' to '=', which also admits ',', '.', digits and '<'. A match ends at the first
        // character outside the class, such as a space.
        String regex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";

        // CASE_INSENSITIVE lets upper-case schemes such as "HTTPS" match as well.
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(input);
        while (m.find()) {
            result.add(input.substring(m.start(0), m.end(0)));
        }

        return result;
    }

    public ListHolder createHolder(ViewGroup parent, int type) {

        RecyclerView.ViewHolder holder = null;
        // Type 1 comes from getItemViewType for ids other than -1; every other type gets the text
        // layout.
        if (type == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layoutContact, parent, false);
            holder = new ContactHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layoutText, parent, false);
            holder = new TextHolder(itemView);
        }
        return (ListHolder) holder;
    }

    /**
     * An empty tag changes nothing and skips the refresh. With selected false, every contact is
     * cleared. With selected true, only the non-stacked contact whose id string equals the tag is
     * selected; a stacked match logs an event and stays unselected.
     */
    private void applySelection(String tag, boolean selected) {

        if (!TextUtils.isEmpty(tag)) { // if not empty, select only the item clicked
            for (Contact contact : contacts) {
                boolean isSelected = false;
                if (selected) {
                    if (String.valueOf(contact.getId()).equals(tag)) {
                        //check if message stacked
                        if (contact.isStacked()) {
                            logEvent(context.getResources().getString(R.string.eventCategory), context.getResources().getString(R.string.expiredMessage));

                        } else {
                            isSelected = true;
                        }
                    }
                    contact.setSelected(isSelected);
                    continue;
                }
                contact.setSelected(false);
            }
            // Every visible row is rebound, which repaints them all from their flags.
            notifyDataSetChanged();
        }
    }

    /**
     * Logs only when the adapter's context is an Activity; otherwise the call does nothing. A null
     * category becomes "clicked" and a null action becomes "label". Both go, with the activity and
     * the number 4, to a static read method found through ClassRegistry.
     */
    public void logEvent(String category, String action) {
        try {
            if (context instanceof Activity) {
                Activity current = (Activity) context;
                String eventCategory = category != null ? category : "clicked";
                try {
                    String eventAction = action != null ? action : "label";
                    Object[] args = {current, 4, eventCategory, eventAction};
                    ((Class<?>) ClassRegistry.lookup((Process.myPid() >> 22) + 5, 35 - KeyEvent.keyCodeFromString(""),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("read", Activity.class, int.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Fetches the survey details for one code on a worker thread and then opens a screen. navigate
     * is false when the user taps a survey-code row and true when LoadTask starts it
     * automatically.
     */
    class SubmitTask extends AsyncTask<Void, Void, Object> {

        String code;
        /**
         * The initial Contact is always replaced by the constructor argument.
         */
        Contact contact = new Contact();
        boolean navigate;

        private SubmitTask(String code, Contact contact, boolean navigate) {
            this.code = code;
            this.contact = contact;
            this.navigate = navigate;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                Context current = context;
                boolean ready;
                try {
                    Object[] args = {current};
                    // Asks a helper, through a static PlaybackStateCompat(Context) call, whether
                    // the app is ready to submit. The Boolean result decides whether the task goes
                    // on.
                    ready = (Boolean) ((Class<?>) ClassRegistry.lookup(5 - KeyEvent.keyCodeFromString(""),
                            34 - TextUtils.indexOf("", '0', 0, 0), (char) TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When not ready, a not-logged-in message is shown and the task is cancelled. The
                // method still goes on to show a dialog; AsyncTask then calls onCancelled instead
                // of onPostExecute, which dismisses that dialog again.
                if (!ready) {
                    String message = context.getResources().getString(R.string.notLoggedInMessage);
                    try {
                        Object[] args = {activity, message, true};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassRegistry.lookup(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                35 - TextUtils.getOffsetAfter("", 0),
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
                // onCancelled and onPostExecute test the same condition, so each of them dismisses
                // the dialog shown here. The ProgressDialog cannot be cancelled by the user.
                if (keepEnabled && hasAccess) {
                    confirmDialog.show();
                } else {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.setTitle("Please Wait");
                    progressDialog.setMessage("Loading..");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onCancelled() {

            super.onCancelled();
            if (keepEnabled && hasAccess) {
                confirmDialog.dismiss();
            } else {
                progressDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {

            try {
                // Gets the service object from a registry class's static field and asks it for
                // survey details for the code. The result is also stored in selectedDetails for
                // onPostExecute.
                selectedDetails = ((ServiceApi) ((Class<?>) ClassRegistry.lookup(TextUtils.indexOf("", "") + 5,
                        View.MeasureSpec.getSize(0) + 35, (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .fetchSurveyDetails(context.getApplicationContext(), code);
            } catch (IOException e) {
                e.printStackTrace();
                return e;
            } catch (ServerException e) {
                e.printStackTrace();
                return e;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return selectedDetails;
        }

        @Override
        protected void onPostExecute(Object data) {
            try {
                super.onPostExecute(data);
                if (keepEnabled && hasAccess) {
                    confirmDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                }
                // A ServerException opens SurveyErrorActivity titled "Not Available".
                // FLAG_ACTIVITY_NEW_TASK is set because the adapter's context starts this
                // activity.
                if (data instanceof ServerException) {
                    Intent i = new Intent(activity, SurveyErrorActivity.class);
                    i.putExtra("surveyTitle", "Not Available");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if (data instanceof Exception) {
                    // Any other exception has its message shown through the helper's read method,
                    // with false as its last argument.
                    String message = ((Exception) data).getMessage();
                    try {
                        Object[] args = {activity, message, false};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int first = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4;
                        int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35;
                        long cpuTime = Process.getElapsedCpuTime();
                        ((Class<?>) ClassRegistry.lookup(first, second,
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // With a null result nothing opens. The tap path (navigate false) checks the
                    // start and end dates. The automatic path checks the closing window instead.
                    if (selectedDetails != null) {
                        if (!navigate) {
                            SimpleDateFormat df = new SimpleDateFormat("");
                            // When a start date exists, both dates are normalised with formatDate
                            // and re-parsed with the same formatter. The survey opens only if the
                            // parsed start is after the current date and the end is on or before
                            // it; otherwise SurveyErrorActivity opens with the survey title. A
                            // parse failure opens nothing.
                            if (selectedDetails.getStartDate()!=null){

                                try {
                                    Date startDate = df.parse(formatDate(selectedDetails.getStartDate(), df));
                                    Date endDate = df.parse(formatDate(selectedDetails.getEndDate(), df));
                                    String start = df.format(startDate);
                                    String end = df.format(endDate);
                                    String currentDateString = df.format(new Date());
                                    Date currentDate = df.parse(currentDateString);
                                    Date dateStart = df.parse(start);
                                    Date dateEnd = df.parse(end);
                                    if (dateStart.after(currentDate) && (dateEnd.before(currentDate) || dateEnd.equals(currentDate))) {
                                        Intent i = new Intent(context, SurveyActivity3.class);
                                        i.putExtra("surveyDetails", selectedDetails);
                                        i.putExtra("surveyMessage", contact);
                                        i.putExtra("screen", "survey");
                                        activity.startActivity(i);
                                    } else {
                                        Intent i = new Intent(context, SurveyErrorActivity.class);
                                        i.putExtra("surveyTitle", selectedDetails.getTitle());
                                        activity.startActivity(i);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                            }else{
                                // Without a start date, only the end date counts: the survey opens
                                // when the end is on or before the current date, and the error
                                // screen opens otherwise.
                                try {
                                    String endDate = df.format(df.parse(formatDate(selectedDetails.getEndDate(),df)));
                                    String currentDateString = df.format(new Date());
                                    Date dateEnd = df.parse(endDate);
                                    if (dateEnd.before(df.parse(currentDateString))||dateEnd.equals(df.parse(currentDateString))) {
                                        Intent i = new Intent(context, SurveyActivity3.class);
                                        i.putExtra("surveyDetails", selectedDetails);
                                        i.putExtra("surveyMessage", contact);
                                        i.putExtra("screen", "survey");
                                        activity.startActivity(i);
                                    } else {
                                        Intent i = new Intent(context, SurveyErrorActivity.class);
                                        i.putExtra("surveyTitle", selectedDetails.getTitle());
                                        activity.startActivity(i);
                                    }
                                }catch (ParseException pe){
                                    pe.printStackTrace();
                                }
                            }
                        } else {

                            SimpleDateFormat df = new SimpleDateFormat("");
                            // Dates for the automatic path are compared at whole-second precision
                            // with a time-zone suffix, because each value goes through this
                            // pattern.
                            SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
                            try {
                                Date closingDate = df1.parse(formatDate(selectedDetails.getCloseDate(), df1));
                                String currentDateString = df1.format(new Date());
                                // The window ends a resource-defined number of minutes after the
                                // closing date. With 30 minutes and a close at 10:00:00, maxDate
                                // is 10:30:00: a current time of 10:20:00 passes the first test
                                // and 10:31:00 fails it.
                                int validityMins = context.getResources().getInteger(R.integer.durationMinutes);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(closingDate);
                                calendar.add(Calendar.MINUTE, validityMins);
                                String maxDate = df1.format(calendar.getTime());
                                String end = df1.format(df.parse(formatDate(selectedDetails.getEndDate(),df)));
                                // The survey opens only if now is within the window and the end
                                // date is on or before now. There is no else branch, so a failed
                                // test opens nothing.
                                if ((df1.parse(maxDate).after(df1.parse(currentDateString)) || df1.parse(maxDate).equals(df1.parse(currentDateString)))
                                        && (df1.parse(end).before(df1.parse(currentDateString)) || df1.parse(end).equals(df1.parse(currentDateString)))) {

                                    Intent i = new Intent(context, SurveyActivity3.class);
                                    i.putExtra("surveyDetails", selectedDetails);
                                    // Passes selectedContact, which LoadTask set to the message it
                                    // submitted, rather than this task's own contact.
                                    i.putExtra("surveyMessage", selectedContact);
                                    i.putExtra("screen", "survey");
                                    activity.startActivity(i);
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // Failures while handling the result, including reflective ones, are rethrown
                // unchecked on the UI thread.
                throw rethrow(t);
            }
        }
    }

    public static final byte[] SHIFTS = {};
    public static final int SHIFTS_SEED = 121;
    public static final byte[] TABLE = new byte[]{};
    public static final int TABLE_SEED = 22;

    // Builds a string from the deltas stored in TABLE
    private static String decodeFromTable(short lengthCode, short valueCode, byte indexCode) {
        // The length comes from lengthCode: a lengthCode of 2 gives 26 - 16 = 10 characters.
        int length = 26 - lengthCode * 8;
        byte[] table = TABLE;
        // The read index starts at 28 - 25 * indexCode and moves one entry forward for each
        // character after the first.
        int index = 28 - indexCode * 25;
        // The first byte is 99 - 2 * valueCode, and each later byte is the previous one plus the
        // next table entry minus 7.
        int value = 99 - valueCode * 2;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            position = -1;
            value = value + last - 7;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor turns each byte into a char whose high byte is 0, giving
                // characters in the 0 to 255 range.
                return new String(out, 0);
            }
            index++;
            value = value + table[index] - 7;
        }
    }

    // Builds a string from the deltas stored in SHIFTS
    private static String decodeFromShifts(short indexCode, short lengthCode, byte valueCode) {
        // The length is 2 * lengthCode + 16, so a lengthCode of 1 gives 18 characters.
        int length = lengthCode * 2 + 16;
        // The delta index starts at 19 - 15 * indexCode and advances once per added character.
        int index = 19 - indexCode * 15;
        // The first byte is valueCode + 105, and each later byte adds the next SHIFTS entry plus
        // 2.
        int value = valueCode + 105;
        byte[] shifts = SHIFTS;
        byte[] out = new byte[length];
        int position;
        if (shifts == null) {
            int next = index;
            next++;
            position = 0;
            value = length + index + 2;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // As in decodeFromTable, each byte becomes a char with a zero high byte.
                return new String(out, 0);
            }
            byte delta = shifts[index];
            index++;
            position = next;
            value = value + delta + 2;
        }
    }

    /**
     * Runs a time-cached check of the state in ConfigCache, then fetches the message list in the
     * background. On the UI thread it then reports an error or picks a survey-code message to
     * submit.
     */
    class LoadTask extends AsyncTask<Void, Void, Object> {

        private LoadTask() {
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {

            super.onCancelled();
            // Only clears the reference; the adapter's data is left unchanged.
            loadTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                long lastLoad = ConfigCache.lastLoadTime;
                // integrity check, refreshed when the cached info is older than 1880 ms
                check: {
                    VersionInfo info;
                    // The cached VersionInfo is reused while lastLoadTime is set and is at most
                    // 1880 ms old. A load at elapsed time 10000 ms serves every check up to 11880
                    // ms, and a later check reloads.
                    if (lastLoad != -1L && lastLoad + 1880L >= SystemClock.elapsedRealtime()) {
                        info = ConfigCache.cachedState;
                    } else {
                        byte[] table = TABLE;
                        byte classStart = (byte) (table[8] - 1);
                        byte classValue = table[8];
                        // The owner class and method names are built from TABLE bytes. The method
                        // is called statically with no arguments and must return a Context.
                        Class<?> ownerClass = Class.forName(decodeFromTable(classStart, classValue, classValue));
                        byte methodStart = TABLE[8];
                        byte methodValue = (byte) (methodStart - 1);
                        Context appContext = (Context) ownerClass.getMethod(decodeFromTable(methodStart, methodValue, methodValue))
                                .invoke(null, (Object[]) null);
                        if (appContext != null) {
                            appContext = appContext.getApplicationContext();
                        }
                        // When no context is available, the labelled block is left with break
                        // check, so the check is skipped and the message fetch still runs.
                        if (appContext == null) {
                            break check;
                        }
                        int resId;
                        try {
                            Object[] args = {this};
                            byte keyStart = (byte) (SHIFTS[5] + 1);
                            Class<?> keyClass = Class.forName(decodeFromShifts(keyStart, keyStart, (byte) -SHIFTS[5]));
                            byte keyMethodStart = (byte) -SHIFTS[5];
                            byte keyMethodValue = (byte) (keyMethodStart - 1);
                            // A static method, on a class named from SHIFTS bytes, is given this
                            // task and returns the resource id that ConfigCache.loadInfo reads.
                            resId = (Integer) keyClass.getMethod(decodeFromShifts(keyMethodStart, keyMethodValue, keyMethodValue),
                                    Object.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        info = ConfigCache.loadInfo(appContext, resId);
                        // ConfigCache fields are static, so the reloaded state and time are shared
                        // by every LoadTask started later.
                        ConfigCache.cachedState = info;
                        ConfigCache.lastLoadTime = SystemClock.elapsedRealtime();
                    }
                    // The branch below runs only when the actual count differs from the expected
                    // one.
                    int count = info.getExpected();
                    int valid = info.getActual();
                    if (valid != count) {
                        new ErrorReport(valid, count, ErrorCodes.MISMATCH);
                        int[] values = new int[valid];
                        int last = valid - 1;
                        values[last] = 1;
                        Toast.makeText(null, values[valid * last % 2 - 1], Toast.LENGTH_LONG).show();
                    }
                }
                List<Contact> items = new ArrayList<>();
                try {
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int first = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 6;
                    int second = 35 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // Two service objects come from registry static fields. One supplies the base
                    // URL from its config, and the other fetches the messages for that URL using
                    // the application context.
                    JSONObject object = ((ServiceApi) ((Class<?>) ClassRegistry.lookup(first, second,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .fetchMessages(context.getApplicationContext(),
                                    ((ServiceApi) ((Class<?>) ClassRegistry.lookup(TextUtils.indexOf("", "", 0, 0) + 5,
                                            (Process.myTid() >> 22) + 35,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getField("setActionBarVisibilityCallback").get(null))
                                            .getConfig().getBaseUrl());
                    // A null response, or one without "messages", gives an empty list. Each array
                    // element becomes a Contact through MessageJson.parse, in array order.
                    if (object != null && object.has("messages")) {
                        JSONArray array = object.getJSONArray("messages");
                        for (int index = 0; index < array.length(); index++) {
                            Contact message = MessageJson.parse(array.getJSONObject(index));
                            items.add(message);
                        }
                    }
                    return items;
                } catch (ServerException ex) {
                    return ex;
                } catch (JSONException ex) {
                    return ex;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // A null result clears the task reference and does nothing more.
                if (result == null) {
                    loadTask = null;
                    return;
                }
                if (result != null && result instanceof Exception) {
                    // An exception's message is shown through the helper's read method with true
                    // as its last argument, and the task reference is cleared.
                    String message = ((Exception) result).getMessage();
                    try {
                        Object[] args = {activity, message, true};
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassRegistry.lookup(ImageFormat.getBitsPerPixel(0) + 6,
                                Drawable.resolveOpacity(0, 0) + 35,
                                (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1))))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadTask = null;
                    return;
                }
                List<Contact> items = new ArrayList<>();
                // The cast is unchecked. doInBackground returns either a list, an exception or
                // null, so by this point the result can only be the list.
                items = (List<Contact>) result;
                // For any non-empty list, selectedContact is first reset to an empty Contact and
                // is replaced only if a message is submitted.
                if (items.size() > 0) {
                    selectedContact = new Contact();
                    for (int temp = 0; temp < items.size(); temp++) {
                        // Only the first SURVEY_CODE message is handled, because each of its
                        // branches ends with break. The type must not be null, because equals is
                        // called on it.
                        if (items.get(temp).getType().equals("SURVEY_CODE")) {
                            Object userNo;
                            try {
                                Object[] args = {context.getApplicationContext(), "surveyMessageCode"};
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // Reads the stored "surveyMessageCode" value through a static
                                // MediaMetadataCompat(Context, String) helper.
                                userNo = ((Class<?>) ClassRegistry.lookup((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                        35 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When no code is stored, the survey-code message is submitted right
                            // away with navigate true.
                            if (userNo != null) {
                                String mNo;
                                try {
                                    Object[] args = {context.getApplicationContext(), "surveyMessageCode"};
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    // The same value is read a second time and cast to String, so
                                    // the helper must return a String here.
                                    mNo = (String) ((Class<?>) ClassRegistry.lookup(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            35 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("MediaMetadataCompat", Context.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // A stored code equal to the message id stops the scan without
                                // submitting. Any other value submits this message and records it
                                // in selectedContact.
                                if (mNo.equals(String.valueOf(items.get(temp).getId()))) {
                                    break;
                                } else {
                                    selectedContact = items.get(temp);
                                    new SubmitTask(items.get(temp).getLink(), items.get(temp), true).execute();
                                    break;
                                }
                            } else {
                                selectedContact = items.get(temp);
                                new SubmitTask(items.get(temp).getLink(), items.get(temp), true).execute();
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // Failures while choosing a message are rethrown unchecked on the UI thread.
                throw rethrow(t);
            }
        }

    }

    /**
     * Called from tap and long-press selection and from binding a pinned message.
     */
    public interface IdCallback {
        public void accept(Long contactId);
    }

    @Override
    public long getItemId(int position) {

        // The position is returned as the id, so an item's id changes whenever it moves in the
        // list.
        return (long) position;
    }

    private void loadTypefaces() {

        // Font asset paths come from string resources; an empty name skips that typeface.
        String fontRegular = context.getResources().getString(R.string.fontRegular);
        String fontBold = context.getResources().getString(R.string.fontBold);
        String fontMedium = context.getResources().getString(R.string.fontMedium);
        AssetManager am = context.getResources().getAssets();
        if (!TextUtils.isEmpty(fontRegular)) {
            try {
                // Opening the asset first checks that it exists before Typeface.createFromAsset is
                // called. Any failure is printed and leaves that typeface null.
                InputStream isRegular = am.open(fontRegular);
                if (isRegular != null) {
                    isRegular.close();
                    typefaceRegular = Typeface.createFromAsset(context.getAssets(), fontRegular);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontMedium)) {
            try {
                InputStream isMedium = am.open(fontMedium);
                if (isMedium != null) {
                    isMedium.close();
                    typefaceMedium = Typeface.createFromAsset(context.getAssets(), fontMedium);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(fontBold)) {
            try {
                InputStream isBold = am.open(fontBold);
                if (isBold != null) {
                    isBold.close();
                    typefaceBold = Typeface.createFromAsset(context.getAssets(), fontBold);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private String formatDate(String rawdate, SimpleDateFormat df) {

        String formattedDate = "";
        // Sets the caller's formatter to the default time zone; the change stays on the formatter
        // after this call returns.
        df.setTimeZone(TimeZone.getDefault());
        try {
            // Normalises rawdate by parsing and reformatting it with the same pattern. If parsing
            // fails, the stack trace is printed and an empty string is returned.
            formattedDate = df.format(df.parse(rawdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The compiler infers T as RuntimeException at each call site, so no throws clause is
        // needed there. The cast is erased at runtime, so the original Throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(t), which tells the compiler that the branch ends.
        throw (T) thrown;
    }

}
