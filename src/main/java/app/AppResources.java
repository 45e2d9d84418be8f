package app;

// Numeric resource identifiers, grouped by resource type.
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
}
