/*
 * Feeds an ExpandableListView whose groups are MenuItemSlot entries and whose children are
 * ComboSlotItem rows. Each child is drawn either as a pickable item row, with a radio button,
 * artwork arrows and option arrows, or as a memo editor. Choices are not held in the row views.
 * Click listeners write them into static maps on GroupedListFragment, most keyed by group
 * position, and then call notifyDataSetChanged. getChildView and getGroupView read those maps back
 * on every redraw, so a collapsed group header can summarise the chosen child. Text styling, price
 * formatting and view descriptions go through classes looked up with ClassResolver and invoked by
 * reflection.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

//It is used to display datas obtained from the option groups and the artworks in the views
public class GroupedItemAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate layouts and read resources, and passed as the first argument to every
     * styling call.
     */
    private Context context;
    /**
     * Backing list read on every adapter call; list-view positions index straight into it and into
     * each slot's getItems(), so any change to it must be followed by notifyDataSetChanged.
     */
    private ArrayList<MenuItemSlot> groups;
    private int screenHeight;
    int imageHeight;
    int imageWidth;
    private int screenWidth;
    /**
     * Pixel margins; horizontalMargin is derived from the screen height and verticalMargin from
     * the screen width. Both group rows and child rows use them.
     */
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * Stored at full size, but item rows draw the radio button at half of each value.
     */
    private int radioWidth;
    private int radioHeight;
    /**
     * The description and option containers take the full arrowHeight, while each arrow image
     * inside them takes half of it.
     */
    private int arrowWidth;
    private int arrowHeight;
    /**
     * Read only in the memo branch, where it chooses between the add-child layout and the hint
     * view.
     */
    boolean addChildEnabled;

    /**
     * Every size is a fixed fraction of the screen size, truncated to int. For example, height
     * 1920 and width 1080 give horizontalMargin 48, verticalMargin 16, radioWidth 249 and
     * arrowWidth 165, so the radio is drawn at 124 px and each arrow image at 82 px.
     */
    public GroupedItemAdapter(Context context, ArrayList<MenuItemSlot> groups, int height, int width, boolean addChildEnabled) {
        // screenHeight is still 0 at this point, so the height argument is used
        this.imageHeight = imageWidth = (int) (height * 0.0864);
        this.context = context;
        this.groups = groups;
        this.screenHeight = height;
        this.screenWidth = width;
        this.horizontalMargin = (int) (height * 0.025);
        this.verticalMargin = (int) (width * 0.0149);
        this.radioWidth = (int) (height * 0.13);
        this.radioHeight = radioWidth;
        this.arrowWidth = (int) (height * 0.0864);
        this.arrowHeight = arrowWidth;
        this.addChildEnabled = addChildEnabled;
    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosititon) {
        // Throws IndexOutOfBoundsException for a group or child position out of range.
        // getChildView casts the result to ComboSlotItem, so every item in a group must be one.
        return this.groups.get(groupPosition).getItems().get(childPosititon);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child's index inside its group. With hasStableIds returning true, children
        // at the same index in different groups share an id, and a child's id changes if items are
        // reordered.
        return childPosition;
    }

    /**
     * Inflates a new row on every call and discards convertView, so no state or listener from a
     * recycled row carries over. Every displayed selection is rebuilt from the ComboSlotItem and
     * the GroupedListFragment maps. Any throwable, including checked ones from reflection, leaves
     * through sneakyThrow because the override cannot declare it.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView,
                             ViewGroup parent) {
        try {
            final ComboSlotItem child = (ComboSlotItem) getChild(groupPosition, childPosition);
            // Stays 0 for the whole call and serves as the starting index for artworks and
            // options. The comparisons against list sizes below fail only when the compared list
            // is empty.
            Integer firstPosition = 0;
            // Item row with artworks and option groups
            if (!child.isMemo()) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.r_id.child_item, null);
                TextView nameText = (TextView) convertView.findViewById(R.id.item_name);
                final TextView priceText = (TextView) convertView.findViewById(R.id.item_price);
                final RowLayout rowLayout = (RowLayout) convertView.findViewById(R.id.row_container);
                final RadioButton selectRadio = (RadioButton) convertView.findViewById(R.id.item_radio);
                RelativeLayout description = (RelativeLayout) convertView.findViewById(R.id.description);
                final ImageView description_img_half = (ImageView) convertView.findViewById(R.id.description_img_half);
                final ImageView nextArtworkImage = (ImageView) convertView.findViewById(R.id.description_img_next);
                final TextView artworkNameText = (TextView) convertView.findViewById(R.id.items);
                final TextView artworkPriceText = (TextView) convertView.findViewById(R.id.items_price);
                RelativeLayout optionContainer = (RelativeLayout) convertView.findViewById(R.id.option_container);
                final ImageView optionPrevImage = (ImageView) convertView.findViewById(R.id.option_prev);
                ImageView optionNextImage = (ImageView) convertView.findViewById(R.id.option_next);
                final TextView optionNameText = (TextView) convertView.findViewById(R.id.option_name);
                TextView optionPriceText = (TextView) convertView.findViewById(R.id.option_price);
                TextView singleArtworkText = (TextView) convertView.findViewById(R.id.single_artwork);
                // Only its visibility as inflated is read; it decides whether editText_ gets sized
                // below.
                EditText editText = (EditText) convertView.findViewById(R.id.editText);
                View editText_ = convertView.findViewById(R.id.editText_);

                //name
                nameText.setText(child.getItem().getName());

                //Size name
                if (child.getPrice() > 0) {
                    StringBuilder priceBuilder = new StringBuilder().append("($ ");
                    double priceValue = child.getPrice();
                    java.lang.String formattedPrice;
                    // The price is formatted by a helper class resolved at runtime
                    try {
                        java.lang.Object[] args = new java.lang.Object[1];
                        args[0] = priceValue;
                        // Looks up a class through ClassResolver.resolve and calls its static
                        // method with the double price; the returned String becomes the text
                        // between "($ " and ")".
                        formattedPrice = (java.lang.String) ((java.lang.Class) ClassResolver.resolve(4
                                - TextUtils.lastIndexOf("", '0', 0, 0), 30 - (android.os.Process.myPid() >> 22),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("IconCompatParcelizer", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown inside the called method in
                        // InvocationTargetException. Rethrowing the cause surfaces that exception
                        // itself, and the outer catch passes it on through sneakyThrow. The same
                        // unwrap follows every reflective call below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    priceText.setText(priceBuilder.append(formattedPrice).append(")").toString());
                    priceText.setVisibility(View.VISIBLE);

                } else {
                    priceText.setVisibility(View.GONE);
                }
                // Applies the text style to the row's text views through a runtime-resolved helper
                java.lang.Object fontName = ((java.lang.Class) ClassResolver.resolve(5
                        - (KeyEvent.getMaxKeyCode() >> 16), 30 - View.resolveSize(0, 0),
                        (char) (Color.rgb(0, 0, 0) + 16777216))).getField("read").get(null);
                // The style name read from the static field read is applied with context to all
                // seven text views in one call, so a text view that should share the style must be
                // listed here.
                View[] styledViews = {nameText, priceText, artworkNameText, artworkPriceText, singleArtworkText, optionNameText, optionPriceText};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = styledViews;
                    args[1] = fontName;
                    args[0] = context;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(6
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            30 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The casts assume each view's XML parent is the RowLayout, LinearLayout or
                // RelativeLayout named in the cast; a different parent gives ClassCastException.
                // The margins are set again on each call because the row is newly inflated.
                RowLayout.LayoutParams rowParams = (RowLayout.LayoutParams) rowLayout.getLayoutParams();
                rowParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                rowLayout.setLayoutParams(rowParams);

                // Half of radioWidth, for example 124 px when radioWidth is 249.
                LinearLayout.LayoutParams lpRadioButton = (LinearLayout.LayoutParams) selectRadio.getLayoutParams();
                lpRadioButton.width = radioWidth / 2;
                lpRadioButton.height = radioHeight / 2;
                selectRadio.setLayoutParams(lpRadioButton);

                RowLayout.LayoutParams lpDescription = (RowLayout.LayoutParams) description.getLayoutParams();
                lpDescription.height = arrowHeight;
                // The artwork arrow area gets twice the vertical margin above and below, while the
                // option container further down gets a single margin.
                lpDescription.setMargins(0, verticalMargin * 2, 0, verticalMargin * 2);
                description.setLayoutParams(lpDescription);

                RelativeLayout.LayoutParams lpDescriptionImgHalf = (RelativeLayout.LayoutParams) description_img_half.getLayoutParams();
                lpDescriptionImgHalf.height = arrowHeight / 2;
                description_img_half.setLayoutParams(lpDescriptionImgHalf);

                RelativeLayout.LayoutParams lpNextArtwork = (RelativeLayout.LayoutParams) nextArtworkImage.getLayoutParams();
                lpNextArtwork.height = arrowHeight / 2;
                nextArtworkImage.setLayoutParams(lpNextArtwork);

                RowLayout.LayoutParams lpOptionContainer = (RowLayout.LayoutParams) optionContainer.getLayoutParams();
                lpOptionContainer.height = arrowHeight;
                lpOptionContainer.setMargins(0, verticalMargin, 0, verticalMargin);
                optionContainer.setLayoutParams(lpOptionContainer);

                RelativeLayout.LayoutParams lpOptionPrev = (RelativeLayout.LayoutParams) optionPrevImage.getLayoutParams();
                lpOptionPrev.height = arrowHeight / 2;
                optionPrevImage.setLayoutParams(lpOptionPrev);

                RelativeLayout.LayoutParams lpOptionNext = (RelativeLayout.LayoutParams) optionNextImage.getLayoutParams();
                lpOptionNext.height = arrowHeight / 2;
                optionNextImage.setLayoutParams(lpOptionNext);


                // editText_ is resized only when the inflated layout leaves editText visible;
                // nothing in this method changes that visibility.
                if (editText.getVisibility() == View.VISIBLE) {
                    RowLayout.LayoutParams lp = (RowLayout.LayoutParams) editText_.getLayoutParams();
                    lp.width = arrowWidth / 2;
                    lp.height = arrowHeight / 2;
                    lp.setMargins(0, verticalMargin, 0, 0);
                    editText_.setLayoutParams(lp);
                }

                selectRadio.setVisibility(View.VISIBLE);
                // The tag carries childPosition, which the radio click listener reads back to
                // record which child of the group was picked.
                selectRadio.setTag(childPosition);

                // Sets the content description through a runtime-resolved helper
                java.lang.String itemName = child.getItem().getName();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = itemName;
                    args[0] = nameText;
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0)
                            + 5, 35 - (ViewConfiguration.getScrollBarSize() >> 8), (char) TextUtils.indexOf("", "", 0)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Only for an item named Fries, compared ignoring case, the description is
                // replaced by one built from the item price and its first artwork, so such an item
                // needs at least one artwork. The parts are concatenated exactly as written: price
                // 2.5, artwork Small and artwork price 0.0 give "Friesis2.5Dollars,Smallsize
                // is0.0dollar".
                if (child.getItem().getName().equalsIgnoreCase("Fries")) {
                    java.lang.String friesDescription = child.getItem().getName() +
                            "is" + child.getItem().getPrice() +
                            "Dollars," + child.getItem().getArtworks().get(0).getName() +
                            "size is" + child.getItem().getArtworks().get(0).getPrice() + "dollar";
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = friesDescription;
                        args[0] = nameText;
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                                >> 16) + 5, 35 - (KeyEvent.getMaxKeyCode() >> 16), (char) Color.blue(0)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Holds the artworks this row cycles through. If the item has selected artworks,
                // it keeps only artworks whose names are among them; otherwise it takes all of the
                // item's artworks; otherwise it stays empty. For example, artworks Small, Medium,
                // Large with selection [Large] give [Large]. The listeners below capture this
                // list.
                final ArrayList<NamedAmount> artworkList = new ArrayList<>();
                if (child.getSelectedArtworks() != null && !child.getSelectedArtworks().isEmpty()
                        && child.getItem() != null && child.getItem().getArtworks() != null) {
                    artworkList.addAll(filterSelected(child.getItem().getArtworks(),
                            child.getSelectedArtworks()));
                } else {
                    if (child.getItem() != null && child.getItem().getArtworks() != null) {
                        artworkList.addAll(child.getItem().getArtworks());
                    }
                }

                /**
                 * Sets the visibility of the item according to the number of artworks in the item.
                 */
                if (artworkList.size() == 1) {
                    // With one artwork there is nothing to cycle, so the arrow area is hidden and
                    // a single text shows the artwork. A price of 0 shows the bare name; otherwise
                    // it shows something like "Medium ($1.5)". A NaN price puts "NaN" into the
                    // built string, which hides the text.
                    java.lang.String arts_name = artworkList.get(0).getName();
                    double arts_price = artworkList.get(0).getPrice();
                    java.lang.String item_selected_name_price = arts_name + " ($" + arts_price + ")";
                    if (arts_price == 0) {
                        singleArtworkText.setText(arts_name);
                    } else {
                        singleArtworkText.setText(item_selected_name_price);
                    }
                    if (!item_selected_name_price.contains("NaN")) {
                        singleArtworkText.setVisibility(View.VISIBLE);
                    } else {
                        singleArtworkText.setVisibility(View.GONE);
                    }
                    description.setVisibility(View.GONE);
                } else if (artworkList.size() > 1) {
                    // Two or more artworks show the arrow area instead of the single text; an
                    // empty list hides both.
                    singleArtworkText.setVisibility(View.GONE);
                    description.setVisibility(View.VISIBLE);
                } else {
                    singleArtworkText.setVisibility(View.GONE);
                    description.setVisibility(View.GONE);
                }
                // Both arrow images receive the same description, built from the first of the
                // item's own artworks rather than from artworkList; a first artwork named Small
                // gives "Toggle toSmall".
                if (child.getItem() != null && child.getItem().getArtworks() != null && !child.getItem().getArtworks().isEmpty()) {
                    java.lang.String toggleDescription = "Toggle to" + child.getItem().getArtworks().get(0).getName();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = toggleDescription;
                        args[0] = description_img_half;
                        int classIndex = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                        int classLength = (android.os.Process.myPid() >> 22) + 35;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.String nextToggleDescription = "Toggle to" + child.getItem().getArtworks().get(0).getName();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = nextToggleDescription;
                        args[0] = nextArtworkImage;
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 5, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 35,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Entered only with a non-empty artworkList. That list is drawn from the item's
                // artworks, so the size check below sees a non-empty list and artworkPosition is 0
                // here.
                if (child.getItem() != null && child.getItem().getArtworks() != null && !artworkList.isEmpty()) {
                    int artworkPosition;
                    if (firstPosition < child.getItem().getArtworks().size()) {
                        artworkPosition = 0;
                    } else {
                        child.setClickPosition(-1);
                        artworkPosition = -1;
                    }
                    // The shared maps are keyed by group position. A group that has both a stored
                    // name and a stored price displays them, so an artwork picked with the arrows
                    // survives redraws. A group missing either gets the first artwork displayed
                    // and its name stored, but no price is stored. With empty maps, the first
                    // artwork is displayed without being stored.
                    if (GroupedListFragment.selectedNames != null && GroupedListFragment.selectedPrices != null &&
                            !GroupedListFragment.selectedNames.isEmpty() && !GroupedListFragment.selectedPrices.isEmpty()) {
                        if (GroupedListFragment.selectedNames.get(groupPosition) == null
                                || GroupedListFragment.selectedPrices.get(groupPosition) == null) {
                            GroupedListFragment.selectedNames.put(groupPosition, artworkList.get(artworkPosition > -1 ? artworkPosition : 0).getName());
                            artworkNameText.setText(artworkList.get(artworkPosition > -1 ? artworkPosition : 0).getName());
                            // Double concatenation gives text such as "($ 1.5)" or "($ 2.0)".
                            artworkPriceText.setText(java.lang.String.valueOf("($ " + artworkList.get(artworkPosition <= -1 ? 0 : artworkPosition).getPrice() + ")"));
                        } else {
                            artworkNameText.setText(GroupedListFragment.selectedNames.get(groupPosition));
                            artworkPriceText.setText(GroupedListFragment.selectedPrices.get(groupPosition));
                        }
                    } else {
                        artworkNameText.setText(artworkList.get(artworkPosition > -1 ? artworkPosition : 0).getName());
                        artworkPriceText.setText(java.lang.String.valueOf("($ " + artworkList.get(artworkPosition <= -1 ? 0 : artworkPosition).getPrice() + ")"));
                    }
                }

                // The previous arrow steps the child's click position down by one, and the next
                // arrow below steps it up. Both update the same two texts and the group's stored
                // name and price.
                description_img_half.setOnClickListener(new PreviousClickListener(this, child, artworkNameText, artworkList, groupPosition, artworkPriceText));

                nextArtworkImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Advances only while another artwork remains. With three artworks and
                        // click position 1 it moves to 2, and a further press does nothing. This
                        // click position is the same field the option arrows and the radio set. No
                        // notifyDataSetChanged follows, so only this row's texts change until the
                        // next redraw.
                        int size_click = artworkList != null ? artworkList.size() : -1;
                        int _click_position_next = child.getClickPosition() + 1;
                        if (_click_position_next < size_click) {
                            child.setClickPosition(_click_position_next);
                            artworkNameText.setText(artworkList.get(_click_position_next).getName());
                            GroupedListFragment.selectedNames.put(groupPosition, artworkList.get(_click_position_next).getName());
                            GroupedListFragment.selectedPrices.put(groupPosition, java.lang.String.valueOf("($ " + artworkList.get(_click_position_next).getPrice() + ")"));
                            artworkPriceText.setText(java.lang.String.valueOf("($ " + artworkList.get(_click_position_next).getPrice() + ")"));
                        }
                    }
                });

                /**
                 * If an option group exists on the item, an option group can be selected.
                 */
                final ArrayList<FormOption> optionList = new ArrayList<>();
                // Requires a non-null option group list with at least one element, because the
                // first element is read and cast to OptionGroup; only that first group's options
                // are offered.
                if (child.getItem() != null && child.getItem().getOptionGroups() != null
                        && ((OptionGroup) child.getItem().getOptionGroups().get(0)).getOptions() != null
                        && ((OptionGroup) child.getItem().getOptionGroups().get(0)).getOptions().size() > 0) {
                    optionList.clear();
                    optionList.addAll(((OptionGroup) child.getItem().getOptionGroups().get(0)).getOptions());
                    if (!optionList.isEmpty()) {
                        int click_option_position;
                        // click_option_position is 0 whenever the options are non-empty, which the
                        // enclosing check guarantees.
                        if (firstPosition < ((OptionGroup) child.getItem().getOptionGroups().get(0)).getOptions().size()) {
                            click_option_position = firstPosition;
                        } else {
                            child.setClickPosition(-1);
                            click_option_position = -1;
                        }
                        // If the group already has a stored name, the first option's bare name is
                        // shown, whichever option was stored. Otherwise the first option's name is
                        // stored and shown with its price when the price string is neither empty
                        // nor "0"; for example, Cheese at "0.5" gives "Cheese($ 0.5)".
                        if (GroupedListFragment.selectedNames != null && !GroupedListFragment.selectedNames.isEmpty()) {
                            if (GroupedListFragment.selectedNames.get(groupPosition) != null) {
                                optionNameText.setText(optionList.get(0).getName());
                            } else {
                                GroupedListFragment.selectedNames.put(groupPosition, optionList.get(click_option_position > -1 ? click_option_position : 0).getName());
                                if (click_option_position == -1) {
                                    child.setClickPosition(0);
                                }
                                java.lang.String option_name_text = optionList.get(click_option_position > -1 ? click_option_position : 0).getName();
                                java.lang.String option_price_text = optionList.get(click_option_position <= -1 ? 0 : click_option_position).getPrice();
                                if (option_price_text != null && !TextUtils.isEmpty(option_price_text) && !option_price_text.equals("0")) {
                                    optionNameText.setText(option_name_text + "($ " + option_price_text + ")");
                                } else {
                                    optionNameText.setText(option_name_text);
                                }
                            }
                        } else {
                            // No names are stored yet, so this group's stored name becomes the
                            // first option's name, shown the same way as above.
                            GroupedListFragment.selectedNames.put(groupPosition, optionList.get(click_option_position > -1 ? click_option_position : 0).getName());
                            if (click_option_position == -1) {
                                child.setClickPosition(0);
                            }
                            java.lang.String option_name_text = optionList.get(click_option_position > -1 ? click_option_position : 0).getName();
                            java.lang.String option_price_text = optionList.get(click_option_position <= -1 ? 0 : click_option_position).getPrice();
                            if (option_price_text != null && !TextUtils.isEmpty(option_price_text) && !option_price_text.equals("0")) {
                                optionNameText.setText(option_name_text + "($ " + option_price_text + ")");
                            } else {
                                optionNameText.setText(option_name_text);
                            }
                        }
                    }

                }

                /**
                 * It is used to show or hide the arrows and detect clicks
                 */
                if (child.getItem() != null && child.getItem().getOptionGroups() != null
                        && ((OptionGroup) child.getItem().getOptionGroups().get(0)).getOptions() != null
                        && ((OptionGroup) child.getItem().getOptionGroups().get(0)).getOptions().size() > 0) {
                    // This block runs after the one above and can overwrite optionNameText, so its
                    // text is what the row ends up showing whenever one of its branches sets it.
                    optionContainer.setVisibility(View.VISIBLE);
                    // arrowState holds a single "arrowPosition" entry and clickState a single
                    // "clickPosition" entry for the whole list, not one per group. Until an option
                    // arrow is pressed the arrow entry is null, and each drawn row shows its first
                    // option and resets the shared position to 0.
                    if (GroupedListFragment.arrowState.get("arrowPosition") == null) {
                        child.setClickPosition(0);
                        GroupedListFragment.clickState.put("clickPosition", firstPosition);
                        //If the option has a price, it is shown next to the option name
                        if (optionList.get(0).getPrice() != null && !optionList.get(0).getPrice().equals("0") &&
                                !optionList.get(0).getPrice().equals("")) {
                            StringBuilder options_name = new StringBuilder().append(optionList.get(0).getName()).append("(");
                            // The option price is a String parsed to Double and passed to a
                            // one-argument method of the reflected class. The row then shows name
                            // + "(" + result + ")". A non-numeric price string throws
                            // NumberFormatException out of getChildView.
                            java.lang.Double option_price_ = java.lang.Double.parseDouble(optionList.get(0).getPrice());
                            java.lang.String formattedPrice;
                            try {
                                java.lang.Object[] args = {option_price_};
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                formattedPrice = (java.lang.String) ((java.lang.Class) ClassResolver.resolve((uptimeMillis
                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 30,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                        java.lang.Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            optionNameText.setText(options_name.append(formattedPrice).append(")").toString());
                        } else {
                            optionNameText.setText(optionList.get(0).getName());
                        }
                        // Reads the first entry of artworkList, so a row with options needs at
                        // least one artwork on this path. The group's stored name becomes that
                        // artwork's name, or the first option's name when the artwork name is
                        // empty.
                        if (!artworkList.get(0).getName().equals("")) {
                            GroupedListFragment.selectedNames.put(groupPosition, artworkList.get(0).getName());
                        } else {
                            GroupedListFragment.selectedNames.put(groupPosition, optionList.get(0).getName());
                        }

                    } else if (GroupedListFragment.arrowState.get("arrowPosition").equals("right")) {
                        // After a next-arrow press, every redrawn row with more options than the
                        // shared position shows the option at that position, and a row with fewer
                        // options keeps the text set above. No lower bound is checked, because the
                        // next arrow only stores positions of 1 or more.
                        int size_option_click = optionList.size();
                        int option_click = GroupedListFragment.clickState.get("clickPosition").intValue();
                        if (option_click < size_option_click) {
                            child.setClickPosition(option_click);
                            if (optionList.get(option_click).getPrice() != null && !optionList.get(option_click).getPrice().equals("0") &&
                                    !optionList.get(option_click).getPrice().equals("")) {
                                StringBuilder options_name = new StringBuilder().append(optionList.get(option_click).getName()).append("(");
                                java.lang.Double option_price_ = java.lang.Double.parseDouble(optionList.get(option_click).getPrice());
                                java.lang.String formattedPrice;
                                try {
                                    java.lang.Object[] args = {option_price_};
                                    formattedPrice = (java.lang.String) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("",
                                            "", 0, 0) + 5, 30 - Color.argb(0, 0, 0, 0), (char) Color.blue(0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                optionNameText.setText(options_name.append(formattedPrice).append(")").toString());
                            } else {
                                optionNameText.setText(optionList.get(option_click).getName());
                            }
                            // Storing the option name as the group's name makes the collapsed
                            // header summary show this option.
                            GroupedListFragment.selectedNames.put(groupPosition, optionList.get(option_click).getName());
                        }
                    } else if (GroupedListFragment.arrowState.get("arrowPosition").equals("left")) {

                        // After a left-arrow press, the stored position is re-applied whenever it
                        // is zero or more and within this row's options.
                        int option_click = GroupedListFragment.clickState.get("clickPosition").intValue();
                        if (option_click > -1 && option_click < optionList.size()) {
                            child.setClickPosition(option_click);
                            if (optionList.get(option_click).getPrice() != null && !optionList.get(option_click).getPrice().equals("0") &&
                                    !optionList.get(option_click).getPrice().equals("")) {
                                StringBuilder options_name = new StringBuilder().append(optionList.get(option_click).getName()).append("(");
                                java.lang.Double option_price_ = java.lang.Double.parseDouble(optionList.get(option_click).getPrice());
                                java.lang.String formattedPrice;
                                try {
                                    java.lang.Object[] args = {option_price_};
                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                    formattedPrice = (java.lang.String) ((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                            TextUtils.indexOf("", "", 0, 0) + 30,
                                            (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                optionNameText.setText(options_name.append(formattedPrice).append(")").toString());
                            } else {
                                optionNameText.setText(optionList.get(option_click).getName());
                            }
                            GroupedListFragment.selectedNames.put(groupPosition, optionList.get(option_click).getName());
                        }
                    }
                } else {
                    // Rows whose item has no options hide the option arrows, though the listeners
                    // below are still attached to them.
                    optionContainer.setVisibility(View.GONE);
                }

                // Steps back from the shared clickState position, not from this row's own
                // position, and does nothing at 0. The shared position must index into this row's
                // optionList. The listener records "left", the new position, the option name and
                // this child as the group's selection. notifyDataSetChanged then redraws every
                // row, so the "left" branch above reapplies the position.
                optionPrevImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            int option_click = GroupedListFragment.clickState.get("clickPosition").intValue() - 1;
                            if (option_click > -1) {
                                child.setClickPosition(option_click);
                                if (optionList.get(option_click).getPrice() != null && !optionList.get(option_click).getPrice().equals("0") &&
                                        !optionList.get(option_click).getPrice().equals("")) {
                                    StringBuilder options_name = new StringBuilder().append(optionList.get(option_click).getName()).append("(");
                                    java.lang.Double option_price_ = java.lang.Double.parseDouble(optionList.get(option_click).getPrice());
                                    java.lang.String formattedPrice;
                                    try {
                                        java.lang.Object[] args = {option_price_};
                                        formattedPrice = (java.lang.String) ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0,
                                                0) + 5, View.MeasureSpec.getMode(0) + 30,
                                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                java.lang.Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    optionNameText.setText(options_name.append(formattedPrice).append(")").toString());
                                } else {
                                    optionNameText.setText(optionList.get(option_click).getName());
                                }
                                // These four writes must come before notifyDataSetChanged, because
                                // the redraw reads them back to choose each row's option text,
                                // radio state and header summary.
                                GroupedListFragment.arrowState.put("arrowPosition", "left");
                                GroupedListFragment.clickState.put("clickPosition", option_click);
                                GroupedListFragment.selectedNames.put(groupPosition, optionList.get(option_click).getName());
                                GroupedListFragment.selectedChildren.put(groupPosition, childPosition);
                                notifyDataSetChanged();
                            }
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }
                });
                // Mirrors the previous arrow, advancing the shared position while it stays below
                // this row's option count. With 3 options it goes 0 to 1 to 2 and then stops. It
                // records "right", and the redraw takes the "right" branch above.
                optionNextImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            int size_option_click = optionList != null ? optionList.size() : -1;
                            int option_click = GroupedListFragment.clickState.get("clickPosition").intValue() + 1;
                            if (option_click < size_option_click) {
                                child.setClickPosition(option_click);
                                if (optionList.get(option_click).getPrice() != null && !optionList.get(option_click).getPrice().equals("0") &&
                                        !optionList.get(option_click).getPrice().equals("")) {
                                    StringBuilder options_name = new StringBuilder().append(optionList.get(option_click).getName()).append("(");
                                    java.lang.Double option_price_ = java.lang.Double.parseDouble(optionList.get(option_click).getPrice());
                                    java.lang.String formattedPrice;
                                    try {
                                        java.lang.Object[] args = {option_price_};
                                        int classIndex = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        int classLength = 30 - Color.green(0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        formattedPrice = (java.lang.String) ((java.lang.Class) ClassResolver.resolve(classIndex,
                                                classLength,
                                                (char) (1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                java.lang.Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    optionNameText.setText(options_name.append(formattedPrice).append(")").toString());
                                } else {
                                    optionNameText.setText(optionList.get(option_click).getName());
                                }
                                GroupedListFragment.arrowState.put("arrowPosition", "right");
                                GroupedListFragment.clickState.put("clickPosition", option_click);
                                GroupedListFragment.selectedNames.put(groupPosition, optionList.get(option_click).getName());
                                GroupedListFragment.selectedChildren.put(groupPosition, childPosition);
                                notifyDataSetChanged();
                            }
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }
                });

                // The radio reflects the group's stored child. Comparing childPosition with the
                // boxed value unboxes it, so only the row at the stored position is checked. With
                // an empty map the radio keeps its inflated state, and any failure here is only
                // logged.
                try {
                    if (GroupedListFragment.selectedChildren != null && GroupedListFragment.selectedChildren.size() > 0) {
                        if (GroupedListFragment.selectedChildren.get(groupPosition) != null) {
                            selectRadio.setChecked(childPosition == GroupedListFragment.selectedChildren.get(groupPosition));
                        } else {
                            selectRadio.setChecked(false);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                selectRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records this row as the group's chosen child, using the tag set when the
                        // row was built.
                        GroupedListFragment.selectedChildren.put(groupPosition, (Integer) v.getTag());
                        int size_click = artworkList != null ? artworkList.size() : -1;
                        // Besides selecting, a click advances the shared click position by one
                        // while another artwork remains and stores that artwork's name for the
                        // group. For example, artworks Small and Medium at position 0 store
                        // Medium.
                        int _click_position_next = child.getClickPosition() + 1;
                        if (_click_position_next < size_click) {
                            child.setClickPosition(_click_position_next);
                            GroupedListFragment.selectedNames.put(groupPosition, artworkList.get(_click_position_next).getName());
                        }
                        // The redraw unchecks the other radios in the group, since each row
                        // compares its position with the one just stored.
                        notifyDataSetChanged();
                    }
                });

            } else {
                /**
                 * It is a custom view and only include an memo
                 */
                LayoutInflater layoutInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A memo row holds only a text field plus either a hint or an add-child area, and
                // it uses none of the item-row state above.
                convertView = layoutInflater.inflate(R.r_id.child_memo, null);
                EditText memoText = (EditText) convertView.findViewById(R.id.EditText);
                View memoHint = convertView.findViewById(R.id.EditText_);
                LinearLayout CustomAddChildLayout = (LinearLayout) convertView.findViewById(R.id.add_child_layout);

                float scrollFriction = ViewConfiguration.getScrollFriction();
                java.lang.Object fontName = ((java.lang.Class) ClassResolver.resolve((scrollFriction
                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4, android.os.Process.getGidForName("") + 31,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getField("read").get(null);
                // Only the memo field gets the style, through the same field and method pattern as
                // the item row.
                View[] styledViews = {memoText};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = styledViews;
                    args[1] = fontName;
                    args[0] = context;
                    ((java.lang.Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0,
                            0) + 5, ExpandableListView.getPackedPositionType(0L) + 30,
                            (char) View.MeasureSpec.getSize(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Memo text is kept in the shared memoTexts map under the item id as a String, so
                // it survives the row being rebuilt on each redraw. It is restored before the
                // watcher is attached, so the restore does not call back into the map.
                final java.lang.String memoKey = java.lang.String.valueOf(child.getItemId());
                if (GroupedListFragment.memoTexts.containsKey(memoKey)) {
                    memoText.setText(GroupedListFragment.memoTexts.get(memoKey));
                }
                memoText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Stores the full text on every change, so the map always holds the latest
                        // text; clearing the field stores an empty string rather than removing the
                        // key.
                        GroupedListFragment.memoTexts.put(memoKey, s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // When adding children is enabled the add-child area replaces the hint; otherwise
                // the hint shows and the add-child area is hidden.
                if (addChildEnabled) {
                    memoHint.setVisibility(View.GONE);
                    CustomAddChildLayout.setVisibility(View.VISIBLE);
                } else {
                    CustomAddChildLayout.setVisibility(View.GONE);
                    memoHint.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts every item in the slot, memo children included; an out-of-range group position
        // throws IndexOutOfBoundsException.
        return this.groups.get(groupPosition).getItems().size();
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);

    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    /**
     * Group ids are the group positions, matching the position-based child ids.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Unlike getChildView, this reuses convertView when one is given, so each call sets again the
     * texts, arrow icon, editText_ visibility, margins and styles a recycled header could carry.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        try {
            MenuItemSlot lb = (MenuItemSlot) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(
                        R.r_id.group_item, null);
            }
            RelativeLayout arts_main = (RelativeLayout) convertView.findViewById(R.id.row_container);

            TextView item_group_name_text = (TextView) convertView.findViewById(R.id.group_name);
            TextView temp = (TextView) convertView.findViewById(R.id.group_summary);
            TextView options_group_text = (TextView) convertView.findViewById(R.id.group_options);
            ImageView optionsImageBackIV = (ImageView) convertView.findViewById(R.id.group_arrow);
            View editText_ = convertView.findViewById(R.id.editText_);
            item_group_name_text.setText(lb.getName());
            options_group_text.setText(lb.getOptionsText());
            // The flag passed is the inverse of isExpanded. A collapsed group shows "item -
            // choice" under its name, and an expanded group hides that summary because its
            // children are on screen.
            updateSelectionSummary(!isExpanded, temp, groupPosition);
            // A collapsed header shows the options text and editText_ with the din_collapse_white
            // icon; an expanded one hides editText_ and shows din_expand_white.
            if (!isExpanded) {
                options_group_text.setVisibility(View.VISIBLE);
                editText_.setVisibility(View.VISIBLE);
                optionsImageBackIV.setImageResource(R.drawable.din_collapse_white);
                item_group_name_text.setText(lb.getName());
                options_group_text.setText(lb.getOptionsText());
            } else {
                editText_.setVisibility(View.GONE);

                optionsImageBackIV.setImageResource(R.drawable.din_expand_white);
            }

            //Sets the layout parameter size of the view to the screen size
            RelativeLayout.LayoutParams rowParams = (RelativeLayout.LayoutParams) arts_main.getLayoutParams();
            // Margins come from the screen-derived values, as in the child rows.
            rowParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            arts_main.setLayoutParams(rowParams);

            // Applies the text styles through a runtime-resolved helper
            float minVolume = AudioTrack.getMinVolume();
            // This first style name comes from a static field other than read and is applied to
            // the title, options and summary texts. The options and summary texts are then passed
            // again with the style from the field read.
            java.lang.Object titleFont = ((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F
                    ? 1 : minVolume == 0.0F ? 0 : -1) + 5, 30 - View.MeasureSpec.getSize(0),
                    (char) ExpandableListView.getPackedPositionType(0L)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] titleViews = {item_group_name_text, options_group_text, temp};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleFont;
                args[0] = context;
                ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L)
                        + 5, 30 - Gravity.getAbsoluteGravity(0, 0), (char) (android.os.Process.myTid() >> 22)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object bodyFont = ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getMode(0)
                    + 5, 30 - TextUtils.getOffsetBefore("", 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                    .getField("read").get(null);
            View[] bodyViews = {options_group_text, temp};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = bodyViews;
                args[1] = bodyFont;
                args[0] = context;
                int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                int classLength = android.os.Process.getGidForName("") + 31;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassResolver.resolve(classIndex, classLength,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The title colour comes from the group_title resource on every call, because a
            // recycled header keeps whatever colour it had.
            item_group_name_text.setTextColor(context.getResources().getColor(R.color.group_title));

            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) item_group_name_text.getLayoutParams();
            // Each margin is multiplied by zero, so the title has no margins.
            lp1.setMargins(horizontalMargin * 0, verticalMargin * 0, horizontalMargin * 0, verticalMargin * 0);
            item_group_name_text.setLayoutParams(lp1);

            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) options_group_text.getLayoutParams();
            // The options text gets half the vertical margin above and below; with verticalMargin
            // 16 that is 8 px each.
            lp2.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            options_group_text.setLayoutParams(lp2);

            RelativeLayout.LayoutParams lpMemo1_1_1 = (RelativeLayout.LayoutParams) temp.getLayoutParams();
            lpMemo1_1_1.setMargins(0, verticalMargin / 2, 0, verticalMargin * 2);
            temp.setLayoutParams(lpMemo1_1_1);

            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) optionsImageBackIV.getLayoutParams();
            // The arrow image uses fixed pixel values, an 8 px top margin and a 50 by 50 px size,
            // not the screen-derived sizes.
            imageParams.setMargins(horizontalMargin * 0, 8, horizontalMargin * 0, verticalMargin * 0);
            imageParams.width = 50;
            imageParams.height = 50;
            optionsImageBackIV.setLayoutParams(imageParams);

            // The row container's description is the options text followed directly by "item";
            // options text "Large" gives "Largeitem".
            java.lang.String GroupView_ = lb.getOptionsText() + "item";
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = GroupView_;
                args[0] = arts_main;
                ((java.lang.Class) ClassResolver.resolve(5 - TextUtils.getCapsMode("", 0, 0),
                        35 - Gravity.getAbsoluteGravity(0, 0), (char) View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return convertView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Every child reports itself selectable, memo rows included, so the list view delivers click
     * events for all of them.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface ArrowListener {
        void onUp();

        void onDown();
    }

    /**
     * Builds the header summary from the group's stored child and stored name. The item name and
     * the stored name are both trimmed and joined with " - ": item " Burger " with stored name
     * "Large" gives "Burger - Large", and with no stored name it gives just "Burger".
     */
    void updateSelectionSummary(boolean isExpand, TextView temp, int groupPosition) {
        try {
            if (!isExpand) {
                temp.setVisibility(View.GONE);
            } else if (GroupedListFragment.selectedChildren != null && GroupedListFragment.selectedChildren.size() > 0) {
                if (GroupedListFragment.selectedChildren.containsKey(groupPosition)) {
                    int click_position = GroupedListFragment.selectedChildren.get(groupPosition);
                    java.lang.String item_name = groups.get(groupPosition).getItems().get(click_position).getItem().getName();
                    java.lang.String options_name = "";
                    if ((groups.get(groupPosition).getItems().get(click_position).getItem().getArtworks() != null && groups.get(groupPosition).getItems().get(click_position).getItem().getArtworks().size() > 0) ||
                            (groups.get(groupPosition).getItems().get(click_position).getItem().getOptionGroups() != null && groups.get(groupPosition).getItems().get(click_position).getItem().getOptionGroups().size() > 0)) {
                        // The stored name is used only when the chosen item has artworks or option
                        // groups; otherwise options_name stays empty and only the item name is
                        // shown.
                        options_name = GroupedListFragment.selectedNames.get(groupPosition);
                    }

                    if (options_name == null || TextUtils.isEmpty(options_name)) {
                        item_name = item_name.trim();
                        temp.setText(item_name);
                    } else {
                        item_name = item_name.trim();
                        options_name = options_name.trim();
                        temp.setText(item_name + " - " + options_name);
                    }
                    temp.setVisibility(View.VISIBLE);

                } else {
                    temp.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            // Any exception, such as a stored child position beyond the group's items, hides the
            // summary instead of failing the header redraw.
            e.printStackTrace();
            temp.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the order of arts rather than the order of the selection, and matches names with
     * String.equals through contains. Duplicate artworks are all kept, and a null or empty input
     * on either side gives an empty list.
     */
    private ArrayList<NamedAmount> filterSelected(ArrayList<NamedAmount> arts, List<java.lang.String> selectedArts) {
        ArrayList<NamedAmount> result = new ArrayList<>();
        if (arts != null && arts.size() > 0 && selectedArts != null && selectedArts.size() > 0) {
            for (int i = 0; i < arts.size(); i++) {
                if (selectedArts.contains(arts.get(i).getName())) {
                    result.add(arts.get(i));
                }
            }
        }

        return result;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the throw.
        // Erasure makes the cast do nothing at runtime, so the original throwable propagates with
        // its type and stack trace. The return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
