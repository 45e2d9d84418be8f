package app.ui;

/**
 * Wrapper class for resource IDs.
 */
public final class R {

  private R() {}

  /**
   * Wrapper class for attribute resource IDs.
   */
  public static final class attr {

    private attr() {}
  }

  /**
   * Wrapper class for styleable resource IDs.
   */
  public static final class styleable {

    public static final int ActivityResultRegistry$1 = 20;

    public static final int AppCompatViewInflater = 26;

    public static final int ComponentActivity$3 = 19;

    public static final int ComponentActivity$4 = 21;

    public static final int ComponentActivity$5 = 23;

    public static final int IconCompatParcelizer = 4;

    public static final int ImmLeaksCleaner = 24;

    public static final int Keep = 25;

    public static final int MediaBrowserCompat$CustomActionResultReceiver = 1;

    public static final int MediaBrowserCompat$ItemReceiver = 8;

    public static final int MediaBrowserCompat$MediaItem = 6;

    public static final int MediaBrowserCompat$SearchResultReceiver = 9;

    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 13;

    public static final int MediaDescriptionCompat = 0;

    public static final int MediaMetadataCompat = 5;

    public static final int MediaSessionCompat$QueueItem = 11;

    public static final int MediaSessionCompat$ResultReceiverWrapper = 10;

    public static final int MediaSessionCompat$Token = 14;

    public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 22;

    public static final int ParcelableVolumeInfo = 16;

    public static final int PlaybackStateCompat = 15;

    public static final int PlaybackStateCompat$CustomAction = 18;

    public static final int RatingCompat = 12;

    public static final int RemoteActionCompatParcelizer = 2;

    public static final int SearchView = 78;

    public static final int setActionBarHideOffset = 54;

    public static final int setActionBarVisibilityCallback = 52;

    public static final int setActivityChooserModel = 4;

    public static final int setAdapter = 38;

    public static final int setAllowStacking = 60;

    public static final int setAttachListener = 57;

    public static final int setAutoSizeTextTypeUniformWithConfiguration = 15;

    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 19;

    public static final int setAutoSizeTextTypeWithDefaults = 14;

    public static final int setBackgroundDrawable = 20;

    public static final int setBackgroundResource = 29;

    public static final int setBaselineAligned = 63;

    public static final int setBaselineAlignedChildIndex = 65;

    public static final int setButtonDrawable = 28;

    public static final int setCheckMarkDrawable = 36;

    public static final int setCheckable = 27;

    public static final int setChecked = 32;

    public static final int setCompoundDrawables = 51;

    public static final int setCompoundDrawablesRelative = 48;

    public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 49;

    public static final int setCompoundDrawablesWithIntrinsicBounds = 47;

    public static final int setContentHeight = 40;

    public static final int setContentView = 17;

    public static final int setCustomSelectionActionModeCallback = 18;

    public static final int setCustomView = 45;

    public static final int setDecorPadding = 64;

    public static final int setDefaultActionButtonContentDescription = 3;

    public static final int setDividerDrawable = 68;

    public static final int setDividerPadding = 71;

    public static final int setDropDownBackgroundResource = 21;

    public static final int setDropDownHorizontalOffset = 41;

    public static final int setDropDownVerticalOffset = 45;

    public static final int setDropDownWidth = 43;

    public static final int setExpandActivityOverflowButtonContentDescription = 23;

    public static final int setExpandActivityOverflowButtonDrawable = 6;

    public static final int setExpandedActionViewsExclusive = 1;

    public static final int setExpandedFormat = 31;

    public static final int setFirstBaselineToTopHeight = 50;

    public static final int setForceShowIcon = 35;

    public static final int setGravity = 70;

    public static final int setGroupDividerEnabled = 37;

    public static final int setHasDecor = 28;

    public static final int setHasNonEmbeddedTabs = 50;

    public static final int setHideOnContentScrollEnabled = 51;

    public static final int setHorizontalGravity = 67;

    public static final int setHoverListener = 74;

    public static final int setIcon = 30;

    public static final int setImageBitmap = 34;

    public static final int setImageDrawable = 33;

    public static final int setImageResource = 35;

    public static final int setImageURI = 37;

    public static final int setInitialActivityCount = 7;

    public static final int setItemInvoker = 34;

    public static final int setLastBaselineToBottomHeight = 56;

    public static final int setLineHeight = 54;

    public static final int setLogo = 53;

    public static final int setMeasureWithLargestChildEnabled = 69;

    public static final int setMenu = 58;

    public static final int setMenuCallbacks = 0;

    public static final int setMenuPrepared = 59;

    public static final int setOnDismissListener = 5;

    public static final int setOnFitSystemWindowsListener = 66;

    public static final int setOnMenuItemClickListener = 13;

    public static final int setOrientation = 73;

    public static final int setOverflowIcon = 26;

    public static final int setOverflowReserved = 8;

    public static final int setOverlayMode = 55;

    public static final int setPadding = 33;

    public static final int setPopupBackgroundDrawable = 42;

    public static final int setPopupBackgroundResource = 44;

    public static final int setPopupCallback = 38;

    public static final int setPopupTheme = 1;

    public static final int setPrecomputedText = 55;

    public static final int setPresenter = 24;

    public static final int setPrimaryBackground = 42;

    public static final int setPrompt = 46;

    public static final int setProvider = 0;

    public static final int setSelected = 77;

    public static final int setSelector = 62;

    public static final int setShortcut = 39;

    public static final int setShowDividers = 75;

    public static final int setShowingForActionMode = 57;

    public static final int setSplitBackground = 44;

    public static final int setStackedBackground = 41;

    public static final int setSubtitle = 46;

    public static final int setSupportAllCaps = 2;

    public static final int setSupportBackgroundTintList = 22;

    public static final int setSupportBackgroundTintMode = 16;

    public static final int setSupportButtonTintList = 27;

    public static final int setSupportButtonTintMode = 25;

    public static final int setSupportCompoundDrawablesTintList = 52;

    public static final int setSupportCompoundDrawablesTintMode = 53;

    public static final int setSupportImageTintList = 39;

    public static final int setSupportImageTintMode = 40;

    public static final int setTabContainer = 48;

    public static final int setTabSelected = 79;

    public static final int setTextAppearance = 17;

    public static final int setTextClassifier = 30;

    public static final int setTextFuture = 58;

    public static final int setTextMetricsParamsCompat = 61;

    public static final int setTextSize = 29;

    public static final int setTitle = 36;

    public static final int setTitleOptional = 47;

    public static final int setTransitioning = 49;

    public static final int setTypeface = 59;

    public static final int setUiOptions = 56;

    public static final int setVerticalGravity = 76;

    public static final int setVisibility = 43;

    public static final int setWeightSum = 72;

    public static final int write = 3;

    public static final int[] read = new int[] { 16842948, 16843039, 16843040, 16843071, 16843072, 2130968636, 2130968637,
      2130968699, 2130968767, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
      2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
      2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993,
      2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
      2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012,
      2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969022 };

    public static final int[] setWindowCallback = new int[] { 2130968769, 2130968834 };

    public static final int[] setWindowTitle = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
      16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
      16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636,
      2130968637, 2130968699, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
      2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
      2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993,
      2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
      2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012,
      2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019 };

    public static final int[] setAllowCollapse = new int[] { 16842948 };
  }
}
