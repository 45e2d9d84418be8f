package app.ui;

/**
 * Holder for constants only. It declares nothing at this level, so every value is reached through
 * the nested class below.
 */
public final class ResourceIds4 {

    /**
     * Static nested class, so its fields are reachable without an instance of ResourceIds4. Every
     * table here is built once, when this class is initialized, and is not rebuilt afterwards.
     */
    public static final class QueueItem {

        /**
         * Blank final. It gets its one value in the static block below, together with the other
         * array fields. Each such field must be assigned exactly once there, or the class does not
         * compile.
         */
        public static final int[] MediaSessionCompat$QueueItem;
        /**
         * These int constants are small, distinct values from 0 to 14, unlike the large values
         * held in the arrays. Java copies compile-time constants into every class that reads them.
         * Changing one therefore has no effect on a caller until that caller is recompiled.
         * Reading one also does not run the static block below.
         */
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 5;
        public static final int setAutoSizeTextTypeWithDefaults = 6;

        public static final int setBackgroundDrawable = 0;

        public static final int setButtonDrawable = 8;

        public static final int setDropDownBackgroundResource = 1;

        public static final int setImageDrawable = 14;

        public static final int setImageResource = 12;

        public static final int setSupportAllCaps = 9;

        public static final int setSupportBackgroundTintMode = 3;

        public static final int setSupportButtonTintList = 11;

        public static final int setSupportButtonTintMode = 10;

        public static final int setTextAppearance = 4;

        public static final int setTextSize = 7;

        /**
         * Only the reference is final. Any code holding the array can still overwrite its
         * elements, and every reader sees the change, because each field names one shared
         * instance.
         */
        public static final int[] write;
        public static final int[] read;
        public static final int[] RemoteActionCompatParcelizer;

        /**
         * Like every array field in this class, this stays unset until the static block runs. The
         * first read of any array field triggers that block.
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
        static {
            // In this block each table lists its values in ascending order. A lookup by index
            // depends only on the position of a value. Inserting or removing an entry shifts every
            // later position and changes what an existing index finds. This table has 29 entries,
            // so valid positions are 0 through 28.
            write = new int[]{
                    2130968630, 2130968631, 2130968632, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968790, 2130968796, 2130968797, 2130968833, 2130968914, 2130968919, 2130968924, 2130968925, 2130968927, 2130968939, 2130968950, 2130969046, 2130969100, 2130969153, 2130969158, 2130969159, 2130969247, 2130969250, 2130969323, 2130969334
            };
            // A single entry, so only position 0 is valid. Any larger index throws
            // ArrayIndexOutOfBoundsException.
            RemoteActionCompatParcelizer = new int[]{
                    16842931
            };
            // A single entry, so only position 0 is valid.
            read = new int[]{
                    16843071
            };
            // Zero-length table. Reading any index from it throws ArrayIndexOutOfBoundsException,
            // so code must check its length before indexing.
            IconCompatParcelizer = new int[0];
            MediaBrowserCompat$CustomActionResultReceiver = new int[]{
                    2130968630, 2130968631, 2130968734, 2130968914, 2130969250, 2130969334
            };
            MediaMetadataCompat = new int[]{
                    2130968840, 2130968940
            };
            MediaBrowserCompat$MediaItem = new int[]{
                    16842994, 2130968677, 2130968678, 2130969034, 2130969035, 2130969097, 2130969202, 2130969203
            };
            // Same contents, in the same order, as setSupportImageTintMode below, but a separate
            // array object. Writing to one leaves the other unchanged, and comparing the two with
            // == gives false.
            MediaBrowserCompat$SearchResultReceiver = new int[]{
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };
            MediaBrowserCompat$ItemReceiver = new int[]{
                    16842960, 16843161
            };
            MediaDescriptionCompat = new int[]{
                    16843161, 16843849, 16843850, 16843851
            };
            // Six entries, so valid positions are 0 through 5.
            MediaSessionCompat$QueueItem = new int[]{
                    16842964, 16843919, 16844096, 2130968833, 2130968841, 2130969025
            };
            MediaSessionCompat$ResultReceiverWrapper = new int[]{
                    2130969237, 2130969238, 2130969239, 2130969240
            };
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = new int[]{
                    2130969023, 2130969024
            };
            MediaSessionCompat$Token = new int[]{
                    16843033, 2130969233, 2130969321, 2130969322
            };
            RatingCompat = new int[]{
                    16843074, 2130969318, 2130969319, 2130969320
            };
            PlaybackStateCompat = new int[]{
                    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
            };
            PlaybackStateCompat$CustomAction = new int[]{
                    16842804, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968801, 2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968884, 2130968891, 2130968899, 2130968958, 2130969026, 2130969283, 2130969309
            };
            // The values are not contiguous, so a position cannot be worked out as the value minus
            // the first value. For example, position 0 holds 16842839 and position 1 holds
            // 16842926, a jump of 87. A position has to be found by scanning or by a stored index.
            ComponentActivity$3 = new int[]{
                    16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968624, 2130968645, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968680, 2130968681, 2130968700, 2130968705, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968751, 2130968783, 2130968792, 2130968793, 2130968794, 2130968798, 2130968800, 2130968811, 2130968812, 2130968830, 2130968831, 2130968832, 2130968924, 2130968938, 2130969030, 2130969031, 2130969032, 2130969033, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969144, 2130969145, 2130969146, 2130969152, 2130969154, 2130969164, 2130969166, 2130969167, 2130969168, 2130969191, 2130969193, 2130969194, 2130969195, 2130969211, 2130969212, 2130969255, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969305, 2130969306, 2130969336, 2130969337, 2130969338, 2130969339, 2130969359, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376
            };
            ParcelableVolumeInfo = new int[]{
                    2130968633, 2130968849, 2130968850, 2130968851, 2130968852, 2130968920
            };
            setContentView = new int[]{
                    2130968833, 2130968944, 2130968946, 2130968948, 2130968949, 2130968953, 2130968954, 2130968955, 2130968957, 2130969057
            };
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new int[]{
                    2130968649, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669
            };
            ComponentActivity$4 = new int[]{
                    2130968639, 2130968640, 2130968642, 2130968643
            };
            // A single entry, so only position 0 is valid.
            ActivityResultRegistry$1 = new int[]{
                    2130968614
            };
            ImmLeaksCleaner = new int[]{
                    16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781
            };
            ComponentActivity$5 = new int[]{
                    16842804, 16842923, 16843039, 16843087, 16843237, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968720, 2130968721, 2130968722, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968918, 2130968928, 2130968932, 2130969170, 2130969200, 2130969307, 2130969310
            };
            AppCompatViewInflater = new int[]{
                    2130968701, 2130968716, 2130968717, 2130968718, 2130969204, 2130969205
            };
            setCheckable = new int[]{
                    16842948, 16842964, 2130968698, 2130968883, 2130969143, 2130969165, 2130969208, 2130969243, 2130969244
            };
            Keep = new int[]{
                    2130968737, 2130968738, 2130968782, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130969186, 2130969188, 2130969242, 2130969323, 2130969324, 2130969335
            };
            setBackgroundResource = new int[]{
                    2130968968, 2130968969
            };
            setHasDecor = new int[]{
                    16843173, 16843551, 2130968615
            };
            setChecked = new int[]{
                    16843015, 2130968675, 2130968682, 2130968683
            };
            setItemInvoker = new int[]{
                    16842948, 16843039, 16843040, 16843071, 16843072, 2130968636, 2130968637, 2130968699, 2130968767, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969022
            };
            setExpandedFormat = new int[]{
                    2130968769, 2130968834
            };
            setPadding = new int[]{
                    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968637, 2130968699, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019
            };
            setIcon = new int[]{
                    2130968956, 2130969241
            };
            setGroupDividerEnabled = new int[]{
                    16842931, 2130968965, 2130968966, 2130968967, 2130969011, 2130969020, 2130969021
            };
            // A contiguous run from 2130969102 to 2130969129, which gives 28 entries. Within this
            // table, position equals value minus 2130969102. For example, 2130969105 sits at
            // position 3.
            setShortcut = new int[]{
                    2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129
            };
            setForceShowIcon = new int[]{
                    2130968648, 2130968649
            };
            setTitle = new int[]{
                    2130968622, 2130968623, 2130968635, 2130968739, 2130968805, 2130968909, 2130969210, 2130969312
            };
            // A single entry, so only position 0 is valid.
            setPopupCallback = new int[]{
                    2130969346
            };
            setContentHeight = new int[]{
                    2130968633, 2130968634, 2130968644, 2130968833, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968918, 2130968926, 2130969055, 2130969156, 2130969170, 2130969200, 2130969357
            };
            // A single entry, so only position 0 is valid.
            setPrimaryBackground = new int[]{
                    2130968638
            };
            // A contiguous run from 2130969058 to 2130969096, which gives 39 entries. Within this
            // table, position equals value minus 2130969058. For example, 2130969060 sits at
            // position 2. That shortcut holds only while the run stays unbroken.
            setSplitBackground = new int[]{
                    2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096
            };
            setStackedBackground = new int[]{
                    2130968951, 2130969028
            };
            setVisibility = new int[]{
                    2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897
            };
            setCustomView = new int[]{
                    16844082, 16844083, 16844095, 16844143, 16844144, 2130968890, 2130968898, 2130968899, 2130968900, 2130969347
            };
            setTransitioning = new int[]{
                    16843017, 16843264, 2130968907
            };
            setTitleOptional = new int[]{
                    16842755, 16842960, 16842961
            };
            setTabContainer = new int[]{
                    16842755, 16842961
            };
            setSubtitle = new int[]{
                    2130968911, 2130968943
            };
            setHideOnContentScrollEnabled = new int[]{
                    2130968908, 2130969048
            };
            setHasNonEmbeddedTabs = new int[]{
                    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
            };
            setActionBarHideOffset = new int[]{
                    16843173, 16844052
            };
            setLogo = new int[]{
                    16842964, 2130968698, 2130968910, 2130969029, 2130969197, 2130969244, 2130969356
            };
            // A single entry, so only position 0 is valid.
            setActionBarVisibilityCallback = new int[]{
                    16842948
            };
            setOverlayMode = new int[]{
                    16842927, 16842948, 16843046, 16843047, 16843048, 2130968797, 2130968799, 2130969056, 2130969199
            };
            setUiOptions = new int[]{
                    16842931, 16842996, 16842997, 16843137
            };
            setMenuPrepared = new int[]{
                    16843436, 16843437
            };
            setMenu = new int[]{
                    2130968724, 2130968936, 2130968937
            };
            setShowingForActionMode = new int[]{
                    2130968617, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968959, 2130968960, 2130968961, 2130968962, 2130969045, 2130969049, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969358, 2130969377
            };
            setExpandedActionViewsExclusive = new int[]{
                    16843191, 16843192, 16843193, 16843194, 2130968633, 2130968634, 2130968785, 2130968927, 2130968929, 2130968930, 2130968931, 2130968933, 2130968934, 2130969170, 2130969243, 2130969244
            };
            setOnMenuItemClickListener = new int[]{
                    2130969243, 2130969244
            };
            setWindowTitle = new int[]{
                    2130968648, 2130968649, 2130968709, 2130968719, 2130968723, 2130968740, 2130968741, 2130968747, 2130968748, 2130968750, 2130968832, 2130968889, 2130969050, 2130969051, 2130969101, 2130969187, 2130969206, 2130969279, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969298, 2130969303, 2130969304, 2130969308
            };
            setMenuCallbacks = new int[]{
                    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
            };
            setWindowCallback = new int[]{
                    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968770, 2130968933, 2130968934, 2130969130, 2130969198, 2130969340
            };
            setOverflowIcon = new int[]{
                    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969155, 2130969245
            };
            setOverflowReserved = new int[]{
                    16842964, 16842973, 16843039, 2130968833, 2130968913, 2130968944, 2130968945, 2130968947, 2130968949, 2130968952, 2130968955, 2130969057
            };
            setPopupTheme = new int[]{
                    2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137
            };
            setPresenter = new int[]{
                    16843126, 16843465, 2130969138
            };
            // A single entry, so only position 0 is valid.
            setActivityChooserModel = new int[]{
                    2130969236
            };
            setOnDismissListener = new int[]{
                    2130969139, 2130969142
            };
            setExpandActivityOverflowButtonDrawable = new int[]{
                    16842948, 16842993, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968964, 2130969169, 2130969209, 2130969234
            };
            setExpandActivityOverflowButtonContentDescription = new int[]{
                    16843037, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182
            };
            // A single entry, so only position 0 is valid.
            setInitialActivityCount = new int[]{
                    2130968941
            };
            // A single entry, so only position 0 is valid.
            setDefaultActionButtonContentDescription = new int[]{
                    2130968641
            };
            setProvider = new int[]{
                    16842970, 16843039, 16843296, 16843364, 2130968727, 2130968766, 2130968791, 2130968912, 2130968935, 2130968963, 2130969162, 2130969163, 2130969189, 2130969190, 2130969246, 2130969251, 2130969360
            };
            setSupportBackgroundTintList = new int[]{
                    2130968620, 2130968621, 2130968726, 2130968835, 2130969052, 2130969157, 2130969160, 2130969161, 2130969183, 2130969184, 2130969235, 2130969252, 2130969313, 2130969314, 2130969342
            };
            // A single entry, so only position 0 is valid.
            setCustomSelectionActionModeCallback = new int[]{
                    2130969192
            };
            setTextClassifier = new int[]{
                    2130968679, 2130968749, 2130969185
            };
            setCheckMarkDrawable = new int[]{
                    2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232
            };
            setImageBitmap = new int[]{
                    2130969206, 2130969207
            };
            setImageURI = new int[]{
                    16843039, 2130968833, 2130969053
            };
            setSupportImageTintList = new int[]{
                    16842930, 16843126, 16843131, 16843362, 2130969153
            };
            // Same contents as MediaBrowserCompat$SearchResultReceiver above, held in its own
            // array. An edit to one does not reach the other.
            setSupportImageTintMode = new int[]{
                    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };
            // A single entry, so only position 0 is valid.
            setDropDownHorizontalOffset = new int[]{
                    16843161
            };
            setAdapter = new int[]{
                    16843044, 16843045, 16843074, 2130969201, 2130969213, 2130969253, 2130969254, 2130969256, 2130969315, 2130969316, 2130969317, 2130969343, 2130969344, 2130969345
            };
            setPrompt = new int[]{
                    16842754, 16842994, 16843087
            };
            setDropDownWidth = new int[]{
                    2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282
            };
            setPopupBackgroundResource = new int[]{
                    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968891, 2130968899, 2130969283, 2130969309
            };
            setDropDownVerticalOffset = new int[]{
                    16842906, 16843088, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968786, 2130968787, 2130968788, 2130968789, 2130968838, 2130968839, 2130968915, 2130968916, 2130968917, 2130968921, 2130968922, 2130968923, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151
            };
            setPopupBackgroundDrawable = new int[]{
                    16842804, 2130968836, 2130968837
            };
            setCompoundDrawablesRelative = new int[]{
                    16842901, 16842904, 16842964, 2130968725, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130969027, 2130969196, 2130969197, 2130969331, 2130969341
            };
            setCompoundDrawablesWithIntrinsicBounds = new int[]{
                    16842927, 16843072, 2130968676, 2130968735, 2130968736, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130969046, 2130969047, 2130969054, 2130969057, 2130969098, 2130969099, 2130969153, 2130969247, 2130969248, 2130969249, 2130969323, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969332, 2130969333
            };
            setCompoundDrawables = new int[]{
                    16842964, 2130968875, 2130968876, 2130968877, 2130969197
            };
            setCompoundDrawablesRelativeWithIntrinsicBounds = new int[]{
                    16842752, 16842970, 2130969140, 2130969141, 2130969311
            };
            setFirstBaselineToTopHeight = new int[]{
                    16842964, 2130968633, 2130968634
            };
            setSupportCompoundDrawablesTintMode = new int[]{
                    2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366
            };
            setSupportCompoundDrawablesTintList = new int[]{
                    16842960, 16842994, 16842995
            };
            setPrecomputedText = new int[]{
                    2130968752, 2130968754, 2130968755, 2130968761, 2130968762, 2130968764
            };
            setLastBaselineToBottomHeight = new int[]{
                    2130968753, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765
            };
            setLineHeight = new int[]{
                    2130968756, 2130968763
            };
            setTextFuture = new int[]{
                    2130969378, 2130969379, 2130969381, 2130969384
            };
            setTextMetricsParamsCompat = new int[]{
                    2130969380, 2130969382, 2130969385, 2130969386, 2130969387
            };
            // A single entry, so only position 0 is valid.
            setAttachListener = new int[]{
                    2130969383
            };
        }
    }
}
