package app.ui;

/**
 * Resource identifier constants.
 */
public final class ResourceIds4 {
    /**
     * Each value here has a constant initializer, so Java copies it into every class that reads
     * it. After changing a number, recompile every user, or the old number stays in effect there.
     */
    public static final class Attr {
        /**
         * The dollar sign is an ordinary part of this field's name. This is a single int field,
         * not a reference to a nested type.
         */
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130772010;
        public static final int read = 2130772008;
        public static final int write = 2130772007;
    }

    /**
     * This write is a separate field from Attr.write, Color.write and Styleable.write, and it
     * holds a different value. Always qualify these names with their nested class.
     */
    public static final class Layout {
        public static final int write = 2130969192;
    }

    /**
     * The rule on copied constants in Attr applies here too. Names such as read and write repeat
     * those in Attr, but the values here are unrelated to them.
     */
    public static final class Color {
        public static final int IconCompatParcelizer = 2131821016;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131820777;
        public static final int RemoteActionCompatParcelizer = 2131820775;
        public static final int read = 2131820546;
        public static final int write = 2131820806;
    }

    /**
     * No field here has an initializer in its declaration, so none is a compile-time constant,
     * unlike the fields of the other nested classes. Callers read these values at run time and get
     * whatever the class's initialization assigns.
     */
    public static final class Styleable {
        /**
         * The fields from here up to setTextSize are single ints. The ones from write onward are
         * arrays.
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
        public static final int setTextAppearance;
        public static final int setTextSize;
        /**
         * The final keyword fixes only which array each field refers to. Any code holding the
         * reference can still change the elements, and every reader sees that change.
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
    }
}
