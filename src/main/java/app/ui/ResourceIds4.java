/*
 * Declares resource identifier constants as static fields of nested holder classes; there are no
 * methods and no instances. Each id has the hex form 0x7fTTEEEE or 0x01TTEEEE, where TT is the
 * type byte and EEEE the entry index, and most holders keep a single type byte. Values arrive in
 * three ways: inline literals, which are compile-time constants; static initializer blocks, which
 * run when a holder is first initialized; and copies read from another class,
 * AppResources.MediaItem for MediaItem and QueueItem for Styleable. QueueItem builds int[] tables
 * of ids in strictly ascending order, and Styleable holds references to those same arrays. Simple
 * names such as read and write recur across holders with different values or types, so a field is
 * only identified by holder plus name.
 */
package app.ui;

/**
 * Resource ids, grouped by resource type. Each field is named after the entry index of its id
 * within the type.
 */
/**
 * Holds int constants in the nested MediaItem class. The outer class is final, so it cannot be
 * subclassed to add or shadow constants.
 */
// Nested holder classes whose static fields hold resource identifier constants,
// grouped by the resource type byte of their identifiers (0x7fTT....).
// Integer constants that stand for resource identifiers.
/**
 * Resource identifier constants.
 */
/**
 * Holder for constants only. It declares nothing at this level, so every value is reached through
 * the nested class below.
 */
// Resource identifier constants.
public final class ResourceIds4 {
    /**
     * Groups three ids of type 0x01 and gives each a second name. The alias
     * MediaBrowserCompat$CustomActionResultReceiver holds the same number as entry02a, read
     * matches entry028 and write matches entry027. All six fields are literal constants, so their
     * values are copied into any class that reads them at compile time. After a change here, such
     * a class sees the new value only once it is recompiled.
     */
    public static final class Attr {
        /**
         * 2130772010 − 0x7f010000 (2130771968) = 42 = 0x2a, so the value is 0x7f01002a, which is
         * the hex in the field name; entry028 and entry027 follow the same rule with 40 and 39.
         */
        public static final int entry02a = 2130772010;
        public static final int entry028 = 2130772008;
        public static final int entry027 = 2130772007;

        /**
         * Holds the same 2130772010 as entry02a, so a comparison against either name gives the
         * same result. The pair stays equal only while both lines are edited together.
         */
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130772010;
        /**
         * read is 0x7f010028 and write is 0x7f010027. Color, Layout, Token, MediaItem and
         * QueueItem have fields with these names that hold other ids or int[] tables, so Attr.read
         * and Color.read are different numbers.
         */
        public static final int read = 2130772008;
        public static final int write = 2130772007;
    }

    /**
     * Holds entries of type 0x03. Subtracting 0x7f030000 (2130903040) from a value gives the hex
     * suffix of its name: 2130903174 − 2130903040 = 134 = 0x86 for entry086. The declaration order
     * follows neither index nor value, so a field is found by name, not by position.
     */
    public static final class Layout {
        public static final int entry086 = 2130903174;
        public static final int entry0fd = 2130903293;
        public static final int entry084 = 2130903172;
        public static final int entry088 = 2130903176;
        public static final int entry0d3 = 2130903251;
        public static final int entry002 = 2130903042;
        public static final int entry0d4 = 2130903252;
        /**
         * entry000 is exactly 0x7f030000, index 0 and the lowest value among the entryNNN fields.
         * The highest is entry0fd at 2130903293, which is 0x7f0300fd.
         */
        public static final int entry000 = 2130903040;
        /**
         * entry029, entry02a and entry02b, declared apart, hold the consecutive ids 2130903081 to
         * 2130903083; entry02f and entry031 follow at 2130903087 and 2130903089.
         */
        public static final int entry02a = 2130903082;
        public static final int entry01d = 2130903069;
        public static final int entry029 = 2130903081;
        public static final int entry05a = 2130903130;
        public static final int entry008 = 2130903048;
        public static final int entry020 = 2130903072;
        public static final int entry04b = 2130903115;
        public static final int entry031 = 2130903089;
        /**
         * Layout.entry02f (0x7f03002f) and Type05.entry02f (0x7f05002f) share a name and an index.
         * Because their type bytes differ they are 2 × 65536 = 131072 apart, 2131034159 −
         * 2130903087.
         */
        public static final int entry02f = 2130903087;
        public static final int entry0d6 = 2130903254;
        public static final int entry080 = 2130903168;
        public static final int entry05c = 2130903132;
        public static final int entry085 = 2130903173;
        public static final int entry02b = 2130903083;
        public static final int entry007 = 2130903047;
        public static final int entry001 = 2130903041;
        public static final int entry0e5 = 2130903269;
        public static final int entry07f = 2130903167;
        public static final int entry0e6 = 2130903270;
        public static final int entry003 = 2130903043;

        /**
         * Unlike the entryNNN fields above it, write is not a type 0x03 id: 2130969192 is
         * 0x7f040268. That is the same value as Type04.entry268 and the only element of
         * QueueItem.setCustomSelectionActionModeCallback. The type byte therefore has to be read
         * from the value, not from the holder.
         */
        public static final int write = 2130969192;
    }

    /**
     * Holds the single type 0x04 entry: 2130969192 − 0x7f040000 (2130968576) = 616 = 0x268. Type
     * 0x04 is also the type of every element of QueueItem's tables whose top byte is 0x7f. Those
     * elements run from 0x7f040000 up to 0x7f04032b.
     */
    public static final class Type04 {
        public static final int entry268 = 2130969192;
    }

    /**
     * Holds type 0x05 ids as literal constants named by entry index. entry02f is 2131034159, which
     * is 0x7f050000 (2131034112) plus 47, and 47 is 0x2f. Indices here run from entry006
     * (0x7f050006) to entry09a (0x7f05009a), in no sorted order. A new field takes its name from
     * its own value by the same subtraction, so that names and values stay in step.
     */
    public static final class Type05 {
        public static final int entry02f = 2131034159;
        /**
         * entry03a is 0x7f05003a, 58 past the base. Type06 also declares an entry03a, which holds
         * 0x7f06003a; the two fields share a name but sit in different holders and hold different
         * values.
         */
        public static final int entry03a = 2131034170;
        public static final int entry02a = 2131034154;
        public static final int entry030 = 2131034160;
        public static final int entry035 = 2131034165;
        public static final int entry006 = 2131034118;
        public static final int entry034 = 2131034164;
        public static final int entry036 = 2131034166;
        public static final int entry010 = 2131034128;
        public static final int entry01a = 2131034138;
        public static final int entry015 = 2131034133;
        public static final int entry016 = 2131034134;
        public static final int entry01e = 2131034142;
        public static final int entry01b = 2131034139;
        public static final int entry01c = 2131034140;
        public static final int entry020 = 2131034144;
        public static final int entry022 = 2131034146;
        public static final int entry01d = 2131034141;
        public static final int entry033 = 2131034163;
        public static final int entry028 = 2131034152;
        public static final int entry02d = 2131034157;
        public static final int entry029 = 2131034153;
        public static final int entry021 = 2131034145;
        public static final int entry008 = 2131034120;
        public static final int entry014 = 2131034132;
        public static final int entry063 = 2131034211;
        public static final int entry069 = 2131034217;
        public static final int entry07e = 2131034238;
        public static final int entry097 = 2131034263;
        public static final int entry09a = 2131034266;
        public static final int entry096 = 2131034262;
        public static final int entry039 = 2131034169;
        public static final int entry03f = 2131034175;
        public static final int entry049 = 2131034185;
        public static final int entry024 = 2131034148;
        public static final int entry091 = 2131034257;
        public static final int entry062 = 2131034210;
        public static final int entry08c = 2131034252;
        public static final int entry094 = 2131034260;
        public static final int entry08a = 2131034250;
        public static final int entry08d = 2131034253;
        public static final int entry077 = 2131034231;
        public static final int entry03d = 2131034173;
        public static final int entry042 = 2131034178;
        public static final int entry045 = 2131034181;
        public static final int entry038 = 2131034168;
        public static final int entry067 = 2131034215;
        public static final int entry068 = 2131034216;
        public static final int entry03e = 2131034174;
        public static final int entry03c = 2131034172;
        public static final int entry066 = 2131034214;
        public static final int entry073 = 2131034227;
        public static final int entry07a = 2131034234;
        public static final int entry06e = 2131034222;
        public static final int entry08b = 2131034251;
        public static final int entry079 = 2131034233;
        public static final int entry07b = 2131034235;
        public static final int entry07f = 2131034239;
        public static final int entry06d = 2131034221;
        public static final int entry040 = 2131034176;
        public static final int entry041 = 2131034177;
        public static final int entry080 = 2131034240;
        public static final int entry07d = 2131034237;
        public static final int entry04e = 2131034190;
        public static final int entry08e = 2131034254;
        public static final int entry047 = 2131034183;
        public static final int entry06c = 2131034220;
        public static final int entry056 = 2131034198;
        public static final int entry055 = 2131034197;
        public static final int entry05f = 2131034207;
        public static final int entry092 = 2131034258;
        public static final int entry05d = 2131034205;
        public static final int entry046 = 2131034182;
        public static final int entry05e = 2131034206;
        public static final int entry059 = 2131034201;
        public static final int entry06b = 2131034219;
        public static final int entry04d = 2131034189;
        public static final int entry075 = 2131034229;
        public static final int entry076 = 2131034230;

        /**
         * These three follow the same naming rule as the rest: 2131034249 − 2131034112 = 137 =
         * 0x89, 2131034171 − 2131034112 = 59 = 0x3b, and 2131034127 − 2131034112 = 15 = 0x0f.
         */
        public static final int entry089 = 2131034249;
        public static final int entry03b = 2131034171;
        public static final int entry00f = 2131034127;
    }

    /**
     * Holds type 0x06 ids named by entry index: entry11c is 2131099932, and 2131099932 −
     * 0x7f060000 (2131099648) = 284 = 0x11c. Each is a literal static final int, so any of them
     * may serve as a switch case label or an annotation value. Fields assigned inside a static
     * block, such as most of those in Type0a and Type0c, cannot.
     */
    public static final class Type06 {
        public static final int entry11c = 2131099932;
        public static final int entry12e = 2131099950;
        public static final int entry0f6 = 2131099894;
        public static final int entry10c = 2131099916;
        public static final int entry10a = 2131099914;
        /**
         * entry03a here is 2131099706, which is 0x7f06003a, while Type05.entry03a is 2131034170.
         * Same index, different type byte, a difference of exactly 65536.
         */
        public static final int entry03a = 2131099706;
        public static final int entry117 = 2131099927;
        public static final int entry125 = 2131099941;
        /**
         * entry01f (2131099679 = 0x7f06001f) is the lowest index in this holder.
         */
        public static final int entry01f = 2131099679;
        public static final int entry0ab = 2131099819;
        public static final int entry098 = 2131099800;
        public static final int entry096 = 2131099798;
        public static final int entry0b6 = 2131099830;
        public static final int entry07a = 2131099770;
        public static final int entry0b0 = 2131099824;
        public static final int entry0b9 = 2131099833;
        public static final int entry0b3 = 2131099827;
        public static final int entry0ba = 2131099834;
        public static final int entry10b = 2131099915;
        public static final int entry106 = 2131099910;
        public static final int entry0bc = 2131099836;
        public static final int entry0d7 = 2131099863;
        public static final int entry0b5 = 2131099829;
        public static final int entry032 = 2131099698;
        public static final int entry052 = 2131099730;
        public static final int entry138 = 2131099960;
        public static final int entry11f = 2131099935;
        public static final int entry155 = 2131099989;
        public static final int entry163 = 2131100003;
        public static final int entry0c9 = 2131099849;
        /**
         * entry186 (2131100038 − 2131099648 = 390 = 0x186) is the highest index in this holder.
         */
        public static final int entry186 = 2131100038;
        public static final int entry149 = 2131099977;
        public static final int entry157 = 2131099991;
        public static final int entry158 = 2131099992;
        public static final int entry139 = 2131099961;
        public static final int entry143 = 2131099971;
        public static final int entry153 = 2131099987;
        public static final int entry156 = 2131099990;
        public static final int entry15f = 2131099999;
        public static final int entry167 = 2131100007;
        public static final int entry159 = 2131099993;
        public static final int entry161 = 2131100001;
        public static final int entry177 = 2131100023;
        public static final int entry15b = 2131099995;
        public static final int entry184 = 2131100036;
        public static final int entry172 = 2131100018;
        public static final int entry160 = 2131100000;

        /**
         * Both values stay inside the type 0x06 block: 2131100006 is 0x7f060166 and 2131099687 is
         * 0x7f060027.
         */
        public static final int entry166 = 2131100006;
        public static final int entry027 = 2131099687;
    }

    /**
     * Holds twelve type 0x07 ids; entry07d is 2131165309, which is 0x7f070000 (2131165184) plus
     * 125 (0x7d). Four of them, entry1aa to entry1ad, are the consecutive ids 2131165610 to
     * 2131165613, and entry1c9 and entry1ca form another adjacent pair.
     */
    public static final class Type07 {
        public static final int entry07d = 2131165309;
        public static final int entry0c9 = 2131165385;
        public static final int entry17f = 2131165567;
        public static final int entry1ab = 2131165611;
        public static final int entry1aa = 2131165610;
        public static final int entry1ad = 2131165613;
        public static final int entry1ac = 2131165612;
        /**
         * entry1ca (2131165642 − 2131165184 = 458 = 0x1ca) is the highest index in this holder,
         * one above entry1c9.
         */
        public static final int entry1c9 = 2131165641;
        public static final int entry1ca = 2131165642;
        public static final int entry0c8 = 2131165384;
        public static final int entry091 = 2131165329;
        public static final int entry17e = 2131165566;
    }

    /**
     * Binds several hundred ids. Most are blank finals copied from AppResources.MediaItem by the
     * static block below; the rest have literal values of type 0x09. The copied fields are not
     * compile-time constants: each read goes through the field, and the first read initializes
     * this holder. Java requires each blank final to be assigned exactly once in that block, and
     * it forbids assigning a field that already has an initializer.
     */
    public static final class MediaItem {
        /**
         * Receives its value from AppResources.MediaItem.setCircularRevealScrimColor when the
         * static block runs. After that it cannot change, because it is final.
         */
        public static final int setCircularRevealScrimColor;
        public static final int setClipToPadding;
        public static final int setClockwise;
        public static final int setCollapseContentDescription;
        public static final int setCollapseIcon;
        public static final int setCollapsible;
        public static final int setColorDisabled;
        public static final int setColorDisabledResId;
        public static final int setColorNormal;
        public static final int setColorNormalResId;
        public static final int setColorPressed;
        public static final int setColorPressedResId;
        public static final int setColorRipple;
        /**
         * 2131298491 − 0x7f090000 (2131296256) = 2235 = 0x8bb, so this literal is 0x7f0908bb.
         * setElevationCompat (0x7f0908b9), setHideAnimation (0x7f0908ba), this field,
         * setIndeterminate (0x7f0908bc) and setLabelText (0x7f0908bd) form a run of five adjacent
         * ids, although they are declared far apart.
         */
        public static final int setColorRippleResId = 2131298491;
        public static final int setColorScheme;
        public static final int setColorSchemeColors;
        public static final int setColorSchemeResources;
        public static final int setColors;
        public static final int setColumnWidth;
        public static final int setCompatElevation;
        public static final int setCompatElevationResource;
        public static final int setCompatHoveredFocusedTranslationZ;
        public static final int setCompatHoveredFocusedTranslationZResource;
        public static final int setCompatPressedTranslationZ;
        public static final int setCompatPressedTranslationZResource;
        public static final int setCompoundDrawables;
        public static final int setCompoundDrawablesRelative;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int setCompoundDrawablesWithIntrinsicBounds;
        public static final int setConnectionParametersForRequest;
        public static final int setConnectionRequest;
        public static final int setConstraintSet;
        public static final int setContentHeight;
        public static final int setContentId;
        public static final int setContentInsetEndWithActions;
        public static final int setContentInsetStartWithNavigation;
        public static final int setContentInsetsAbsolute;
        public static final int setContentInsetsRelative;
        public static final int setContentPadding;
        public static final int setContentView;
        public static final int setConverter;
        public static final int setCounterEnabled;
        public static final int setCounterMaxLength;
        public static final int setCradleVerticalOffset;
        public static final int setCronetEngine;
        public static final int setCurlCommandLogger;
        public static final int setCurlLoggingEnabled;
        public static final int setCurrentItem;
        public static final int setCustomParameters;
        public static final int setCustomSelectionActionModeCallback;
        public static final int setCustomSize;
        public static final int setCustomView;
        public static final int setCyclic;
        public static final int setDay;
        public static final int setDecoderFactory;
        public static final int setDecorPadding;
        public static final int setDefaultActionButtonContentDescription;
        public static final int setDefaultAudience;
        public static final int setDefaultHintTextColor;
        public static final int setDefaultImageBitmap;
        public static final int setDefaultImageDrawable;
        public static final int setDefaultImageOrNull;
        public static final int setDefaultImageResId;
        public static final int setDesignInformation;
        public static final int setDetectedCard;
        public static final int setDetectionInfo;
        public static final int setDeviceOrientation;
        public static final int setDistanceToTriggerSync;
        /**
         * setDividerDrawable is 0x7f090159, since 2131296601 − 2131296256 = 345 = 0x159. Because
         * it has an initializer, the static block does not assign it.
         */
        public static final int setDividerDrawable = 2131296601;
        public static final int setDividerPadding;
        public static final int setDrawBorderEnabled;
        public static final int setDrawerElevation;
        public static final int setDrawerListener;
        public static final int setDrawerLockMode;
        public static final int setDrawerShadow;
        public static final int setDrawerTitle;
        public static final int setDropDownBackgroundResource;
        public static final int setDropDownHorizontalOffset;
        public static final int setDropDownVerticalOffset;
        public static final int setDropDownWidth;
        public static final int setEdgeEffectFactory;
        public static final int setElevation;
        public static final int setElevationCompat = 2131298489;
        public static final int setEmptyVisibility;
        public static final int setEnabled;
        public static final int setEntity;
        public static final int setEntityIfNonEmptyBody;
        /**
         * setError is 0x7f090755 (2131298133 − 2131296256 = 1877). That is outside the
         * 0x7f0908b9–0x7f0908bd run that setElevationCompat just above belongs to, so a field's
         * position in this list says nothing about its value.
         */
        public static final int setError = 2131298133;
        public static final int setErrorEnabled;
        public static final int setErrorImageBitmap;
        public static final int setErrorImageDrawable;
        public static final int setErrorImageResId;
        public static final int setErrorTextAppearance;
        public static final int setErrorTextColor;
        public static final int setEvaluator;
        public static final int setExecutorFactory;
        public static final int setExpandActivityOverflowButtonContentDescription;
        public static final int setExpandActivityOverflowButtonDrawable;
        public static final int setExpanded;
        public static final int setExpandedActionViewsExclusive;
        public static final int setExpandedComponentIdHint;
        public static final int setExpandedFormat;
        public static final int setExtraSpacing;
        public static final int setFabAlignmentMode;
        public static final int setFabCradleMargin;
        /**
         * 2131298671 − 2131296256 = 2415 = 0x96f, so this is 0x7f09096f. setFabAlignmentMode and
         * setFabCradleMargin, declared just above, are copied fields and have no literal.
         */
        public static final int setFabCradleRoundedCornerRadius = 2131298671;
        public static final int setFillAlpha;
        public static final int setFillColor;
        public static final int setFillViewport;
        public static final int setFirstBaselineToTopHeight;
        public static final int setFitsSystemWindows;
        public static final int setFlashOn;
        public static final int setFlipDuration;
        public static final int setFlipEnabled;
        /**
         * setFlipOnTouch is 0x7f090b92 (2962 past the type base). setFlipDuration and
         * setFlipEnabled beside it get their values from AppResources.MediaItem instead.
         */
        public static final int setFlipOnTouch = 2131299218;
        public static final int setFloatOffset;
        public static final int setFloatValues;
        public static final int setForceShowIcon;
        public static final int setForeground;
        public static final int setForegroundGravity;
        public static final int setFragment;
        public static final int setFramingRectSize;
        public static final int setFreezesAnimation;
        public static final int setGravity;
        public static final int setGroupDividerEnabled;
        public static final int setGuideAndRotation;
        public static final int setGuideColor;
        public static final int setGuidelineBegin;
        public static final int setGuidelineEnd;
        public static final int setGuidelinePercent;
        /**
         * setHasDecor (0x7f090032), setItemInvoker (0x7f090034) and setPadding (0x7f090035) are
         * the lowest literal ids in this holder. QueueItem and Styleable also have fields with
         * these three names, but theirs are int[] tables, not ints.
         */
        public static final int setHasDecor = 2131296306;
        public static final int setHasFixedSize;
        public static final int setHasNonEmbeddedTabs;
        public static final int setHeader;
        /**
         * setHeaderWidth is 0x7f090b86 (2131299206 − 2131296256 = 2950), seven below slideToTop's
         * 0x7f090b8d.
         */
        public static final int setHeaderWidth = 2131299206;
        public static final int setHeaders;
        public static final int setHelperText;
        public static final int setHelperTextColor;
        public static final int setHelperTextEnabled;
        public static final int setHelperTextTextAppearance;
        public static final int setHideAnimation = 2131298490;
        public static final int setHideCardIOLogo;
        public static final int setHideMotionSpec;
        public static final int setHideMotionSpecResource;
        public static final int setHideOnContentScrollEnabled;
        public static final int setHideOnScroll;
        public static final int setHint;
        public static final int setHintAnimationEnabled;
        public static final int setHintEnabled;
        public static final int setHintTextAppearance;
        public static final int setHorizontalGravity;
        public static final int setHorizontalPadding;
        public static final int setHorizontalSpacing;
        public static final int setHoverListener;
        public static final int setHttpMethod;
        public static final int setIcon;
        public static final int setIconPadding;
        public static final int setIconified;
        public static final int setIconifiedByDefault;
        public static final int setId;
        public static final int setImageBitmap;
        public static final int setImageDrawable;
        public static final int setImageResource;
        public static final int setImageURI;
        public static final int setImageUrl;
        public static final int setImeOptions;
        public static final int setIndeterminate = 2131298492;
        public static final int setIndicator;
        public static final int setIndicatorFormatter;
        public static final int setIndicatorPopupEnabled;
        public static final int setInflatedId;
        public static final int setInitialActivityCount;
        public static final int setInlineLabel;
        public static final int setInlineLabelResource;
        public static final int setInputType;
        public static final int setIntValues;
        public static final int setIntent;
        public static final int setInterpolator;
        public static final int setIsCutoutFullScreen;
        public static final int setItemAnimator;
        public static final int setItemInvoker = 2131296308;
        public static final int setItemViewCacheSize;
        public static final int setKeyframes;
        public static final int setLabelColors;
        public static final int setLabelText = 2131298493;
        public static final int setLabelTextColor;
        public static final int setLabelVisibility;
        public static final int setLaserVisibility;
        public static final int setLastBaselineToBottomHeight;
        public static final int setLayoutFrozen;
        public static final int setLayoutInflater;
        public static final int setLayoutManager;
        public static final int setLayoutParams;
        public static final int setLayoutResource;
        public static final int setLayoutTransition;
        public static final int setLiftOnScroll;
        public static final int setLineHeight;
        public static final int setLocale;
        public static final int setLocusContext;
        public static final int setLogAuthTokensInCurlCommands;
        public static final int setLoginBehavior;
        public static final int setLoginTargetApp;
        public static final int setLoginText;
        public static final int setLogo;
        public static final int setLogoDescription;
        public static final int setLogoutText;
        public static final int setLoopCount;
        public static final int setManagerReadyCallback;
        public static final int setMarginFraction;
        public static final int setMaskColor;
        public static final int setMax;
        /**
         * setMaxCardElevation is 0x7f09021e, since 2131296798 − 2131296256 = 542 = 0x21e.
         */
        public static final int setMaxCardElevation = 2131296798;
        public static final int setMaxDate;
        public static final int setMaxHeight;
        public static final int setMaxRetryCount;
        public static final int setMaxStarSize;
        public static final int setMaxWidth;
        public static final int setMeasureWithLargestChildEnabled;
        public static final int setMenu;
        public static final int setMenuCallbacks;
        public static final int setMenuPrepared;
        public static final int setMessengerPageId;
        public static final int setMin;
        public static final int setMinDate;
        public static final int setMinHeight;
        public static final int setMinMaxYears;
        public static final int setMinWidth;
        public static final int setMinimumHeight;
        public static final int setMinimumWidth;
        public static final int setMonth;
        public static final int setMultiProcessSupport;
        public static final int setNavigationContentDescription;
        public static final int setNavigationIcon;
        public static final int setNavigationOnClickListener;
        public static final int setNeedsEmptyIcon;
        public static final int setNestedScrollingEnabled;
        public static final int setNetworkRequestCompleteListener;
        public static final int setNetworkTimeMs;
        public static final int setNewHeadersCallback;
        public static final int setNonBlockingExecutor;
        public static final int setNonBlockingScheduledExecutor;
        public static final int setNumColumns;
        public static final int setNumberOfStars;
        public static final int setNumericTransformer;
        public static final int setObjectValues;
        public static final int setOffscreenPageLimit;
        public static final int setOnChildScrollUpCallback;
        public static final int setOnClickListener;
        public static final int setOnCloseListener;
        public static final int setOnDismissListener;
        public static final int setOnFitSystemWindowsListener;
        public static final int setOnFlingListener;
        public static final int setOnFlipListener;
        public static final int setOnHierarchyChangeListener;
        public static final int setOnInflateListener;
        public static final int setOnMenuItemClickListener;
        public static final int setOnPageChangeListener;
        /**
         * setOnProgressChangeListener, 2131299399 = 0x7f090c47 (3143 past the base), is the
         * highest literal here. Every literal in this holder lies within 0x7f090000 to 0x7f09ffff.
         * The next field, setOnQueryTextFocusChangeListener, is 0x7f090170.
         */
        public static final int setOnProgressChangeListener = 2131299399;
        public static final int setOnQueryTextFocusChangeListener = 2131296624;
        public static final int setOnQueryTextListener;
        public static final int setOnRatingBarChangeListener;
        public static final int setOnRefreshListener;
        public static final int setOnScrollChangeListener;
        public static final int setOnScrollListener;
        public static final int setOnSearchClickListener;
        public static final int setOnSeekArcChangeListener;
        public static final int setOnSuggestionListener;
        public static final int setOnTabSelectedListener;
        public static final int setOptimizationLevel;
        public static final int setOptions;
        public static final int setOrientation;
        public static final int setOverflowIcon;
        public static final int setOverflowReserved;
        public static final int setOverlayMode;
        public static final int setPadding = 2131296309;
        public static final int setPaddingRelative;
        public static final int setPageColor;
        /**
         * setPageMargin is 0x7f0903d5 (981 past the base). setPageMarginDrawable, with a similar
         * name, is a copied field.
         */
        public static final int setPageMargin = 2131297237;
        public static final int setPageMarginDrawable;
        public static final int setPageTransformer;
        public static final int setPagingEnabled;
        public static final int setParams;
        public static final int setPasswordVisibilityToggleContentDescription;
        public static final int setPasswordVisibilityToggleDrawable;
        public static final int setPasswordVisibilityToggleEnabled;
        public static final int setPasswordVisibilityToggleTintList;
        public static final int setPasswordVisibilityToggleTintMode;
        public static final int setPathData;
        public static final int setPermissions;
        public static final int setPivotX;
        public static final int setPivotY;
        /**
         * setPool is 0x7f090638, since 2131297848 − 2131296256 = 1592 = 0x638.
         */
        public static final int setPool = 2131297848;
        public static final int setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource;
        public static final int setPopupCallback;
        public static final int setPopupTheme;
        public static final int setPrecomputedText;
        public static final int setPresenter;
        public static final int setPreserveFocusAfterLayout;
        public static final int setPressedBorderColor;
        public static final int setPressedFillColor;
        public static final int setPressedStarBackgroundColor;
        public static final int setPreventCornerOverlap;
        public static final int setPreviewScalingStrategy;
        public static final int setPrimaryBackground;
        public static final int setProgress;
        public static final int setProgressBackgroundColor;
        public static final int setProgressBackgroundColorSchemeColor;
        public static final int setProgressBackgroundColorSchemeResource;
        public static final int setProgressColor;
        public static final int setProgressViewEndTarget;
        public static final int setProgressViewOffset;
        public static final int setProgressWidth;
        public static final int setPrompt;
        public static final int setProperty;
        public static final int setPropertyName;
        public static final int setProvider;
        public static final int setPublishPermissions;
        public static final int setQuery;
        public static final int setQueryHint;
        public static final int setQueryRefinementEnabled;
        public static final int setRadius;
        public static final int setRating;
        public static final int setReadPermissions;
        public static final int setRecycledViewPool;
        public static final int setRecyclerListener;
        public static final int setReferencedIds;
        public static final int setRefreshing;
        public static final int setReleaseTrigger;
        public static final int setRequest;
        public static final int setRequestHeaders;
        public static final int setRequestListener;
        public static final int setRequestQueue;
        public static final int setResetMessengerState;
        public static final int setResponseDelivery;
        public static final int setRetryPolicy;
        public static final int setRevealInfo;
        public static final int setRippleColor;
        public static final int setRootAlpha;
        public static final int setRotation;
        public static final int setRoundedEdges;
        public static final int setScaleX;
        public static final int setScaleY;
        public static final int setScanInstructions;
        public static final int setScrimColor;
        public static final int setScrollPosition;
        public static final int setScrollingTouchSlop;
        public static final int setScrubberColor;
        public static final int setSearchableInfo;
        public static final int setSelected;
        public static final int setSelectedDate;
        public static final int setSelectedTabIndicator;
        public static final int setSelectedTabIndicatorColor;
        /**
         * setSelectedTabIndicatorGravity is 0x7f0909c1 (2497 past the base); its neighbours
         * setSelectedTabIndicatorColor and setSelectedTabIndicatorHeight are copied.
         */
        public static final int setSelectedTabIndicatorGravity = 2131298753;
        public static final int setSelectedTabIndicatorHeight;
        public static final int setSelector;
        public static final int setSequence;
        public static final int setShadowColor;
        public static final int setShadowColorResource;
        public static final int setShadowRadius;
        public static final int setShadowXOffset;
        public static final int setShadowYOffset;
        public static final int setShadowsColors;
        public static final int setShortcut;
        public static final int setShouldCache;
        public static final int setShouldRetryConnectionErrors;
        public static final int setShouldRetryServerErrors;
        public static final int setShowAnimation;
        public static final int setShowDividers;
        public static final int setShowMotionSpec;
        public static final int setShowMotionSpecResource;
        public static final int setShowProgressBackground;
        public static final int setShowShadow;
        public static final int setShowText;
        public static final int setShowingForActionMode;
        public static final int setSize;
        public static final int setSlideListener;
        public static final int setSlingshotDistance;
        public static final int setSmoothScrollingEnabled;
        public static final int setSnap;
        public static final int setSpeedFactor;
        public static final int setSplitBackground;
        public static final int setSplitTrack;
        public static final int setStackedBackground;
        public static final int setStarBackgroundColor;
        public static final int setStarBorderWidth;
        public static final int setStarCornerRadius;
        public static final int setStarSize;
        public static final int setStarsSeparation;
        /**
         * setStartAngle is 0x7f090b51, since 2131299153 − 2131296256 = 2897 = 0xb51.
         */
        public static final int setStartAngle = 2131299153;
        public static final int setStatusBarBackground;
        public static final int setStatusBarBackgroundColor;
        public static final int setStatusBarBackgroundResource;
        public static final int setStatusText;
        public static final int setStepSize;
        public static final int setStrokeAlpha;
        public static final int setStrokeColor;
        public static final int setStrokeWidth;
        public static final int setSubmitButtonEnabled;
        public static final int setSubtitle;
        public static final int setSubtitleTextAppearance;
        public static final int setSubtitleTextColor;
        public static final int setSuggestionsAdapter;
        public static final int setSupportAllCaps;
        public static final int setSupportBackgroundTintList;
        public static final int setSupportBackgroundTintMode;
        public static final int setSupportButtonTintList;
        public static final int setSupportButtonTintMode;
        public static final int setSupportCompoundDrawablesTintList;
        public static final int setSupportCompoundDrawablesTintMode;
        public static final int setSupportImageTintList;
        public static final int setSupportImageTintMode;
        public static final int setSweepAngle;
        public static final int setSwitchMinWidth;
        public static final int setSwitchPadding;
        public static final int setSwitchTextAppearance;
        public static final int setSwitchTypeface;
        public static final int setTabContainer;
        public static final int setTabGravity;
        public static final int setTabIconTint;
        public static final int setTabIconTintResource;
        public static final int setTabIndicatorFullWidth;
        public static final int setTabMode;
        public static final int setTabRippleColor;
        public static final int setTabRippleColorResource;
        public static final int setTabSelected;
        public static final int setTabTextColors;
        public static final int setTabsFromPagerAdapter;
        public static final int setTag;
        public static final int setTargetElevation;
        public static final int setTextAppearance;
        public static final int setTextClassifier;
        public static final int setTextColor;
        public static final int setTextFuture;
        public static final int setTextInputAccessibilityDelegate;
        public static final int setTextMetricsParamsCompat;
        public static final int setTextOff;
        public static final int setTextOn;
        public static final int setTextSize;
        public static final int setThreshold;
        public static final int setThumbColor;
        public static final int setThumbDrawable;
        public static final int setThumbResource;
        public static final int setThumbTextPadding;
        public static final int setThumbTintList;
        public static final int setThumbTintMode;
        public static final int setTimeoutInterval;
        public static final int setTimerValue;
        public static final int setTitle;
        public static final int setTitleMargin;
        public static final int setTitleMarginBottom;
        public static final int setTitleMarginEnd;
        public static final int setTitleMarginStart;
        public static final int setTitleMarginTop;
        public static final int setTitleOptional;
        public static final int setTitleTextAppearance;
        public static final int setTitleTextColor;
        public static final int setToHorizontalType;
        public static final int setToVerticalType;
        public static final int setToolTipDisplayTime;
        public static final int setToolTipMode;
        public static final int setToolTipStyle;
        public static final int setTorch;
        public static final int setTorchListener;
        public static final int setTorchOff;
        public static final int setTorchOn;
        public static final int setTouchEnabled;
        public static final int setTouchInSide;
        public static final int setTrackColor;
        public static final int setTrackDrawable;
        public static final int setTrackResource;
        public static final int setTrackTintList;
        public static final int setTrackTintMode;
        public static final int setTransitioning;
        public static final int setTranslateX;
        public static final int setTranslateY;
        public static final int setTrimPathEnd;
        public static final int setTrimPathOffset;
        public static final int setTrimPathStart;
        public static final int setType;
        public static final int setTypeface;
        public static final int setURI;
        public static final int setUiOptions;
        public static final int setUnboundedRipple;
        public static final int setUnboundedRippleResource;
        public static final int setUrlRewriter;
        public static final int setUseCardIOLogo;
        public static final int setUseCompatPadding;
        public static final int setUseTextureView;
        public static final int setValue;
        public static final int setVerticalGravity;
        public static final int setViewAdapter;
        public static final int setViewCacheExtension;
        public static final int setViewPager;
        public static final int setVisibility;
        public static final int setVisibleItems;
        public static final int setWeightSum;
        public static final int setWindowCallback;
        public static final int setWindowTitle;
        public static final int setYear;
        public static final int setupWithViewPager;
        public static final int shouldCache;
        /**
         * shouldRetryConnectionErrors carries a literal, 0x7f09058d (1421 past the base). The
         * similarly named setShouldRetryConnectionErrors and shouldRetryServerErrors are copied
         * fields, so they take their values from AppResources.MediaItem.
         */
        public static final int shouldRetryConnectionErrors = 2131297677;
        public static final int shouldRetryException;
        public static final int shouldRetryServerErrors;
        public static final int showAssist;
        public static final int showErrorDialogFragment;
        public static final int showErrorNotification;
        public static final int showSoftKeyboard;
        /**
         * slideToTop is 0x7f090b8d, since 2131299213 − 2131296256 = 2957.
         */
        public static final int slideToTop = 2131299213;
        public static final int start;
        public static final int startDecoderThread;
        public static final int startLocalVoiceInteraction;
        public static final int stop;
        public static final int stopDecoderThread;
        public static final int stopLocalVoiceInteraction;
        public static final int streamToBytes;
        public static final int success;
        public static final int surfaceChanged;
        public static final int surfaceCreated;
        public static final int surfaceDestroyed;
        public static final int throwIfNotOnMainThread;
        public static final int toAllHeaderList;
        public static final int toCacheEntry;
        public static final int toHeaderMap;
        public static final int toString;
        public static final int triggerAutoFocus;
        public static final int trim;
        public static final int uidHasPackageName;
        public static final int unregisterActivityLifecycleCallbacks;
        public static final int usesSupportedProcessorArch;
        public static final int v;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        public static final int writeHeader;
        public static final int writeHeaderList;
        public static final int writeInt;
        public static final int writeLong;
        public static final int writeObject;
        public static final int writeReplace;
        public static final int writeString;
        public static final int writeToParcel;
        public static final int wtf;
        static {
            // The block runs once, when this holder is first initialized, and assigns each blank
            // final from the field of the same name in AppResources.MediaItem. If reading one of
            // those values throws, the first access fails with ExceptionInInitializerError and
            // later accesses fail with NoClassDefFoundError. A field added to this holder without
            // a literal therefore needs a line here and a matching field in
            // AppResources.MediaItem.
            setCircularRevealScrimColor = AppResources.MediaItem.setCircularRevealScrimColor;
            setClipToPadding = AppResources.MediaItem.setClipToPadding;
            setClockwise = AppResources.MediaItem.setClockwise;
            setCollapseContentDescription = AppResources.MediaItem.setCollapseContentDescription;
            setCollapseIcon = AppResources.MediaItem.setCollapseIcon;
            setCollapsible = AppResources.MediaItem.setCollapsible;
            setColorDisabled = AppResources.MediaItem.setColorDisabled;
            setColorDisabledResId = AppResources.MediaItem.setColorDisabledResId;
            setColorNormal = AppResources.MediaItem.setColorNormal;
            setColorNormalResId = AppResources.MediaItem.setColorNormalResId;
            setColorPressed = AppResources.MediaItem.setColorPressed;
            setColorPressedResId = AppResources.MediaItem.setColorPressedResId;
            setColorRipple = AppResources.MediaItem.setColorRipple;
            setColorScheme = AppResources.MediaItem.setColorScheme;
            setColorSchemeColors = AppResources.MediaItem.setColorSchemeColors;
            setColorSchemeResources = AppResources.MediaItem.setColorSchemeResources;
            setColors = AppResources.MediaItem.setColors;
            setColumnWidth = AppResources.MediaItem.setColumnWidth;
            setCompatElevation = AppResources.MediaItem.setCompatElevation;
            setCompatElevationResource = AppResources.MediaItem.setCompatElevationResource;
            setCompatHoveredFocusedTranslationZ = AppResources.MediaItem.setCompatHoveredFocusedTranslationZ;
            setCompatHoveredFocusedTranslationZResource = AppResources.MediaItem.setCompatHoveredFocusedTranslationZResource;
            setCompatPressedTranslationZ = AppResources.MediaItem.setCompatPressedTranslationZ;
            setCompatPressedTranslationZResource = AppResources.MediaItem.setCompatPressedTranslationZResource;
            setCompoundDrawables = AppResources.MediaItem.setCompoundDrawables;
            setCompoundDrawablesRelative = AppResources.MediaItem.setCompoundDrawablesRelative;
            setCompoundDrawablesRelativeWithIntrinsicBounds = AppResources.MediaItem.setCompoundDrawablesRelativeWithIntrinsicBounds;
            setCompoundDrawablesWithIntrinsicBounds = AppResources.MediaItem.setCompoundDrawablesWithIntrinsicBounds;
            setConnectionParametersForRequest = AppResources.MediaItem.setConnectionParametersForRequest;
            setConnectionRequest = AppResources.MediaItem.setConnectionRequest;
            setConstraintSet = AppResources.MediaItem.setConstraintSet;
            setContentHeight = AppResources.MediaItem.setContentHeight;
            setContentId = AppResources.MediaItem.setContentId;
            setContentInsetEndWithActions = AppResources.MediaItem.setContentInsetEndWithActions;
            setContentInsetStartWithNavigation = AppResources.MediaItem.setContentInsetStartWithNavigation;
            setContentInsetsAbsolute = AppResources.MediaItem.setContentInsetsAbsolute;
            setContentInsetsRelative = AppResources.MediaItem.setContentInsetsRelative;
            setContentPadding = AppResources.MediaItem.setContentPadding;
            setContentView = AppResources.MediaItem.setContentView;
            setConverter = AppResources.MediaItem.setConverter;
            setCounterEnabled = AppResources.MediaItem.setCounterEnabled;
            setCounterMaxLength = AppResources.MediaItem.setCounterMaxLength;
            setCradleVerticalOffset = AppResources.MediaItem.setCradleVerticalOffset;
            setCronetEngine = AppResources.MediaItem.setCronetEngine;
            setCurlCommandLogger = AppResources.MediaItem.setCurlCommandLogger;
            setCurlLoggingEnabled = AppResources.MediaItem.setCurlLoggingEnabled;
            setCurrentItem = AppResources.MediaItem.setCurrentItem;
            setCustomParameters = AppResources.MediaItem.setCustomParameters;
            setCustomSelectionActionModeCallback = AppResources.MediaItem.setCustomSelectionActionModeCallback;
            setCustomSize = AppResources.MediaItem.setCustomSize;
            setCustomView = AppResources.MediaItem.setCustomView;
            setCyclic = AppResources.MediaItem.setCyclic;
            setDay = AppResources.MediaItem.setDay;
            setDecoderFactory = AppResources.MediaItem.setDecoderFactory;
            setDecorPadding = AppResources.MediaItem.setDecorPadding;
            setDefaultActionButtonContentDescription = AppResources.MediaItem.setDefaultActionButtonContentDescription;
            setDefaultAudience = AppResources.MediaItem.setDefaultAudience;
            setDefaultHintTextColor = AppResources.MediaItem.setDefaultHintTextColor;
            setDefaultImageBitmap = AppResources.MediaItem.setDefaultImageBitmap;
            setDefaultImageDrawable = AppResources.MediaItem.setDefaultImageDrawable;
            setDefaultImageOrNull = AppResources.MediaItem.setDefaultImageOrNull;
            setDefaultImageResId = AppResources.MediaItem.setDefaultImageResId;
            setDesignInformation = AppResources.MediaItem.setDesignInformation;
            setDetectedCard = AppResources.MediaItem.setDetectedCard;
            setDetectionInfo = AppResources.MediaItem.setDetectionInfo;
            setDeviceOrientation = AppResources.MediaItem.setDeviceOrientation;
            setDistanceToTriggerSync = AppResources.MediaItem.setDistanceToTriggerSync;
            // setDividerDrawable, declared between setDistanceToTriggerSync and setDividerPadding,
            // is skipped here because it already has a literal value and a final field cannot be
            // assigned twice.
            setDividerPadding = AppResources.MediaItem.setDividerPadding;
            setDrawBorderEnabled = AppResources.MediaItem.setDrawBorderEnabled;
            setDrawerElevation = AppResources.MediaItem.setDrawerElevation;
            setDrawerListener = AppResources.MediaItem.setDrawerListener;
            setDrawerLockMode = AppResources.MediaItem.setDrawerLockMode;
            setDrawerShadow = AppResources.MediaItem.setDrawerShadow;
            setDrawerTitle = AppResources.MediaItem.setDrawerTitle;
            setDropDownBackgroundResource = AppResources.MediaItem.setDropDownBackgroundResource;
            setDropDownHorizontalOffset = AppResources.MediaItem.setDropDownHorizontalOffset;
            setDropDownVerticalOffset = AppResources.MediaItem.setDropDownVerticalOffset;
            setDropDownWidth = AppResources.MediaItem.setDropDownWidth;
            setEdgeEffectFactory = AppResources.MediaItem.setEdgeEffectFactory;
            setElevation = AppResources.MediaItem.setElevation;
            setEmptyVisibility = AppResources.MediaItem.setEmptyVisibility;
            setEnabled = AppResources.MediaItem.setEnabled;
            setEntity = AppResources.MediaItem.setEntity;
            setEntityIfNonEmptyBody = AppResources.MediaItem.setEntityIfNonEmptyBody;
            setErrorEnabled = AppResources.MediaItem.setErrorEnabled;
            setErrorImageBitmap = AppResources.MediaItem.setErrorImageBitmap;
            setErrorImageDrawable = AppResources.MediaItem.setErrorImageDrawable;
            setErrorImageResId = AppResources.MediaItem.setErrorImageResId;
            setErrorTextAppearance = AppResources.MediaItem.setErrorTextAppearance;
            setErrorTextColor = AppResources.MediaItem.setErrorTextColor;
            setEvaluator = AppResources.MediaItem.setEvaluator;
            setExecutorFactory = AppResources.MediaItem.setExecutorFactory;
            setExpandActivityOverflowButtonContentDescription = AppResources.MediaItem.setExpandActivityOverflowButtonContentDescription;
            setExpandActivityOverflowButtonDrawable = AppResources.MediaItem.setExpandActivityOverflowButtonDrawable;
            setExpanded = AppResources.MediaItem.setExpanded;
            setExpandedActionViewsExclusive = AppResources.MediaItem.setExpandedActionViewsExclusive;
            setExpandedComponentIdHint = AppResources.MediaItem.setExpandedComponentIdHint;
            setExpandedFormat = AppResources.MediaItem.setExpandedFormat;
            setExtraSpacing = AppResources.MediaItem.setExtraSpacing;
            setFabAlignmentMode = AppResources.MediaItem.setFabAlignmentMode;
            setFabCradleMargin = AppResources.MediaItem.setFabCradleMargin;
            setFillAlpha = AppResources.MediaItem.setFillAlpha;
            setFillColor = AppResources.MediaItem.setFillColor;
            setFillViewport = AppResources.MediaItem.setFillViewport;
            setFirstBaselineToTopHeight = AppResources.MediaItem.setFirstBaselineToTopHeight;
            setFitsSystemWindows = AppResources.MediaItem.setFitsSystemWindows;
            setFlashOn = AppResources.MediaItem.setFlashOn;
            setFlipDuration = AppResources.MediaItem.setFlipDuration;
            setFlipEnabled = AppResources.MediaItem.setFlipEnabled;
            setFloatOffset = AppResources.MediaItem.setFloatOffset;
            setFloatValues = AppResources.MediaItem.setFloatValues;
            setForceShowIcon = AppResources.MediaItem.setForceShowIcon;
            setForeground = AppResources.MediaItem.setForeground;
            setForegroundGravity = AppResources.MediaItem.setForegroundGravity;
            setFragment = AppResources.MediaItem.setFragment;
            setFramingRectSize = AppResources.MediaItem.setFramingRectSize;
            setFreezesAnimation = AppResources.MediaItem.setFreezesAnimation;
            setGravity = AppResources.MediaItem.setGravity;
            setGroupDividerEnabled = AppResources.MediaItem.setGroupDividerEnabled;
            setGuideAndRotation = AppResources.MediaItem.setGuideAndRotation;
            setGuideColor = AppResources.MediaItem.setGuideColor;
            setGuidelineBegin = AppResources.MediaItem.setGuidelineBegin;
            setGuidelineEnd = AppResources.MediaItem.setGuidelineEnd;
            setGuidelinePercent = AppResources.MediaItem.setGuidelinePercent;
            setHasFixedSize = AppResources.MediaItem.setHasFixedSize;
            setHasNonEmbeddedTabs = AppResources.MediaItem.setHasNonEmbeddedTabs;
            setHeader = AppResources.MediaItem.setHeader;
            setHeaders = AppResources.MediaItem.setHeaders;
            setHelperText = AppResources.MediaItem.setHelperText;
            setHelperTextColor = AppResources.MediaItem.setHelperTextColor;
            setHelperTextEnabled = AppResources.MediaItem.setHelperTextEnabled;
            setHelperTextTextAppearance = AppResources.MediaItem.setHelperTextTextAppearance;
            setHideCardIOLogo = AppResources.MediaItem.setHideCardIOLogo;
            setHideMotionSpec = AppResources.MediaItem.setHideMotionSpec;
            setHideMotionSpecResource = AppResources.MediaItem.setHideMotionSpecResource;
            setHideOnContentScrollEnabled = AppResources.MediaItem.setHideOnContentScrollEnabled;
            setHideOnScroll = AppResources.MediaItem.setHideOnScroll;
            setHint = AppResources.MediaItem.setHint;
            setHintAnimationEnabled = AppResources.MediaItem.setHintAnimationEnabled;
            setHintEnabled = AppResources.MediaItem.setHintEnabled;
            setHintTextAppearance = AppResources.MediaItem.setHintTextAppearance;
            setHorizontalGravity = AppResources.MediaItem.setHorizontalGravity;
            setHorizontalPadding = AppResources.MediaItem.setHorizontalPadding;
            setHorizontalSpacing = AppResources.MediaItem.setHorizontalSpacing;
            setHoverListener = AppResources.MediaItem.setHoverListener;
            setHttpMethod = AppResources.MediaItem.setHttpMethod;
            setIcon = AppResources.MediaItem.setIcon;
            setIconPadding = AppResources.MediaItem.setIconPadding;
            setIconified = AppResources.MediaItem.setIconified;
            setIconifiedByDefault = AppResources.MediaItem.setIconifiedByDefault;
            setId = AppResources.MediaItem.setId;
            setImageBitmap = AppResources.MediaItem.setImageBitmap;
            setImageDrawable = AppResources.MediaItem.setImageDrawable;
            setImageResource = AppResources.MediaItem.setImageResource;
            setImageURI = AppResources.MediaItem.setImageURI;
            setImageUrl = AppResources.MediaItem.setImageUrl;
            setImeOptions = AppResources.MediaItem.setImeOptions;
            setIndicator = AppResources.MediaItem.setIndicator;
            setIndicatorFormatter = AppResources.MediaItem.setIndicatorFormatter;
            setIndicatorPopupEnabled = AppResources.MediaItem.setIndicatorPopupEnabled;
            setInflatedId = AppResources.MediaItem.setInflatedId;
            setInitialActivityCount = AppResources.MediaItem.setInitialActivityCount;
            setInlineLabel = AppResources.MediaItem.setInlineLabel;
            setInlineLabelResource = AppResources.MediaItem.setInlineLabelResource;
            setInputType = AppResources.MediaItem.setInputType;
            setIntValues = AppResources.MediaItem.setIntValues;
            setIntent = AppResources.MediaItem.setIntent;
            setInterpolator = AppResources.MediaItem.setInterpolator;
            setIsCutoutFullScreen = AppResources.MediaItem.setIsCutoutFullScreen;
            setItemAnimator = AppResources.MediaItem.setItemAnimator;
            setItemViewCacheSize = AppResources.MediaItem.setItemViewCacheSize;
            setKeyframes = AppResources.MediaItem.setKeyframes;
            setLabelColors = AppResources.MediaItem.setLabelColors;
            setLabelTextColor = AppResources.MediaItem.setLabelTextColor;
            setLabelVisibility = AppResources.MediaItem.setLabelVisibility;
            setLaserVisibility = AppResources.MediaItem.setLaserVisibility;
            setLastBaselineToBottomHeight = AppResources.MediaItem.setLastBaselineToBottomHeight;
            setLayoutFrozen = AppResources.MediaItem.setLayoutFrozen;
            setLayoutInflater = AppResources.MediaItem.setLayoutInflater;
            setLayoutManager = AppResources.MediaItem.setLayoutManager;
            setLayoutParams = AppResources.MediaItem.setLayoutParams;
            setLayoutResource = AppResources.MediaItem.setLayoutResource;
            setLayoutTransition = AppResources.MediaItem.setLayoutTransition;
            setLiftOnScroll = AppResources.MediaItem.setLiftOnScroll;
            setLineHeight = AppResources.MediaItem.setLineHeight;
            setLocale = AppResources.MediaItem.setLocale;
            setLocusContext = AppResources.MediaItem.setLocusContext;
            setLogAuthTokensInCurlCommands = AppResources.MediaItem.setLogAuthTokensInCurlCommands;
            setLoginBehavior = AppResources.MediaItem.setLoginBehavior;
            setLoginTargetApp = AppResources.MediaItem.setLoginTargetApp;
            setLoginText = AppResources.MediaItem.setLoginText;
            setLogo = AppResources.MediaItem.setLogo;
            setLogoDescription = AppResources.MediaItem.setLogoDescription;
            setLogoutText = AppResources.MediaItem.setLogoutText;
            setLoopCount = AppResources.MediaItem.setLoopCount;
            setManagerReadyCallback = AppResources.MediaItem.setManagerReadyCallback;
            setMarginFraction = AppResources.MediaItem.setMarginFraction;
            setMaskColor = AppResources.MediaItem.setMaskColor;
            setMax = AppResources.MediaItem.setMax;
            setMaxDate = AppResources.MediaItem.setMaxDate;
            setMaxHeight = AppResources.MediaItem.setMaxHeight;
            setMaxRetryCount = AppResources.MediaItem.setMaxRetryCount;
            setMaxStarSize = AppResources.MediaItem.setMaxStarSize;
            setMaxWidth = AppResources.MediaItem.setMaxWidth;
            setMeasureWithLargestChildEnabled = AppResources.MediaItem.setMeasureWithLargestChildEnabled;
            setMenu = AppResources.MediaItem.setMenu;
            setMenuCallbacks = AppResources.MediaItem.setMenuCallbacks;
            setMenuPrepared = AppResources.MediaItem.setMenuPrepared;
            setMessengerPageId = AppResources.MediaItem.setMessengerPageId;
            setMin = AppResources.MediaItem.setMin;
            setMinDate = AppResources.MediaItem.setMinDate;
            setMinHeight = AppResources.MediaItem.setMinHeight;
            setMinMaxYears = AppResources.MediaItem.setMinMaxYears;
            setMinWidth = AppResources.MediaItem.setMinWidth;
            setMinimumHeight = AppResources.MediaItem.setMinimumHeight;
            setMinimumWidth = AppResources.MediaItem.setMinimumWidth;
            setMonth = AppResources.MediaItem.setMonth;
            setMultiProcessSupport = AppResources.MediaItem.setMultiProcessSupport;
            setNavigationContentDescription = AppResources.MediaItem.setNavigationContentDescription;
            setNavigationIcon = AppResources.MediaItem.setNavigationIcon;
            setNavigationOnClickListener = AppResources.MediaItem.setNavigationOnClickListener;
            setNeedsEmptyIcon = AppResources.MediaItem.setNeedsEmptyIcon;
            setNestedScrollingEnabled = AppResources.MediaItem.setNestedScrollingEnabled;
            setNetworkRequestCompleteListener = AppResources.MediaItem.setNetworkRequestCompleteListener;
            setNetworkTimeMs = AppResources.MediaItem.setNetworkTimeMs;
            setNewHeadersCallback = AppResources.MediaItem.setNewHeadersCallback;
            setNonBlockingExecutor = AppResources.MediaItem.setNonBlockingExecutor;
            setNonBlockingScheduledExecutor = AppResources.MediaItem.setNonBlockingScheduledExecutor;
            setNumColumns = AppResources.MediaItem.setNumColumns;
            setNumberOfStars = AppResources.MediaItem.setNumberOfStars;
            setNumericTransformer = AppResources.MediaItem.setNumericTransformer;
            setObjectValues = AppResources.MediaItem.setObjectValues;
            setOffscreenPageLimit = AppResources.MediaItem.setOffscreenPageLimit;
            setOnChildScrollUpCallback = AppResources.MediaItem.setOnChildScrollUpCallback;
            setOnClickListener = AppResources.MediaItem.setOnClickListener;
            setOnCloseListener = AppResources.MediaItem.setOnCloseListener;
            setOnDismissListener = AppResources.MediaItem.setOnDismissListener;
            setOnFitSystemWindowsListener = AppResources.MediaItem.setOnFitSystemWindowsListener;
            setOnFlingListener = AppResources.MediaItem.setOnFlingListener;
            setOnFlipListener = AppResources.MediaItem.setOnFlipListener;
            setOnHierarchyChangeListener = AppResources.MediaItem.setOnHierarchyChangeListener;
            setOnInflateListener = AppResources.MediaItem.setOnInflateListener;
            setOnMenuItemClickListener = AppResources.MediaItem.setOnMenuItemClickListener;
            setOnPageChangeListener = AppResources.MediaItem.setOnPageChangeListener;
            setOnQueryTextListener = AppResources.MediaItem.setOnQueryTextListener;
            setOnRatingBarChangeListener = AppResources.MediaItem.setOnRatingBarChangeListener;
            setOnRefreshListener = AppResources.MediaItem.setOnRefreshListener;
            setOnScrollChangeListener = AppResources.MediaItem.setOnScrollChangeListener;
            setOnScrollListener = AppResources.MediaItem.setOnScrollListener;
            setOnSearchClickListener = AppResources.MediaItem.setOnSearchClickListener;
            setOnSeekArcChangeListener = AppResources.MediaItem.setOnSeekArcChangeListener;
            setOnSuggestionListener = AppResources.MediaItem.setOnSuggestionListener;
            setOnTabSelectedListener = AppResources.MediaItem.setOnTabSelectedListener;
            setOptimizationLevel = AppResources.MediaItem.setOptimizationLevel;
            setOptions = AppResources.MediaItem.setOptions;
            setOrientation = AppResources.MediaItem.setOrientation;
            setOverflowIcon = AppResources.MediaItem.setOverflowIcon;
            setOverflowReserved = AppResources.MediaItem.setOverflowReserved;
            setOverlayMode = AppResources.MediaItem.setOverlayMode;
            setPaddingRelative = AppResources.MediaItem.setPaddingRelative;
            setPageColor = AppResources.MediaItem.setPageColor;
            setPageMarginDrawable = AppResources.MediaItem.setPageMarginDrawable;
            setPageTransformer = AppResources.MediaItem.setPageTransformer;
            setPagingEnabled = AppResources.MediaItem.setPagingEnabled;
            setParams = AppResources.MediaItem.setParams;
            setPasswordVisibilityToggleContentDescription = AppResources.MediaItem.setPasswordVisibilityToggleContentDescription;
            setPasswordVisibilityToggleDrawable = AppResources.MediaItem.setPasswordVisibilityToggleDrawable;
            setPasswordVisibilityToggleEnabled = AppResources.MediaItem.setPasswordVisibilityToggleEnabled;
            setPasswordVisibilityToggleTintList = AppResources.MediaItem.setPasswordVisibilityToggleTintList;
            setPasswordVisibilityToggleTintMode = AppResources.MediaItem.setPasswordVisibilityToggleTintMode;
            setPathData = AppResources.MediaItem.setPathData;
            setPermissions = AppResources.MediaItem.setPermissions;
            setPivotX = AppResources.MediaItem.setPivotX;
            setPivotY = AppResources.MediaItem.setPivotY;
            setPopupBackgroundDrawable = AppResources.MediaItem.setPopupBackgroundDrawable;
            setPopupBackgroundResource = AppResources.MediaItem.setPopupBackgroundResource;
            setPopupCallback = AppResources.MediaItem.setPopupCallback;
            setPopupTheme = AppResources.MediaItem.setPopupTheme;
            setPrecomputedText = AppResources.MediaItem.setPrecomputedText;
            setPresenter = AppResources.MediaItem.setPresenter;
            setPreserveFocusAfterLayout = AppResources.MediaItem.setPreserveFocusAfterLayout;
            setPressedBorderColor = AppResources.MediaItem.setPressedBorderColor;
            setPressedFillColor = AppResources.MediaItem.setPressedFillColor;
            setPressedStarBackgroundColor = AppResources.MediaItem.setPressedStarBackgroundColor;
            setPreventCornerOverlap = AppResources.MediaItem.setPreventCornerOverlap;
            setPreviewScalingStrategy = AppResources.MediaItem.setPreviewScalingStrategy;
            setPrimaryBackground = AppResources.MediaItem.setPrimaryBackground;
            setProgress = AppResources.MediaItem.setProgress;
            setProgressBackgroundColor = AppResources.MediaItem.setProgressBackgroundColor;
            setProgressBackgroundColorSchemeColor = AppResources.MediaItem.setProgressBackgroundColorSchemeColor;
            setProgressBackgroundColorSchemeResource = AppResources.MediaItem.setProgressBackgroundColorSchemeResource;
            setProgressColor = AppResources.MediaItem.setProgressColor;
            setProgressViewEndTarget = AppResources.MediaItem.setProgressViewEndTarget;
            setProgressViewOffset = AppResources.MediaItem.setProgressViewOffset;
            setProgressWidth = AppResources.MediaItem.setProgressWidth;
            setPrompt = AppResources.MediaItem.setPrompt;
            setProperty = AppResources.MediaItem.setProperty;
            setPropertyName = AppResources.MediaItem.setPropertyName;
            setProvider = AppResources.MediaItem.setProvider;
            setPublishPermissions = AppResources.MediaItem.setPublishPermissions;
            setQuery = AppResources.MediaItem.setQuery;
            setQueryHint = AppResources.MediaItem.setQueryHint;
            setQueryRefinementEnabled = AppResources.MediaItem.setQueryRefinementEnabled;
            setRadius = AppResources.MediaItem.setRadius;
            setRating = AppResources.MediaItem.setRating;
            setReadPermissions = AppResources.MediaItem.setReadPermissions;
            setRecycledViewPool = AppResources.MediaItem.setRecycledViewPool;
            setRecyclerListener = AppResources.MediaItem.setRecyclerListener;
            setReferencedIds = AppResources.MediaItem.setReferencedIds;
            setRefreshing = AppResources.MediaItem.setRefreshing;
            setReleaseTrigger = AppResources.MediaItem.setReleaseTrigger;
            setRequest = AppResources.MediaItem.setRequest;
            setRequestHeaders = AppResources.MediaItem.setRequestHeaders;
            setRequestListener = AppResources.MediaItem.setRequestListener;
            setRequestQueue = AppResources.MediaItem.setRequestQueue;
            setResetMessengerState = AppResources.MediaItem.setResetMessengerState;
            setResponseDelivery = AppResources.MediaItem.setResponseDelivery;
            setRetryPolicy = AppResources.MediaItem.setRetryPolicy;
            setRevealInfo = AppResources.MediaItem.setRevealInfo;
            setRippleColor = AppResources.MediaItem.setRippleColor;
            setRootAlpha = AppResources.MediaItem.setRootAlpha;
            setRotation = AppResources.MediaItem.setRotation;
            setRoundedEdges = AppResources.MediaItem.setRoundedEdges;
            setScaleX = AppResources.MediaItem.setScaleX;
            setScaleY = AppResources.MediaItem.setScaleY;
            setScanInstructions = AppResources.MediaItem.setScanInstructions;
            setScrimColor = AppResources.MediaItem.setScrimColor;
            setScrollPosition = AppResources.MediaItem.setScrollPosition;
            setScrollingTouchSlop = AppResources.MediaItem.setScrollingTouchSlop;
            setScrubberColor = AppResources.MediaItem.setScrubberColor;
            setSearchableInfo = AppResources.MediaItem.setSearchableInfo;
            setSelected = AppResources.MediaItem.setSelected;
            setSelectedDate = AppResources.MediaItem.setSelectedDate;
            setSelectedTabIndicator = AppResources.MediaItem.setSelectedTabIndicator;
            setSelectedTabIndicatorColor = AppResources.MediaItem.setSelectedTabIndicatorColor;
            setSelectedTabIndicatorHeight = AppResources.MediaItem.setSelectedTabIndicatorHeight;
            setSelector = AppResources.MediaItem.setSelector;
            setSequence = AppResources.MediaItem.setSequence;
            setShadowColor = AppResources.MediaItem.setShadowColor;
            setShadowColorResource = AppResources.MediaItem.setShadowColorResource;
            setShadowRadius = AppResources.MediaItem.setShadowRadius;
            setShadowXOffset = AppResources.MediaItem.setShadowXOffset;
            setShadowYOffset = AppResources.MediaItem.setShadowYOffset;
            setShadowsColors = AppResources.MediaItem.setShadowsColors;
            setShortcut = AppResources.MediaItem.setShortcut;
            setShouldCache = AppResources.MediaItem.setShouldCache;
            setShouldRetryConnectionErrors = AppResources.MediaItem.setShouldRetryConnectionErrors;
            setShouldRetryServerErrors = AppResources.MediaItem.setShouldRetryServerErrors;
            setShowAnimation = AppResources.MediaItem.setShowAnimation;
            setShowDividers = AppResources.MediaItem.setShowDividers;
            setShowMotionSpec = AppResources.MediaItem.setShowMotionSpec;
            setShowMotionSpecResource = AppResources.MediaItem.setShowMotionSpecResource;
            setShowProgressBackground = AppResources.MediaItem.setShowProgressBackground;
            setShowShadow = AppResources.MediaItem.setShowShadow;
            setShowText = AppResources.MediaItem.setShowText;
            setShowingForActionMode = AppResources.MediaItem.setShowingForActionMode;
            setSize = AppResources.MediaItem.setSize;
            setSlideListener = AppResources.MediaItem.setSlideListener;
            setSlingshotDistance = AppResources.MediaItem.setSlingshotDistance;
            setSmoothScrollingEnabled = AppResources.MediaItem.setSmoothScrollingEnabled;
            setSnap = AppResources.MediaItem.setSnap;
            setSpeedFactor = AppResources.MediaItem.setSpeedFactor;
            setSplitBackground = AppResources.MediaItem.setSplitBackground;
            setSplitTrack = AppResources.MediaItem.setSplitTrack;
            setStackedBackground = AppResources.MediaItem.setStackedBackground;
            setStarBackgroundColor = AppResources.MediaItem.setStarBackgroundColor;
            setStarBorderWidth = AppResources.MediaItem.setStarBorderWidth;
            setStarCornerRadius = AppResources.MediaItem.setStarCornerRadius;
            setStarSize = AppResources.MediaItem.setStarSize;
            setStarsSeparation = AppResources.MediaItem.setStarsSeparation;
            setStatusBarBackground = AppResources.MediaItem.setStatusBarBackground;
            setStatusBarBackgroundColor = AppResources.MediaItem.setStatusBarBackgroundColor;
            setStatusBarBackgroundResource = AppResources.MediaItem.setStatusBarBackgroundResource;
            setStatusText = AppResources.MediaItem.setStatusText;
            setStepSize = AppResources.MediaItem.setStepSize;
            setStrokeAlpha = AppResources.MediaItem.setStrokeAlpha;
            setStrokeColor = AppResources.MediaItem.setStrokeColor;
            setStrokeWidth = AppResources.MediaItem.setStrokeWidth;
            setSubmitButtonEnabled = AppResources.MediaItem.setSubmitButtonEnabled;
            setSubtitle = AppResources.MediaItem.setSubtitle;
            setSubtitleTextAppearance = AppResources.MediaItem.setSubtitleTextAppearance;
            setSubtitleTextColor = AppResources.MediaItem.setSubtitleTextColor;
            setSuggestionsAdapter = AppResources.MediaItem.setSuggestionsAdapter;
            setSupportAllCaps = AppResources.MediaItem.setSupportAllCaps;
            setSupportBackgroundTintList = AppResources.MediaItem.setSupportBackgroundTintList;
            setSupportBackgroundTintMode = AppResources.MediaItem.setSupportBackgroundTintMode;
            setSupportButtonTintList = AppResources.MediaItem.setSupportButtonTintList;
            setSupportButtonTintMode = AppResources.MediaItem.setSupportButtonTintMode;
            setSupportCompoundDrawablesTintList = AppResources.MediaItem.setSupportCompoundDrawablesTintList;
            setSupportCompoundDrawablesTintMode = AppResources.MediaItem.setSupportCompoundDrawablesTintMode;
            setSupportImageTintList = AppResources.MediaItem.setSupportImageTintList;
            setSupportImageTintMode = AppResources.MediaItem.setSupportImageTintMode;
            setSweepAngle = AppResources.MediaItem.setSweepAngle;
            setSwitchMinWidth = AppResources.MediaItem.setSwitchMinWidth;
            setSwitchPadding = AppResources.MediaItem.setSwitchPadding;
            setSwitchTextAppearance = AppResources.MediaItem.setSwitchTextAppearance;
            setSwitchTypeface = AppResources.MediaItem.setSwitchTypeface;
            setTabContainer = AppResources.MediaItem.setTabContainer;
            setTabGravity = AppResources.MediaItem.setTabGravity;
            setTabIconTint = AppResources.MediaItem.setTabIconTint;
            setTabIconTintResource = AppResources.MediaItem.setTabIconTintResource;
            setTabIndicatorFullWidth = AppResources.MediaItem.setTabIndicatorFullWidth;
            setTabMode = AppResources.MediaItem.setTabMode;
            setTabRippleColor = AppResources.MediaItem.setTabRippleColor;
            setTabRippleColorResource = AppResources.MediaItem.setTabRippleColorResource;
            setTabSelected = AppResources.MediaItem.setTabSelected;
            setTabTextColors = AppResources.MediaItem.setTabTextColors;
            setTabsFromPagerAdapter = AppResources.MediaItem.setTabsFromPagerAdapter;
            setTag = AppResources.MediaItem.setTag;
            setTargetElevation = AppResources.MediaItem.setTargetElevation;
            setTextAppearance = AppResources.MediaItem.setTextAppearance;
            setTextClassifier = AppResources.MediaItem.setTextClassifier;
            setTextColor = AppResources.MediaItem.setTextColor;
            setTextFuture = AppResources.MediaItem.setTextFuture;
            setTextInputAccessibilityDelegate = AppResources.MediaItem.setTextInputAccessibilityDelegate;
            setTextMetricsParamsCompat = AppResources.MediaItem.setTextMetricsParamsCompat;
            setTextOff = AppResources.MediaItem.setTextOff;
            setTextOn = AppResources.MediaItem.setTextOn;
            setTextSize = AppResources.MediaItem.setTextSize;
            setThreshold = AppResources.MediaItem.setThreshold;
            setThumbColor = AppResources.MediaItem.setThumbColor;
            setThumbDrawable = AppResources.MediaItem.setThumbDrawable;
            setThumbResource = AppResources.MediaItem.setThumbResource;
            setThumbTextPadding = AppResources.MediaItem.setThumbTextPadding;
            setThumbTintList = AppResources.MediaItem.setThumbTintList;
            setThumbTintMode = AppResources.MediaItem.setThumbTintMode;
            setTimeoutInterval = AppResources.MediaItem.setTimeoutInterval;
            setTimerValue = AppResources.MediaItem.setTimerValue;
            setTitle = AppResources.MediaItem.setTitle;
            setTitleMargin = AppResources.MediaItem.setTitleMargin;
            setTitleMarginBottom = AppResources.MediaItem.setTitleMarginBottom;
            setTitleMarginEnd = AppResources.MediaItem.setTitleMarginEnd;
            setTitleMarginStart = AppResources.MediaItem.setTitleMarginStart;
            setTitleMarginTop = AppResources.MediaItem.setTitleMarginTop;
            setTitleOptional = AppResources.MediaItem.setTitleOptional;
            setTitleTextAppearance = AppResources.MediaItem.setTitleTextAppearance;
            setTitleTextColor = AppResources.MediaItem.setTitleTextColor;
            setToHorizontalType = AppResources.MediaItem.setToHorizontalType;
            setToVerticalType = AppResources.MediaItem.setToVerticalType;
            setToolTipDisplayTime = AppResources.MediaItem.setToolTipDisplayTime;
            setToolTipMode = AppResources.MediaItem.setToolTipMode;
            setToolTipStyle = AppResources.MediaItem.setToolTipStyle;
            setTorch = AppResources.MediaItem.setTorch;
            setTorchListener = AppResources.MediaItem.setTorchListener;
            setTorchOff = AppResources.MediaItem.setTorchOff;
            setTorchOn = AppResources.MediaItem.setTorchOn;
            setTouchEnabled = AppResources.MediaItem.setTouchEnabled;
            setTouchInSide = AppResources.MediaItem.setTouchInSide;
            setTrackColor = AppResources.MediaItem.setTrackColor;
            setTrackDrawable = AppResources.MediaItem.setTrackDrawable;
            setTrackResource = AppResources.MediaItem.setTrackResource;
            setTrackTintList = AppResources.MediaItem.setTrackTintList;
            setTrackTintMode = AppResources.MediaItem.setTrackTintMode;
            setTransitioning = AppResources.MediaItem.setTransitioning;
            setTranslateX = AppResources.MediaItem.setTranslateX;
            setTranslateY = AppResources.MediaItem.setTranslateY;
            setTrimPathEnd = AppResources.MediaItem.setTrimPathEnd;
            setTrimPathOffset = AppResources.MediaItem.setTrimPathOffset;
            setTrimPathStart = AppResources.MediaItem.setTrimPathStart;
            setType = AppResources.MediaItem.setType;
            setTypeface = AppResources.MediaItem.setTypeface;
            setURI = AppResources.MediaItem.setURI;
            setUiOptions = AppResources.MediaItem.setUiOptions;
            setUnboundedRipple = AppResources.MediaItem.setUnboundedRipple;
            setUnboundedRippleResource = AppResources.MediaItem.setUnboundedRippleResource;
            setUrlRewriter = AppResources.MediaItem.setUrlRewriter;
            setUseCardIOLogo = AppResources.MediaItem.setUseCardIOLogo;
            setUseCompatPadding = AppResources.MediaItem.setUseCompatPadding;
            setUseTextureView = AppResources.MediaItem.setUseTextureView;
            setValue = AppResources.MediaItem.setValue;
            setVerticalGravity = AppResources.MediaItem.setVerticalGravity;
            setViewAdapter = AppResources.MediaItem.setViewAdapter;
            setViewCacheExtension = AppResources.MediaItem.setViewCacheExtension;
            setViewPager = AppResources.MediaItem.setViewPager;
            setVisibility = AppResources.MediaItem.setVisibility;
            setVisibleItems = AppResources.MediaItem.setVisibleItems;
            setWeightSum = AppResources.MediaItem.setWeightSum;
            setWindowCallback = AppResources.MediaItem.setWindowCallback;
            setWindowTitle = AppResources.MediaItem.setWindowTitle;
            setYear = AppResources.MediaItem.setYear;
            setupWithViewPager = AppResources.MediaItem.setupWithViewPager;
            shouldCache = AppResources.MediaItem.shouldCache;
            shouldRetryException = AppResources.MediaItem.shouldRetryException;
            shouldRetryServerErrors = AppResources.MediaItem.shouldRetryServerErrors;
            showAssist = AppResources.MediaItem.showAssist;
            showErrorDialogFragment = AppResources.MediaItem.showErrorDialogFragment;
            showErrorNotification = AppResources.MediaItem.showErrorNotification;
            showSoftKeyboard = AppResources.MediaItem.showSoftKeyboard;
            start = AppResources.MediaItem.start;
            startDecoderThread = AppResources.MediaItem.startDecoderThread;
            startLocalVoiceInteraction = AppResources.MediaItem.startLocalVoiceInteraction;
            stop = AppResources.MediaItem.stop;
            stopDecoderThread = AppResources.MediaItem.stopDecoderThread;
            stopLocalVoiceInteraction = AppResources.MediaItem.stopLocalVoiceInteraction;
            streamToBytes = AppResources.MediaItem.streamToBytes;
            success = AppResources.MediaItem.success;
            surfaceChanged = AppResources.MediaItem.surfaceChanged;
            surfaceCreated = AppResources.MediaItem.surfaceCreated;
            surfaceDestroyed = AppResources.MediaItem.surfaceDestroyed;
            throwIfNotOnMainThread = AppResources.MediaItem.throwIfNotOnMainThread;
            toAllHeaderList = AppResources.MediaItem.toAllHeaderList;
            toCacheEntry = AppResources.MediaItem.toCacheEntry;
            toHeaderMap = AppResources.MediaItem.toHeaderMap;
            toString = AppResources.MediaItem.toString;
            triggerAutoFocus = AppResources.MediaItem.triggerAutoFocus;
            trim = AppResources.MediaItem.trim;
            uidHasPackageName = AppResources.MediaItem.uidHasPackageName;
            unregisterActivityLifecycleCallbacks = AppResources.MediaItem.unregisterActivityLifecycleCallbacks;
            usesSupportedProcessorArch = AppResources.MediaItem.usesSupportedProcessorArch;
            v = AppResources.MediaItem.v;
            valueOf = AppResources.MediaItem.valueOf;
            values = AppResources.MediaItem.values;
            // This write takes AppResources.MediaItem.write. Attr.write, Layout.write,
            // Color.write, Token.write and the int[] QueueItem.write are separate fields with
            // their own values.
            write = AppResources.MediaItem.write;
            writeHeader = AppResources.MediaItem.writeHeader;
            writeHeaderList = AppResources.MediaItem.writeHeaderList;
            writeInt = AppResources.MediaItem.writeInt;
            writeLong = AppResources.MediaItem.writeLong;
            writeObject = AppResources.MediaItem.writeObject;
            writeReplace = AppResources.MediaItem.writeReplace;
            writeString = AppResources.MediaItem.writeString;
            writeToParcel = AppResources.MediaItem.writeToParcel;
            wtf = AppResources.MediaItem.wtf;
        }
    }

    /**
     * Holds type 0x0a ids whose names spell the full id in hex: res_7f0a004c is 2131361868, which
     * is 0x7f0a004c. Two fields carry literals and are compile-time constants. The other fifteen
     * are blank finals that the static block fills with literals of the same kind. Those fifteen
     * are ordinary static reads, so they cannot be switch case labels.
     */
    public static final class Type0a {
        public static final int res_7f0a0019;
        public static final int res_7f0a0018;
        public static final int res_7f0a0026;
        public static final int res_7f0a0043;
        public static final int res_7f0a001b;
        public static final int res_7f0a0056;
        /**
         * 2131361868 − 0x7f0a0000 (2131361792) = 76 = 0x4c, the last four hex digits of the name.
         */
        public static final int res_7f0a004c = 2131361868;
        public static final int res_7f0a003a;
        public static final int res_7f0a0062;
        public static final int res_7f0a004f;
        /**
         * res_7f0a0063 is 2131361891, 99 (0x63) past the base. Its value neighbours res_7f0a0062,
         * res_7f0a0065 and res_7f0a0066 are assigned in the static block instead.
         */
        public static final int res_7f0a0063 = 2131361891;
        public static final int res_7f0a0065;
        public static final int res_7f0a0066;
        public static final int res_7f0a004e;
        public static final int res_7f0a001a;
        public static final int res_7f0a0006;
        public static final int res_7f0a0004;

        static {
            // Each assignment repeats the id spelled by its field name: res_7f0a0019 gets
            // 2131361792 + 25 (0x19). Nothing here checks a name against its value, so the two
            // must be edited together.
            res_7f0a0019 = 2131361817;
            res_7f0a0018 = 2131361816;
            res_7f0a0026 = 2131361830;
            res_7f0a0043 = 2131361859;
            res_7f0a001b = 2131361819;
            res_7f0a0056 = 2131361878;
            res_7f0a003a = 2131361850;
            res_7f0a0062 = 2131361890;
            res_7f0a004f = 2131361871;
            res_7f0a0065 = 2131361893;
            res_7f0a0066 = 2131361894;
            res_7f0a004e = 2131361870;
            res_7f0a001a = 2131361818;
            res_7f0a0006 = 2131361798;
            // res_7f0a0004 (0x7f0a0004) is the lowest index in this holder, and res_7f0a0066
            // (0x7f0a0066) the highest.
            res_7f0a0004 = 2131361796;
        }
    }

    /**
     * Holds type 0x0c ids named the same way as in Type0a: res_7f0c0059 is 2131492953, which is
     * 0x7f0c0000 (2131492864) plus 89 (0x59). Nine fields carry literals. The rest are blank
     * finals assigned in the static block below. Those are read at run time and are not copied
     * into callers.
     */
    public static final class Type0c {
        public static final int res_7f0c0059;
        public static final int res_7f0c0061;
        public static final int res_7f0c0050;
        public static final int res_7f0c0057;
        public static final int res_7f0c0054;
        public static final int res_7f0c001c;
        public static final int res_7f0c0058;
        public static final int res_7f0c0063;
        public static final int res_7f0c0020;
        public static final int res_7f0c002e;
        public static final int res_7f0c0034;
        public static final int res_7f0c002d;
        public static final int res_7f0c003c;
        public static final int res_7f0c0033;
        public static final int res_7f0c0029;
        public static final int res_7f0c0036;
        public static final int res_7f0c0037;
        public static final int res_7f0c0035;
        public static final int res_7f0c005a;
        public static final int res_7f0c0044;
        public static final int res_7f0c004a;
        public static final int res_7f0c0045;
        public static final int res_7f0c003b;
        public static final int res_7f0c0028;
        public static final int res_7f0c0164;
        public static final int res_7f0c0027;
        public static final int res_7f0c007f;
        public static final int res_7f0c0084;
        public static final int res_7f0c00d6;
        public static final int res_7f0c0109;
        public static final int res_7f0c0161;
        /**
         * res_7f0c0139 is 0x7f0c0139, since 2131493177 − 2131492864 = 313 = 0x139. It and
         * res_7f0c0138, also a literal, are adjacent ids. res_7f0c0136 and res_7f0c0137, next to
         * them in value, are assigned in the block.
         */
        public static final int res_7f0c0139 = 2131493177;
        public static final int res_7f0c0163;
        public static final int res_7f0c0148;
        public static final int res_7f0c00ed;
        public static final int res_7f0c00ea;
        /**
         * res_7f0c00f1 is 0x7f0c00f1, 241 past the base; res_7f0c00f3 and res_7f0c00f7 nearby in
         * value are block-assigned.
         */
        public static final int res_7f0c00f1 = 2131493105;
        public static final int res_7f0c00e0;
        public static final int res_7f0c005f;
        public static final int res_7f0c0152;
        public static final int res_7f0c0150;
        public static final int res_7f0c00fd;
        public static final int res_7f0c0103;
        public static final int res_7f0c005b;
        public static final int res_7f0c0067;
        /**
         * res_7f0c01a4 (2131493284) is a literal, yet its value neighbours res_7f0c01a3,
         * res_7f0c01a6, res_7f0c01a7 and res_7f0c01a8 are assigned in the block. Whether a field
         * is copied into callers depends only on the form it was declared in.
         */
        public static final int res_7f0c01a4 = 2131493284;
        public static final int res_7f0c01aa;
        public static final int res_7f0c0120;
        public static final int res_7f0c0123;
        public static final int res_7f0c0116;
        public static final int res_7f0c0121;
        public static final int res_7f0c0075;
        public static final int res_7f0c01b4;
        public static final int res_7f0c01ac;
        public static final int res_7f0c01b3;
        public static final int res_7f0c0041;
        public static final int res_7f0c00dd;
        public static final int res_7f0c007c;
        public static final int res_7f0c0151;
        public static final int res_7f0c00d7;
        public static final int res_7f0c0157;
        public static final int res_7f0c0158;
        public static final int res_7f0c00df;
        public static final int res_7f0c0106;
        public static final int res_7f0c0114;
        public static final int res_7f0c010d;
        public static final int res_7f0c00d8;
        /**
         * res_7f0c00db is 2131493083, 219 (0xdb) past the base; res_7f0c00dc and res_7f0c00dd just
         * above it in value are block-assigned.
         */
        public static final int res_7f0c00db = 2131493083;
        public static final int res_7f0c00bc;
        public static final int res_7f0c0068;
        public static final int res_7f0c0122;
        public static final int res_7f0c006c;
        public static final int res_7f0c0159;
        public static final int res_7f0c006d;
        public static final int res_7f0c005c;
        public static final int res_7f0c0083;
        public static final int res_7f0c0096;
        public static final int res_7f0c015a;
        public static final int res_7f0c015b;
        public static final int res_7f0c0065;
        public static final int res_7f0c016b;
        public static final int res_7f0c0168;
        public static final int res_7f0c0101;
        public static final int res_7f0c00ff;
        public static final int res_7f0c00fe;
        public static final int res_7f0c0107;
        public static final int res_7f0c0169;
        public static final int res_7f0c00d9;
        public static final int res_7f0c016a;
        public static final int res_7f0c0069;
        public static final int res_7f0c0138 = 2131493176;
        public static final int res_7f0c0136;
        public static final int res_7f0c0095;
        public static final int res_7f0c0166;
        public static final int res_7f0c0153;
        public static final int res_7f0c009c;
        public static final int res_7f0c00d1;
        public static final int res_7f0c00b1;
        public static final int res_7f0c0172;
        public static final int res_7f0c00dc;
        public static final int res_7f0c014e;
        public static final int res_7f0c00d0;
        public static final int res_7f0c0176;
        public static final int res_7f0c016c;
        public static final int res_7f0c017a;
        public static final int res_7f0c0175;
        public static final int res_7f0c015e;
        public static final int res_7f0c00d5;
        public static final int res_7f0c00d2;
        public static final int res_7f0c00bb;
        public static final int res_7f0c0064;
        public static final int res_7f0c010e;
        public static final int res_7f0c0115;
        public static final int res_7f0c006a;
        public static final int res_7f0c00d4;
        public static final int res_7f0c0126;
        public static final int res_7f0c00d3;
        public static final int res_7f0c0078;
        public static final int res_7f0c010c;
        public static final int res_7f0c00e1;
        public static final int res_7f0c017e;
        public static final int res_7f0c017b;
        public static final int res_7f0c017c;
        public static final int res_7f0c017f;
        public static final int res_7f0c0165;
        public static final int res_7f0c014f;
        public static final int res_7f0c0073;
        public static final int res_7f0c0160;
        public static final int res_7f0c018a;
        public static final int res_7f0c00ba;
        public static final int res_7f0c0074;
        public static final int res_7f0c018d;
        public static final int res_7f0c0076;
        public static final int res_7f0c017d;
        public static final int res_7f0c007b;
        public static final int res_7f0c0189;
        public static final int res_7f0c00fb;
        public static final int res_7f0c00de;
        /**
         * res_7f0c00ec is 0x7f0c00ec (2131493100 − 2131492864 = 236). res_7f0c00ed and
         * res_7f0c00ea, next to it in value, are assigned in the block.
         */
        public static final int res_7f0c00ec = 2131493100;
        public static final int res_7f0c00f7;
        public static final int res_7f0c00fa;
        public static final int res_7f0c0137;
        public static final int res_7f0c0124;
        public static final int res_7f0c0104;
        public static final int res_7f0c0105;
        public static final int res_7f0c0180;
        public static final int res_7f0c0199;
        /**
         * res_7f0c018f is 0x7f0c018f (399 past the base), while res_7f0c0190, declared on the next
         * line and one id higher, is assigned in the block.
         */
        public static final int res_7f0c018f = 2131493263;
        public static final int res_7f0c0190;
        public static final int res_7f0c0079;
        public static final int res_7f0c0162;
        public static final int res_7f0c00f3;
        public static final int res_7f0c0102;
        public static final int res_7f0c014c;
        public static final int res_7f0c014d;
        public static final int res_7f0c0194;
        public static final int res_7f0c0192;
        public static final int res_7f0c00fc;
        public static final int res_7f0c0181;
        public static final int res_7f0c019c;
        public static final int res_7f0c019f;
        public static final int res_7f0c01a2;
        public static final int res_7f0c019d;
        /**
         * res_7f0c01a0 is 2131493280, 416 = 0x1a0 past the base.
         */
        public static final int res_7f0c01a0 = 2131493280;
        public static final int res_7f0c0072;
        public static final int res_7f0c007e;
        public static final int res_7f0c01a8;
        public static final int res_7f0c01a6;
        public static final int res_7f0c01a7;
        public static final int res_7f0c01a3;
        public static final int res_7f0c007a;
        public static final int res_7f0c0147;
        public static final int res_7f0c009b;
        /**
         * res_7f0c015d is 2131493213 (349 = 0x15d past the base). It sits between the
         * block-assigned res_7f0c015c and res_7f0c015e.
         */
        public static final int res_7f0c015d = 2131493213;
        public static final int res_7f0c0077;
        public static final int res_7f0c015c;
        public static final int res_7f0c00bd;
        public static final int res_7f0c00bf;
        public static final int res_7f0c001d;

        static {
            // Assigns each blank final exactly once and must not mention any of the nine literal
            // fields, since Java forbids assigning a final that already has an initializer.
            // res_7f0c0059 receives 2131492953, which is 0x7f0c0059.
            res_7f0c0059 = 2131492953;
            res_7f0c0061 = 2131492961;
            res_7f0c0050 = 2131492944;
            res_7f0c0057 = 2131492951;
            res_7f0c0054 = 2131492948;
            res_7f0c001c = 2131492892;
            res_7f0c0058 = 2131492952;
            res_7f0c0063 = 2131492963;
            res_7f0c0020 = 2131492896;
            res_7f0c002e = 2131492910;
            res_7f0c0034 = 2131492916;
            res_7f0c002d = 2131492909;
            res_7f0c003c = 2131492924;
            res_7f0c0033 = 2131492915;
            res_7f0c0029 = 2131492905;
            res_7f0c0036 = 2131492918;
            res_7f0c0037 = 2131492919;
            res_7f0c0035 = 2131492917;
            res_7f0c005a = 2131492954;
            res_7f0c0044 = 2131492932;
            res_7f0c004a = 2131492938;
            res_7f0c0045 = 2131492933;
            res_7f0c003b = 2131492923;
            res_7f0c0028 = 2131492904;
            res_7f0c0164 = 2131493220;
            res_7f0c0027 = 2131492903;
            res_7f0c007f = 2131492991;
            res_7f0c0084 = 2131492996;
            res_7f0c00d6 = 2131493078;
            res_7f0c0109 = 2131493129;
            res_7f0c0161 = 2131493217;
            res_7f0c0163 = 2131493219;
            res_7f0c0148 = 2131493192;
            res_7f0c00ed = 2131493101;
            res_7f0c00ea = 2131493098;
            res_7f0c00e0 = 2131493088;
            res_7f0c005f = 2131492959;
            res_7f0c0152 = 2131493202;
            res_7f0c0150 = 2131493200;
            res_7f0c00fd = 2131493117;
            res_7f0c0103 = 2131493123;
            res_7f0c005b = 2131492955;
            res_7f0c0067 = 2131492967;
            res_7f0c01aa = 2131493290;
            res_7f0c0120 = 2131493152;
            res_7f0c0123 = 2131493155;
            res_7f0c0116 = 2131493142;
            res_7f0c0121 = 2131493153;
            res_7f0c0075 = 2131492981;
            // res_7f0c01b4 is 2131493300 = 0x7f0c01b4 (436 past the base), the highest index in
            // this holder.
            res_7f0c01b4 = 2131493300;
            res_7f0c01ac = 2131493292;
            res_7f0c01b3 = 2131493299;
            res_7f0c0041 = 2131492929;
            res_7f0c00dd = 2131493085;
            res_7f0c007c = 2131492988;
            res_7f0c0151 = 2131493201;
            res_7f0c00d7 = 2131493079;
            res_7f0c0157 = 2131493207;
            res_7f0c0158 = 2131493208;
            res_7f0c00df = 2131493087;
            res_7f0c0106 = 2131493126;
            res_7f0c0114 = 2131493140;
            res_7f0c010d = 2131493133;
            res_7f0c00d8 = 2131493080;
            res_7f0c00bc = 2131493052;
            res_7f0c0068 = 2131492968;
            res_7f0c0122 = 2131493154;
            res_7f0c006c = 2131492972;
            res_7f0c0159 = 2131493209;
            res_7f0c006d = 2131492973;
            res_7f0c005c = 2131492956;
            res_7f0c0083 = 2131492995;
            res_7f0c0096 = 2131493014;
            res_7f0c015a = 2131493210;
            res_7f0c015b = 2131493211;
            res_7f0c0065 = 2131492965;
            res_7f0c016b = 2131493227;
            res_7f0c0168 = 2131493224;
            res_7f0c0101 = 2131493121;
            res_7f0c00ff = 2131493119;
            res_7f0c00fe = 2131493118;
            res_7f0c0107 = 2131493127;
            res_7f0c0169 = 2131493225;
            res_7f0c00d9 = 2131493081;
            res_7f0c016a = 2131493226;
            res_7f0c0069 = 2131492969;
            res_7f0c0136 = 2131493174;
            res_7f0c0095 = 2131493013;
            res_7f0c0166 = 2131493222;
            res_7f0c0153 = 2131493203;
            res_7f0c009c = 2131493020;
            res_7f0c00d1 = 2131493073;
            res_7f0c00b1 = 2131493041;
            res_7f0c0172 = 2131493234;
            res_7f0c00dc = 2131493084;
            res_7f0c014e = 2131493198;
            res_7f0c00d0 = 2131493072;
            res_7f0c0176 = 2131493238;
            res_7f0c016c = 2131493228;
            res_7f0c017a = 2131493242;
            res_7f0c0175 = 2131493237;
            res_7f0c015e = 2131493214;
            res_7f0c00d5 = 2131493077;
            res_7f0c00d2 = 2131493074;
            res_7f0c00bb = 2131493051;
            res_7f0c0064 = 2131492964;
            res_7f0c010e = 2131493134;
            res_7f0c0115 = 2131493141;
            res_7f0c006a = 2131492970;
            res_7f0c00d4 = 2131493076;
            res_7f0c0126 = 2131493158;
            res_7f0c00d3 = 2131493075;
            res_7f0c0078 = 2131492984;
            res_7f0c010c = 2131493132;
            res_7f0c00e1 = 2131493089;
            res_7f0c017e = 2131493246;
            res_7f0c017b = 2131493243;
            res_7f0c017c = 2131493244;
            res_7f0c017f = 2131493247;
            res_7f0c0165 = 2131493221;
            res_7f0c014f = 2131493199;
            res_7f0c0073 = 2131492979;
            res_7f0c0160 = 2131493216;
            res_7f0c018a = 2131493258;
            res_7f0c00ba = 2131493050;
            res_7f0c0074 = 2131492980;
            res_7f0c018d = 2131493261;
            res_7f0c0076 = 2131492982;
            res_7f0c017d = 2131493245;
            res_7f0c007b = 2131492987;
            res_7f0c0189 = 2131493257;
            res_7f0c00fb = 2131493115;
            res_7f0c00de = 2131493086;
            res_7f0c00f7 = 2131493111;
            res_7f0c00fa = 2131493114;
            res_7f0c0137 = 2131493175;
            res_7f0c0124 = 2131493156;
            res_7f0c0104 = 2131493124;
            res_7f0c0105 = 2131493125;
            res_7f0c0180 = 2131493248;
            res_7f0c0199 = 2131493273;
            res_7f0c0190 = 2131493264;
            res_7f0c0079 = 2131492985;
            res_7f0c0162 = 2131493218;
            res_7f0c00f3 = 2131493107;
            res_7f0c0102 = 2131493122;
            res_7f0c014c = 2131493196;
            res_7f0c014d = 2131493197;
            res_7f0c0194 = 2131493268;
            res_7f0c0192 = 2131493266;
            res_7f0c00fc = 2131493116;
            res_7f0c0181 = 2131493249;
            res_7f0c019c = 2131493276;
            res_7f0c019f = 2131493279;
            res_7f0c01a2 = 2131493282;
            res_7f0c019d = 2131493277;
            res_7f0c0072 = 2131492978;
            res_7f0c007e = 2131492990;
            res_7f0c01a8 = 2131493288;
            res_7f0c01a6 = 2131493286;
            res_7f0c01a7 = 2131493287;
            res_7f0c01a3 = 2131493283;
            res_7f0c007a = 2131492986;
            res_7f0c0147 = 2131493191;
            res_7f0c009b = 2131493019;
            res_7f0c0077 = 2131492983;
            res_7f0c015c = 2131493212;
            res_7f0c00bd = 2131493053;
            res_7f0c00bf = 2131493055;
            // res_7f0c001d gets 2131492893 = 0x7f0c001d. res_7f0c001c, assigned near the top of
            // the block, is 0x7f0c001c and the lowest index in this holder.
            res_7f0c001d = 2131492893;
        }
    }

    /**
     * Groups ids of type 0x10. The res_ fields hold literals whose hex matches their names:
     * res_7f10046a is 2131756138, which is 0x7f100000 (2131755008) plus 1130 (0x46a). Token's
     * literal fields, such as Token.success (0x7f10084c), fall in the same 0x7f10 block.
     */
    public static final class Type10 {
        public static final int entry01;
        public static final int entry02;
        public static final int entry03;
        public static final int entry04;
        public static final int entry05;
        public static final int res_7f10046a = 2131756138;
        public static final int entry07;
        public static final int entry08;
        public static final int entry09;
        public static final int entry10;
        public static final int entry11;
        public static final int entry12;
        public static final int entry13;
        public static final int entry14;
        public static final int entry15;
        /**
         * res_7f100497 is 2131756183 − 2131755008 = 1175 = 0x497 past the base.
         */
        public static final int res_7f100497 = 2131756183;
        public static final int entry17;
        public static final int entry18;
        public static final int entry19;
        public static final int entry20;
        public static final int entry21;
        public static final int entry22;
        public static final int entry23;
        public static final int entry24;
        public static final int entry25;
        public static final int entry26;
        public static final int entry27;
        public static final int entry28;
        public static final int entry29;
        public static final int entry30;
        public static final int entry31;
        public static final int entry32;
        public static final int entry33;
        public static final int entry34;
        public static final int entry35;
        public static final int entry36;
        /**
         * res_7f10036c is 2131755884 − 2131755008 = 876 = 0x36c past the base, the lowest of the
         * three res_ fields.
         */
        public static final int res_7f10036c = 2131755884;
        public static final int entry38;
        public static final int entry39;
        public static final int entry40;
        public static final int entry41;
        public static final int entry42;
        public static final int entry43;
        public static final int entry44;
        public static final int entry45;
        public static final int entry46;
        public static final int entry47;
        public static final int entry48;
        public static final int entry49;
        public static final int entry50;
        public static final int entry51;
        public static final int entry52;
        public static final int entry53;
        public static final int entry54;
        public static final int entry55;
        public static final int entry56;
        public static final int entry57;
        public static final int entry58;
        public static final int entry59;
        public static final int entry60;
        public static final int entry61;
        public static final int entry62;
        public static final int entry63;
        public static final int entry64;
        public static final int entry65;
        public static final int entry66;
        public static final int entry67;
        public static final int entry68;
        public static final int entry69;
        public static final int entry70;
        public static final int entry71;
        public static final int entry72;
        public static final int entry73;
    }

    /**
     * Most fields here are plain static int without final. Each starts at 0 and keeps it until
     * some code assigns it, and any code may reassign it later. Only ten fields are final. They
     * carry literals in the 0x7f10 block, such as success = 2131757132 = 0x7f10084c, and as
     * compile-time constants they are copied into callers.
     */
    public static final class Token {
        /**
         * Starts at 0, so a test such as id == Token.setOnChildScrollUpCallback is true only for 0
         * until something stores another value here.
         */
        public static int setOnChildScrollUpCallback;
        public static int setOnCloseListener;
        public static int setOnDismissListener;
        public static int setOnFitSystemWindowsListener;
        public static int setOnFlingListener;
        public static int setOnHierarchyChangeListener;
        public static int setOnInflateListener;
        public static int setOnMenuItemClickListener;
        public static int setOnPageChangeListener;
        /**
         * setOnQueryTextFocusChangeListener here is mutable and starts at 0. MediaItem's field of
         * the same name is the literal 0x7f090170; they are unrelated fields.
         */
        public static int setOnQueryTextFocusChangeListener;
        public static int setOnQueryTextListener;
        public static int setOnRefreshListener;
        public static int setOnScrollChangeListener;
        public static int setOnScrollListener;
        public static int setOnSearchClickListener;
        public static int setOnSuggestionListener;
        public static int setOptimizationLevel;
        public static int setOrientation;
        public static int setOverflowIcon;
        public static int setOverflowReserved;
        public static int setOverlayMode;
        /**
         * A mutable int that defaults to 0. MediaItem.setPadding is the literal 0x7f090035, and
         * QueueItem.setPadding is an int[] of eighty ids.
         */
        public static int setPadding;
        public static int setPaddingRelative;
        public static int setPageMargin;
        public static int setPageMarginDrawable;
        public static int setPageTransformer;
        public static int setPathData;
        public static int setPivotX;
        public static int setPivotY;
        /**
         * Defaults to 0. MediaItem.setPool, a different field, is the literal 0x7f090638.
         */
        public static int setPool;
        public static int setPopupBackgroundDrawable;
        public static int setPopupBackgroundResource;
        public static int setPopupCallback;
        public static int setPopupTheme;
        public static int setPrecomputedText;
        public static int setPresenter;
        public static int setPreserveFocusAfterLayout;
        public static int setPreventCornerOverlap;
        public static int setPrimaryBackground;
        public static int setProgressBackgroundColor;
        public static int setProgressBackgroundColorSchemeColor;
        public static int setProgressBackgroundColorSchemeResource;
        public static int setProgressViewEndTarget;
        public static int setProgressViewOffset;
        public static int setPrompt;
        public static int setProvider;
        public static int setQuery;
        public static int setQueryHint;
        public static int setQueryRefinementEnabled;
        public static int setRadius;
        public static int setRecycledViewPool;
        public static int setRecyclerListener;
        public static int setReferencedIds;
        public static int setRefreshing;
        public static int setRequest;
        public static int setRequestHeaders;
        public static int setRequestListener;
        public static int setRequestQueue;
        public static int setResponseDelivery;
        public static int setRetryPolicy;
        public static int setRootAlpha;
        public static int setRotation;
        public static int setScaleX;
        public static int setScaleY;
        public static int setScrimColor;
        public static int setScrollingTouchSlop;
        /**
         * Final, with 2131755411 = 0x7f100193 (403 past 0x7f100000). MediaItem.setSearchableInfo
         * is a separate field whose value comes from AppResources.MediaItem.
         */
        public static final int setSearchableInfo = 2131755411;
        public static int setSelected;
        public static int setSelector;
        public static int setSequence;
        public static int setShortcut;
        public static int setShouldCache;
        public static int setShouldRetryConnectionErrors;
        public static int setShouldRetryServerErrors;
        public static int setShowDividers;
        public static int setShowText;
        public static int setShowingForActionMode;
        /**
         * setSize (2131755984 = 0x7f1003d0) and setSlingshotDistance (2131755978 = 0x7f1003ca) are
         * both final and six ids apart, 976 − 970.
         */
        public static final int setSize = 2131755984;
        public static final int setSlingshotDistance = 2131755978;
        public static int setSmoothScrollingEnabled;
        public static int setSplitBackground;
        public static int setSplitTrack;
        public static int setStackedBackground;
        public static int setStatusBarBackground;
        public static int setStatusBarBackgroundColor;
        public static int setStatusBarBackgroundResource;
        public static int setStrokeAlpha;
        public static int setStrokeColor;
        public static int setStrokeWidth;
        public static int setSubmitButtonEnabled;
        public static int setSubtitle;
        public static int setSubtitleTextAppearance;
        public static int setSubtitleTextColor;
        public static int setSuggestionsAdapter;
        public static int setSupportAllCaps;
        /**
         * setSupportBackgroundTintList (0x7f100096, 150 past the base) and setTextAppearance below
         * (0x7f10009c, 156) are the lowest final values here. In Styleable, the same two names
         * refer to an int[] and to the int 4.
         */
        public static final int setSupportBackgroundTintList = 2131755158;
        public static int setSupportBackgroundTintMode;
        public static int setSupportButtonTintList;
        public static int setSupportButtonTintMode;
        public static int setSupportCompoundDrawablesTintList;
        public static int setSupportCompoundDrawablesTintMode;
        public static int setSupportImageTintList;
        public static int setSupportImageTintMode;
        public static int setSwitchMinWidth;
        public static int setSwitchPadding;
        public static int setSwitchTextAppearance;
        public static int setSwitchTypeface;
        public static int setTabContainer;
        public static int setTabSelected;
        public static int setTag;
        /**
         * Final and compile-time constant; setTextClassifier and the fields that follow it are
         * mutable and stay 0 unless assigned.
         */
        public static final int setTextAppearance = 2131755164;
        public static int setTextClassifier;
        public static int setTextFuture;
        public static int setTextMetricsParamsCompat;
        public static int setTextOff;
        public static int setTextOn;
        public static int setTextSize;
        public static int setThreshold;
        public static int setThumbDrawable;
        public static int setThumbResource;
        /**
         * setThumbTextPadding is 0x7f1001bc (2131755452 − 2131755008 = 444), and setTitleMargin
         * below is 0x7f100216 (534).
         */
        public static final int setThumbTextPadding = 2131755452;
        public static int setThumbTintList;
        public static int setThumbTintMode;
        public static int setTitle;
        public static final int setTitleMargin = 2131755542;
        public static int setTitleMarginBottom;
        public static int setTitleMarginEnd;
        public static int setTitleMarginStart;
        public static int setTitleMarginTop;
        public static int setTitleOptional;
        public static int setTitleTextAppearance;
        public static int setTitleTextColor;
        public static int setTrackDrawable;
        public static int setTrackResource;
        public static int setTrackTintList;
        public static int setTrackTintMode;
        public static int setTransitioning;
        public static int setTranslateX;
        public static int setTranslateY;
        /**
         * setTrimPathEnd is 2131756001 = 0x7f1003e1 (993 past the base). Its neighbours
         * setTrimPathOffset and setTrimPathStart are not final and hold 0 unless assigned.
         */
        public static final int setTrimPathEnd = 2131756001;
        public static int setTrimPathOffset;
        public static int setTrimPathStart;
        public static int setType;
        public static int setTypeface;
        public static int setUiOptions;
        public static int setUrlRewriter;
        public static int setUseCompatPadding;
        public static int setVerticalGravity;
        public static int setViewCacheExtension;
        public static int setVisibility;
        public static int setWeightSum;
        public static int setWindowCallback;
        public static int setWindowTitle;
        public static int shouldCache;
        public static int shouldRetryConnectionErrors;
        public static int shouldRetryException;
        public static int shouldRetryServerErrors;
        /**
         * start (0x7f1004f8, 1272 past the base) and success (0x7f10084c, 2124) are the two
         * highest final ids here. stop, declared between them, is a mutable field that defaults to
         * 0.
         */
        public static final int start = 2131756280;
        public static int stop;
        public static int streamToBytes;
        public static final int success = 2131757132;
        public static int throwIfNotOnMainThread;
        public static int toAllHeaderList;
        public static int toCacheEntry;
        public static int toHeaderMap;
        public static int toString;
        public static int trim;
        public static int v;
        public static int valueOf;
        public static int values;
        public static int write;
        public static int writeHeader;
        public static int writeHeaderList;
        public static int writeInt;
        public static int writeLong;
        public static int writeString;
        public static int wtf;
    }

    /**
     * Holds five literal ids of type 0x11, for example read = 2131820546, which is 0x7f110000
     * (2131820544) plus 2. The names repeat ones used in Attr, Styleable and QueueItem, where they
     * hold other ids or int[] tables. For example, Color.read is 0x7f110002 while Attr.read is
     * 0x7f010028.
     */
    public static final class Color {
        /**
         * IconCompatParcelizer is 0x7f1101d8 (472 past the type base).
         * MediaBrowserCompat$CustomActionResultReceiver is 0x7f1100e9 and
         * RemoteActionCompatParcelizer is 0x7f1100e7, two apart, and write is 0x7f110106.
         */
        public static final int IconCompatParcelizer = 2131821016;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131820777;
        public static final int RemoteActionCompatParcelizer = 2131820775;
        public static final int read = 2131820546;
        public static final int write = 2131820806;
    }

    /**
     * Its static block reads, for every field declared here, the QueueItem field of the same name.
     * The ints become ordinary fields that are not copied into callers. The arrays are not
     * duplicated: Styleable.write and QueueItem.write are one array object, so a change to an
     * element through either name shows through both.
     */
    public static final class Styleable {
        /**
         * Copied from QueueItem, where the value is the constant 2. Here the field is a blank
         * final, so it cannot be a switch case label and is read through the field at run time.
         */
        public static final int setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setAutoSizeTextTypeWithDefaults;
        public static final int setBackgroundDrawable;
        public static final int setButtonDrawable;
        public static final int setDropDownBackgroundResource;
        public static final int setImageDrawable;
        public static final int setImageResource;
        public static final int setSupportAllCaps;
        public static final int setSupportBackgroundTintMode;
        public static final int setSupportButtonTintList;
        public static final int setSupportButtonTintMode;
        /**
         * setTextAppearance receives 4 and setTextSize receives 7 from QueueItem.
         * Token.setTextAppearance, the literal 0x7f10009c, is a different field with the same
         * name.
         */
        public static final int setTextAppearance;
        public static final int setTextSize;
        /**
         * First of the int[] fields. After the static block it refers to the very array that
         * QueueItem built for write, so its length (29) and elements are those of that array.
         */
        public static final int[] write;
        public static final int[] RemoteActionCompatParcelizer;
        public static final int[] read;
        public static final int[] IconCompatParcelizer;
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver;
        public static final int[] MediaMetadataCompat;
        public static final int[] MediaBrowserCompat$MediaItem;
        public static final int[] MediaBrowserCompat$SearchResultReceiver;
        public static final int[] MediaBrowserCompat$ItemReceiver;
        public static final int[] MediaDescriptionCompat;
        public static final int[] MediaSessionCompat$QueueItem;
        public static final int[] MediaSessionCompat$ResultReceiverWrapper;
        public static final int[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        public static final int[] MediaSessionCompat$Token;
        public static final int[] RatingCompat;
        public static final int[] PlaybackStateCompat;
        public static final int[] PlaybackStateCompat$CustomAction;
        public static final int[] ComponentActivity$3;
        public static final int[] ParcelableVolumeInfo;
        public static final int[] setContentView;
        public static final int[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
        public static final int[] ComponentActivity$4;
        public static final int[] ActivityResultRegistry$1;
        public static final int[] ImmLeaksCleaner;
        public static final int[] ComponentActivity$5;
        public static final int[] AppCompatViewInflater;
        public static final int[] setCheckable;
        public static final int[] Keep;
        public static final int[] setBackgroundResource;
        public static final int[] setHasDecor;
        public static final int[] setChecked;
        public static final int[] setItemInvoker;
        public static final int[] setExpandedFormat;
        public static final int[] setPadding;
        public static final int[] setIcon;
        public static final int[] setGroupDividerEnabled;
        public static final int[] setShortcut;
        public static final int[] setForceShowIcon;
        public static final int[] setTitle;
        public static final int[] setPopupCallback;
        public static final int[] setContentHeight;
        public static final int[] setPrimaryBackground;
        public static final int[] setSplitBackground;
        public static final int[] setStackedBackground;
        public static final int[] setVisibility;
        public static final int[] setCustomView;
        public static final int[] setTransitioning;
        public static final int[] setTitleOptional;
        public static final int[] setTabContainer;
        public static final int[] setSubtitle;
        public static final int[] setHideOnContentScrollEnabled;
        public static final int[] setHasNonEmbeddedTabs;
        public static final int[] setActionBarHideOffset;
        public static final int[] setLogo;
        public static final int[] setActionBarVisibilityCallback;
        public static final int[] setOverlayMode;
        public static final int[] setUiOptions;
        public static final int[] setMenuPrepared;
        public static final int[] setMenu;
        public static final int[] setShowingForActionMode;
        public static final int[] setExpandedActionViewsExclusive;
        public static final int[] setOnMenuItemClickListener;
        public static final int[] setWindowTitle;
        public static final int[] setMenuCallbacks;
        public static final int[] setWindowCallback;
        public static final int[] setOverflowIcon;
        public static final int[] setOverflowReserved;
        public static final int[] setPopupTheme;
        public static final int[] setPresenter;
        public static final int[] setActivityChooserModel;
        public static final int[] setOnDismissListener;
        public static final int[] setExpandActivityOverflowButtonDrawable;
        public static final int[] setExpandActivityOverflowButtonContentDescription;
        public static final int[] setInitialActivityCount;
        public static final int[] setDefaultActionButtonContentDescription;
        public static final int[] setProvider;
        public static final int[] setSupportBackgroundTintList;
        public static final int[] setCustomSelectionActionModeCallback;
        public static final int[] setTextClassifier;
        public static final int[] setCheckMarkDrawable;
        public static final int[] setImageBitmap;
        public static final int[] setImageURI;
        public static final int[] setSupportImageTintList;
        public static final int[] setSupportImageTintMode;
        public static final int[] setDropDownHorizontalOffset;
        public static final int[] setAdapter;
        public static final int[] setPrompt;
        public static final int[] setDropDownWidth;
        public static final int[] setPopupBackgroundResource;
        public static final int[] setDropDownVerticalOffset;
        public static final int[] setPopupBackgroundDrawable;
        public static final int[] setCompoundDrawablesRelative;
        public static final int[] setCompoundDrawablesWithIntrinsicBounds;
        public static final int[] setCompoundDrawables;
        public static final int[] setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int[] setFirstBaselineToTopHeight;
        public static final int[] setSupportCompoundDrawablesTintMode;
        public static final int[] setSupportCompoundDrawablesTintList;
        public static final int[] setPrecomputedText;
        public static final int[] setLastBaselineToBottomHeight;
        public static final int[] setLineHeight;
        public static final int[] setTextFuture;
        public static final int[] setTextMetricsParamsCompat;
        public static final int[] setAttachListener;
        static {
            // The int reads here name constant variables, so these lines compile to the literals
            // 2, 5, 6 and so on, and they do not initialize QueueItem. The array reads further
            // down do, so every array seen by this block is already filled in.
            setAutoSizeTextTypeUniformWithConfiguration = QueueItem.setAutoSizeTextTypeUniformWithConfiguration;
            setAutoSizeTextTypeUniformWithPresetSizes = QueueItem.setAutoSizeTextTypeUniformWithPresetSizes;
            setAutoSizeTextTypeWithDefaults = QueueItem.setAutoSizeTextTypeWithDefaults;
            setBackgroundDrawable = QueueItem.setBackgroundDrawable;
            setButtonDrawable = QueueItem.setButtonDrawable;
            setDropDownBackgroundResource = QueueItem.setDropDownBackgroundResource;
            setImageDrawable = QueueItem.setImageDrawable;
            setImageResource = QueueItem.setImageResource;
            setSupportAllCaps = QueueItem.setSupportAllCaps;
            setSupportBackgroundTintMode = QueueItem.setSupportBackgroundTintMode;
            setSupportButtonTintList = QueueItem.setSupportButtonTintList;
            setSupportButtonTintMode = QueueItem.setSupportButtonTintMode;
            setTextAppearance = QueueItem.setTextAppearance;
            setTextSize = QueueItem.setTextSize;
            // The first array read: it causes QueueItem's static block to run if it has not yet
            // run, then stores a reference to QueueItem.write rather than a copy.
            write = QueueItem.write;
            RemoteActionCompatParcelizer = QueueItem.RemoteActionCompatParcelizer;
            read = QueueItem.read;
            IconCompatParcelizer = QueueItem.IconCompatParcelizer;
            MediaBrowserCompat$CustomActionResultReceiver = QueueItem.MediaBrowserCompat$CustomActionResultReceiver;
            MediaMetadataCompat = QueueItem.MediaMetadataCompat;
            MediaBrowserCompat$MediaItem = QueueItem.MediaBrowserCompat$MediaItem;
            MediaBrowserCompat$SearchResultReceiver = QueueItem.MediaBrowserCompat$SearchResultReceiver;
            MediaBrowserCompat$ItemReceiver = QueueItem.MediaBrowserCompat$ItemReceiver;
            MediaDescriptionCompat = QueueItem.MediaDescriptionCompat;
            MediaSessionCompat$QueueItem = QueueItem.MediaSessionCompat$QueueItem;
            MediaSessionCompat$ResultReceiverWrapper = QueueItem.MediaSessionCompat$ResultReceiverWrapper;
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = QueueItem.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
            MediaSessionCompat$Token = QueueItem.MediaSessionCompat$Token;
            RatingCompat = QueueItem.RatingCompat;
            PlaybackStateCompat = QueueItem.PlaybackStateCompat;
            PlaybackStateCompat$CustomAction = QueueItem.PlaybackStateCompat$CustomAction;
            ComponentActivity$3 = QueueItem.ComponentActivity$3;
            ParcelableVolumeInfo = QueueItem.ParcelableVolumeInfo;
            setContentView = QueueItem.setContentView;
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = QueueItem.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
            ComponentActivity$4 = QueueItem.ComponentActivity$4;
            ActivityResultRegistry$1 = QueueItem.ActivityResultRegistry$1;
            ImmLeaksCleaner = QueueItem.ImmLeaksCleaner;
            ComponentActivity$5 = QueueItem.ComponentActivity$5;
            AppCompatViewInflater = QueueItem.AppCompatViewInflater;
            setCheckable = QueueItem.setCheckable;
            Keep = QueueItem.Keep;
            setBackgroundResource = QueueItem.setBackgroundResource;
            setHasDecor = QueueItem.setHasDecor;
            setChecked = QueueItem.setChecked;
            setItemInvoker = QueueItem.setItemInvoker;
            setExpandedFormat = QueueItem.setExpandedFormat;
            setPadding = QueueItem.setPadding;
            setIcon = QueueItem.setIcon;
            setGroupDividerEnabled = QueueItem.setGroupDividerEnabled;
            setShortcut = QueueItem.setShortcut;
            setForceShowIcon = QueueItem.setForceShowIcon;
            setTitle = QueueItem.setTitle;
            setPopupCallback = QueueItem.setPopupCallback;
            setContentHeight = QueueItem.setContentHeight;
            setPrimaryBackground = QueueItem.setPrimaryBackground;
            setSplitBackground = QueueItem.setSplitBackground;
            setStackedBackground = QueueItem.setStackedBackground;
            setVisibility = QueueItem.setVisibility;
            setCustomView = QueueItem.setCustomView;
            setTransitioning = QueueItem.setTransitioning;
            setTitleOptional = QueueItem.setTitleOptional;
            setTabContainer = QueueItem.setTabContainer;
            setSubtitle = QueueItem.setSubtitle;
            setHideOnContentScrollEnabled = QueueItem.setHideOnContentScrollEnabled;
            setHasNonEmbeddedTabs = QueueItem.setHasNonEmbeddedTabs;
            setActionBarHideOffset = QueueItem.setActionBarHideOffset;
            setLogo = QueueItem.setLogo;
            setActionBarVisibilityCallback = QueueItem.setActionBarVisibilityCallback;
            setOverlayMode = QueueItem.setOverlayMode;
            setUiOptions = QueueItem.setUiOptions;
            setMenuPrepared = QueueItem.setMenuPrepared;
            setMenu = QueueItem.setMenu;
            setShowingForActionMode = QueueItem.setShowingForActionMode;
            setExpandedActionViewsExclusive = QueueItem.setExpandedActionViewsExclusive;
            setOnMenuItemClickListener = QueueItem.setOnMenuItemClickListener;
            setWindowTitle = QueueItem.setWindowTitle;
            setMenuCallbacks = QueueItem.setMenuCallbacks;
            setWindowCallback = QueueItem.setWindowCallback;
            setOverflowIcon = QueueItem.setOverflowIcon;
            setOverflowReserved = QueueItem.setOverflowReserved;
            setPopupTheme = QueueItem.setPopupTheme;
            setPresenter = QueueItem.setPresenter;
            setActivityChooserModel = QueueItem.setActivityChooserModel;
            setOnDismissListener = QueueItem.setOnDismissListener;
            setExpandActivityOverflowButtonDrawable = QueueItem.setExpandActivityOverflowButtonDrawable;
            setExpandActivityOverflowButtonContentDescription = QueueItem.setExpandActivityOverflowButtonContentDescription;
            setInitialActivityCount = QueueItem.setInitialActivityCount;
            setDefaultActionButtonContentDescription = QueueItem.setDefaultActionButtonContentDescription;
            setProvider = QueueItem.setProvider;
            setSupportBackgroundTintList = QueueItem.setSupportBackgroundTintList;
            setCustomSelectionActionModeCallback = QueueItem.setCustomSelectionActionModeCallback;
            setTextClassifier = QueueItem.setTextClassifier;
            setCheckMarkDrawable = QueueItem.setCheckMarkDrawable;
            setImageBitmap = QueueItem.setImageBitmap;
            setImageURI = QueueItem.setImageURI;
            setSupportImageTintList = QueueItem.setSupportImageTintList;
            setSupportImageTintMode = QueueItem.setSupportImageTintMode;
            setDropDownHorizontalOffset = QueueItem.setDropDownHorizontalOffset;
            setAdapter = QueueItem.setAdapter;
            setPrompt = QueueItem.setPrompt;
            setDropDownWidth = QueueItem.setDropDownWidth;
            setPopupBackgroundResource = QueueItem.setPopupBackgroundResource;
            setDropDownVerticalOffset = QueueItem.setDropDownVerticalOffset;
            setPopupBackgroundDrawable = QueueItem.setPopupBackgroundDrawable;
            setCompoundDrawablesRelative = QueueItem.setCompoundDrawablesRelative;
            setCompoundDrawablesWithIntrinsicBounds = QueueItem.setCompoundDrawablesWithIntrinsicBounds;
            setCompoundDrawables = QueueItem.setCompoundDrawables;
            setCompoundDrawablesRelativeWithIntrinsicBounds = QueueItem.setCompoundDrawablesRelativeWithIntrinsicBounds;
            setFirstBaselineToTopHeight = QueueItem.setFirstBaselineToTopHeight;
            setSupportCompoundDrawablesTintMode = QueueItem.setSupportCompoundDrawablesTintMode;
            setSupportCompoundDrawablesTintList = QueueItem.setSupportCompoundDrawablesTintList;
            setPrecomputedText = QueueItem.setPrecomputedText;
            setLastBaselineToBottomHeight = QueueItem.setLastBaselineToBottomHeight;
            setLineHeight = QueueItem.setLineHeight;
            setTextFuture = QueueItem.setTextFuture;
            setTextMetricsParamsCompat = QueueItem.setTextMetricsParamsCompat;
            setAttachListener = QueueItem.setAttachListener;
        }
    }

    /**
     * Defines fourteen small int constants with distinct values and many int[] tables of ids built
     * in the static block. Every table is strictly ascending, so ids with top byte 0x01 (about
     * 16.8 million) come before the 0x7f04 ids (about 2.13 billion). An id added to a table should
     * go at its sorted position to keep that order. The final modifier fixes only the array
     * reference, so an element can still be overwritten, and Styleable, which shares the arrays,
     * would see the change.
     */
    public static final class QueueItem {

        /**
         * Declared apart from the other tables but filled in the same static block: three ids with
         * top byte 0x01 (16842964, 16843919, 16844096) followed by three 0x7f04 ids.
         */
        public static final int[] MediaSessionCompat$QueueItem;
        /**
         * 2, 5 and 6 are compile-time constants, so the numbers themselves are written into every
         * class that uses them, Styleable's static block included. Changing one here takes effect
         * there only after those classes are recompiled.
         */
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 5;
        public static final int setAutoSizeTextTypeWithDefaults = 6;

        /**
         * 0 is the smallest of the fourteen values. Together they cover 0 to 12 and 14, each used
         * once.
         */
        public static final int setBackgroundDrawable = 0;

        public static final int setButtonDrawable = 8;

        public static final int setDropDownBackgroundResource = 1;

        /**
         * 14 is the largest of the fourteen values and the only one above 12.
         */
        public static final int setImageDrawable = 14;

        public static final int setImageResource = 12;

        public static final int setSupportAllCaps = 9;

        public static final int setSupportBackgroundTintMode = 3;

        /**
         * setSupportButtonTintList (11) and setSupportButtonTintMode (10) hold adjacent values, as
         * do setAutoSizeTextTypeUniformWithPresetSizes (5) and setAutoSizeTextTypeWithDefaults
         * (6).
         */
        public static final int setSupportButtonTintList = 11;

        public static final int setSupportButtonTintMode = 10;

        public static final int setTextAppearance = 4;

        public static final int setTextSize = 7;

        /**
         * write, read and RemoteActionCompatParcelizer are the first tables the static block
         * assigns. Attr and Color use the same names for single int ids that have nothing to do
         * with these arrays.
         */
        public static final int[] write;
        public static final int[] read;
        public static final int[] RemoteActionCompatParcelizer;

        /**
         * Ends up as an empty array, new int[0], so a loop over it runs zero times and reading
         * index 0 throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] IconCompatParcelizer;
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver;
        public static final int[] MediaMetadataCompat;
        public static final int[] MediaBrowserCompat$MediaItem;
        public static final int[] MediaBrowserCompat$SearchResultReceiver;
        public static final int[] MediaBrowserCompat$ItemReceiver;
        public static final int[] MediaDescriptionCompat;
        public static final int[] MediaSessionCompat$ResultReceiverWrapper;

        public static final int[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        public static final int[] MediaSessionCompat$Token;
        public static final int[] RatingCompat;
        public static final int[] PlaybackStateCompat;
        public static final int[] PlaybackStateCompat$CustomAction;
        public static final int[] ComponentActivity$3;
        public static final int[] ParcelableVolumeInfo;
        public static final int[] setContentView;
        public static final int[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
        public static final int[] ComponentActivity$4;

        public static final int[] ActivityResultRegistry$1;
        public static final int[] ImmLeaksCleaner;
        public static final int[] ComponentActivity$5;
        public static final int[] AppCompatViewInflater;
        public static final int[] setCheckable;
        public static final int[] Keep;
        public static final int[] setBackgroundResource;
        public static final int[] setHasDecor;
        public static final int[] setChecked;
        public static final int[] setItemInvoker;
        public static final int[] setExpandedFormat;
        public static final int[] setPadding;
        public static final int[] setIcon;
        public static final int[] setGroupDividerEnabled;
        public static final int[] setShortcut;
        public static final int[] setForceShowIcon;
        public static final int[] setTitle;
        public static final int[] setPopupCallback;
        public static final int[] setContentHeight;
        public static final int[] setPrimaryBackground;
        public static final int[] setSplitBackground;
        public static final int[] setStackedBackground;
        public static final int[] setVisibility;
        public static final int[] setCustomView;

        public static final int[] setTransitioning;
        public static final int[] setTitleOptional;
        public static final int[] setTabContainer;
        public static final int[] setSubtitle;
        public static final int[] setHideOnContentScrollEnabled;
        public static final int[] setHasNonEmbeddedTabs;

        public static final int[] setActionBarHideOffset;

        public static final int[] setLogo;
        public static final int[] setActionBarVisibilityCallback;
        public static final int[] setOverlayMode;
        public static final int[] setUiOptions;
        public static final int[] setMenuPrepared;
        public static final int[] setMenu;

        public static final int[] setShowingForActionMode;

        public static final int[] setExpandedActionViewsExclusive;

        public static final int[] setOnMenuItemClickListener;

        public static final int[] setWindowTitle;

        public static final int[] setMenuCallbacks;

        public static final int[] setWindowCallback;

        public static final int[] setOverflowIcon;

        public static final int[] setOverflowReserved;

        public static final int[] setPopupTheme;

        public static final int[] setPresenter;
        public static final int[] setActivityChooserModel;
        public static final int[] setOnDismissListener;

        public static final int[] setExpandActivityOverflowButtonDrawable;

        public static final int[] setExpandActivityOverflowButtonContentDescription;

        public static final int[] setInitialActivityCount;
        public static final int[] setDefaultActionButtonContentDescription;
        public static final int[] setProvider;
        public static final int[] setSupportBackgroundTintList;
        public static final int[] setCustomSelectionActionModeCallback;
        public static final int[] setTextClassifier;
        public static final int[] setCheckMarkDrawable;
        public static final int[] setImageBitmap;
        public static final int[] setImageURI;
        public static final int[] setSupportImageTintList;

        public static final int[] setSupportImageTintMode;
        public static final int[] setDropDownHorizontalOffset;
        public static final int[] setAdapter;
        public static final int[] setPrompt;
        public static final int[] setDropDownWidth;
        public static final int[] setPopupBackgroundResource;
        public static final int[] setDropDownVerticalOffset;
        public static final int[] setPopupBackgroundDrawable;

        public static final int[] setCompoundDrawablesRelative;
        public static final int[] setCompoundDrawablesWithIntrinsicBounds;
        public static final int[] setCompoundDrawables;
        public static final int[] setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int[] setFirstBaselineToTopHeight;
        public static final int[] setSupportCompoundDrawablesTintMode;
        public static final int[] setSupportCompoundDrawablesTintList;
        public static final int[] setPrecomputedText;
        public static final int[] setLastBaselineToBottomHeight;
        public static final int[] setLineHeight;
        public static final int[] setTextFuture;
        public static final int[] setTextMetricsParamsCompat;
        public static final int[] setAttachListener;
        static {
            // Twenty-nine ids, all 0x7f04. The first, 2130968630, is 0x7f040036 (54 past
            // 0x7f040000), and the last, 2130969334, is 0x7f0402f6. Five of them also make up five
            // of the six entries of MediaBrowserCompat$CustomActionResultReceiver.
            write = new int[]{
                    2130968630, 2130968631, 2130968632, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968790, 2130968796, 2130968797, 2130968833, 2130968914, 2130968919, 2130968924, 2130968925, 2130968927, 2130968939, 2130968950, 2130969046, 2130969100, 2130969153, 2130969158, 2130969159, 2130969247, 2130969250, 2130969323, 2130969334
            };
            // One element, 16842931 = 0x010100b3, an id with top byte 0x01. The same number also
            // opens setGroupDividerEnabled and setUiOptions.
            RemoteActionCompatParcelizer = new int[]{
                    16842931
            };
            // One element, 16843071 = 0x0101013f. It is also the first element of ImmLeaksCleaner
            // and appears inside setItemInvoker and setPadding.
            read = new int[]{
                    16843071
            };
            // Length 0 rather than null, so code that reads .length gets 0 instead of a
            // NullPointerException.
            IconCompatParcelizer = new int[0];
            // Six ids in ascending order. All but 2130968734 are also elements of write, so the
            // two arrays overlap without either containing the other.
            MediaBrowserCompat$CustomActionResultReceiver = new int[]{
                    2130968630, 2130968631, 2130968734, 2130968914, 2130969250, 2130969334
            };
            // Two ids, 2130968840 (0x7f040108) and 2130968940 (0x7f04016c), 100 apart.
            MediaMetadataCompat = new int[]{
                    2130968840, 2130968940
            };
            // Eight ids: 16842994 with top byte 0x01, then seven 0x7f04 ids. These include three
            // adjacent pairs, 2130968677–678, 2130969034–035 and 2130969202–203.
            MediaBrowserCompat$MediaItem = new int[]{
                    16842994, 2130968677, 2130968678, 2130969034, 2130969035, 2130969097, 2130969202, 2130969203
            };
            // Six ids with top byte 0x01 and none with 0x7f. It is a separate array with the same
            // contents as setSupportImageTintMode, so writing an element of one leaves the other
            // unchanged.
            MediaBrowserCompat$SearchResultReceiver = new int[]{
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };
            // Two ids with top byte 0x01. The second, 16843161, is also the first element of
            // MediaDescriptionCompat and the only element of setDropDownHorizontalOffset.
            MediaBrowserCompat$ItemReceiver = new int[]{
                    16842960, 16843161
            };
            // Four ids with top byte 0x01: 16843161, then the consecutive 16843849 to 16843851.
            MediaDescriptionCompat = new int[]{
                    16843161, 16843849, 16843850, 16843851
            };
            // 2130968833 is also an element of write, setContentView, setContentHeight,
            // setOverflowReserved and setImageURI.
            MediaSessionCompat$QueueItem = new int[]{
                    16842964, 16843919, 16844096, 2130968833, 2130968841, 2130969025
            };
            // Four consecutive ids, 2130969237 to 2130969240, which are 0x7f040295 to 0x7f040298.
            MediaSessionCompat$ResultReceiverWrapper = new int[]{
                    2130969237, 2130969238, 2130969239, 2130969240
            };
            // Two consecutive ids, 0x7f0401bf and 0x7f0401c0 (447 and 448 past 0x7f040000).
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = new int[]{
                    2130969023, 2130969024
            };
            // Four ids: 16843033 (top byte 0x01) first, then 2130969233 and the adjacent pair
            // 2130969321–322. The 0x01 id comes first, as ascending order requires.
            MediaSessionCompat$Token = new int[]{
                    16843033, 2130969233, 2130969321, 2130969322
            };
            // Four ids: 16843074, which setAdapter also contains, then the consecutive 2130969318
            // to 2130969320.
            RatingCompat = new int[]{
                    16843074, 2130969318, 2130969319, 2130969320
            };
            // Seven ids with top byte 0x01: 16842804, then the consecutive 16843117 to 16843120,
            // then the pair 16843666 and 16843667.
            PlaybackStateCompat = new int[]{
                    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
            };
            // Twenty-one ids: 16842804, then twenty 0x7f04 ids, including the runs 2130968625–629,
            // 801–804 and 806–809. Four of them, 2130968891, 899, 2130969283 and 309, are also the
            // last four elements of setPopupBackgroundResource.
            PlaybackStateCompat$CustomAction = new int[]{
                    16842804, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968801, 2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968884, 2130968891, 2130968899, 2130968958, 2130969026, 2130969283, 2130969309
            };
            // The longest table here, 125 ids. Two have top byte 0x01 (16842839, 16842926). They
            // are followed by 123 0x7f04 ids, starting at 2130968576, which is 0x7f040000, entry 0
            // of type 0x04. Long consecutive runs such as 2130968576–588 and 2130969367–376 make
            // up much of the array.
            ComponentActivity$3 = new int[]{
                    16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968624, 2130968645, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968680, 2130968681, 2130968700, 2130968705, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968751, 2130968783, 2130968792, 2130968793, 2130968794, 2130968798, 2130968800, 2130968811, 2130968812, 2130968830, 2130968831, 2130968832, 2130968924, 2130968938, 2130969030, 2130969031, 2130969032, 2130969033, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969144, 2130969145, 2130969146, 2130969152, 2130969154, 2130969164, 2130969166, 2130969167, 2130969168, 2130969191, 2130969193, 2130969194, 2130969195, 2130969211, 2130969212, 2130969255, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969305, 2130969306, 2130969336, 2130969337, 2130969338, 2130969339, 2130969359, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376
            };
            // Six ids: 2130968633, the four consecutive ids 2130968849–852, then 2130968920.
            ParcelableVolumeInfo = new int[]{
                    2130968633, 2130968849, 2130968850, 2130968851, 2130968852, 2130968920
            };
            // Ten 0x7f04 ids. Five of them (2130968833, 944, 949, 955 and 2130969057) are shared
            // with setOverflowReserved, whose other entries differ.
            setContentView = new int[]{
                    2130968833, 2130968944, 2130968946, 2130968948, 2130968949, 2130968953, 2130968954, 2130968955, 2130968957, 2130969057
            };
            // Twelve ids: 2130968649 and then the eleven consecutive ids 2130968659–669.
            // 2130968649 also ends setForceShowIcon and is the second element of setWindowTitle.
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new int[]{
                    2130968649, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669
            };
            // Four ids, 2130968639, 640, 642 and 643. 2130968641, the only element of
            // setDefaultActionButtonContentDescription, falls between the two pairs.
            ComponentActivity$4 = new int[]{
                    2130968639, 2130968640, 2130968642, 2130968643
            };
            // A single id, 2130968614, which is 0x7f040026.
            ActivityResultRegistry$1 = new int[]{
                    2130968614
            };
            // Thirteen ids: the top-byte-0x01 pair 16843071–072, then the runs 2130968691–696 and
            // 2130968777–781.
            ImmLeaksCleaner = new int[]{
                    16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781
            };
            // Thirty-four ids: five with top byte 0x01, from 16842804 to 16843237, then
            // twenty-nine 0x7f04 ids. Those begin at 2130968702 and end with 2130969307 and
            // 2130969310.
            ComponentActivity$5 = new int[]{
                    16842804, 16842923, 16843039, 16843087, 16843237, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968720, 2130968721, 2130968722, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968918, 2130968928, 2130968932, 2130969170, 2130969200, 2130969307, 2130969310
            };
            // Six ids: 2130968701, the run 716–718, and the adjacent pair 2130969204–205.
            AppCompatViewInflater = new int[]{
                    2130968701, 2130968716, 2130968717, 2130968718, 2130969204, 2130969205
            };
            // Nine ids: 16842948 and 16842964 (top byte 0x01), then seven 0x7f04 ids. The last
            // two, 2130969243 and 2130969244, also make up all of setOnMenuItemClickListener.
            setCheckable = new int[]{
                    16842948, 16842964, 2130968698, 2130968883, 2130969143, 2130969165, 2130969208, 2130969243, 2130969244
            };
            // Sixteen ids, all 0x7f04: 2130968737, 738, 782, the run 842–848, then 2130969186,
            // 188, 242, 323, 324 and 335.
            Keep = new int[]{
                    2130968737, 2130968738, 2130968782, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130969186, 2130969188, 2130969242, 2130969323, 2130969324, 2130969335
            };
            // Two adjacent ids, 2130968968 and 2130968969, just below the run from 2130968970 that
            // setItemInvoker and setPadding use.
            setBackgroundResource = new int[]{
                    2130968968, 2130968969
            };
            // Three ids: 16843173 and 16843551 (top byte 0x01), then 2130968615. 16843173 is also
            // the first element of setActionBarHideOffset.
            setHasDecor = new int[]{
                    16843173, 16843551, 2130968615
            };
            // Four ids: 16843015, then 2130968675 and the adjacent pair 2130968682–683.
            setChecked = new int[]{
                    16843015, 2130968675, 2130968682, 2130968683
            };
            // Sixty ids: five with top byte 0x01, then 55 with 0x7f04, including the run
            // 2130968970–2130969010 (41 ids) and 2130969012–019. setPadding's 0x7f04 part equals
            // this one's without 2130968767 and 2130969022. A change meant for both arrays must
            // therefore be made in each.
            setItemInvoker = new int[]{
                    16842948, 16843039, 16843040, 16843071, 16843072, 2130968636, 2130968637, 2130968699, 2130968767, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969022
            };
            // Two ids, 2130968769 and 2130968834.
            setExpandedFormat = new int[]{
                    2130968769, 2130968834
            };
            // Eighty ids: 27 with top byte 0x01, including the run 16843551–560, then 53 with
            // 0x7f04. All 53 also appear in setItemInvoker, although the two arrays are
            // independent objects.
            setPadding = new int[]{
                    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968637, 2130968699, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019
            };
            // Two ids, 2130968956 and 2130969241.
            setIcon = new int[]{
                    2130968956, 2130969241
            };
            // Seven ids: 16842931, the run 2130968965–967, 2130969011, and the pair
            // 2130969020–021. 2130969011 falls in the gap that setItemInvoker and setPadding leave
            // between 2130969010 and 2130969012.
            setGroupDividerEnabled = new int[]{
                    16842931, 2130968965, 2130968966, 2130968967, 2130969011, 2130969020, 2130969021
            };
            // Twenty-eight consecutive ids, 2130969102 through 2130969129, since 2130969129 −
            // 2130969102 + 1 = 28.
            setShortcut = new int[]{
                    2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129
            };
            // Two consecutive ids, 2130968648 and 2130968649, which are also the first two
            // elements of setWindowTitle.
            setForceShowIcon = new int[]{
                    2130968648, 2130968649
            };
            // Eight 0x7f04 ids in ascending order, from 2130968622 (0x7f04002e) to 2130969312.
            setTitle = new int[]{
                    2130968622, 2130968623, 2130968635, 2130968739, 2130968805, 2130968909, 2130969210, 2130969312
            };
            // One id, 2130969346, which is 0x7f040302.
            setPopupCallback = new int[]{
                    2130969346
            };
            // Thirty-three ids: 633, 634, 644, 833, the run 2130968853–874 (22 ids), then 918, 926
            // and five ids from 2130969055 to 2130969357.
            setContentHeight = new int[]{
                    2130968633, 2130968634, 2130968644, 2130968833, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968918, 2130968926, 2130969055, 2130969156, 2130969170, 2130969200, 2130969357
            };
            // One id, 2130968638, which is 0x7f04003e.
            setPrimaryBackground = new int[]{
                    2130968638
            };
            // Thirty-nine consecutive ids, 2130969058 to 2130969096, since 2130969096 − 2130969058
            // + 1 = 39.
            setSplitBackground = new int[]{
                    2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096
            };
            // Two ids, 2130968951 and 2130969028.
            setStackedBackground = new int[]{
                    2130968951, 2130969028
            };
            // Six consecutive ids, 2130968892 to 2130968897.
            setVisibility = new int[]{
                    2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897
            };
            // Ten ids: five with top byte 0x01 (16844082, 083, 095, 143, 144), then 2130968890,
            // the run 898–900 and 2130969347.
            setCustomView = new int[]{
                    16844082, 16844083, 16844095, 16844143, 16844144, 2130968890, 2130968898, 2130968899, 2130968900, 2130969347
            };
            // Three ids: 16843017 and 16843264 with top byte 0x01, then 2130968907.
            setTransitioning = new int[]{
                    16843017, 16843264, 2130968907
            };
            // Three ids with top byte 0x01. setTabContainer holds two of them, 16842755 and
            // 16842961, leaving out 16842960.
            setTitleOptional = new int[]{
                    16842755, 16842960, 16842961
            };
            // Two ids, both also elements of setTitleOptional.
            setTabContainer = new int[]{
                    16842755, 16842961
            };
            // Two ids, 2130968911 and 2130968943.
            setSubtitle = new int[]{
                    2130968911, 2130968943
            };
            // Two ids, 2130968908 and 2130969048.
            setHideOnContentScrollEnabled = new int[]{
                    2130968908, 2130969048
            };
            // Twelve ids, all with top byte 0x01: 16843165–166, 16843169–172, 16843265, 16843275
            // and 16844048–051.
            setHasNonEmbeddedTabs = new int[]{
                    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
            };
            // Two ids with top byte 0x01, 16843173 and 16844052. The second is one past the last
            // element of setHasNonEmbeddedTabs.
            setActionBarHideOffset = new int[]{
                    16843173, 16844052
            };
            // Seven ids: 16842964, then six 0x7f04 ids ending with 2130969244 and 2130969356.
            setLogo = new int[]{
                    16842964, 2130968698, 2130968910, 2130969029, 2130969197, 2130969244, 2130969356
            };
            // One id, 16842948, which also opens setCheckable, setItemInvoker, setPadding and
            // setExpandActivityOverflowButtonDrawable.
            setActionBarVisibilityCallback = new int[]{
                    16842948
            };
            // Nine ids: five with top byte 0x01 (16842927, 16842948 and 16843046–048) and four
            // with 0x7f04 (2130968797, 799, 2130969056, 199).
            setOverlayMode = new int[]{
                    16842927, 16842948, 16843046, 16843047, 16843048, 2130968797, 2130968799, 2130969056, 2130969199
            };
            // Four ids with top byte 0x01: 16842931, 16842996, 16842997 and 16843137.
            setUiOptions = new int[]{
                    16842931, 16842996, 16842997, 16843137
            };
            // Two consecutive ids with top byte 0x01, 16843436 and 16843437.
            setMenuPrepared = new int[]{
                    16843436, 16843437
            };
            // Three ids: 2130968724 and the pair 2130968936–937.
            setMenu = new int[]{
                    2130968724, 2130968936, 2130968937
            };
            // Twenty-four 0x7f04 ids: 617, the run 684–690, the run 959–962, 2130969045, 049, the
            // run 2130969348–355, then 358 and 377.
            setShowingForActionMode = new int[]{
                    2130968617, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968959, 2130968960, 2130968961, 2130968962, 2130969045, 2130969049, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969358, 2130969377
            };
            // Sixteen ids: the four consecutive 0x01 ids 16843191–194, then twelve 0x7f04 ids. The
            // last two, 2130969243 and 2130969244, make up the whole of
            // setOnMenuItemClickListener.
            setExpandedActionViewsExclusive = new int[]{
                    16843191, 16843192, 16843193, 16843194, 2130968633, 2130968634, 2130968785, 2130968927, 2130968929, 2130968930, 2130968931, 2130968933, 2130968934, 2130969170, 2130969243, 2130969244
            };
            // Two adjacent ids. The same pair also ends setCheckable and
            // setExpandedActionViewsExclusive.
            setOnMenuItemClickListener = new int[]{
                    2130969243, 2130969244
            };
            // Thirty-two 0x7f04 ids: twelve below 2130969000, then 2130969050, 051, 101, 187, 206
            // and 279. These are followed by the ten consecutive ids 2130969284–293 and then 298,
            // 303, 304 and 308.
            setWindowTitle = new int[]{
                    2130968648, 2130968649, 2130968709, 2130968719, 2130968723, 2130968740, 2130968741, 2130968747, 2130968748, 2130968750, 2130968832, 2130968889, 2130969050, 2130969051, 2130969101, 2130969187, 2130969206, 2130969279, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969298, 2130969303, 2130969304, 2130969308
            };
            // Six ids with top byte 0x01: 16842766, 16842960, 16843156 and the run 16843230–232.
            setMenuCallbacks = new int[]{
                    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
            };
            // Twenty-three ids: thirteen with top byte 0x01, ending with 16843375, then ten with
            // 0x7f04, from 2130968589 to 2130969340. Five of setMenuCallbacks's six ids, all but
            // 16843232, are also here.
            setWindowCallback = new int[]{
                    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968770, 2130968933, 2130968934, 2130969130, 2130969198, 2130969340
            };
            // Nine ids: 16842926, the six consecutive 0x01 ids 16843052–057, then 2130969155 and
            // 2130969245.
            setOverflowIcon = new int[]{
                    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969155, 2130969245
            };
            // Twelve ids: three with top byte 0x01 and nine with 0x7f04. The last one, 2130969057,
            // also ends setContentView.
            setOverflowReserved = new int[]{
                    16842964, 16842973, 16843039, 2130968833, 2130968913, 2130968944, 2130968945, 2130968947, 2130968949, 2130968952, 2130968955, 2130969057
            };
            // Seven consecutive ids, 2130969131 to 2130969137.
            setPopupTheme = new int[]{
                    2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137
            };
            // Three ids: 16843126 and 16843465 with top byte 0x01, then 2130969138, one past the
            // end of setPopupTheme.
            setPresenter = new int[]{
                    16843126, 16843465, 2130969138
            };
            // One id, 2130969236, one below the first element of
            // MediaSessionCompat$ResultReceiverWrapper.
            setActivityChooserModel = new int[]{
                    2130969236
            };
            // Two ids, 2130969139 and 2130969142.
            setOnDismissListener = new int[]{
                    2130969139, 2130969142
            };
            // Eleven ids: 16842948 and 16842993, the run 2130968878–882, then 2130968964,
            // 2130969169, 209 and 234.
            setExpandActivityOverflowButtonDrawable = new int[]{
                    16842948, 16842993, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968964, 2130969169, 2130969209, 2130969234
            };
            // Thirteen ids: 16843037, then the twelve consecutive ids 2130969171–182.
            setExpandActivityOverflowButtonContentDescription = new int[]{
                    16843037, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182
            };
            // One id, 2130968941, adjacent to 2130968940, the second element of
            // MediaMetadataCompat.
            setInitialActivityCount = new int[]{
                    2130968941
            };
            // One id, 2130968641, which is 0x7f040041.
            setDefaultActionButtonContentDescription = new int[]{
                    2130968641
            };
            // Seventeen ids: four with top byte 0x01 (16842970, 16843039, 16843296, 16843364) and
            // thirteen with 0x7f04, from 2130968727 to 2130969360.
            setProvider = new int[]{
                    16842970, 16843039, 16843296, 16843364, 2130968727, 2130968766, 2130968791, 2130968912, 2130968935, 2130968963, 2130969162, 2130969163, 2130969189, 2130969190, 2130969246, 2130969251, 2130969360
            };
            // Fifteen 0x7f04 ids from 2130968620 to 2130969342, with no top-byte-0x01 entries.
            setSupportBackgroundTintList = new int[]{
                    2130968620, 2130968621, 2130968726, 2130968835, 2130969052, 2130969157, 2130969160, 2130969161, 2130969183, 2130969184, 2130969235, 2130969252, 2130969313, 2130969314, 2130969342
            };
            // One id, 2130969192, equal to Type04.entry268 and Layout.write; a search for that
            // number in this class finds all three.
            setCustomSelectionActionModeCallback = new int[]{
                    2130969192
            };
            // Three ids: 2130968679, 2130968749 and 2130969185.
            setTextClassifier = new int[]{
                    2130968679, 2130968749, 2130969185
            };
            // Nineteen consecutive ids, 2130969214 to 2130969232.
            setCheckMarkDrawable = new int[]{
                    2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232
            };
            // Two consecutive ids, 2130969206 and 2130969207.
            setImageBitmap = new int[]{
                    2130969206, 2130969207
            };
            // Three ids: 16843039, 2130968833 and 2130969053.
            setImageURI = new int[]{
                    16843039, 2130968833, 2130969053
            };
            // Five ids: four with top byte 0x01 (16842930, 16843126, 16843131, 16843362), then
            // 2130969153.
            setSupportImageTintList = new int[]{
                    16842930, 16843126, 16843131, 16843362, 2130969153
            };
            // Six ids with top byte 0x01: 16843036, the run 16843156–158, and the pair
            // 16843532–533.
            setSupportImageTintMode = new int[]{
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };
            // One id, 16843161, the second element of MediaBrowserCompat$ItemReceiver.
            setDropDownHorizontalOffset = new int[]{
                    16843161
            };
            // Fourteen ids: 16843044, 16843045 and 16843074, then eleven 0x7f04 ids ending with
            // the run 2130969343–345.
            setAdapter = new int[]{
                    16843044, 16843045, 16843074, 2130969201, 2130969213, 2130969253, 2130969254, 2130969256, 2130969315, 2130969316, 2130969317, 2130969343, 2130969344, 2130969345
            };
            // Three ids with top byte 0x01: 16842754, 16842994 and 16843087.
            setPrompt = new int[]{
                    16842754, 16842994, 16843087
            };
            // Twenty-five ids: the run 2130969257–278 (22 ids), then 2130969280–282 (3 ids).
            // 2130969279, between the two runs, belongs to setWindowTitle instead.
            setDropDownWidth = new int[]{
                    2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282
            };
            // Sixteen ids: twelve with top byte 0x01, among them 16842901–904, 906–907 and
            // 16843105–108, then 2130968891, 899, 2130969283 and 309.
            setPopupBackgroundResource = new int[]{
                    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968891, 2130968899, 2130969283, 2130969309
            };
            // Twenty-eight ids: 16842906 and 16843088, then the runs 2130968650–658, 786–789,
            // 838–839, 915–917, 921–923 and 2130969147–151.
            setDropDownVerticalOffset = new int[]{
                    16842906, 16843088, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968786, 2130968787, 2130968788, 2130968789, 2130968838, 2130968839, 2130968915, 2130968916, 2130968917, 2130968921, 2130968922, 2130968923, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151
            };
            // Three ids: 16842804, then the adjacent pair 2130968836–837.
            setPopupBackgroundDrawable = new int[]{
                    16842804, 2130968836, 2130968837
            };
            // Fifteen ids: 16842901, 16842904 and 16842964, then 2130968725, the run 901–906, and
            // 2130969027, 196, 197, 331 and 341.
            setCompoundDrawablesRelative = new int[]{
                    16842901, 16842904, 16842964, 2130968725, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130969027, 2130969196, 2130969197, 2130969331, 2130969341
            };
            // Thirty ids: 16842927 and 16843072, then twenty-eight 0x7f04 ids. Ten of those also
            // appear in write: the run 2130968771–776, 2130969046, 153, 247 and 323.
            setCompoundDrawablesWithIntrinsicBounds = new int[]{
                    16842927, 16843072, 2130968676, 2130968735, 2130968736, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130969046, 2130969047, 2130969054, 2130969057, 2130969098, 2130969099, 2130969153, 2130969247, 2130969248, 2130969249, 2130969323, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969332, 2130969333
            };
            // Five ids: 16842964, the run 2130968875–877, and 2130969197.
            setCompoundDrawables = new int[]{
                    16842964, 2130968875, 2130968876, 2130968877, 2130969197
            };
            // Five ids: 16842752, which is 0x01010000 and the lowest value in any table here, and
            // 16842970, then 2130969140, 141 and 311.
            setCompoundDrawablesRelativeWithIntrinsicBounds = new int[]{
                    16842752, 16842970, 2130969140, 2130969141, 2130969311
            };
            // Three ids: 16842964, then 2130968633 and 2130968634, the pair that also opens
            // setContentHeight.
            setFirstBaselineToTopHeight = new int[]{
                    16842964, 2130968633, 2130968634
            };
            // Six consecutive ids, 2130969361 to 2130969366.
            setSupportCompoundDrawablesTintMode = new int[]{
                    2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366
            };
            // Three ids with top byte 0x01: 16842960 and the pair 16842994–995.
            setSupportCompoundDrawablesTintList = new int[]{
                    16842960, 16842994, 16842995
            };
            // Six ids from 2130968752 to 2130968764. Together with setLastBaselineToBottomHeight
            // and setLineHeight it splits the fourteen consecutive ids 2130968752–765, so that
            // each id lands in exactly one of the three arrays.
            setPrecomputedText = new int[]{
                    2130968752, 2130968754, 2130968755, 2130968761, 2130968762, 2130968764
            };
            // Six ids, 2130968753, the run 757–760, and 765: the part of 2130968752–765 that
            // setPrecomputedText and setLineHeight do not hold.
            setLastBaselineToBottomHeight = new int[]{
                    2130968753, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765
            };
            // Two ids, 2130968756 and 2130968763, which complete the split of 2130968752–765.
            setLineHeight = new int[]{
                    2130968756, 2130968763
            };
            // Four ids, 2130969378, 379, 381 and 384. Together with setTextMetricsParamsCompat and
            // setAttachListener it covers 2130969378–387, each id in exactly one of the three
            // arrays.
            setTextFuture = new int[]{
                    2130969378, 2130969379, 2130969381, 2130969384
            };
            // Five ids: 2130969380, 382, 385, 386 and 387. 2130969387, which is 0x7f04032b, is the
            // highest 0x7f04 id in any table here.
            setTextMetricsParamsCompat = new int[]{
                    2130969380, 2130969382, 2130969385, 2130969386, 2130969387
            };
            // One id, 2130969383, the value that setTextFuture and setTextMetricsParamsCompat both
            // skip.
            setAttachListener = new int[]{
                    2130969383
            };
        }
    }

    /**
     * Holds one literal id of type 0x13. As a compile-time constant it is copied into every class
     * that reads it.
     */
    public static final class Ids {
        /**
         * 2131951616 − 0x7f000000 (2130706432) = 1245184 = 19 × 65536, so the type byte is 0x13
         * and the entry index is 0: the value is exactly 0x7f130000.
         */
        public static final int ICON_COMPAT = 2131951616;
    }
}
