package app;

// Numeric resource identifiers, grouped by resource type.
// The nested Token class holds int resource identifiers.
public final class AppResources {

    /**
     * Each nested class holds the identifiers of one resource type. Every value in this class is
     * 0x7F08xxxx, for example 2131230964 = 0x7F0800F4. A new entry must keep the 0x7F08 prefix so
     * it stays in this group.
     */
    public static final class ItemReceiver {
        public static final int ActivityResultRegistry$1;
        /**
         * This value is given in its declaration, so it is a compile-time constant. Callers
         * compile 2131230964 straight into their own code. If the number changes, every class that
         * uses it must be recompiled, or it keeps the old value.
         */
        public static final int AppCompatViewInflater = 2131230964;
        public static final int ComponentActivity$3;
        public static final int ComponentActivity$4;
        public static final int ComponentActivity$5;
        public static final int IconCompatParcelizer;
        public static final int ImmLeaksCleaner;
        public static final int Keep;
        public static final int MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$ItemReceiver;
        public static final int MediaBrowserCompat$MediaItem;
        public static final int MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompat$QueueItem;
        public static final int MediaSessionCompat$ResultReceiverWrapper;
        public static final int MediaSessionCompat$Token;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
        public static final int ParcelableVolumeInfo;
        public static final int PlaybackStateCompat;
        public static final int PlaybackStateCompat$CustomAction;
        public static final int RatingCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int read;
        public static final int setActionBarHideOffset;
        public static final int setActionBarVisibilityCallback;
        public static final int setActivityChooserModel;
        public static final int setAdapter;
        public static final int setAttachListener;
        public static final int setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setAutoSizeTextTypeWithDefaults;
        public static final int setBackgroundDrawable;
        public static final int setBackgroundResource;
        public static final int setButtonDrawable;
        public static final int setCheckMarkDrawable;
        public static final int setCheckable;
        public static final int setChecked;
        public static final int setCompoundDrawables;
        public static final int setCompoundDrawablesRelative;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int setCompoundDrawablesWithIntrinsicBounds;
        public static final int setContentHeight;
        public static final int setContentView;
        public static final int setCustomSelectionActionModeCallback;
        public static final int setCustomView;
        public static final int setDefaultActionButtonContentDescription;
        public static final int setDropDownBackgroundResource;
        public static final int setDropDownHorizontalOffset;
        public static final int setDropDownVerticalOffset;
        public static final int setDropDownWidth;
        public static final int setExpandActivityOverflowButtonContentDescription;
        public static final int setExpandActivityOverflowButtonDrawable;
        public static final int setExpandedActionViewsExclusive;
        public static final int setExpandedFormat;
        public static final int setFirstBaselineToTopHeight;
        public static final int setForceShowIcon;
        public static final int setGroupDividerEnabled;
        public static final int setHasDecor;
        public static final int setHasNonEmbeddedTabs;
        public static final int setHideOnContentScrollEnabled;
        public static final int setIcon;
        public static final int setImageBitmap;
        public static final int setImageDrawable;
        public static final int setImageResource;
        public static final int setImageURI;
        public static final int setInitialActivityCount;
        public static final int setItemInvoker;
        public static final int setLastBaselineToBottomHeight;
        public static final int setLineHeight;
        public static final int setLogo;
        public static final int setMenu;
        public static final int setMenuCallbacks;
        public static final int setMenuPrepared;
        public static final int setOnDismissListener;
        public static final int setOnMenuItemClickListener;
        public static final int setOverflowIcon;
        public static final int setOverflowReserved;
        public static final int setOverlayMode;
        public static final int setPadding;
        public static final int setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource;
        public static final int setPopupCallback;
        public static final int setPopupTheme;
        /**
         * This is a compile-time constant like AppCompatViewInflater, so callers inline it.
         * 2131231601 = 0x7F080371, inside the same 0x7F08 block as its neighbours.
         */
        public static final int setPrecomputedText = 2131231601;
        public static final int setPresenter;
        public static final int setPrimaryBackground;
        public static final int setPrompt;
        public static final int setProvider;
        public static final int setShortcut;
        public static final int setShowingForActionMode;
        public static final int setSplitBackground;
        public static final int setStackedBackground;
        public static final int setSubtitle;
        public static final int setSupportAllCaps;
        public static final int setSupportBackgroundTintList;
        public static final int setSupportBackgroundTintMode;
        public static final int setSupportButtonTintList;
        public static final int setSupportButtonTintMode;
        public static final int setSupportCompoundDrawablesTintList;
        public static final int setSupportCompoundDrawablesTintMode;
        public static final int setSupportImageTintList;
        public static final int setSupportImageTintMode;
        public static final int setTabContainer;
        public static final int setTextAppearance;
        public static final int setTextClassifier;
        public static final int setTextFuture;
        public static final int setTextSize;
        public static final int setTitle;
        public static final int setTitleOptional;
        public static final int setTransitioning;
        public static final int setTypeface;
        public static final int setUiOptions;
        public static final int setVisibility;
        /**
         * This is a compile-time constant, and callers inline it. 2131231201 = 0x7F0801E1. The
         * nearby setWindowTitle (2131231203) is assigned in the static block instead, so the two
         * fields behave differently when the numbers change.
         */
        public static final int setWindowCallback = 2131231201;
        /**
         * Fields with no initializer, like this one, are blank finals. The static block below must
         * assign each of them exactly once. Missing one, or assigning one twice, does not compile.
         */
        public static final int setWindowTitle;
        public static final int write;

        static {
            // These blank finals are not compile-time constants. Callers read them at run time,
            // and reading one first runs this block. So they cannot be used as case labels in a
            // switch, while fields like setPrecomputedText can. No assignment here reads another
            // field, so the order of the lines does not matter.
            ActivityResultRegistry$1 = 2131230955;
            ComponentActivity$3 = 2131230910;
            ComponentActivity$4 = 2131230952;
            ComponentActivity$5 = 2131230957;
            // The smallest value in this group is 2131230812 (write, 0x7F08005C) and the largest
            // is 2131231622 (setTypeface, 0x7F080386). Each value fits in the low 16 bits after
            // the 0x7F08 prefix.
            IconCompatParcelizer = 2131230813;
            ImmLeaksCleaner = 2131230956;
            Keep = 2131230959;
            MediaBrowserCompat$CustomActionResultReceiver = 2131230834;
            MediaBrowserCompat$ItemReceiver = 2131230842;
            MediaBrowserCompat$MediaItem = 2131230840;
            MediaBrowserCompat$SearchResultReceiver = 2131230841;
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131230885;
            MediaDescriptionCompat = 2131230836;
            MediaMetadataCompat = 2131230843;
            MediaSessionCompat$QueueItem = 2131230849;
            MediaSessionCompat$ResultReceiverWrapper = 2131230887;
            MediaSessionCompat$Token = 2131230888;
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131230954;
            ParcelableVolumeInfo = 2131230915;
            PlaybackStateCompat = 2131230928;
            PlaybackStateCompat$CustomAction = 2131230908;
            RatingCompat = 2131230886;
            RemoteActionCompatParcelizer = 2131230816;
            read = 2131230830;
            // A field name is only a key. A name that appears in both nested classes, such as
            // ActivityResultRegistry$1, stands for a different resource in each, with a different
            // number.
            setActionBarHideOffset = 2131231175;
            setActionBarVisibilityCallback = 2131231145;
            setActivityChooserModel = 2131231205;
            setAdapter = 2131231478;
            setAttachListener = 2131231612;
            setAutoSizeTextTypeUniformWithConfiguration = 2131231416;
            setAutoSizeTextTypeUniformWithPresetSizes = 2131231383;
            setAutoSizeTextTypeWithDefaults = 2131231302;
            setBackgroundDrawable = 2131231301;
            setBackgroundResource = 2131231025;
            setButtonDrawable = 2131231417;
            setCheckMarkDrawable = 2131231473;
            setCheckable = 2131230960;
            setChecked = 2131231048;
            setCompoundDrawables = 2131231559;
            setCompoundDrawablesRelative = 2131231589;
            setCompoundDrawablesRelativeWithIntrinsicBounds = 2131231533;
            setCompoundDrawablesWithIntrinsicBounds = 2131231554;
            setContentHeight = 2131231091;
            setContentView = 2131230929;
            setCustomSelectionActionModeCallback = 2131231288;
            setCustomView = 2131231139;
            setDefaultActionButtonContentDescription = 2131231230;
            setDropDownBackgroundResource = 2131231265;
            setDropDownHorizontalOffset = 2131231488;
            setDropDownVerticalOffset = 2131231525;
            setDropDownWidth = 2131231520;
            setExpandActivityOverflowButtonContentDescription = 2131231263;
            setExpandActivityOverflowButtonDrawable = 2131231244;
            setExpandedActionViewsExclusive = 2131231197;
            setExpandedFormat = 2131231046;
            setFirstBaselineToTopHeight = 2131231577;
            setForceShowIcon = 2131231059;
            setGroupDividerEnabled = 2131231053;
            setHasDecor = 2131230961;
            setHasNonEmbeddedTabs = 2131231172;
            setHideOnContentScrollEnabled = 2131231183;
            setIcon = 2131231052;
            setImageBitmap = 2131231475;
            setImageDrawable = 2131231474;
            setImageResource = 2131231467;
            setImageURI = 2131231518;
            setInitialActivityCount = 2131231239;
            setItemInvoker = 2131231051;
            setLastBaselineToBottomHeight = 2131231605;
            setLineHeight = 2131231594;
            setLogo = 2131231142;
            setMenu = 2131231184;
            setMenuCallbacks = 2131231202;
            setMenuPrepared = 2131231195;
            setOnDismissListener = 2131231238;
            setOnMenuItemClickListener = 2131231196;
            setOverflowIcon = 2131231210;
            setOverflowReserved = 2131231204;
            setOverlayMode = 2131231187;
            setPadding = 2131231050;
            setPopupBackgroundDrawable = 2131231521;
            setPopupBackgroundResource = 2131231527;
            setPopupCallback = 2131231068;
            setPopupTheme = 2131231229;
            setPresenter = 2131231209;
            setPrimaryBackground = 2131231086;
            setPrompt = 2131231519;
            setProvider = 2131231289;
            setShortcut = 2131231054;
            setShowingForActionMode = 2131231186;
            setSplitBackground = 2131231075;
            setStackedBackground = 2131231073;
            setSubtitle = 2131231140;
            setSupportAllCaps = 2131231418;
            setSupportBackgroundTintList = 2131231266;
            setSupportBackgroundTintMode = 2131231399;
            setSupportButtonTintList = 2131231466;
            setSupportButtonTintMode = 2131231419;
            setSupportCompoundDrawablesTintList = 2131231597;
            setSupportCompoundDrawablesTintMode = 2131231602;
            setSupportImageTintList = 2131231477;
            setSupportImageTintMode = 2131231507;
            setTabContainer = 2131231121;
            setTextAppearance = 2131231400;
            setTextClassifier = 2131231476;
            setTextFuture = 2131231610;
            setTextSize = 2131231420;
            setTitle = 2131231056;
            setTitleOptional = 2131231120;
            setTransitioning = 2131231092;
            setTypeface = 2131231622;
            setUiOptions = 2131231185;
            setVisibility = 2131231070;
            setWindowTitle = 2131231203;
            write = 2131230812;
        }
    }

    /**
     * This class is the next resource type. Its given values all carry the 0x7F09 prefix, for
     * example 2131296299 = 0x7F09002B. A number in this class must not be read as the same
     * resource as an equal-looking name in ItemReceiver.
     */
    public static final class MediaItem {
        public static final int ActionResultCallback;
        /**
         * ItemReceiver.ActivityResultRegistry$1 is 2131230955 (0x7F0800EB) and this one is
         * 2131296299 (0x7F09002B). They share a name but are separate identifiers, so you must
         * pick the right nested class at each use.
         */
        public static final int ActivityResultRegistry$1 = 2131296299;
        public static final int AdaptedHttpStack;
        public static final int All;
        public static final int AnalyticsConnectorRegistrar;
        public static final int AndroidAuthenticator;
        public static final int AppBarLayout$BaseBehavior;
        public static final int AppBarLayout$Behavior;
        public static final int AppBarLayout$ScrollingViewBehavior;
        /**
         * This is a compile-time constant, so callers inline it. 2131296304 = 0x7F090030, five
         * entries after ActivityResultRegistry$1 in the same block.
         */
        public static final int AppCompatViewInflater = 2131296304;
        public static final int AppLinks;
        public static final int AppMeasurement;
        public static final int AppMeasurementInstallReferrerReceiver;
        /**
         * This field and OverwritingInputMerger (2131297244) are consecutive numbers. Changing
         * either one by hand can make it collide with the other.
         */
        public static final int ArrayCreatingInputMerger = 2131297243;
        public static final int AsyncCache;
        public static final int AsyncCache$OnGetCompleteCallback;
        public static final int AsyncCache$OnWriteCompleteCallback;
        public static final int AsyncHttpStack;
        public static final int AsyncHttpStack$1;
        public static final int AsyncHttpStack$OnRequestComplete;
        public static final int AsyncHttpStack$Response;
        public static final int AsyncNetwork;
        public static final int AsyncNetwork$1;
        public static final int AsyncNetwork$OnRequestComplete;
        public static final int AsyncRequestQueue;
        public static final int AsyncRequestQueue$1;
        public static final int AsyncRequestQueue$1$1;
        public static final int AsyncRequestQueue$2;
        public static final int AsyncRequestQueue$2$1;
        public static final int AsyncRequestQueue$3;
        public static final int AsyncRequestQueue$Builder;
        public static final int AsyncRequestQueue$Builder$1;
        public static final int AsyncRequestQueue$Builder$1$1;
        public static final int AsyncRequestQueue$CacheParseTask;
        public static final int AsyncRequestQueue$CacheParseTask$1;
        public static final int AsyncRequestQueue$CachePutTask;
        public static final int AsyncRequestQueue$CachePutTask$1;
        public static final int AsyncRequestQueue$CacheTask;
        public static final int AsyncRequestQueue$CacheTask$1;
        public static final int AsyncRequestQueue$ExecutorFactory;
        public static final int AsyncRequestQueue$NetworkParseTask;
        public static final int AsyncRequestQueue$NetworkTask;
        public static final int AsyncRequestQueue$NetworkTask$1;
        public static final int AsyncRequestQueue$ParseErrorTask;
        public static final int AsyncRequestQueue$ThrowingCache;
        public static final int AudioAttributesCompat;
        public static final int AudioAttributesCompatParcelizer;
        /**
         * Only some fields in this class carry an initializer. Those are compile-time constants
         * and are inlined into callers. The rest have no initializer, so they are blank finals and
         * must each be given a value exactly once during class initialization.
         */
        public static final int AudioAttributesImplApi21Parcelizer = 2131297024;
        public static final int AudioAttributesImplBaseParcelizer;
        public static final int AuthFailureError;
        public static final int Authenticator;
        public static final int BackButtonPressedCallBack;
        public static final int BaseHttpStack;
        public static final int BaseTransientBottomBar$Behavior;
        public static final int BasicAsyncNetwork;
        public static final int BasicAsyncNetwork$1;
        public static final int BasicAsyncNetwork$Builder;
        public static final int BasicAsyncNetwork$InvokeRetryPolicyTask;
        public static final int BasicAsyncNetwork$ResponseParsingTask;
        public static final int BasicNetwork;
        public static final int BlockActivity;
        public static final int BottomAppBar$Behavior;
        public static final int BottomSheetBehavior;
        public static final int BuildConfig;
        public static final int ByteArrayPool = 2131297901;
        public static final int ByteArrayPool$1;
        public static final int Cache;
        public static final int Cache$Entry;
        public static final int CacheDispatcher;
        public static final int CacheDispatcher$1;
        public static final int CameraPosition;
        public static final int CameraUnavailableException;
        /**
         * 2131299285 = 0x7F090BD5 is the largest value given in this class. It still sits under
         * the 0x7F09 prefix.
         */
        public static final int CaptchaActivity = 2131299285;
        public static final int CaptchaResultCallback;
        public static final int CaptchaResultCallback$CancelReason;
        public static final int CaptchaResultCallback$Result;
        public static final int CardIOActivity;
        public static final int CardIONativeLibsConfig;
        public static final int CardScanner;
        public static final int CardType;
        public static final int CctBackendFactory;
        public static final int ClearCacheRequest;
        public static final int ClientError;
        public static final int CombineContinuationsWorker;
        public static final int Common;
        public static final int ComponentActivity$3;
        public static final int ComponentActivity$4;
        /**
         * This field is initialized here, but ComponentActivity$3 and $4 just above are not.
         * Reading ComponentActivity$3 or $4 triggers class initialization. Reading this constant
         * does not, because its value is already compiled into the caller.
         */
        public static final int ComponentActivity$5 = 2131296300;
        public static final int ComponentRegistrar;
        public static final int CompositeGeneratedAdaptersObserver;
        public static final int ConstraintTrackingWorker;
        public static final int CoordinatorLayout;
        public static final int Core;
        public static final int CrashlyticsRegistrar;
        public static final int CreditCard;
        public static final int CreditCard$1;
        public static final int CronetHttpStack;
        public static final int CronetHttpStack$1;
        public static final int CronetHttpStack$2;
        public static final int CronetHttpStack$Builder;
        public static final int CronetHttpStack$Builder$1;
        public static final int CronetHttpStack$Builder$2;
        public static final int CronetHttpStack$Builder$3;
        public static final int CronetHttpStack$CurlCommandLogger = 2131297863;
        public static final int CronetHttpStack$CurlLoggedRequestParameters;
        public static final int CronetHttpStack$RequestListener;
        public static final int CronetHttpStack$SetUpRequestTask = 2131297867;
        public static final int CustomTabActivity;
        public static final int CustomVersionedParcelable;
        public static final int DataEntryActivity;
        public static final int DefaultRetryPolicy;
        public static final int DetectionInfo;
        public static final int DiskBasedCache;
        public static final int DiskBasedCache$1;
        public static final int DiskBasedCache$CacheHeader;
        public static final int DiskBasedCache$CountingInputStream;
        public static final int DiskBasedCache$FileSupplier;
        public static final int DynamiteApi;
        public static final int EventStoreModule;
        public static final int ExecutionModule;
        public static final int ExecutorDelivery;
        public static final int ExecutorDelivery$1;
        public static final int ExecutorDelivery$ResponseDeliveryRunnable;
        public static final int ExpandableBehavior;
        public static final int ExpandableTransformationBehavior;
        public static final int FabTransformationBehavior;
        public static final int FabTransformationScrimBehavior;
        public static final int FabTransformationSheetBehavior;
        public static final int FacebookActivity;
        public static final int FileSupplier;
        public static final int FirebaseApp;
        public static final int FirebaseInitProvider = 2131298922;
        public static final int FirebaseInstanceId;
        public static final int FloatingActionButton$BaseBehavior;
        public static final int FloatingActionButton$Behavior;
        public static final int Fragment$5;
        public static final int FragmentContainerView;
        public static final int FragmentManager$6;
        public static final int FullLifecycleObserverAdapter;
        public static final int GamingServices;
        public static final int GifIOException;
        public static final int GifImageView;
        public static final int GifInfoHandle;
        public static final int Glide;
        public static final int GoogleMapOptions;
        public static final int GoogleSignInAccount;
        public static final int GridLayoutManager;
        public static final int Header;
        public static final int HideBottomViewOnScrollBehavior;
        public static final int HttpClientStack;
        public static final int HttpClientStack$HttpPatch;
        public static final int HttpHeaderParser;
        public static final int HttpResponse;
        public static final int HttpStack;
        public static final int HurlStack;
        public static final int HurlStack$UrlConnectionInputStream;
        public static final int HurlStack$UrlRewriter;
        public static final int IconCompat;
        public static final int IconCompatParcelizer;
        public static final int ImageHeaderParser$ImageType;
        public static final int ImageLoader;
        public static final int ImageLoader$1;
        public static final int ImageLoader$2;
        public static final int ImageLoader$3;
        public static final int ImageLoader$4;
        public static final int ImageLoader$BatchedImageRequest;
        public static final int ImageLoader$ImageCache;
        public static final int ImageLoader$ImageContainer = 2131298135;
        public static final int ImageLoader$ImageListener;
        public static final int ImageRequest;
        public static final int ImmLeaksCleaner = 2131296301;
        public static final int InstallReferrerClient = 2131297248;
        public static final int InstallReferrerStateListener;
        public static final int JsonArrayRequest;
        public static final int JsonObjectRequest;
        public static final int JsonRequest;
        /**
         * 2131296303 = 0x7F09002F. The number comes right before AppCompatViewInflater
         * (0x7F090030) and right after ImmLeaksCleaner's neighbour range (0x7F09002D), so
         * renumbering any of these affects the others.
         */
        public static final int Keep = 2131296303;
        public static final int KeepName;
        public static final int LatLng;
        public static final int LatLngBounds;
        public static final int Lifecycling$1;
        public static final int LinearLayoutManager;
        public static final int LiveData$LifecycleBoundObserver;
        public static final int LocationAvailability;
        public static final int LocationRequest;
        public static final int LocationResult = 2131298637;
        public static final int Login;
        public static final int ManagerReadyCallback;
        public static final int MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$ItemReceiver;
        public static final int MediaBrowserCompat$MediaItem;
        public static final int MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompat$QueueItem;
        public static final int MediaSessionCompat$ResultReceiverWrapper;
        public static final int MediaSessionCompat$Token;
        public static final int Messenger;
        public static final int Network = 2131297539;
        public static final int NetworkDispatcher;
        public static final int NetworkError;
        public static final int NetworkImageView;
        public static final int NetworkImageView$1;
        public static final int NetworkImageView$1$1;
        public static final int NetworkResponse;
        public static final int NetworkUtility;
        public static final int NetworkUtility$1;
        public static final int NetworkUtility$RetryInfo;
        public static final int NewHeadersCallback;
        public static final int NoAsyncCache;
        public static final int NoCache;
        public static final int NoConnectionError;
        /**
         * 2131296298 = 0x7F09002A, one below ActivityResultRegistry$1. Values near the start of
         * this block are packed tightly, with no gaps to spare.
         */
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131296298;
        public static final int OverwritingInputMerger = 2131297244;
        public static final int PXManager;
        public static final int PXResponse;
        public static final int PXResponse$EnforcementType;
        public static final int ParcelImpl;
        public static final int ParcelableVolumeInfo;
        public static final int ParseError;
        public static final int PickerLayoutManager;
        public static final int PlaybackStateCompat;
    }

    /**
     * Every member is a static final int. A field given a value in its declaration is a
     * compile-time constant, so the compiler copies that number into each class that reads it, and
     * a changed value reaches only classes rebuilt afterwards. No two values assigned in this
     * class are equal.
     */
    public static final class Token {
        /**
         * The $ is an ordinary identifier character in Java, so
         * CronetHttpStack$CurlLoggedRequestParameters is a single field of Token and not a nested
         * type. The same holds for every other name here that contains a $.
         */
        public static final int CronetHttpStack$CurlLoggedRequestParameters;
        public static final int CronetHttpStack$RequestListener;
        public static final int CronetHttpStack$SetUpRequestTask;
        public static final int CustomVersionedParcelable;
        public static final int DefaultRetryPolicy;
        public static final int DiskBasedCache;
        public static final int DiskBasedCache$1;
        public static final int DiskBasedCache$CacheHeader;
        public static final int DiskBasedCache$CountingInputStream;
        public static final int DiskBasedCache$FileSupplier;
        public static final int ExecutorDelivery;
        public static final int ExecutorDelivery$1;
        public static final int ExecutorDelivery$ResponseDeliveryRunnable;
        public static final int FileSupplier;
        public static final int Fragment$5;
        public static final int FragmentContainerView;
        public static final int FragmentManager$6;
        public static final int FullLifecycleObserverAdapter;
        public static final int GridLayoutManager;
        public static final int Header;
        public static final int HttpClientStack;
        public static final int HttpClientStack$HttpPatch;
        public static final int HttpHeaderParser;
        public static final int HttpResponse;
        public static final int HttpStack;
        public static final int HurlStack;
        public static final int HurlStack$UrlConnectionInputStream;
        public static final int HurlStack$UrlRewriter;
        public static final int IconCompat;
        public static final int IconCompatParcelizer;
        public static final int ImageLoader;
        public static final int ImageLoader$1;
        public static final int ImageLoader$2;
        public static final int ImageLoader$3;
        /**
         * This value, 2131757499, is one above setBatchedResponseDelay's 2131757498, yet the two
         * names sit far apart in this list. Order by name tells nothing about order by value.
         */
        public static final int ImageLoader$4 = 2131757499;
        public static final int ImageLoader$BatchedImageRequest;
        public static final int ImageLoader$ImageCache;
        public static final int ImageLoader$ImageContainer;
        public static final int ImageLoader$ImageListener;
        public static final int ImageRequest;
        public static final int ImmLeaksCleaner;
        public static final int InstallReferrerClient;
        public static final int InstallReferrerStateListener;
        public static final int JsonArrayRequest;
        public static final int JsonObjectRequest;
        /**
         * This is the highest value in the class. The lowest is setMenu at 2131755141, so the
         * assigned values span 2463. All of them are positive and below Integer.MAX_VALUE,
         * 2147483647.
         */
        public static final int JsonRequest = 2131757604;
        public static final int Keep;
        public static final int Lifecycling$1;
        public static final int LinearLayoutManager;
        public static final int LiveData$LifecycleBoundObserver;
        public static final int MediaBrowserCompat$CustomActionResultReceiver;
        public static final int MediaBrowserCompat$ItemReceiver;
        public static final int MediaBrowserCompat$MediaItem;
        public static final int MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompat$QueueItem;
        public static final int MediaSessionCompat$ResultReceiverWrapper;
        public static final int MediaSessionCompat$Token;
        public static final int Network;
        public static final int NetworkDispatcher;
        public static final int NetworkError;
        public static final int NetworkImageView;
        public static final int NetworkImageView$1;
        public static final int NetworkImageView$1$1;
        public static final int NetworkResponse;
        public static final int NetworkUtility;
        public static final int NetworkUtility$1;
        public static final int NetworkUtility$RetryInfo;
        public static final int NoAsyncCache;
        public static final int NoCache;
        public static final int NoConnectionError;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
        public static final int OverwritingInputMerger;
        public static final int ParcelImpl;
        public static final int ParcelableVolumeInfo;
        public static final int ParseError;
        public static final int PlaybackStateCompat;
        public static final int PlaybackStateCompat$CustomAction;
        public static final int PoolingByteArrayOutputStream;
        /**
         * Inside Token, a bare R in an expression resolves to this field and hides any type named
         * R there. Code elsewhere reaches it as Token.R or AppResources.Token.R. Its value,
         * 2131756572, is one below compareTo's 2131756573.
         */
        public static final int R = 2131756572;
        public static final int RatingCompat;
        public static final int Recreator = 2131755944;
        public static final int ReferrerDetails;
        public static final int ReflectiveGenericLifecycleObserver;
        public static final int RemoteActionCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int Request;
        public static final int Request$1;
        public static final int Request$Method;
        public static final int Request$NetworkRequestCompleteListener;
        /**
         * This value, 2131757032, directly follows add's 2131757031, though the two names are
         * unrelated in order.
         */
        public static final int Request$Priority = 2131757032;
        public static final int RequestFuture;
        public static final int RequestQueue;
        public static final int RequestQueue$1;
        public static final int RequestQueue$RequestEvent = 2131757091;
        public static final int RequestQueue$RequestEventListener;
        public static final int RequestQueue$RequestFilter;
        public static final int RequestQueue$RequestFinishedListener;
        public static final int RequestTask = 2131757134;
        /**
         * Response (2131757135), onErrorResponse (2131757136), Response$Listener (2131757137) and
         * Response$ErrorListener (2131757138) form four consecutive values. Listener comes before
         * ErrorListener here, the reverse of their order in this list. Finding one by adding an
         * offset to another would rely on this exact layout.
         */
        public static final int Response = 2131757135;
        public static final int Response$ErrorListener = 2131757138;
        public static final int Response$Listener = 2131757137;
        public static final int ResponseDelivery;
        public static final int RetryPolicy;
        public static final int SavedStateHandleController = 2131755885;
        public static final int SavedStateHandleController$1;
        public static final int SavedStateRegistry$1;
        public static final int SearchView;
        public static final int ServerError;
        public static final int SingleGeneratedAdapterObserver;
        public static final int StaggeredGridLayoutManager;
        public static final int StringRequest;
        public static final int Threads;
        public static final int TimeoutError;
        public static final int UrlRewriter;
        public static final int Volley;
        public static final int VolleyError;
        public static final int VolleyLog;
        public static final int VolleyLog$MarkerLog;
        public static final int VolleyLog$MarkerLog$Marker;
        public static final int WaitingRequestManager;
        public static final int WorkDatabase;
        public static final int WorkDatabase_Impl;
        public static final int Worker;
        public static final int WorkerParameters;
        public static final int access$000;
        public static final int access$002;
        public static final int access$100;
        public static final int access$1100;
        public static final int access$1200;
        public static final int access$200;
        public static final int access$300;
        public static final int access$400;
        public static final int access$500;
        public static final int access$502;
        /**
         * Among the access$ fields, this is the only one assigned a value.
         */
        public static final int access$600 = 2131756235;
        public static final int access$602;
        public static final int access$700;
        public static final int access$800;
        public static final int access$900;
        public static final int add = 2131757031;
        public static final int addBody;
        public static final int addBodyIfExists;
        public static final int addContainer;
        public static final int addMarker;
        public static final int addRequestEventListener;
        public static final int addRequestFinishedListener;
        public static final int addTrafficStatsTag;
        public static final int apply;
        public static final int applyToRequest;
        public static final int attemptRetryOnException;
        public static final int batchResponse;
        public static final int beginRequest;
        public static final int build;
        public static final int buildMessage;
        public static final int bytesRead;
        public static final int bytesRemaining;
        public static final int cancel;
        public static final int cancelAll;
        public static final int cancelRequest;
        public static final int clear;
        public static final int close;
        public static final int combineHeaders;
        public static final int compare;
        public static final int compareTo = 2131756573;
        public static final int convertHeaders;
        public static final int createBlockingExecutor;
        public static final int createConnection;
        public static final int createHttpRequest;
        public static final int createInputStream;
        public static final int createNonBlockingExecutor;
        public static final int createNonBlockingScheduledExecutor;
        public static final int createOutputStream;
        public static final int d;
        public static final int deliverError = 2131756575;
        public static final int deliverResponse;
        public static final int doGet;
        public static final int doParse;
        public static final int drawableStateChanged;
        public static final int e;
        public static final int encodeParameters;
        public static final int equals;
        public static final int error;
        public static final int execute;
        public static final int executeRequest;
        public static final int expand;
        public static final int finalize;
        public static final int findBestSampleSize;
        public static final int findDefaultTrafficStatsTag = 2131756558;
        public static final int findFragmentById;
        public static final int findFragmentByTag;
        public static final int finish;
        public static final int finishRequest;
        public static final int formatEpochAsRfc1123;
        public static final int generateCurlCommand;
        public static final int get;
        public static final int getAccount;
        public static final int getAllResponseHeaders;
        public static final int getAlpha;
        public static final int getAuthToken;
        public static final int getAuthTokenType;
        public static final int getBackoffMultiplier;
        public static final int getBitmap;
        public static final int getBlockingExecutor;
        public static final int getBlockingQueue;
        public static final int getBody;
        public static final int getBodyContentType;
        public static final int getBuf;
        public static final int getCache;
        public static final int getCacheEntry = 2131756586;
        public static final int getCacheHeaders;
        public static final int getCacheKey = 2131756581;
        public static final int getChangingConfigurations;
        public static final int getContent;
        public static final int getContentBytes;
        public static final int getContentLength;
        public static final int getCurrentRetryCount;
        public static final int getCurrentTimeout;
        public static final int getDefaultExecutorFactory;
        public static final int getError;
        public static final int getErrorListener;
        public static final int getFileForKey;
        public static final int getFilenameForKey;
        public static final int getFillAlpha;
        public static final int getFillColor;
        public static final int getGroupName;
        public static final int getHeaders;
        public static final int getHttpMethod;
        public static final int getImageListener;
        public static final int getLocalMatrix;
        public static final int getMessage;
        public static final int getMethod;
        public static final int getName;
        public static final int getNetworkTimeMs;
        public static final int getNewThreadPoolExecutor;
        public static final int getNonBlockingExecutor;
        public static final int getNonBlockingScheduledExecutor;
        public static final int getNotModifiedNetworkResponse;
        public static final int getParams;
        public static final int getParamsEncoding;
        public static final int getPathData;
        public static final int getPathName;
        public static final int getPivotX;
        public static final int getPivotY;
        public static final int getPostBody;
        public static final int getPostBodyContentType;
        public static final int getPostParameterPairs;
        public static final int getPostParams;
        public static final int getPostParamsEncoding;
        public static final int getPriority;
        public static final int getRequestUrl;
        public static final int getResizedDimension;
        public static final int getResolutionIntent;
        public static final int getResponseDelivery;
        public static final int getRetryPolicy;
        public static final int getRootAlpha;
        public static final int getRotation;
        public static final int getScaleX;
        public static final int getScaleY;
        public static final int getSequence;
        public static final int getSequenceNumber = 2131757049;
        public static final int getStatusCode;
        public static final int getStrokeAlpha = 2131755979;
        public static final int getStrokeColor;
        public static final int getStrokeWidth;
        public static final int getTag;
        public static final int getThreadFactory;
        public static final int getTimeoutMs;
        public static final int getTotalDuration;
        public static final int getTrafficStatsTag;
        public static final int getTranslateX;
        public static final int getTranslateY;
        public static final int getTrimPathEnd;
        public static final int getTrimPathOffset;
        public static final int getTrimPathStart;
        public static final int getUrl;
        public static final int getValue;
        public static final int getView;
        public static final int handleEntry;
        public static final int hasAlpha;
        public static final int hasAttemptRemaining;
        public static final int hasHadResponseDelivered;
        public static final int hasResponseBody;
        public static final int hashCode;
        public static final int initialize = 2131756135;
        public static final int initializeIfRootDirectoryDeleted;
        public static final int inputStreamFromConnection;
        public static final int inputStreamToBytes;
        public static final int invalidate;
        public static final int invalidateAuthToken;
        public static final int isBinaryContentForLogging;
        public static final int isCached;
        public static final int isCanceled;
        public static final int isCancelled;
        public static final int isDone;
        public static final int isExpired;
        public static final int isSuccess;
        public static final int loadImageIfNecessary;
        public static final int logCurlCommand;
        public static final int logSlowRequests;
        public static final int makeImageRequest;
        public static final int markDelivered;
        public static final int maybeAddToWaitingRequests;
        public static final int newFuture;
        public static final int newRequestQueue;
        public static final int newThread;
        public static final int newUsGmtFormatter;
        public static final int notifyListenerResponseNotUsable;
        public static final int notifyListenerResponseReceived;
        public static final int onActivityCreated;
        public static final int onActivityDestroyed;
        public static final int onActivityPaused;
        public static final int onActivityPostCreated;
        public static final int onActivityPostResumed;
        public static final int onActivityPostStarted;
        public static final int onActivityPreDestroyed;
        public static final int onActivityPrePaused;
        public static final int onActivityPreStopped;
        public static final int onActivityResumed;
        public static final int onActivitySaveInstanceState;
        public static final int onActivityStarted;
        public static final int onActivityStopped;
        public static final int onAuthError;
        public static final int onCacheInitializationComplete;
        public static final int onDetachedFromWindow;
        public static final int onError;
        public static final int onErrorResponse = 2131757136;
        public static final int onFailed;
        public static final int onGetComplete;
        public static final int onGetImageError;
        public static final int onGetImageSuccess;
        public static final int onLayout;
        public static final int onNoUsableResponseReceived;
        public static final int onPrepareRequest;
        public static final int onReadCompleted;
        public static final int onRedirectReceived;
        public static final int onRequestEvent;
        public static final int onRequestFailed;
        public static final int onRequestFinished;
        public static final int onRequestPrepared;
        public static final int onRequestSucceeded;
        public static final int onResponse;
        public static final int onResponseRead;
        public static final int onResponseReceived;
        public static final int onResponseStarted;
        public static final int onSucceeded;
        public static final int onSuccess;
        public static final int onWriteComplete;
        public static final int openConnection;
        public static final int parseAndDeliverNetworkError;
        public static final int parseCacheHeaders;
        public static final int parseCharset;
        public static final int parseDateAsEpoch;
        public static final int parseNetworkError;
        public static final int parseNetworkResponse;
        public static final int performRequest;
        public static final int postError;
        public static final int postResponse;
        public static final int processRequest;
        public static final int pruneIfNeeded;
        public static final int put;
        public static final int putAllHeaders;
        public static final int putBitmap;
        public static final int putEntry;
        public static final int quit;
        public static final int read;
        public static final int readHeader;
        public static final int readHeaderList;
        public static final int readInt;
        public static final int readLong;
        public static final int readString;
        public static final int refreshNeeded;
        public static final int registerIn;
        public static final int remove;
        public static final int removeContainerAndCancelIfNecessary;
        public static final int removeEntry;
        public static final int removeRequestEventListener;
        public static final int removeRequestFinishedListener;
        public static final int retry;
        public static final int returnBuf;
        public static final int rewriteUrl;
        public static final int run;
        public static final int sendEvent;
        public static final int sendRequestEvent;
        public static final int sendRequestOverNetwork = 2131756273;
        public static final int setAccessibilityDelegateCompat;
        public static final int setActionBarHideOffset;
        public static final int setActionBarVisibilityCallback;
        public static final int setActivityChooserModel;
        public static final int setAdapter;
        public static final int setAllowCollapse;
        public static final int setAllowStacking;
        public static final int setAllowsGoneWidget;
        public static final int setAlpha;
        public static final int setAnimationListener;
        public static final int setAppSearchData;
        public static final int setAsyncCache;
        public static final int setAttachListener;
        /**
         * setDropDownBackgroundResource (2131755161), setAutoSizeTextTypeWithDefaults (2131755162)
         * and this field (2131755163) are consecutive. Their order in this list differs from their
         * numeric order.
         */
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 2131755163;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setAutoSizeTextTypeWithDefaults = 2131755162;
        public static final int setBackgroundColor;
        public static final int setBackgroundColorRes;
        public static final int setBackgroundDrawable;
        public static final int setBackgroundResource;
        public static final int setBaselineAligned;
        public static final int setBaselineAlignedChildIndex;
        public static final int setBatchedResponseDelay = 2131757498;
        public static final int setBlockingExecutor;
        public static final int setBody;
        public static final int setButtonDrawable;
        public static final int setCache;
        public static final int setCacheEntry;
        public static final int setCardBackgroundColor;
        public static final int setCardElevation;
        public static final int setCheckMarkDrawable;
        public static final int setCheckable;
        public static final int setChecked;
        public static final int setChildDrawingOrderCallback;
        public static final int setChildInsets;
        public static final int setClipToPadding;
        public static final int setCollapseContentDescription;
        public static final int setCollapseIcon;
        public static final int setCollapsible;
        public static final int setColorScheme;
        public static final int setColorSchemeColors;
        public static final int setColorSchemeResources;
        public static final int setCompoundDrawables;
        public static final int setCompoundDrawablesRelative;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int setCompoundDrawablesWithIntrinsicBounds;
        public static final int setConnectionParametersForRequest;
        public static final int setConstraintSet;
        public static final int setContentHeight;
        public static final int setContentId;
        public static final int setContentInsetEndWithActions;
        public static final int setContentInsetStartWithNavigation;
        public static final int setContentInsetsAbsolute;
        public static final int setContentInsetsRelative;
        public static final int setContentPadding;
        public static final int setContentView;
        public static final int setCronetEngine;
        public static final int setCurlCommandLogger;
        public static final int setCurlLoggingEnabled;
        public static final int setCurrentItem;
        public static final int setCustomSelectionActionModeCallback;
        public static final int setCustomView;
        public static final int setDecorPadding;
        public static final int setDefaultActionButtonContentDescription;
        public static final int setDefaultImageBitmap;
        public static final int setDefaultImageDrawable;
        public static final int setDefaultImageOrNull = 2131757602;
        public static final int setDefaultImageResId;
        public static final int setDesignInformation;
        /**
         * This value, 2131755967, is directly followed by setEnabled at 2131755968.
         */
        public static final int setDistanceToTriggerSync = 2131755967;
        public static final int setDividerDrawable;
        public static final int setDividerPadding;
        public static final int setDrawerElevation;
        public static final int setDrawerListener;
        public static final int setDrawerLockMode;
        public static final int setDrawerShadow;
        public static final int setDrawerTitle;
        public static final int setDropDownBackgroundResource = 2131755161;
        public static final int setDropDownHorizontalOffset;
        public static final int setDropDownVerticalOffset;
        public static final int setDropDownWidth;
        public static final int setEdgeEffectFactory;
        public static final int setEmptyVisibility = 2131755694;
        public static final int setEnabled = 2131755968;
        public static final int setEntityIfNonEmptyBody;
        public static final int setError;
        public static final int setErrorImageBitmap;
        public static final int setErrorImageDrawable;
        public static final int setErrorImageResId;
        public static final int setExecutorFactory;
        public static final int setExpandActivityOverflowButtonContentDescription;
        public static final int setExpandActivityOverflowButtonDrawable;
        public static final int setExpandedActionViewsExclusive = 2131755145;
        public static final int setExpandedFormat;
        public static final int setFillAlpha;
        public static final int setFillColor;
        public static final int setFillViewport;
        public static final int setFirstBaselineToTopHeight;
        public static final int setFitsSystemWindows;
        public static final int setForceShowIcon;
        public static final int setGravity;
        public static final int setGroupDividerEnabled;
        public static final int setGuidelineBegin;
        public static final int setGuidelineEnd = 2131755670;
        public static final int setGuidelinePercent;
        public static final int setHasDecor;
        public static final int setHasFixedSize;
        public static final int setHasNonEmbeddedTabs;
        public static final int setHeaders;
        public static final int setHideOnContentScrollEnabled;
        public static final int setHorizontalGravity;
        public static final int setHoverListener;
        public static final int setHttpMethod;
        public static final int setIcon;
        public static final int setIconified;
        public static final int setIconifiedByDefault;
        public static final int setId;
        public static final int setImageBitmap;
        public static final int setImageDrawable;
        public static final int setImageResource;
        public static final int setImageURI;
        public static final int setImageUrl;
        public static final int setImeOptions;
        public static final int setInflatedId;
        public static final int setInitialActivityCount;
        public static final int setInputType;
        public static final int setItemAnimator;
        public static final int setItemInvoker;
        public static final int setItemViewCacheSize;
        public static final int setLastBaselineToBottomHeight;
        public static final int setLayoutFrozen;
        public static final int setLayoutInflater;
        public static final int setLayoutManager;
        public static final int setLayoutResource;
        public static final int setLayoutTransition;
        public static final int setLineHeight;
        public static final int setLogAuthTokensInCurlCommands = 2131757244;
        public static final int setLogo;
        public static final int setLogoDescription = 2131755540;
        public static final int setMaxCardElevation;
        public static final int setMaxHeight;
        public static final int setMaxWidth;
        public static final int setMeasureWithLargestChildEnabled;
        public static final int setMenu = 2131755141;
        public static final int setMenuCallbacks;
        public static final int setMenuPrepared;
        public static final int setMinHeight;
        public static final int setMinWidth;
        public static final int setMinimumHeight;
        public static final int setMinimumWidth;
        public static final int setNavigationContentDescription;
        public static final int setNavigationIcon;
        public static final int setNavigationOnClickListener;
        public static final int setNestedScrollingEnabled;
        public static final int setNetworkRequestCompleteListener;
        public static final int setNetworkTimeMs;
        public static final int setNonBlockingExecutor;
        public static final int setNonBlockingScheduledExecutor;
        public static final int setOffscreenPageLimit;
    }
}
