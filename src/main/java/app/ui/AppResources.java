package app.ui;

/**
 * Resource identifiers.
 */
public final class AppResources {

    /**
     * Static nested holder, so each constant is read as AppResources.MediaItem.NAME without any
     * instance of either class. Every member is a public static final int, so callers can read a
     * value but never reassign it.
     */
    public static final class MediaItem {
        /**
         * Names are kept in plain character-code order, not by value and not grouped by meaning.
         * Upper-case names therefore all come before lower-case ones, and '$' sorts before digits
         * and letters. A new name goes at its sorted position so the list stays searchable by eye.
         */
        public static final int PlaybackStateCompat$CustomAction;
        public static final int PoolingByteArrayOutputStream;
        public static final int PublicSuffixDatabase;
        public static final int R;
        public static final int R$drawable;
        public static final int RatingCompat;
        public static final int Recreator;
        public static final int ReferrerDetails;
        public static final int ReflectedParcelable;
        public static final int ReflectiveGenericLifecycleObserver;
        public static final int Registrar;
        public static final int RemoteActionCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int Request;
        public static final int Request$1;
        public static final int Request$Method;
        public static final int Request$NetworkRequestCompleteListener;
        public static final int Request$Priority;
        public static final int RequestFuture;
        public static final int RequestQueue;
        public static final int RequestQueue$1;
        public static final int RequestQueue$RequestEvent;
        public static final int RequestQueue$RequestEventListener;
        public static final int RequestQueue$RequestFilter;
        public static final int RequestQueue$RequestFinishedListener;
        public static final int RequestTask;
        public static final int Response;
        public static final int Response$ErrorListener;
        public static final int Response$Listener;
        public static final int ResponseDelivery;
        public static final int RetryPolicy;
        public static final int SavedStateHandleController;
        public static final int SavedStateHandleController$1;
        public static final int SavedStateRegistry$1;
        public static final int SchedulingConfigModule;
        public static final int SchedulingModule;
        public static final int Scope;
        public static final int SearchView;
        public static final int ServerError;
        public static final int Share;
        public static final int SingleGeneratedAdapterObserver;
        public static final int StaggeredGridLayoutManager;
        public static final int StatsEvent;
        public static final int Status;
        public static final int StreetViewPanoramaCamera;
        public static final int StreetViewPanoramaOptions;
        public static final int StringRequest;
        public static final int SwipeDismissBehavior;
        public static final int Threads;
        public static final int TimeModule;
        public static final int TimeoutError;
        public static final int UrlRewriter;
        public static final int Volley;
        public static final int Volley$1;
        public static final int VolleyError;
        public static final int VolleyLog;
        public static final int VolleyLog$MarkerLog;
        public static final int VolleyLog$MarkerLog$Marker;
        public static final int WaitingRequestManager;
        public static final int WakeLockEvent;
        public static final int WorkDatabase;
        public static final int WorkDatabase_Impl;
        public static final int Worker;
        /**
         * A static final int with a literal initializer is a compile-time constant. Java copies
         * its value into every class that reads it, so changing the number here has no effect on
         * those classes until they are recompiled too. Only such literal-initialized fields can
         * serve as switch case labels.
         */
        public static final int WorkerParameters = 2131297247;
        /**
         * First lower-case name. In character-code order 'a' (97) follows every upper-case letter
         * (65 to 90), so this is where the second half of the list begins.
         */
        public static final int abort;
        /**
         * '$' is a legal character in Java identifiers, so names such as this one and the later
         * access$NNN fields are used exactly as they stand. After the prefix they sort character
         * by character, not numerically: "access$1100" comes before "access$200" because '1' sorts
         * before '2'.
         */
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
        public static final int access$600;
        public static final int access$602;
        public static final int access$700;
        public static final int access$800;
        public static final int access$900;
        public static final int add;
        public static final int addBody;
        public static final int addBodyIfExists;
        public static final int addContainer;
        public static final int addHeader;
        public static final int addMarker;
        public static final int addRequestEventListener;
        public static final int addRequestFinishedListener;
        public static final int addTrafficStatsTag;
        public static final int afterTextChanged;
        public static final int apply;
        public static final int applyToRequest;
        public static final int attachBaseContext;
        public static final int attemptRetryOnException;
        public static final int batchResponse;
        public static final int beforeTextChanged;
        public static final int beginRequest;
        public static final int bindSurface;
        public static final int build;
        public static final int buildMessage;
        public static final int bytesRead;
        public static final int bytesRemaining;
        public static final int canReadCardWithCamera;
        public static final int cancel;
        public static final int cancelAll;
        public static final int cancelAvailabilityErrorNotifications;
        public static final int cancelRequest;
        public static final int checkError;
        /**
         * Fields and methods live in separate namespaces in Java. A constant named like an Object
         * method (clear, clone, equals, finalize, hashCode) therefore neither overrides nor hides
         * that method.
         */
        public static final int clear;
        public static final int clone;
        public static final int close;
        public static final int combineHeaders;
        public static final int compare;
        public static final int compareTo;
        public static final int connectToCamera;
        public static final int containsHeader;
        public static final int convertHeaders;
        public static final int create;
        public static final int createBlockingExecutor;
        public static final int createConnection;
        public static final int createHttpRequest;
        public static final int createInputStream;
        public static final int createNonBlockingExecutor;
        public static final int createNonBlockingScheduledExecutor;
        public static final int createOutputStream;
        public static final int createTempNativeFileDescriptor;
        public static final int creditCard;
        public static final int cvvLength;
        public static final int d;
        public static final int deliverError;
        public static final int deliverResponse;
        public static final int describeContents;
        public static final int detected;
        public static final int dismissKeyboardShortcutsHelper;
        public static final int doGet;
        public static final int doParse;
        public static final int drawableStateChanged;
        public static final int e;
        public static final int enableUsingApkIndependentContext;
        public static final int encodeParameters;
        public static final int endScanning;
        public static final int enforce;
        public static final int enforcement;
        public static final int ensurePlayServicesAvailable;
        public static final int equals;
        public static final int error;
        public static final int execute;
        public static final int executeRequest;
        public static final int expand;
        public static final int expectContinue;
        public static final int extractNativeFileDescriptor;
        public static final int finalize;
        public static final int findBestSampleSize;
        public static final int findDefaultTrafficStatsTag;
        public static final int findFragmentById;
        public static final int findFragmentByTag;
        public static final int finish;
        public static final int finishRequest;
        public static final int forceBlock;
        /**
         * The assigned values do not rise with the sorted names. This one, 2131299260, is larger
         * than the value of getAccount further down, 2131297879. Sorting by name tells nothing
         * about a constant's value.
         */
        public static final int forceCaptcha = 2131299260;
        public static final int formatEpochAsRfc1123;
        public static final int free;
        public static final int fromCardNumber;
        public static final int fromString;
        public static final int generateCurlCommand;
        public static final int get;
        public static final int getAccount = 2131297879;
        public static final int getAllHeaders;
        public static final int getAllResponseHeaders;
        public static final int getAllocationByteCount;
        public static final int getAlpha;
        public static final int getApkVersion;
        /**
         * Largest value in the list. All values must fit a signed 32-bit int. 2147483647 -
         * 2131299493 = 16184154, so this one sits about 16 million below Integer.MAX_VALUE and
         * none is negative.
         */
        public static final int getApplication = 2131299493;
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
        public static final int getCacheEntry;
        public static final int getCacheHeaders;
        public static final int getCacheKey;
        public static final int getCapturedCardImage;
        public static final int getCardType;
        public static final int getChangingConfigurations;
        public static final int getClientVersion;
        public static final int getComment;
        public static final int getContent;
        public static final int getContentBytes;
        public static final int getContentLength;
        public static final int getCurrentFocus;
        public static final int getCurrentFrameIndex;
        public static final int getCurrentLoop;
        public static final int getCurrentPosition;
        public static final int getCurrentRetryCount;
        public static final int getCurrentTimeout;
        public static final int getDefaultExecutorFactory;
        public static final int getDisplayName;
        public static final int getDuration;
        public static final int getEntity;
        public static final int getError;
        public static final int getErrorDialog;
        public static final int getErrorListener;
        public static final int getErrorPendingIntent;
        public static final int getErrorString;
        public static final int getFileForKey;
        public static final int getFilenameForKey;
        public static final int getFillAlpha;
        public static final int getFillColor;
        public static final int getFirstHeader;
        public static final int getFormattedCardNumber;
        public static final int getFrameDuration;
        public static final int getGooglePlayServicesAvailabilityRecoveryIntent;
        public static final int getGroupName;
        public static final int getGuideFrame;
        public static final int getHeaders;
        public static final int getHeight;
        public static final int getHttpMethod;
        public static final int getImageListener;
        /**
         * No two assigned values are equal. A duplicate would make two names stand for the same
         * identifier, with no error from the compiler. Neighbouring values such as 2131299248 here
         * and 2131299249 at httpHeaders are still distinct and must stay so.
         */
        public static final int getInstance = 2131299248;
        public static final int getIntent;
        public static final int getLastFourDigitsOfCardNumber;
        public static final int getLastHeader;
        public static final int getLoaderManager;
        public static final int getLocalMatrix;
        public static final int getLoopCount;
        public static final int getMaxNumPictureInPictureActions;
        public static final int getMessage;
        public static final int getMetadataByteCount;
        public static final int getMethod;
        public static final int getMillis;
        public static final int getName;
        public static final int getNativeErrorCode;
        public static final int getNetworkTimeMs;
        public static final int getNewThreadPoolExecutor;
        public static final int getNonBlockingExecutor;
        public static final int getNonBlockingScheduledExecutor;
        public static final int getNotModifiedNetworkResponse;
        public static final int getNumberOfFrames = 2131299449;
        public static final int getParams;
        public static final int getParamsEncoding;
        public static final int getParent;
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
        public static final int getPropertyName;
        public static final int getProtocolVersion;
        public static final int getRedactedCardNumber;
        public static final int getRemoteContext;
        public static final int getRemoteResource;
        public static final int getRequestLine;
        public static final int getRequestUrl;
        public static final int getResizedDimension;
        public static final int getResolutionIntent;
        public static final int getResponseDelivery;
        public static final int getRetryPolicy;
        public static final int getRootAlpha;
        public static final int getRotation;
        public static final int getRotationalOffset;
        public static final int getSavedState;
        public static final int getScaleX;
        public static final int getScaleY;
        public static final int getSequence;
        public static final int getSequenceNumber;
        public static final int getSourceLength;
        public static final int getStatusCode;
        public static final int getStrokeAlpha;
        public static final int getStrokeColor;
        public static final int getStrokeWidth;
        public static final int getTag;
        public static final int getThreadFactory;
        public static final int getTimeoutMs;
        public static final int getTorchRect;
        public static final int getTotalDuration;
        public static final int getTrafficStatsTag;
        public static final int getTranslateX;
        public static final int getTranslateY;
        public static final int getTrimPathEnd;
        public static final int getTrimPathOffset;
        public static final int getTrimPathStart;
        public static final int getURI;
        public static final int getUrl;
        public static final int getValue;
        public static final int getVid;
        public static final int getView;
        public static final int getVoiceInteractor;
        public static final int getWidth;
        public static final int getWindow;
        public static final int getWindowManager;
        public static final int glTexImage2D;
        public static final int glTexSubImage2D;
        public static final int handleEntry;
        public static final int handleResponse;
        public static final int hasAlpha;
        public static final int hasAttemptRemaining;
        public static final int hasHadResponseDelivered;
        public static final int hasResponseBody;
        public static final int hashCode;
        public static final int headerIterator;
        public static final int honorsDebugCertificates;
        /**
         * One above getInstance (2131299248). The two values are adjacent even though the names
         * lie far apart in the sorted list.
         */
        public static final int httpHeaders = 2131299249;
        public static final int imageBitmap;
        public static final int init;
        public static final int initTexImageDescriptor;
        public static final int initialize;
        public static final int initializeIfRootDirectoryDeleted;
        public static final int inputStreamFromConnection;
        public static final int inputStreamToBytes;
        public static final int invalidate;
        public static final int invalidateAuthToken;
        public static final int isAborted;
        public static final int isAnimationCompleted;
        public static final int isAutoFocusing;
        public static final int isBinaryContentForLogging;
        public static final int isCached;
        public static final int isCanceled;
        public static final int isCancelled;
        public static final int isChild;
        public static final int isDone;
        public static final int isExpired;
        public static final int isExpiryValid;
        public static final int isFlashOn;
        public static final int isGooglePlayServicesAvailable;
        public static final int isGooglePlayServicesUid;
        public static final int isInMultiWindowMode;
        public static final int isInPictureInPictureMode;
        public static final int isLocalVoiceInteractionSupported;
        public static final int isOpaque;
        public static final int isPlayServicesPossiblyUpdating;
        public static final int isPlayStorePossiblyUpdating;
        public static final int isRestrictedUserProfile;
        public static final int isSidewinderDevice;
        public static final int isSuccess;
        public static final int isUserRecoverableError;
        public static final int isVoiceInteraction;
        public static final int isVoiceInteractionRoot;
        public static final int loadImageIfNecessary;
        public static final int loadLibrary = 2131299311;
        public static final int logCurlCommand;
        public static final int logSlowRequests = 2131298314;
        public static final int makeImageRequest;
        public static final int makePreviewGo;
        public static final int markDelivered;
        public static final int maybeAddToWaitingRequests;
        public static final int nCleanup;
        public static final int nGetGuideFrame;
        public static final int nGetNumFramesScanned;
        public static final int nResetAnalytics;
        public static final int nScanFrame;
        public static final int nSetup;
        public static final int nUseNeon;
        public static final int nUseTegra;
        public static final int nUseX86;
        public static final int newFuture;
        public static final int newRequestQueue;
        public static final int newThread;
        public static final int newUsGmtFormatter;
        public static final int notifyListenerResponseNotUsable;
        public static final int notifyListenerResponseReceived = 2131297666;
        public static final int numVisibleEdges;
        public static final int numberLength;
        public static final int onActivityCreated;
        public static final int onActivityDestroyed;
        public static final int onActivityPaused;
        public static final int onActivityPostCreated;
        public static final int onActivityPostResumed;
        public static final int onActivityPostStarted;
        public static final int onActivityPreDestroyed;
        public static final int onActivityPrePaused;
        public static final int onActivityPreStopped;
        public static final int onActivityResult;
        public static final int onActivityResumed;
        public static final int onActivitySaveInstanceState;
        public static final int onActivityStarted;
        public static final int onActivityStopped;
        public static final int onAuthError;
        public static final int onAutoFocus;
        public static final int onAutotest;
        public static final int onBackButtonPressed;
        public static final int onBackPressed;
        public static final int onBlockWindowClosed;
        public static final int onCacheInitializationComplete;
        public static final int onCallback;
        public static final int onCheckboxClicked;
        public static final int onClick;
        public static final int onConfirmPasswordToggle;
        public static final int onCreate;
        public static final int onCreateDescription;
        public static final int onCreateThumbnail;
        public static final int onCvvToggle;
        public static final int onDestroy;
        public static final int onDetachedFromWindow;
        public static final int onEdgeUpdate;
        public static final int onError;
        public static final int onErrorResponse;
        public static final int onFailed;
        public static final int onFailure = 2131299233;
        public static final int onGetComplete;
        public static final int onGetDirectActions;
        public static final int onGetImageError;
        public static final int onGetImageSuccess;
        public static final int onLayout;
        public static final int onLocalVoiceInteractionStarted;
        public static final int onLocalVoiceInteractionStopped;
        public static final int onManagerReady;
        public static final int onMultiWindowModeChanged;
        public static final int onNewHeaders = 2131299241;
        public static final int onNewIntent;
        public static final int onNoUsableResponseReceived;
        public static final int onOptionsItemSelected;
        /**
         * Values in this list also do not cluster by name prefix. onPasswordToggle is 2131299120,
         * while onResponseReceived and onSuccess below are in the 2131297xxx range.
         */
        public static final int onPasswordToggle = 2131299120;
        public static final int onPause;
        public static final int onPerformDirectAction;
        public static final int onPictureInPictureModeChanged;
        public static final int onPostCreate;
        public static final int onPostResume;
        public static final int onPrepareRequest;
        public static final int onPreviewFrame;
        public static final int onProvideAssistContent;
        public static final int onProvideAssistData;
        public static final int onProvideKeyboardShortcuts;
        public static final int onReadCompleted;
        public static final int onRedirectReceived;
        public static final int onRequestEvent;
        public static final int onRequestFailed;
        public static final int onRequestFinished;
        public static final int onRequestPermissionsResult;
        public static final int onRequestPrepared;
        public static final int onRequestSucceeded;
        public static final int onResponse;
        public static final int onResponseRead;
        public static final int onResponseReceived = 2131297683;
        public static final int onResponseStarted;
        public static final int onRestart;
        public static final int onRestoreInstanceState;
        public static final int onResume;
        public static final int onSaveInstanceState;
        public static final int onStart;
        public static final int onStateNotSaved;
        public static final int onStop;
        public static final int onSucceeded;
        public static final int onSuccess = 2131297300;
        public static final int onTextChanged;
        public static final int onTopResumedActivityChanged;
        public static final int onUserLeaveHint;
        public static final int onWriteComplete;
        public static final int ongcmCheckboxClicked;
        public static final int openByteArray;
        public static final int openConnection;
        public static final int openDirectByteBuffer;
        public static final int openFile;
        public static final int openNativeFileDescriptor;
        public static final int openStream;
        public static final int parseAndDeliverNetworkError;
        public static final int parseCacheHeaders;
        public static final int parseCharset;
        public static final int parseDateAsEpoch;
        public static final int parseNetworkError;
        public static final int parseNetworkResponse;
        public static final int pauseScanning;
        public static final int performRequest;
        public static final int postError;
        public static final int postResponse;
        public static final int postUnbindSurface;
        public static final int predicted;
        public static final int prepareScanner;
        public static final int processRequest;
        public static final int processorSupported;
        public static final int pruneIfNeeded;
        public static final int put;
        public static final int putAllHeaders;
        public static final int putBitmap = 2131298134;
        public static final int putEntry;
        public static final int quit;
        public static final int read;
        public static final int readHeader;
        public static final int readHeaderList;
        public static final int readInt = 2131297921;
        public static final int readLong;
        public static final int readObject;
        public static final int readResolve;
        public static final int readString;
        public static final int refreshNeeded;
        public static final int refreshToken;
        public static final int registerActivityLifecycleCallbacks;
        /**
         * One of the smaller values, 2131296941. Only the setBackgroundResource, setCheckable and
         * setChecked constants further down are lower.
         */
        public static final int registerIn = 2131296941;
        public static final int remove;
        public static final int removeContainerAndCancelIfNecessary;
        public static final int removeEntry;
        public static final int removeHeader;
        public static final int removeHeaders;
        public static final int removeRequestEventListener;
        public static final int removeRequestFinishedListener;
        public static final int renderFrame;
        public static final int reportFullyDrawn;
        public static final int requestShowKeyboardShortcuts;
        public static final int reset;
        public static final int response;
        public static final int restoreRemainder;
        public static final int restoreSavedState;
        public static final int resumeScanning;
        public static final int retry;
        public static final int returnBuf;
        public static final int rewriteUrl;
        public static final int run;
        public static final int sameEdgesAs;
        public static final int saveRemainder;
        public static final int sdkBuildDate;
        public static final int sdkVersion;
        public static final int seekToFrame;
        public static final int seekToFrameGL;
        public static final int seekToTime;
        public static final int sendEvent;
        public static final int sendRequestEvent;
        public static final int sendRequestOverNetwork;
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
        public static final int setArcColor;
        public static final int setArcRotation;
        public static final int setArcWidth;
        public static final int setAsyncCache;
        public static final int setAttachListener;
        public static final int setAuthType;
        public static final int setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setAutoSizeTextTypeWithDefaults;
        public static final int setBackButtonDisabled;
        public static final int setBackButtonPressedCallback;
        public static final int setBackgroundColor;
        public static final int setBackgroundColorRes;
        public static final int setBackgroundDrawable;
        /**
         * setBackgroundResource (2131296305) is placed by name above setCheckable (2131296302) and
         * setChecked (2131296307). Its value falls between theirs, which again shows that position
         * in the list says nothing about magnitude.
         */
        public static final int setBackgroundResource = 2131296305;
        public static final int setBackgroundTint;
        public static final int setBackgroundTintList;
        public static final int setBackgroundTintMode;
        public static final int setBaselineAligned;
        public static final int setBaselineAlignedChildIndex;
        public static final int setBatchedResponseDelay;
        public static final int setBitmap;
        public static final int setBlockingExecutor;
        public static final int setBody;
        public static final int setBorderColor;
        public static final int setBoxBackgroundColor;
        public static final int setBoxBackgroundColorResource;
        public static final int setBoxBackgroundMode;
        public static final int setBoxCornerRadii;
        public static final int setBoxCornerRadiiResources;
        public static final int setBoxStrokeColor;
        public static final int setButtonDrawable;
        public static final int setButtonSize;
        public static final int setCache;
        public static final int setCacheEntry;
        public static final int setCameraDisplayOrientation;
        public static final int setCameraPreview;
        public static final int setCameraPreviewRect;
        public static final int setCameraSettings;
        public static final int setCardBackgroundColor;
        public static final int setCardElevation;
        public static final int setCentered;
        public static final int setChallengeLocale;
        public static final int setCheckMarkDrawable;
        /**
         * Smallest value shown, 2131296302. With the largest at 2131299493, the literal values
         * span 3191, so all of them differ only in their low-order digits.
         */
        public static final int setCheckable = 2131296302;
        public static final int setChecked = 2131296307;
        public static final int setChildDrawingOrderCallback;
        public static final int setChildInsets;
        public static final int setCircularRevealOverlayDrawable;
    }
}
