/*
 * Holds two tables of integer identifiers in the nested holder classes MediaItem and Token, each
 * made only of public static final int fields. Some fields get their value in the declaration and
 * are compile-time constants, which callers compile in as literals. The rest are blank finals that
 * the holder's static block assigns exactly once. Callers read those at run time, and the first
 * such read initializes that holder. The two holders reuse many field names with different values,
 * so a name must always be qualified with its holder. No methods are declared anywhere; the
 * classes contain only fields, their initializers and the two nested holders.
 */
package app.ui;

/**
 * Resource identifiers.
 */
public final class AppResources {

    /**
     * First table. Its fields fall into three groups by how they get their value. The first is a
     * long run of blank finals assigned in the static block at the end of the class. The second is
     * a handful of fields inside that run, such as WorkerParameters and forceCaptcha, that are
     * initialized in their declarations. The third is a later run from ActionResultCallback onward
     * that is initialized inline. As a static nested class it is initialized separately from
     * AppResources and from Token, on the first read of one of its non-constant fields.
     */
    public static final class MediaItem {
        /**
         * Gets its value, 2131297978, from the static block rather than here. Because the
         * declaration has no initializer, the field is not a constant variable. It therefore
         * cannot appear in a switch case label or an annotation element. Code in other classes
         * reads the field itself at run time instead of a literal fixed when that code was
         * compiled.
         */
        public static final int DiskBasedCache$CountingInputStream;
        public static final int DiskBasedCache$FileSupplier;
        /**
         * Changing the number assigned to a blank final like this one, in the static block, only
         * requires recompiling AppResources. Callers pick up the new value the next time they read
         * the field, because nothing was inlined into them.
         */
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
        public static final int FirebaseInstanceId;
        public static final int FloatingActionButton$BaseBehavior;
        public static final int FloatingActionButton$Behavior;
        /**
         * The dollar sign is an ordinary identifier character in Java, so Fragment$5 and
         * FragmentManager$6 are plain int field names. They do not load or refer to any class.
         * Renaming one means changing both this declaration and its assignment in the static
         * block.
         */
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
        public static final int ImageLoader$ImageListener;
        public static final int ImageRequest;
        public static final int InstallReferrerStateListener;
        public static final int JsonArrayRequest;
        public static final int JsonObjectRequest;
        public static final int JsonRequest;
        public static final int KeepName;
        public static final int LatLng;
        public static final int LatLngBounds;
        public static final int Lifecycling$1;
        public static final int LinearLayoutManager;
        public static final int LiveData$LifecycleBoundObserver;
        public static final int LocationAvailability;
        public static final int LocationRequest;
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
        public static final int PXManager;
        public static final int PXResponse;
        public static final int PXResponse$EnforcementType;
        public static final int ParcelImpl;
        public static final int ParcelableVolumeInfo;
        public static final int ParseError;
        public static final int PickerLayoutManager;
        public static final int PlaybackStateCompat;
        public static final int PlaybackStateCompat$CustomAction;
        public static final int PoolingByteArrayOutputStream;
        public static final int PublicSuffixDatabase;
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
         * Unlike the blank finals around it, this field is initialized in its declaration, so it
         * is a compile-time constant. Classes that use it compile the literal 2131297247 into
         * their own code and do not trigger MediaItem's initialization. If the value changes,
         * those classes must be recompiled to see it. It must not also be assigned in the static
         * block, because a second assignment to a final field does not compile.
         */
        public static final int WorkerParameters = 2131297247;
        /**
         * From here the blank finals continue in roughly alphabetical order, now with lower-case
         * names. The static block lists its assignments in the same order, which makes the
         * assignment for a given declaration easy to find, though the compiler does not require
         * the two orders to match.
         */
        public static final int abort;
        /**
         * access$000 and access$002 are separate fields with unrelated values, 2131297316 and
         * 2131298128 in the static block. A name that differs only in its last digit is a
         * different entry, and neither value can be worked out from the other.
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
        /**
         * A field may share its name with an Object method such as equals, hashCode, toString,
         * clone or finalize, because Java keeps field names and method names apart.
         * MediaItem.equals is an int assigned 2131297501, while calling equals on any object still
         * reaches the method.
         */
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
         * One of the inline-initialized fields mixed into the blank-final run. Its neighbour
         * forceBlock is blank here and receives 2131299259 in the static block. The two adjacent
         * fields therefore differ in whether they are compile-time constants, which matters if
         * either is used as a switch label.
         */
        public static final int forceCaptcha = 2131299260;
        public static final int formatEpochAsRfc1123;
        public static final int free;
        public static final int fromCardNumber;
        public static final int fromString;
        public static final int generateCurlCommand;
        public static final int get;
        /**
         * A compile-time constant here (2131297879), while Token.getAccount is a blank final
         * assigned 2131757289 in Token's static block. The same name thus differs in both value
         * and constness between the two holders.
         */
        public static final int getAccount = 2131297879;
        public static final int getAllHeaders;
        public static final int getAllResponseHeaders;
        public static final int getAllocationByteCount;
        public static final int getAlpha;
        public static final int getApkVersion;
        /**
         * A field initialized in its declaration, like this one, has no line in the static block.
         * Moving it to the block means removing the initializer here; otherwise the compiler
         * reports the final field as assigned twice.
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
         * Reading this field from another class does not run MediaItem's static block, because a
         * constant variable is resolved when the reader is compiled. Only reads of the blank
         * finals cause initialization.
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
        /**
         * Here a constant variable with value 2131298314. Token declares logSlowRequests as a
         * blank final and assigns it 2131757635, so only the MediaItem field can serve as a case
         * label, and the two must not be mixed up.
         */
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
        /**
         * Takes its value inline, while notifyListenerResponseNotUsable on the line before is
         * blank and assigned 2131297659 in the static block. A new field should use one style or
         * the other: an initializer here and no block line, or no initializer here and exactly one
         * block line.
         */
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
        /**
         * onFailure (2131299233) and onFailed (assigned 2131297817 in the static block) are
         * separate fields with unrelated values. Similar names here do not mean nearby numbers.
         */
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
        /**
         * Value 2131297683 here versus 2131757017 for Token.onResponseReceived. Because both are
         * plain ints, the compiler accepts either one wherever the other is expected, so the
         * holder name is the only guard against using the wrong table.
         */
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
        /**
         * Inline here with 2131297300. In Token the same name is a blank final set to 2131756184
         * by Token's static block, so reading Token.onSuccess initializes Token, while reading
         * this one initializes nothing.
         */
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
         * setCheckable (2131296302) and setChecked (2131296307) are both inline constants. Their
         * values are 5 apart although the declarations are adjacent, so numbers are not assigned
         * by position in this list and cannot be derived from a neighbour.
         */
        public static final int setCheckable = 2131296302;
        public static final int setChecked = 2131296307;
        public static final int setChildDrawingOrderCallback;
        public static final int setChildInsets;
        public static final int setCircularRevealOverlayDrawable;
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
        public static final int setEmptyVisibility;
        public static final int setEnabled;
        public static final int setEntity;
        public static final int setEntityIfNonEmptyBody;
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
        public static final int setFillAlpha;
        public static final int setFillColor;
        public static final int setFillViewport;
        public static final int setFirstBaselineToTopHeight;
        public static final int setFitsSystemWindows;
        public static final int setFlashOn;
        public static final int setFlipDuration;
        public static final int setFlipEnabled;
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
        public static final int setHasFixedSize;
        public static final int setHasNonEmbeddedTabs;
        public static final int setHeader;
        public static final int setHeaders;
        public static final int setHelperText;
        public static final int setHelperTextColor;
        public static final int setHelperTextEnabled;
        public static final int setHelperTextTextAppearance;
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
        public static final int setItemViewCacheSize;
        public static final int setKeyframes;
        public static final int setLabelColors;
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
        public static final int setPaddingRelative;
        public static final int setPageColor;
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
        public static final int shouldRetryException;
        public static final int shouldRetryServerErrors;
        public static final int showAssist;
        public static final int showErrorDialogFragment;
        public static final int showErrorNotification;
        public static final int showSoftKeyboard;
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
        /**
         * Ends the run of blank finals. The compiler rejects MediaItem unless each field from
         * DiskBasedCache$CountingInputStream to here that lacks an initializer is assigned exactly
         * once by the end of the static block. Adding a declaration without an assignment, or
         * assigning one twice, therefore fails at compile time rather than leaving a 0 behind.
         */
        public static final int wtf;


        /**
         * From ActionResultCallback through R, the fields are initialized inline, one per
         * declaration with a blank line between. Although they come before the static block in the
         * text, constant variables are set up before any static initializer code runs, so the
         * block could read them even if they were declared after it.
         */
        public static final int ActionResultCallback = 2131299230;

        /**
         * 2131297871 here, but Token.AdaptedHttpStack is 2131757264. Many names appear in both
         * holders this way, each with its own number; code must pick the holder that matches the
         * table it means.
         */
        public static final int AdaptedHttpStack = 2131297871;

        public static final int All = 2131298384;

        public static final int AnalyticsConnectorRegistrar = 2131298902;

        public static final int AndroidAuthenticator = 2131297873;

        public static final int AppBarLayout$BaseBehavior = 2131298651;

        public static final int AppBarLayout$Behavior = 2131298654;

        public static final int AppBarLayout$ScrollingViewBehavior = 2131298658;

        public static final int AppLinks = 2131298392;

        public static final int AppMeasurement = 2131298644;

        public static final int AppMeasurementInstallReferrerReceiver = 2131298646;

        /**
         * Token declares AsyncCache$OnGetCompleteCallback and AsyncCache$OnWriteCompleteCallback
         * but no plain AsyncCache. Code written against MediaItem.AsyncCache cannot switch holders
         * without a compile error.
         */
        public static final int AsyncCache = 2131297258;

        public static final int AsyncCache$OnGetCompleteCallback = 2131297276;

        public static final int AsyncCache$OnWriteCompleteCallback = 2131297282;

        public static final int AsyncHttpStack = 2131297882;

        public static final int AsyncHttpStack$1 = 2131297880;

        public static final int AsyncHttpStack$OnRequestComplete = 2131297884;

        public static final int AsyncHttpStack$Response = 2131297883;

        public static final int AsyncNetwork = 2131297281;

        public static final int AsyncNetwork$1 = 2131297310;

        public static final int AsyncNetwork$OnRequestComplete = 2131297312;

        public static final int AsyncRequestQueue = 2131297311;

        /**
         * The AsyncRequestQueue numbers do not follow the suffixes: $1 is 2131297329, $2 is
         * 2131297330 and $1$1 is 2131297332. Nothing here lets one entry's value be computed from
         * another's name.
         */
        public static final int AsyncRequestQueue$1 = 2131297329;

        public static final int AsyncRequestQueue$1$1 = 2131297332;

        public static final int AsyncRequestQueue$2 = 2131297330;

        public static final int AsyncRequestQueue$2$1 = 2131297340;

        public static final int AsyncRequestQueue$3 = 2131297333;

        public static final int AsyncRequestQueue$Builder = 2131297339;

        public static final int AsyncRequestQueue$Builder$1 = 2131297359;

        public static final int AsyncRequestQueue$Builder$1$1 = 2131297364;

        public static final int AsyncRequestQueue$CacheParseTask = 2131297362;

        public static final int AsyncRequestQueue$CacheParseTask$1 = 2131297363;

        public static final int AsyncRequestQueue$CachePutTask = 2131297365;

        public static final int AsyncRequestQueue$CachePutTask$1 = 2131297385;

        public static final int AsyncRequestQueue$CacheTask = 2131297381;

        public static final int AsyncRequestQueue$CacheTask$1 = 2131297382;

        public static final int AsyncRequestQueue$ExecutorFactory = 2131297384;

        public static final int AsyncRequestQueue$NetworkParseTask = 2131297388;

        public static final int AsyncRequestQueue$NetworkTask = 2131297392;

        public static final int AsyncRequestQueue$NetworkTask$1 = 2131297391;

        public static final int AsyncRequestQueue$ParseErrorTask = 2131297390;

        public static final int AsyncRequestQueue$ThrowingCache = 2131297389;

        public static final int AudioAttributesCompat = 2131297021;

        public static final int AudioAttributesCompatParcelizer = 2131297023;

        public static final int AudioAttributesImplBaseParcelizer = 2131297031;

        public static final int AuthFailureError = 2131297394;

        public static final int Authenticator = 2131297886;

        public static final int BackButtonPressedCallBack = 2131299236;

        public static final int BaseHttpStack = 2131297887;

        public static final int BaseTransientBottomBar$Behavior = 2131298737;

        public static final int BasicAsyncNetwork = 2131297889;

        public static final int BasicAsyncNetwork$1 = 2131297894;

        public static final int BasicAsyncNetwork$Builder = 2131297898;

        public static final int BasicAsyncNetwork$InvokeRetryPolicyTask = 2131297897;

        public static final int BasicAsyncNetwork$ResponseParsingTask = 2131297892;

        public static final int BasicNetwork = 2131297902;

        public static final int BlockActivity = 2131299283;

        public static final int BottomAppBar$Behavior = 2131298667;

        public static final int BottomSheetBehavior = 2131298669;

        public static final int BuildConfig = 2131297409;

        /**
         * MediaItem declares only ByteArrayPool$1, while Token declares both ByteArrayPool and
         * ByteArrayPool$1. The two tables do not hold the same set of names.
         */
        public static final int ByteArrayPool$1 = 2131297911;

        public static final int Cache = 2131297393;

        public static final int Cache$Entry = 2131297441;

        public static final int CacheDispatcher = 2131297410;

        public static final int CacheDispatcher$1 = 2131297442;

        public static final int CameraPosition = 2131298635;

        public static final int CameraUnavailableException = 2131299288;

        public static final int CaptchaResultCallback = 2131299239;

        public static final int CaptchaResultCallback$CancelReason = 2131299237;

        public static final int CaptchaResultCallback$Result = 2131299246;

        public static final int CardIOActivity = 2131299287;

        public static final int CardIONativeLibsConfig = 2131299307;

        public static final int CardScanner = 2131299304;

        public static final int CardType = 2131299345;

        public static final int CctBackendFactory = 2131298538;

        public static final int ClearCacheRequest = 2131297909;

        public static final int ClientError = 2131297446;

        public static final int CombineContinuationsWorker = 2131297254;

        public static final int Common = 2131298396;

        public static final int ComponentActivity$3 = 2131296292;

        public static final int ComponentActivity$4 = 2131296295;

        public static final int ComponentRegistrar = 2131298925;

        public static final int CompositeGeneratedAdaptersObserver = 2131296940;

        public static final int ConstraintTrackingWorker = 2131297253;

        public static final int CoordinatorLayout = 2131296896;

        public static final int Core = 2131298394;

        public static final int CrashlyticsRegistrar = 2131298923;

        public static final int CreditCard = 2131299362;

        public static final int CreditCard$1 = 2131299370;

        public static final int CronetHttpStack = 2131297781;

        public static final int CronetHttpStack$1 = 2131297828;

        public static final int CronetHttpStack$2 = 2131297837;

        public static final int CronetHttpStack$Builder = 2131297835;

        public static final int CronetHttpStack$Builder$1 = 2131297853;

        public static final int CronetHttpStack$Builder$2 = 2131297854;

        public static final int CronetHttpStack$Builder$3 = 2131297857;

        public static final int CronetHttpStack$CurlLoggedRequestParameters = 2131297862;

        public static final int CronetHttpStack$RequestListener = 2131297868;

        public static final int CustomTabActivity = 2131298348;

        public static final int CustomVersionedParcelable = 2131297220;

        public static final int DataEntryActivity = 2131299372;

        public static final int DefaultRetryPolicy = 2131297444;

        public static final int DetectionInfo = 2131299377;

        /**
         * DiskBasedCache (2131297912) and DiskBasedCache$1 (2131297960) are inline constants.
         * DiskBasedCache$CacheHeader follows the same way, while
         * DiskBasedCache$CountingInputStream and DiskBasedCache$FileSupplier were declared blank
         * at the top of the class and get their values in the static block.
         */
        public static final int DiskBasedCache = 2131297912;

        public static final int DiskBasedCache$1 = 2131297960;

        public static final int DiskBasedCache$CacheHeader = 2131297953;

        public static final int R = 2131297613;

        static {
            // The static block runs once, when MediaItem is first initialized, usually on the
            // first read of one of its blank finals from any class. Java performs class
            // initialization under a lock, so once it finishes, every thread sees the assigned
            // values. Each line assigns one blank final: removing a line leaves a field unassigned
            // and the class no longer compiles, and assigning a field that already has an
            // initializer is also rejected.
            DiskBasedCache$CountingInputStream = 2131297978;
            DiskBasedCache$FileSupplier = 2131297991;
            DynamiteApi = 2131298623;
            EventStoreModule = 2131298550;
            // Values in this block are not constant expressions at any use site. The only copy of
            // 2131298542 is here, and callers read ExecutionModule through the field.
            ExecutionModule = 2131298542;
            ExecutorDelivery = 2131297459;
            ExecutorDelivery$1 = 2131297460;
            ExecutorDelivery$ResponseDeliveryRunnable = 2131297481;
            ExpandableBehavior = 2131298865;
            ExpandableTransformationBehavior = 2131298887;
            FabTransformationBehavior = 2131298919;
            FabTransformationScrimBehavior = 2131298920;
            FabTransformationSheetBehavior = 2131298921;
            FacebookActivity = 2131298378;
            FileSupplier = 2131297979;
            FirebaseApp = 2131298916;
            FirebaseInstanceId = 2131298924;
            FloatingActionButton$BaseBehavior = 2131298698;
            FloatingActionButton$Behavior = 2131298695;
            // Fragment$5 receives 2131296931 here, while Token.Fragment$5 is an inline constant,
            // 2131755840. The same name can be blank in one holder and constant in the other.
            Fragment$5 = 2131296931;
            FragmentContainerView = 2131296934;
            FragmentManager$6 = 2131296935;
            FullLifecycleObserverAdapter = 2131296937;
            GamingServices = 2131298395;
            GifIOException = 2131299433;
            GifImageView = 2131299431;
            GifInfoHandle = 2131299430;
            Glide = 2131298354;
            GoogleMapOptions = 2131298641;
            GoogleSignInAccount = 2131298552;
            GridLayoutManager = 2131297028;
            Header = 2131297522;
            HideBottomViewOnScrollBehavior = 2131298666;
            HttpClientStack = 2131297980;
            HttpClientStack$HttpPatch = 2131298006;
            HttpHeaderParser = 2131298005;
            HttpResponse = 2131298024;
            HttpStack = 2131298056;
            HurlStack = 2131298051;
            HurlStack$UrlConnectionInputStream = 2131298084;
            HurlStack$UrlRewriter = 2131298085;
            IconCompat = 2131296899;
            IconCompatParcelizer = 2131296264;
            ImageHeaderParser$ImageType = 2131298355;
            ImageLoader = 2131298102;
            ImageLoader$1 = 2131298112;
            ImageLoader$2 = 2131298110;
            ImageLoader$3 = 2131298111;
            ImageLoader$4 = 2131298109;
            ImageLoader$BatchedImageRequest = 2131298125;
            ImageLoader$ImageCache = 2131298152;
            ImageLoader$ImageListener = 2131298179;
            ImageRequest = 2131298171;
            InstallReferrerStateListener = 2131297251;
            JsonArrayRequest = 2131298207;
            JsonObjectRequest = 2131298214;
            JsonRequest = 2131298216;
            KeepName = 2131298617;
            LatLng = 2131298642;
            LatLngBounds = 2131298643;
            Lifecycling$1 = 2131296936;
            LinearLayoutManager = 2131297022;
            LiveData$LifecycleBoundObserver = 2131296958;
            LocationAvailability = 2131298624;
            LocationRequest = 2131298627;
            Login = 2131298398;
            ManagerReadyCallback = 2131299242;
            MediaBrowserCompat$CustomActionResultReceiver = 2131296260;
            MediaBrowserCompat$ItemReceiver = 2131296266;
            MediaBrowserCompat$MediaItem = 2131296265;
            MediaBrowserCompat$SearchResultReceiver = 2131296269;
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131296271;
            MediaDescriptionCompat = 2131296267;
            MediaMetadataCompat = 2131296268;
            MediaSessionCompat$QueueItem = 2131296270;
            MediaSessionCompat$ResultReceiverWrapper = 2131296273;
            MediaSessionCompat$Token = 2131296272;
            Messenger = 2131298423;
            NetworkDispatcher = 2131297546;
            NetworkError = 2131297562;
            NetworkImageView = 2131298279;
            NetworkImageView$1 = 2131298299;
            NetworkImageView$1$1 = 2131298304;
            NetworkResponse = 2131297582;
            NetworkUtility = 2131298307;
            NetworkUtility$1 = 2131298312;
            NetworkUtility$RetryInfo = 2131298311;
            NewHeadersCallback = 2131299240;
            NoAsyncCache = 2131298308;
            NoCache = 2131298321;
            NoConnectionError = 2131297561;
            PXManager = 2131299250;
            PXResponse = 2131299281;
            PXResponse$EnforcementType = 2131299275;
            ParcelImpl = 2131297229;
            ParcelableVolumeInfo = 2131296275;
            ParseError = 2131297600;
            PickerLayoutManager = 2131299232;
            PlaybackStateCompat = 2131296293;
            PlaybackStateCompat$CustomAction = 2131296277;
            PoolingByteArrayOutputStream = 2131298323;
            PublicSuffixDatabase = 2131299389;
            R$drawable = 2131299393;
            RatingCompat = 2131296274;
            Recreator = 2131297076;
            ReferrerDetails = 2131297259;
            ReflectedParcelable = 2131298615;
            ReflectiveGenericLifecycleObserver = 2131296956;
            Registrar = 2131298926;
            RemoteActionCompat = 2131296898;
            RemoteActionCompatParcelizer = 2131296263;
            Request = 2131297591;
            Request$1 = 2131297682;
            Request$Method = 2131297684;
            Request$NetworkRequestCompleteListener = 2131297681;
            Request$Priority = 2131297687;
            RequestFuture = 2131298325;
            RequestQueue = 2131297689;
            RequestQueue$1 = 2131297701;
            RequestQueue$RequestEvent = 2131297697;
            RequestQueue$RequestEventListener = 2131297704;
            RequestQueue$RequestFilter = 2131297705;
            RequestQueue$RequestFinishedListener = 2131297706;
            RequestTask = 2131297707;
            Response = 2131297708;
            Response$ErrorListener = 2131297715;
            Response$Listener = 2131297716;
            ResponseDelivery = 2131297712;
            RetryPolicy = 2131297732;
            SavedStateHandleController = 2131297011;
            SavedStateHandleController$1 = 2131297007;
            SavedStateRegistry$1 = 2131297077;
            SchedulingConfigModule = 2131298535;
            SchedulingModule = 2131298551;
            Scope = 2131298616;
            SearchView = 2131296612;
            ServerError = 2131297717;
            Share = 2131298418;
            SingleGeneratedAdapterObserver = 2131297018;
            StaggeredGridLayoutManager = 2131297079;
            StatsEvent = 2131298621;
            Status = 2131298619;
            StreetViewPanoramaCamera = 2131298645;
            StreetViewPanoramaOptions = 2131298639;
            StringRequest = 2131298338;
            SwipeDismissBehavior = 2131298661;
            Threads = 2131298344;
            TimeModule = 2131298553;
            TimeoutError = 2131297733;
            UrlRewriter = 2131298346;
            Volley = 2131298347;
            Volley$1 = 2131298350;
            VolleyError = 2131297736;
            VolleyLog = 2131297738;
            VolleyLog$MarkerLog = 2131297758;
            VolleyLog$MarkerLog$Marker = 2131297778;
            WaitingRequestManager = 2131297780;
            WakeLockEvent = 2131298620;
            WorkDatabase = 2131297241;
            WorkDatabase_Impl = 2131297255;
            Worker = 2131297242;
            // After the upper-case names, assignments continue with the lower-case ones, starting
            // with abort, in the same order as their declarations. The line for a given field sits
            // at about the same relative position as its declaration above.
            abort = 2131299410;
            // Assigns access$000 2131297316. Token's own access$000 is 2131756187; the two fields
            // are independent and set by different static blocks.
            access$000 = 2131297316;
            access$002 = 2131298128;
            access$100 = 2131297313;
            access$1100 = 2131297785;
            access$1200 = 2131297787;
            access$200 = 2131297315;
            access$300 = 2131297317;
            access$400 = 2131297314;
            access$500 = 2131297321;
            access$502 = 2131298170;
            access$600 = 2131297318;
            access$602 = 2131298087;
            access$700 = 2131297320;
            access$800 = 2131297790;
            access$900 = 2131297786;
            add = 2131297690;
            addBody = 2131298052;
            addBodyIfExists = 2131297791;
            addContainer = 2131298129;
            addHeader = 2131299417;
            addMarker = 2131297621;
            addRequestEventListener = 2131297686;
            addRequestFinishedListener = 2131297685;
            addTrafficStatsTag = 2131297534;
            afterTextChanged = 2131299368;
            apply = 2131297699;
            applyToRequest = 2131297864;
            attachBaseContext = 2131299516;
            attemptRetryOnException = 2131298306;
            batchResponse = 2131298086;
            beforeTextChanged = 2131299374;
            beginRequest = 2131297325;
            bindSurface = 2131299434;
            build = 2131297350;
            buildMessage = 2131297745;
            bytesRead = 2131297962;
            bytesRemaining = 2131297967;
            canReadCardWithCamera = 2131299284;
            cancel = 2131297614;
            cancelAll = 2131297694;
            cancelAvailabilityErrorNotifications = 2131298563;
            cancelRequest = 2131298157;
            checkError = 2131299254;
            clear = 2131297260;
            clone = 2131299404;
            close = 2131298090;
            combineHeaders = 2131298009;
            compare = 2131297336;
            compareTo = 2131297620;
            connectToCamera = 2131299312;
            containsHeader = 2131299422;
            convertHeaders = 2131297903;
            create = 2131298537;
            createBlockingExecutor = 2131297351;
            createConnection = 2131298065;
            createHttpRequest = 2131297988;
            createInputStream = 2131297951;
            createNonBlockingExecutor = 2131297356;
            createNonBlockingScheduledExecutor = 2131297360;
            createOutputStream = 2131297946;
            createTempNativeFileDescriptor = 2131299438;
            creditCard = 2131299375;
            cvvLength = 2131299358;
            d = 2131297741;
            deliverError = 2131297617;
            deliverResponse = 2131297616;
            describeContents = 2131299366;
            detected = 2131299376;
            dismissKeyboardShortcutsHelper = 2131299614;
            doGet = 2131298322;
            doParse = 2131298215;
            drawableStateChanged = 2131298217;
            e = 2131297737;
            enableUsingApkIndependentContext = 2131298564;
            encodeParameters = 2131297611;
            endScanning = 2131299328;
            enforce = 2131299282;
            enforcement = 2131299276;
            ensurePlayServicesAvailable = 2131298576;
            equals = 2131297501;
            error = 2131297711;
            execute = 2131297482;
            executeRequest = 2131297811;
            expand = 2131298324;
            expectContinue = 2131299407;
            extractNativeFileDescriptor = 2131299437;
            finalize = 2131297746;
            findBestSampleSize = 2131298180;
            findDefaultTrafficStatsTag = 2131297612;
            findFragmentById = 2131296932;
            findFragmentByTag = 2131296939;
            finish = 2131297635;
            finishRequest = 2131297322;
            forceBlock = 2131299259;
            formatEpochAsRfc1123 = 2131298010;
            free = 2131299436;
            fromCardNumber = 2131299344;
            fromString = 2131299346;
            generateCurlCommand = 2131297792;
            get = 2131297256;
            // Fields initialized at their declarations, such as getAccount and getApplication,
            // have no line in this block. That is why the list moves past their names without
            // assigning them.
            getAllHeaders = 2131299421;
            getAllResponseHeaders = 2131297958;
            getAllocationByteCount = 2131299439;
            getAlpha = 2131297209;
            getApkVersion = 2131298578;
            getAuthToken = 2131297878;
            getAuthTokenType = 2131297877;
            getBackoffMultiplier = 2131297445;
            getBitmap = 2131298154;
            getBlockingExecutor = 2131297278;
            getBlockingQueue = 2131297319;
            getBody = 2131297640;
            getBodyContentType = 2131297641;
            getBuf = 2131297906;
            getCache = 2131297692;
            getCacheEntry = 2131297636;
            getCacheHeaders = 2131298011;
            getCacheKey = 2131297638;
            getCapturedCardImage = 2131299294;
            getCardType = 2131299367;
            getChangingConfigurations = 2131297224;
            getClientVersion = 2131298582;
            getComment = 2131299435;
            getContent = 2131298050;
            getContentBytes = 2131298023;
            getContentLength = 2131297794;
            getCurrentFocus = 2131299529;
            getCurrentFrameIndex = 2131299445;
            getCurrentLoop = 2131299444;
            getCurrentPosition = 2131299441;
            getCurrentRetryCount = 2131297457;
            getCurrentTimeout = 2131297450;
            getDefaultExecutorFactory = 2131297338;
            getDisplayName = 2131299360;
            getDuration = 2131299442;
            getEntity = 2131299408;
            getError = 2131298127;
            getErrorDialog = 2131298547;
            getErrorListener = 2131297645;
            getErrorPendingIntent = 2131298555;
            getErrorString = 2131298559;
            getFileForKey = 2131297957;
            getFilenameForKey = 2131297913;
            getFillAlpha = 2131297158;
            getFillColor = 2131297161;
            getFirstHeader = 2131299423;
            getFormattedCardNumber = 2131299364;
            getFrameDuration = 2131299440;
            getGooglePlayServicesAvailabilityRecoveryIntent = 2131298581;
            getGroupName = 2131297187;
            getGuideFrame = 2131299327;
            getHeaders = 2131297644;
            getHeight = 2131299447;
            getHttpMethod = 2131297860;
            getImageListener = 2131298107;
            getIntent = 2131299497;
            getLastFourDigitsOfCardNumber = 2131299363;
            getLastHeader = 2131299420;
            getLoaderManager = 2131299508;
            getLocalMatrix = 2131297176;
            getLoopCount = 2131299448;
            getMaxNumPictureInPictureActions = 2131299637;
            getMessage = 2131297396;
            getMetadataByteCount = 2131299446;
            getMethod = 2131297647;
            getMillis = 2131299425;
            getName = 2131297523;
            // getNumberOfFrames has no line between getNativeErrorCode and getNetworkTimeMs
            // because it was initialized inline with 2131299449.
            getNativeErrorCode = 2131299450;
            getNetworkTimeMs = 2131297724;
            getNewThreadPoolExecutor = 2131297358;
            getNonBlockingExecutor = 2131297280;
            getNonBlockingScheduledExecutor = 2131297294;
            getNotModifiedNetworkResponse = 2131298302;
            getParams = 2131297643;
            getParamsEncoding = 2131297646;
            getParent = 2131299503;
            getPathData = 2131297206;
            getPathName = 2131297211;
            getPivotX = 2131297192;
            getPivotY = 2131297190;
            getPostBody = 2131297649;
            getPostBodyContentType = 2131297650;
            getPostParameterPairs = 2131297989;
            getPostParams = 2131297652;
            getPostParamsEncoding = 2131297651;
            getPriority = 2131297648;
            getPropertyName = 2131299494;
            getProtocolVersion = 2131299412;
            getRedactedCardNumber = 2131299365;
            getRemoteContext = 2131298554;
            getRemoteResource = 2131298556;
            getRequestLine = 2131299413;
            getRequestUrl = 2131298155;
            getResizedDimension = 2131298182;
            getResolutionIntent = 2131297395;
            getResponseDelivery = 2131297693;
            getRetryPolicy = 2131297653;
            getRootAlpha = 2131297207;
            getRotation = 2131297191;
            getRotationalOffset = 2131299325;
            getSavedState = 2131299453;
            getScaleX = 2131297195;
            getScaleY = 2131297196;
            getSequence = 2131297656;
            getSequenceNumber = 2131297696;
            getSourceLength = 2131299455;
            getStatusCode = 2131298060;
            getStrokeAlpha = 2131297160;
            getStrokeColor = 2131297163;
            getStrokeWidth = 2131297164;
            getTag = 2131297655;
            getThreadFactory = 2131297352;
            getTimeoutMs = 2131297657;
            getTorchRect = 2131299291;
            getTotalDuration = 2131297773;
            getTrafficStatsTag = 2131297654;
            getTranslateX = 2131297198;
            getTranslateY = 2131297197;
            getTrimPathEnd = 2131297169;
            getTrimPathOffset = 2131297165;
            getTrimPathStart = 2131297166;
            getURI = 2131299409;
            getUrl = 2131297663;
            getValue = 2131297502;
            getVid = 2131299261;
            getView = 2131296927;
            getVoiceInteractor = 2131299539;
            getWidth = 2131299452;
            getWindow = 2131299500;
            getWindowManager = 2131299502;
            glTexImage2D = 2131299451;
            glTexSubImage2D = 2131299454;
            handleEntry = 2131297326;
            handleResponse = 2131299258;
            hasAlpha = 2131298360;
            hasAttemptRemaining = 2131297447;
            hasHadResponseDelivered = 2131297662;
            hasResponseBody = 2131298058;
            hashCode = 2131297533;
            headerIterator = 2131299419;
            honorsDebugCertificates = 2131298577;
            imageBitmap = 2131299359;
            init = 2131299305;
            initTexImageDescriptor = 2131299457;
            initialize = 2131297257;
            initializeIfRootDirectoryDeleted = 2131297915;
            inputStreamFromConnection = 2131298082;
            inputStreamToBytes = 2131298303;
            invalidate = 2131297263;
            invalidateAuthToken = 2131297875;
            isAborted = 2131299415;
            isAnimationCompleted = 2131299459;
            isAutoFocusing = 2131299329;
            isBinaryContentForLogging = 2131297804;
            isCached = 2131298103;
            isCanceled = 2131297661;
            isCancelled = 2131298332;
            isChild = 2131299499;
            isDone = 2131298335;
            isExpired = 2131297411;
            isExpiryValid = 2131299369;
            isFlashOn = 2131299326;
            isGooglePlayServicesAvailable = 2131298562;
            isGooglePlayServicesUid = 2131298609;
            isInMultiWindowMode = 2131299635;
            isInPictureInPictureMode = 2131299648;
            isLocalVoiceInteractionSupported = 2131299540;
            isOpaque = 2131299456;
            isPlayServicesPossiblyUpdating = 2131298614;
            isPlayStorePossiblyUpdating = 2131298584;
            isRestrictedUserProfile = 2131298583;
            isSidewinderDevice = 2131298605;
            isSuccess = 2131297709;
            isUserRecoverableError = 2131298565;
            isVoiceInteraction = 2131299538;
            isVoiceInteractionRoot = 2131299536;
            loadImageIfNecessary = 2131298268;
            logCurlCommand = 2131297852;
            makeImageRequest = 2131298106;
            makePreviewGo = 2131299310;
            markDelivered = 2131297658;
            maybeAddToWaitingRequests = 2131297779;
            nCleanup = 2131299313;
            nGetGuideFrame = 2131299309;
            nGetNumFramesScanned = 2131299317;
            nResetAnalytics = 2131299314;
            nScanFrame = 2131299318;
            nSetup = 2131299315;
            nUseNeon = 2131299316;
            nUseTegra = 2131299323;
            nUseX86 = 2131299319;
            newFuture = 2131298339;
            newRequestQueue = 2131298343;
            newThread = 2131297361;
            newUsGmtFormatter = 2131298022;
            // Assigns notifyListenerResponseNotUsable 2131297659. Its sibling
            // notifyListenerResponseReceived gets no line here because it is a compile-time
            // constant declared with 2131297666.
            notifyListenerResponseNotUsable = 2131297659;
            numVisibleEdges = 2131299383;
            numberLength = 2131299353;
            onActivityCreated = 2131296984;
            onActivityDestroyed = 2131296985;
            onActivityPaused = 2131296998;
            onActivityPostCreated = 2131296997;
            onActivityPostResumed = 2131296996;
            onActivityPostStarted = 2131296994;
            onActivityPreDestroyed = 2131296992;
            onActivityPrePaused = 2131297000;
            onActivityPreStopped = 2131296999;
            onActivityResult = 2131299289;
            onActivityResumed = 2131297005;
            onActivitySaveInstanceState = 2131297001;
            onActivityStarted = 2131297002;
            onActivityStopped = 2131297006;
            onAuthError = 2131297881;
            onAutoFocus = 2131299332;
            onAutotest = 2131299209;
            onBackButtonPressed = 2131299234;
            onBackPressed = 2131299298;
            onBlockWindowClosed = 2131299231;
            onCacheInitializationComplete = 2131297324;
            onCallback = 2131299238;
            onCheckboxClicked = 2131299121;
            onClick = 2131299086;
            onConfirmPasswordToggle = 2131299169;
            onCreate = 2131299300;
            onCreateDescription = 2131299579;
            onCreateThumbnail = 2131299611;
            onCvvToggle = 2131299159;
            onDestroy = 2131299297;
            onDetachedFromWindow = 2131298285;
            onEdgeUpdate = 2131299333;
            onError = 2131297309;
            onErrorResponse = 2131297714;
            // onFailed is set here to 2131297817, while onFailure was fixed inline at 2131299233.
            // The alphabetical list skips over onFailure for that reason.
            onFailed = 2131297817;
            onGetComplete = 2131297261;
            onGetDirectActions = 2131299620;
            onGetImageError = 2131298105;
            onGetImageSuccess = 2131298108;
            onLayout = 2131298287;
            onLocalVoiceInteractionStarted = 2131299543;
            onLocalVoiceInteractionStopped = 2131299541;
            onManagerReady = 2131299245;
            onMultiWindowModeChanged = 2131299627;
            onNewIntent = 2131299542;
            onNoUsableResponseReceived = 2131297680;
            onOptionsItemSelected = 2131299084;
            onPause = 2131299296;
            onPerformDirectAction = 2131299615;
            onPictureInPictureModeChanged = 2131299638;
            onPostCreate = 2131299535;
            onPostResume = 2131299534;
            onPrepareRequest = 2131298003;
            onPreviewFrame = 2131299330;
            onProvideAssistContent = 2131299580;
            onProvideAssistData = 2131299594;
            onProvideKeyboardShortcuts = 2131299612;
            onReadCompleted = 2131297822;
            onRedirectReceived = 2131297816;
            onRequestEvent = 2131297702;
            onRequestFailed = 2131297885;
            onRequestFinished = 2131297703;
            onRequestPermissionsResult = 2131299301;
            onRequestPrepared = 2131297872;
            onRequestSucceeded = 2131297890;
            onResponse = 2131297713;
            onResponseRead = 2131297893;
            onResponseStarted = 2131297819;
            onRestart = 2131299533;
            onRestoreInstanceState = 2131299530;
            onResume = 2131299308;
            onSaveInstanceState = 2131299302;
            onStart = 2131299532;
            onStateNotSaved = 2131299531;
            onStop = 2131299633;
            onSucceeded = 2131297842;
            onTextChanged = 2131299378;
            onTopResumedActivityChanged = 2131299537;
            onUserLeaveHint = 2131299601;
            onWriteComplete = 2131297279;
            ongcmCheckboxClicked = 2131299085;
            openByteArray = 2131299460;
            openConnection = 2131298061;
            openDirectByteBuffer = 2131299458;
            openFile = 2131299462;
            openNativeFileDescriptor = 2131299464;
            openStream = 2131299465;
            parseAndDeliverNetworkError = 2131297535;
            parseCacheHeaders = 2131298021;
            parseCharset = 2131298026;
            parseDateAsEpoch = 2131298025;
            parseNetworkError = 2131297665;
            parseNetworkResponse = 2131297668;
            pauseScanning = 2131299334;
            performRequest = 2131297284;
            postError = 2131297483;
            postResponse = 2131297480;
            postUnbindSurface = 2131299461;
            predicted = 2131299382;
            prepareScanner = 2131299331;
            processRequest = 2131297424;
            processorSupported = 2131299322;
            pruneIfNeeded = 2131297920;
            put = 2131297264;
            putAllHeaders = 2131297859;
            putEntry = 2131297919;
            quit = 2131297443;
            // read is 2131296261 and write, further down, is 2131296262. These lie at the very
            // bottom of this table's range, far from most other lower-case names, which again
            // shows the numbers are not ordered by name.
            read = 2131296261;
            readHeader = 2131297959;
            readHeaderList = 2131297922;
            readLong = 2131297924;
            readObject = 2131299392;
            readResolve = 2131298393;
            readString = 2131297927;
            refreshNeeded = 2131297440;
            refreshToken = 2131299263;
            registerActivityLifecycleCallbacks = 2131299528;
            remove = 2131297262;
            removeContainerAndCancelIfNecessary = 2131298126;
            removeEntry = 2131297926;
            removeHeader = 2131299428;
            removeHeaders = 2131299429;
            removeRequestEventListener = 2131297695;
            removeRequestFinishedListener = 2131297698;
            renderFrame = 2131299463;
            reportFullyDrawn = 2131299628;
            requestShowKeyboardShortcuts = 2131299613;
            reset = 2131299475;
            response = 2131299280;
            restoreRemainder = 2131299468;
            restoreSavedState = 2131299476;
            resumeScanning = 2131299342;
            retry = 2131297449;
            returnBuf = 2131297908;
            rewriteUrl = 2131297855;
            run = 2131297328;
            sameEdgesAs = 2131299379;
            saveRemainder = 2131299466;
            sdkBuildDate = 2131299292;
            sdkVersion = 2131299295;
            seekToFrame = 2131299467;
            seekToFrameGL = 2131299480;
            seekToTime = 2131299481;
            sendEvent = 2131297667;
            sendRequestEvent = 2131297700;
            sendRequestOverNetwork = 2131297323;
            setAccessibilityDelegateCompat = 2131297032;
            setActionBarHideOffset = 2131296431;
            setActionBarVisibilityCallback = 2131296430;
            setActivityChooserModel = 2131296473;
            setAdapter = 2131296518;
            setAllowCollapse = 2131296614;
            setAllowStacking = 2131296558;
            setAllowsGoneWidget = 2131296821;
            setAlpha = 2131297210;
            setAnimationListener = 2131297057;
            setAppSearchData = 2131296613;
            setArcColor = 2131299132;
            setArcRotation = 2131299135;
            setArcWidth = 2131299143;
            setAsyncCache = 2131297348;
            setAttachListener = 2131296565;
            setAuthType = 2131298401;
            setAutoSizeTextTypeUniformWithConfiguration = 2131296505;
            setAutoSizeTextTypeUniformWithPresetSizes = 2131296504;
            setAutoSizeTextTypeWithDefaults = 2131296501;
            setBackButtonDisabled = 2131299262;
            setBackButtonPressedCallback = 2131299265;
            setBackgroundColor = 2131297128;
            setBackgroundColorRes = 2131297100;
            setBackgroundDrawable = 2131296498;
            setBackgroundTint = 2131298665;
            setBackgroundTintList = 2131298676;
            setBackgroundTintMode = 2131298673;
            setBaselineAligned = 2131296577;
            setBaselineAlignedChildIndex = 2131296569;
            setBatchedResponseDelay = 2131298124;
            setBitmap = 2131299381;
            setBlockingExecutor = 2131297293;
            setBody = 2131297870;
            setBorderColor = 2131298976;
            setBoxBackgroundColor = 2131298829;
            setBoxBackgroundColorResource = 2131298831;
            setBoxBackgroundMode = 2131298830;
            setBoxCornerRadii = 2131298833;
            setBoxCornerRadiiResources = 2131298834;
            setBoxStrokeColor = 2131298835;
            setButtonDrawable = 2131296508;
            setButtonSize = 2131298417;
            setCache = 2131297342;
            setCacheEntry = 2131297664;
            setCameraDisplayOrientation = 2131299324;
            setCameraPreview = 2131299050;
            setCameraPreviewRect = 2131299380;
            setCameraSettings = 2131299009;
            setCardBackgroundColor = 2131296732;
            setCardElevation = 2131296745;
            setCentered = 2131299124;
            setChallengeLocale = 2131299267;
            setCheckMarkDrawable = 2131296511;
            setChildDrawingOrderCallback = 2131297035;
            setChildInsets = 2131296906;
            setCircularRevealOverlayDrawable = 2131298675;
            setCircularRevealScrimColor = 2131298674;
            setClipToPadding = 2131297033;
            setClockwise = 2131299133;
            setCollapseContentDescription = 2131296679;
            setCollapseIcon = 2131296685;
            setCollapsible = 2131296689;
            setColorDisabled = 2131298424;
            setColorDisabledResId = 2131298416;
            setColorNormal = 2131298487;
            setColorNormalResId = 2131298427;
            setColorPressed = 2131298486;
            setColorPressedResId = 2131298448;
            setColorRipple = 2131298485;
            setColorScheme = 2131297110;
            setColorSchemeColors = 2131297130;
            setColorSchemeResources = 2131297129;
            setColors = 2131299402;
            setColumnWidth = 2131299203;
            setCompatElevation = 2131298679;
            setCompatElevationResource = 2131298686;
            setCompatHoveredFocusedTranslationZ = 2131298682;
            setCompatHoveredFocusedTranslationZResource = 2131298684;
            setCompatPressedTranslationZ = 2131298685;
            setCompatPressedTranslationZResource = 2131298688;
            setCompoundDrawables = 2131296535;
            setCompoundDrawablesRelative = 2131296534;
            setCompoundDrawablesRelativeWithIntrinsicBounds = 2131296537;
            setCompoundDrawablesWithIntrinsicBounds = 2131296533;
            setConnectionParametersForRequest = 2131298083;
            setConnectionRequest = 2131299416;
            setConstraintSet = 2131296814;
            setContentHeight = 2131296394;
            setContentId = 2131296884;
            setContentInsetEndWithActions = 2131296699;
            setContentInsetStartWithNavigation = 2131296700;
            setContentInsetsAbsolute = 2131296686;
            setContentInsetsRelative = 2131296703;
            setContentPadding = 2131296800;
            setContentView = 2131296276;
            setConverter = 2131299488;
            setCounterEnabled = 2131298838;
            setCounterMaxLength = 2131298836;
            setCradleVerticalOffset = 2131298659;
            setCronetEngine = 2131297836;
            setCurlCommandLogger = 2131297841;
            setCurlLoggingEnabled = 2131297843;
            setCurrentItem = 2131297223;
            setCustomParameters = 2131299268;
            setCustomSelectionActionModeCallback = 2131296500;
            setCustomSize = 2131298690;
            setCustomView = 2131296420;
            setCyclic = 2131299210;
            setDay = 2131299162;
            setDecoderFactory = 2131299005;
            setDecorPadding = 2131296580;
            setDefaultActionButtonContentDescription = 2131296477;
            setDefaultAudience = 2131298399;
            setDefaultHintTextColor = 2131298848;
            setDefaultImageBitmap = 2131298289;
            setDefaultImageDrawable = 2131298288;
            setDefaultImageOrNull = 2131298282;
            setDefaultImageResId = 2131298283;
            setDesignInformation = 2131296838;
            setDetectedCard = 2131299385;
            setDetectionInfo = 2131299384;
            setDeviceOrientation = 2131299341;
            setDistanceToTriggerSync = 2131297131;
            setDividerPadding = 2131296600;
            setDrawBorderEnabled = 2131298974;
            setDrawerElevation = 2131296910;
            setDrawerListener = 2131296916;
            setDrawerLockMode = 2131296911;
            setDrawerShadow = 2131296917;
            setDrawerTitle = 2131296920;
            setDropDownBackgroundResource = 2131296494;
            setDropDownHorizontalOffset = 2131296519;
            setDropDownVerticalOffset = 2131296529;
            setDropDownWidth = 2131296522;
            setEdgeEffectFactory = 2131297036;
            setElevation = 2131298488;
            setEmptyVisibility = 2131296892;
            setEnabled = 2131297146;
            setEntity = 2131299411;
            setEntityIfNonEmptyBody = 2131298008;
            setErrorEnabled = 2131298844;
            setErrorImageBitmap = 2131298297;
            setErrorImageDrawable = 2131298301;
            setErrorImageResId = 2131298298;
            setErrorTextAppearance = 2131298845;
            setErrorTextColor = 2131298846;
            setEvaluator = 2131299491;
            setExecutorFactory = 2131297341;
            setExpandActivityOverflowButtonContentDescription = 2131296487;
            setExpandActivityOverflowButtonDrawable = 2131296485;
            setExpanded = 2131298649;
            setExpandedActionViewsExclusive = 2131296470;
            setExpandedComponentIdHint = 2131298687;
            setExpandedFormat = 2131296310;
            setExtraSpacing = 2131299125;
            setFabAlignmentMode = 2131298662;
            setFabCradleMargin = 2131298670;
            setFillAlpha = 2131297171;
            setFillColor = 2131297175;
            setFillViewport = 2131296901;
            setFirstBaselineToTopHeight = 2131296536;
            setFitsSystemWindows = 2131296890;
            setFlashOn = 2131299338;
            setFlipDuration = 2131299217;
            setFlipEnabled = 2131299214;
            setFloatOffset = 2131299406;
            setFloatValues = 2131299484;
            setForceShowIcon = 2131296351;
            setForeground = 2131298701;
            setForegroundGravity = 2131298705;
            setFragment = 2131298385;
            setFramingRectSize = 2131299006;
            setFreezesAnimation = 2131299432;
            setGravity = 2131296598;
            setGroupDividerEnabled = 2131296388;
            setGuideAndRotation = 2131299386;
            setGuideColor = 2131299388;
            setGuidelineBegin = 2131296886;
            setGuidelineEnd = 2131296849;
            setGuidelinePercent = 2131296889;
            setHasFixedSize = 2131297034;
            setHasNonEmbeddedTabs = 2131296428;
            setHeader = 2131299427;
            setHeaders = 2131298007;
            setHelperText = 2131298847;
            setHelperTextColor = 2131298850;
            setHelperTextEnabled = 2131298851;
            setHelperTextTextAppearance = 2131298852;
            setHideCardIOLogo = 2131299387;
            setHideMotionSpec = 2131298694;
            setHideMotionSpecResource = 2131298689;
            setHideOnContentScrollEnabled = 2131296429;
            setHideOnScroll = 2131298668;
            setHint = 2131298853;
            setHintAnimationEnabled = 2131298849;
            setHintEnabled = 2131298857;
            setHintTextAppearance = 2131298854;
            setHorizontalGravity = 2131296587;
            setHorizontalPadding = 2131298706;
            setHorizontalSpacing = 2131299202;
            setHoverListener = 2131296603;
            setHttpMethod = 2131297815;
            setIcon = 2131296349;
            setIconPadding = 2131298702;
            setIconified = 2131296622;
            setIconifiedByDefault = 2131296621;
            setId = 2131296847;
            setImageBitmap = 2131296513;
            setImageDrawable = 2131296514;
            setImageResource = 2131296515;
            setImageURI = 2131296516;
            setImageUrl = 2131298300;
            setImeOptions = 2131296618;
            setIndicator = 2131298928;
            setIndicatorFormatter = 2131299398;
            setIndicatorPopupEnabled = 2131299396;
            setInflatedId = 2131296731;
            setInitialActivityCount = 2131296482;
            setInlineLabel = 2131298735;
            setInlineLabelResource = 2131298721;
            setInputType = 2131296620;
            setIntValues = 2131299483;
            setIntent = 2131299498;
            setInterpolator = 2131299207;
            setIsCutoutFullScreen = 2131299264;
            setItemAnimator = 2131297044;
            setItemViewCacheSize = 2131297039;
            setKeyframes = 2131299485;
            setLabelColors = 2131298495;
            setLabelTextColor = 2131298496;
            setLabelVisibility = 2131298499;
            setLaserVisibility = 2131299049;
            setLastBaselineToBottomHeight = 2131296548;
            setLayoutFrozen = 2131297037;
            setLayoutInflater = 2131296734;
            setLayoutManager = 2131297038;
            setLayoutParams = 2131298498;
            setLayoutResource = 2131296781;
            setLayoutTransition = 2131296926;
            setLiftOnScroll = 2131298655;
            setLineHeight = 2131296555;
            setLocale = 2131299198;
            setLocusContext = 2131299492;
            setLogAuthTokensInCurlCommands = 2131297846;
            setLoginBehavior = 2131298397;
            setLoginTargetApp = 2131298400;
            setLoginText = 2131298409;
            setLogo = 2131296427;
            setLogoDescription = 2131296709;
            setLogoutText = 2131298406;
            setLoopCount = 2131299479;
            setManagerReadyCallback = 2131299266;
            setMarginFraction = 2131299004;
            setMaskColor = 2131299054;
            setMax = 2131298508;
            setMaxDate = 2131299225;
            setMaxHeight = 2131296829;
            setMaxRetryCount = 2131299274;
            setMaxStarSize = 2131298929;
            setMaxWidth = 2131296619;
            setMeasureWithLargestChildEnabled = 2131296599;
            setMenu = 2131296436;
            setMenuCallbacks = 2131296446;
            setMenuPrepared = 2131296435;
            setMessengerPageId = 2131298402;
            setMin = 2131299394;
            setMinDate = 2131299223;
            setMinHeight = 2131296839;
            setMinMaxYears = 2131299196;
            setMinWidth = 2131296830;
            setMinimumHeight = 2131296784;
            setMinimumWidth = 2131296783;
            setMonth = 2131299194;
            setMultiProcessSupport = 2131299270;
            setNavigationContentDescription = 2131296708;
            setNavigationIcon = 2131296704;
            setNavigationOnClickListener = 2131296701;
            setNeedsEmptyIcon = 2131298720;
            setNestedScrollingEnabled = 2131296905;
            setNetworkRequestCompleteListener = 2131297673;
            setNetworkTimeMs = 2131297744;
            setNewHeadersCallback = 2131299272;
            setNonBlockingExecutor = 2131297295;
            setNonBlockingScheduledExecutor = 2131297286;
            setNumColumns = 2131299199;
            setNumberOfStars = 2131298927;
            setNumericTransformer = 2131299395;
            setObjectValues = 2131299489;
            setOffscreenPageLimit = 2131297236;
            setOnChildScrollUpCallback = 2131297148;
            setOnClickListener = 2131298390;
            setOnCloseListener = 2131296625;
            setOnDismissListener = 2131296476;
            setOnFitSystemWindowsListener = 2131296568;
            setOnFlingListener = 2131297041;
            setOnFlipListener = 2131299212;
            setOnHierarchyChangeListener = 2131296893;
            setOnInflateListener = 2131296782;
            setOnMenuItemClickListener = 2131296443;
            setOnPageChangeListener = 2131297239;
            setOnQueryTextListener = 2131296626;
            setOnRatingBarChangeListener = 2131298982;
            setOnRefreshListener = 2131297139;
            setOnScrollChangeListener = 2131296904;
            setOnScrollListener = 2131297053;
            setOnSearchClickListener = 2131296623;
            setOnSeekArcChangeListener = 2131299136;
            setOnSuggestionListener = 2131296627;
            setOnTabSelectedListener = 2131298738;
            setOptimizationLevel = 2131296885;
            setOptions = 2131299477;
            setOrientation = 2131296606;
            setOverflowIcon = 2131296475;
            setOverflowReserved = 2131296472;
            setOverlayMode = 2131296434;
            setPaddingRelative = 2131296799;
            setPageColor = 2131299123;
            setPageMarginDrawable = 2131297238;
            setPageTransformer = 2131297240;
            setPagingEnabled = 2131299228;
            setParams = 2131299426;
            setPasswordVisibilityToggleContentDescription = 2131298858;
            setPasswordVisibilityToggleDrawable = 2131298856;
            setPasswordVisibilityToggleEnabled = 2131298855;
            setPasswordVisibilityToggleTintList = 2131298867;
            setPasswordVisibilityToggleTintMode = 2131298859;
            setPathData = 2131297208;
            setPermissions = 2131298407;
            setPivotX = 2131297201;
            setPivotY = 2131297200;
            setPopupBackgroundDrawable = 2131296532;
            setPopupBackgroundResource = 2131296523;
            setPopupCallback = 2131296352;
            setPopupTheme = 2131296471;
            setPrecomputedText = 2131296551;
            setPresenter = 2131296474;
            setPreserveFocusAfterLayout = 2131297046;
            setPressedBorderColor = 2131298981;
            setPressedFillColor = 2131298985;
            setPressedStarBackgroundColor = 2131298980;
            setPreventCornerOverlap = 2131296806;
            setPreviewScalingStrategy = 2131299010;
            setPrimaryBackground = 2131296389;
            setProgress = 2131298500;
            setProgressBackgroundColor = 2131297138;
            setProgressBackgroundColorSchemeColor = 2131297156;
            setProgressBackgroundColorSchemeResource = 2131297155;
            setProgressColor = 2131299152;
            setProgressViewEndTarget = 2131297149;
            setProgressViewOffset = 2131297157;
            setProgressWidth = 2131299147;
            setPrompt = 2131296521;
            setProperty = 2131299487;
            setPropertyName = 2131299490;
            setProvider = 2131296497;
            setPublishPermissions = 2131298408;
            setQuery = 2131296630;
            setQueryHint = 2131296629;
            setQueryRefinementEnabled = 2131296632;
            setRadius = 2131296805;
            setRating = 2131298986;
            setReadPermissions = 2131298414;
            setRecycledViewPool = 2131297054;
            setRecyclerListener = 2131297056;
            setReferencedIds = 2131296824;
            setRefreshing = 2131297151;
            setReleaseTrigger = 2131299414;
            setRequest = 2131298330;
            setRequestHeaders = 2131297810;
            setRequestListener = 2131297847;
            setRequestQueue = 2131297670;
            setResetMessengerState = 2131298411;
            setResponseDelivery = 2131297347;
            setRetryPolicy = 2131297669;
            setRevealInfo = 2131298672;
            setRippleColor = 2131298696;
            setRootAlpha = 2131297221;
            setRotation = 2131297199;
            setRoundedEdges = 2131299148;
            setScaleX = 2131297204;
            setScaleY = 2131297203;
            setScanInstructions = 2131299390;
            setScrimColor = 2131296923;
            setScrollPosition = 2131298751;
            setScrollingTouchSlop = 2131297045;
            setScrubberColor = 2131299400;
            setSearchableInfo = 2131296631;
            setSelected = 2131296617;
            setSelectedDate = 2131299227;
            setSelectedTabIndicator = 2131298742;
            setSelectedTabIndicatorColor = 2131298756;
            setSelectedTabIndicatorHeight = 2131298754;
            setSelector = 2131296586;
            setSequence = 2131297672;
            setShadowColor = 2131298507;
            setShadowColorResource = 2131298512;
            setShadowRadius = 2131298509;
            setShadowXOffset = 2131298531;
            setShadowYOffset = 2131298516;
            setShadowsColors = 2131299211;
            setShortcut = 2131296379;
            setShouldCache = 2131297671;
            setShouldRetryConnectionErrors = 2131297675;
            setShouldRetryServerErrors = 2131297679;
            setShowAnimation = 2131298533;
            setShowDividers = 2131296602;
            setShowMotionSpec = 2131298700;
            setShowMotionSpecResource = 2131298699;
            setShowProgressBackground = 2131298518;
            setShowShadow = 2131298514;
            setShowText = 2131296633;
            setShowingForActionMode = 2131296433;
            setSize = 2131297159;
            setSlideListener = 2131299205;
            setSlingshotDistance = 2131297162;
            setSmoothScrollingEnabled = 2131296907;
            setSnap = 2131299127;
            setSpeedFactor = 2131299478;
            setSplitBackground = 2131296397;
            setSplitTrack = 2131296637;
            setStackedBackground = 2131296390;
            setStarBackgroundColor = 2131299002;
            setStarBorderWidth = 2131298990;
            setStarCornerRadius = 2131298989;
            setStarSize = 2131298992;
            setStarsSeparation = 2131299003;
            setStatusBarBackground = 2131296894;
            setStatusBarBackgroundColor = 2131296897;
            setStatusBarBackgroundResource = 2131296900;
            setStatusText = 2131299026;
            setStepSize = 2131299007;
            setStrokeAlpha = 2131297174;
            setStrokeColor = 2131297170;
            setStrokeWidth = 2131297173;
            setSubmitButtonEnabled = 2131296628;
            setSubtitle = 2131296419;
            setSubtitleTextAppearance = 2131296726;
            setSubtitleTextColor = 2131296716;
            setSuggestionsAdapter = 2131296634;
            setSupportAllCaps = 2131296506;
            setSupportBackgroundTintList = 2131296499;
            setSupportBackgroundTintMode = 2131296502;
            setSupportButtonTintList = 2131296509;
            setSupportButtonTintMode = 2131296507;
            setSupportCompoundDrawablesTintList = 2131296544;
            setSupportCompoundDrawablesTintMode = 2131296541;
            setSupportImageTintList = 2131296517;
            setSupportImageTintMode = 2131296520;
            setSweepAngle = 2131299146;
            setSwitchMinWidth = 2131296636;
            setSwitchPadding = 2131296638;
            setSwitchTextAppearance = 2131296641;
            setSwitchTypeface = 2131296640;
            setTabContainer = 2131296418;
            setTabGravity = 2131298760;
            setTabIconTint = 2131298766;
            setTabIconTintResource = 2131298768;
            setTabIndicatorFullWidth = 2131298761;
            setTabMode = 2131298757;
            setTabRippleColor = 2131298797;
            setTabRippleColorResource = 2131298800;
            setTabSelected = 2131296608;
            setTabTextColors = 2131298821;
            setTabsFromPagerAdapter = 2131298796;
            setTag = 2131296823;
            setTargetElevation = 2131298653;
            setTextAppearance = 2131296503;
            setTextClassifier = 2131296512;
            setTextColor = 2131298736;
            setTextFuture = 2131296561;
            setTextInputAccessibilityDelegate = 2131298862;
            setTextMetricsParamsCompat = 2131296559;
            setTextOff = 2131296639;
            setTextOn = 2131296643;
            setTextSize = 2131296510;
            setThreshold = 2131296635;
            setThumbColor = 2131299403;
            setThumbDrawable = 2131296665;
            setThumbResource = 2131296654;
            setThumbTextPadding = 2131296652;
            setThumbTintList = 2131296650;
            setThumbTintMode = 2131296649;
            setTimeoutInterval = 2131299273;
            setTimerValue = 2131299269;
            setTitle = 2131296353;
            setTitleMargin = 2131296724;
            setTitleMarginBottom = 2131296712;
            setTitleMarginEnd = 2131296713;
            setTitleMarginStart = 2131296729;
            setTitleMarginTop = 2131296730;
            setTitleOptional = 2131296421;
            setTitleTextAppearance = 2131296727;
            setTitleTextColor = 2131296728;
            setToHorizontalType = 2131299219;
            setToVerticalType = 2131299226;
            setToolTipDisplayTime = 2131298410;
            setToolTipMode = 2131298415;
            setToolTipStyle = 2131298413;
            setTorch = 2131299031;
            setTorchListener = 2131299039;
            setTorchOff = 2131299083;
            setTorchOn = 2131299048;
            setTouchEnabled = 2131298541;
            setTouchInSide = 2131299156;
            setTrackColor = 2131299401;
            setTrackDrawable = 2131296682;
            setTrackResource = 2131296681;
            setTrackTintList = 2131296684;
            setTrackTintMode = 2131296675;
            setTransitioning = 2131296416;
            setTranslateX = 2131297205;
            setTranslateY = 2131297202;
            setTrimPathEnd = 2131297185;
            setTrimPathOffset = 2131297188;
            setTrimPathStart = 2131297186;
            setType = 2131296827;
            setTypeface = 2131296557;
            setURI = 2131299418;
            setUiOptions = 2131296432;
            setUnboundedRipple = 2131298799;
            setUnboundedRippleResource = 2131298822;
            setUrlRewriter = 2131297851;
            setUseCardIOLogo = 2131299391;
            setUseCompatPadding = 2131296801;
            setUseTextureView = 2131299027;
            setValue = 2131299405;
            setVerticalGravity = 2131296607;
            setViewAdapter = 2131299208;
            setViewCacheExtension = 2131297078;
            setViewPager = 2131299122;
            setVisibility = 2131296411;
            setVisibleItems = 2131299175;
            setWeightSum = 2131296605;
            setWindowCallback = 2131296469;
            setWindowTitle = 2131296468;
            setYear = 2131299197;
            setupWithViewPager = 2131298832;
            shouldCache = 2131297676;
            shouldRetryException = 2131298310;
            shouldRetryServerErrors = 2131297674;
            showAssist = 2131299621;
            showErrorDialogFragment = 2131298574;
            showErrorNotification = 2131298573;
            showSoftKeyboard = 2131299171;
            start = 2131297327;
            startDecoderThread = 2131299486;
            startLocalVoiceInteraction = 2131299578;
            stop = 2131297331;
            stopDecoderThread = 2131299482;
            stopLocalVoiceInteraction = 2131299574;
            streamToBytes = 2131297923;
            success = 2131297710;
            surfaceChanged = 2131299340;
            surfaceCreated = 2131299337;
            surfaceDestroyed = 2131299350;
            throwIfNotOnMainThread = 2131298342;
            toAllHeaderList = 2131297589;
            toCacheEntry = 2131297964;
            toHeaderMap = 2131297584;
            toString = 2131297536;
            triggerAutoFocus = 2131299349;
            trim = 2131297900;
            uidHasPackageName = 2131298618;
            unregisterActivityLifecycleCallbacks = 2131299509;
            usesSupportedProcessorArch = 2131299320;
            v = 2131297774;
            valueOf = 2131296807;
            values = 2131296804;
            write = 2131296262;
            writeHeader = 2131297965;
            writeHeaderList = 2131297928;
            writeInt = 2131297952;
            writeLong = 2131297929;
            writeObject = 2131299397;
            writeReplace = 2131298391;
            writeString = 2131297950;
            writeToParcel = 2131299373;
            // Last assignment of MediaItem's block. After it the class is fully initialized, and
            // its finals can never be reassigned, since only this initializer may assign them.
            wtf = 2131297775;
        }

    }

    /**
     * Second table. It begins with inline-initialized fields from ActivityResultRegistry$1 to
     * ImageLoader$3, then switches to blank finals from ImageLoader$BatchedImageRequest to wtf
     * that its own static block assigns. Each value it sets lies between 2131755013 and
     * 2131757752, above the largest value MediaItem sets, so no number appears in both tables. All
     * of them fit in an int, whose maximum of 2147483647 leaves 15725895 of room above 2131757752;
     * a literal above that maximum would not compile as an int.
     */
    public static final class Token {

        /**
         * Token's inline constants, like this one, are compiled into any class that names them.
         * Reading one therefore does not run Token's static block.
         */
        public static final int ActivityResultRegistry$1 = 2131755101;

        /**
         * Same name as MediaItem.AdaptedHttpStack but a different number. Because both are ints,
         * passing one where the other is meant compiles cleanly and only shows up as a wrong value
         * at run time.
         */
        public static final int AdaptedHttpStack = 2131757264;

        public static final int AndroidAuthenticator = 2131757287;

        /**
         * Has no counterpart in MediaItem. Adding a name here does not require adding it to the
         * other holder, and the two holders are edited independently.
         */
        public static final int AppCompatViewInflater = 2131755106;

        public static final int ArrayCreatingInputMerger = 2131756092;

        public static final int AsyncCache$OnGetCompleteCallback = 2131756145;

        public static final int AsyncCache$OnWriteCompleteCallback = 2131756151;

        public static final int AsyncHttpStack = 2131757296;

        public static final int AsyncHttpStack$1 = 2131757298;

        public static final int AsyncHttpStack$OnRequestComplete = 2131757291;

        public static final int AsyncHttpStack$Response = 2131757292;

        public static final int AsyncNetwork = 2131756152;

        public static final int AsyncNetwork$1 = 2131756170;

        public static final int AsyncNetwork$OnRequestComplete = 2131756169;

        public static final int AsyncRequestQueue$1 = 2131756293;

        public static final int AsyncRequestQueue$1$1 = 2131756286;

        public static final int AsyncRequestQueue$2 = 2131756292;

        public static final int AsyncRequestQueue$2$1 = 2131756295;

        public static final int AsyncRequestQueue$3 = 2131756317;

        public static final int AsyncRequestQueue$Builder = 2131756311;

        public static final int AsyncRequestQueue$Builder$1 = 2131756362;

        public static final int AsyncRequestQueue$Builder$1$1 = 2131756368;

        public static final int AsyncRequestQueue$CacheParseTask = 2131756369;

        public static final int AsyncRequestQueue$CacheParseTask$1 = 2131756371;

        public static final int AsyncRequestQueue$CachePutTask = 2131756391;

        public static final int AsyncRequestQueue$CachePutTask$1 = 2131756373;

        public static final int AsyncRequestQueue$CacheTask = 2131756390;

        public static final int AsyncRequestQueue$CacheTask$1 = 2131756393;

        public static final int AsyncRequestQueue$ExecutorFactory = 2131756372;

        public static final int AsyncRequestQueue$NetworkParseTask = 2131756406;

        public static final int AsyncRequestQueue$NetworkTask = 2131756394;

        public static final int AsyncRequestQueue$NetworkTask$1 = 2131756410;

        public static final int AsyncRequestQueue$ParseErrorTask = 2131756429;

        public static final int AsyncRequestQueue$ThrowingCache = 2131756427;

        public static final int AudioAttributesCompatParcelizer = 2131755893;

        public static final int AudioAttributesImplApi21Parcelizer = 2131755896;

        public static final int AudioAttributesImplBaseParcelizer = 2131755892;

        public static final int AuthFailureError = 2131756432;

        public static final int Authenticator = 2131757310;

        public static final int BaseHttpStack = 2131757306;

        public static final int BasicAsyncNetwork = 2131757309;

        public static final int BasicAsyncNetwork$1 = 2131757311;

        public static final int BasicAsyncNetwork$Builder = 2131757315;

        public static final int BasicAsyncNetwork$InvokeRetryPolicyTask = 2131757313;

        public static final int BasicAsyncNetwork$ResponseParsingTask = 2131757314;

        public static final int BasicNetwork = 2131757322;

        public static final int BuildConfig = 2131756431;

        public static final int ByteArrayPool = 2131757320;

        public static final int ByteArrayPool$1 = 2131757328;

        public static final int Cache = 2131756434;

        public static final int Cache$Entry = 2131756440;

        public static final int CacheDispatcher = 2131756441;

        public static final int CacheDispatcher$1 = 2131756457;

        public static final int ClearCacheRequest = 2131757347;

        public static final int ClientError = 2131756458;

        public static final int CombineContinuationsWorker = 2131756104;

        public static final int ComponentActivity$3 = 2131755096;

        public static final int ComponentActivity$4 = 2131755102;

        /**
         * Token declares ComponentActivity$3, $4 and $5, while MediaItem declares only $3 and $4.
         */
        public static final int ComponentActivity$5 = 2131755100;

        public static final int CompositeGeneratedAdaptersObserver = 2131755841;

        public static final int ConstraintTrackingWorker = 2131756116;

        public static final int CoordinatorLayout = 2131755693;

        public static final int CronetHttpStack = 2131757179;

        public static final int CronetHttpStack$1 = 2131757223;

        public static final int CronetHttpStack$2 = 2131757225;

        public static final int CronetHttpStack$Builder = 2131757230;

        public static final int CronetHttpStack$Builder$1 = 2131757252;

        public static final int CronetHttpStack$Builder$2 = 2131757248;

        public static final int CronetHttpStack$Builder$3 = 2131757251;

        /**
         * CronetHttpStack$CurlCommandLogger and CronetHttpStack$SetUpRequestTask are declared only
         * in Token. The other CronetHttpStack names appear in both holders with different values.
         */
        public static final int CronetHttpStack$CurlCommandLogger = 2131757260;

        public static final int CronetHttpStack$CurlLoggedRequestParameters = 2131757255;

        public static final int CronetHttpStack$RequestListener = 2131757270;

        public static final int CronetHttpStack$SetUpRequestTask = 2131757266;

        public static final int CustomVersionedParcelable = 2131756044;

        public static final int DefaultRetryPolicy = 2131756447;

        public static final int DiskBasedCache = 2131757331;

        public static final int DiskBasedCache$1 = 2131757405;

        public static final int DiskBasedCache$CacheHeader = 2131757406;

        /**
         * Inline constant 2131757417 here, while MediaItem declares
         * DiskBasedCache$CountingInputStream blank and sets it to 2131297978 in its static block.
         * Only Token's version can be used as a case label.
         */
        public static final int DiskBasedCache$CountingInputStream = 2131757417;

        public static final int DiskBasedCache$FileSupplier = 2131757428;

        public static final int ExecutorDelivery = 2131756473;

        public static final int ExecutorDelivery$1 = 2131756487;

        public static final int ExecutorDelivery$ResponseDeliveryRunnable = 2131756490;

        public static final int FileSupplier = 2131757429;

        public static final int Fragment$5 = 2131755840;

        public static final int FragmentContainerView = 2131755829;

        public static final int FragmentManager$6 = 2131755842;

        public static final int FullLifecycleObserverAdapter = 2131755849;

        public static final int GridLayoutManager = 2131755897;

        public static final int Header = 2131756496;

        public static final int HttpClientStack = 2131757430;

        public static final int HttpClientStack$HttpPatch = 2131757437;

        public static final int HttpHeaderParser = 2131757440;

        public static final int HttpResponse = 2131757468;

        public static final int HttpStack = 2131757474;

        public static final int HurlStack = 2131757473;

        public static final int HurlStack$UrlConnectionInputStream = 2131757477;

        public static final int HurlStack$UrlRewriter = 2131757483;

        public static final int IconCompat = 2131755695;

        public static final int IconCompatParcelizer = 2131755051;

        public static final int ImageLoader = 2131757485;

        public static final int ImageLoader$1 = 2131757518;

        public static final int ImageLoader$2 = 2131757507;

        /**
         * Token's last inline constant. Token declares no ImageLoader$4, though MediaItem does,
         * and the next line starts the blank finals.
         */
        public static final int ImageLoader$3 = 2131757506;
        /**
         * From here to wtf, Token's fields are blank finals assigned in the static block below.
         * Reading any of them from another class triggers Token's initialization, so the
         * ImageLoader names split across the two styles: ImageLoader$3 is a constant,
         * ImageLoader$BatchedImageRequest is not.
         */
        public static final int ImageLoader$BatchedImageRequest;
        public static final int ImageLoader$ImageCache;
        /**
         * Declared only in Token. MediaItem's ImageLoader entries cover $1 to $4,
         * BatchedImageRequest, ImageCache and ImageListener, but not ImageContainer.
         */
        public static final int ImageLoader$ImageContainer;
        public static final int ImageLoader$ImageListener;
        public static final int ImageRequest;
        public static final int ImmLeaksCleaner;
        public static final int InstallReferrerClient;
        public static final int InstallReferrerStateListener;
        public static final int JsonArrayRequest;
        public static final int JsonObjectRequest;
        /**
         * Token uses the name Keep, while MediaItem has KeepName. These are separate identifiers,
         * so neither holder has a field under the other's spelling.
         */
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
        /**
         * Declared only in Token. MediaItem has NetworkDispatcher, NetworkError and similar names
         * but no plain Network.
         */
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
        public static final int RatingCompat;
        public static final int ReferrerDetails;
        public static final int ReflectiveGenericLifecycleObserver;
        public static final int RemoteActionCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int Request;
        public static final int Request$1;
        public static final int Request$Method;
        public static final int Request$NetworkRequestCompleteListener;
        public static final int RequestFuture;
        public static final int RequestQueue;
        public static final int RequestQueue$1;
        public static final int RequestQueue$RequestEventListener;
        public static final int RequestQueue$RequestFilter;
        public static final int RequestQueue$RequestFinishedListener;
        public static final int ResponseDelivery;
        public static final int RetryPolicy;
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
        /**
         * Blank here and assigned 2131756099 in Token's static block, while
         * MediaItem.WorkerParameters is an inline constant, 2131297247.
         */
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
        public static final int access$602;
        public static final int access$700;
        public static final int access$800;
        public static final int access$900;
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
        public static final int convertHeaders;
        public static final int createBlockingExecutor;
        public static final int createConnection;
        public static final int createHttpRequest;
        public static final int createInputStream;
        public static final int createNonBlockingExecutor;
        public static final int createNonBlockingScheduledExecutor;
        public static final int createOutputStream;
        public static final int d;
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
        public static final int getCacheHeaders;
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
        public static final int getStatusCode;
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
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setBackgroundColor;
        public static final int setBackgroundColorRes;
        public static final int setBackgroundDrawable;
        public static final int setBackgroundResource;
        public static final int setBaselineAligned;
        public static final int setBaselineAlignedChildIndex;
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
        public static final int setDefaultImageResId;
        public static final int setDesignInformation;
        public static final int setDividerDrawable;
        public static final int setDividerPadding;
        public static final int setDrawerElevation;
        public static final int setDrawerListener;
        public static final int setDrawerLockMode;
        public static final int setDrawerShadow;
        public static final int setDrawerTitle;
        public static final int setDropDownHorizontalOffset;
        public static final int setDropDownVerticalOffset;
        public static final int setDropDownWidth;
        public static final int setEdgeEffectFactory;
        public static final int setEntityIfNonEmptyBody;
        /**
         * setError exists only in Token. MediaItem has setErrorEnabled, setErrorImageBitmap and
         * other longer names, but no field with exactly this name.
         */
        public static final int setError;
        public static final int setErrorImageBitmap;
        public static final int setErrorImageDrawable;
        public static final int setErrorImageResId;
        public static final int setExecutorFactory;
        public static final int setExpandActivityOverflowButtonContentDescription;
        public static final int setExpandActivityOverflowButtonDrawable;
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
        public static final int setGuidelinePercent;
        /**
         * setHasDecor, setItemInvoker, setMaxCardElevation, setPadding, setPageMargin and setPool
         * are among the setter names that only Token declares.
         */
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
        public static final int setLogo;
        public static final int setMaxCardElevation;
        public static final int setMaxHeight;
        public static final int setMaxWidth;
        public static final int setMeasureWithLargestChildEnabled;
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
        public static final int setOnChildScrollUpCallback;
        public static final int setOnCloseListener;
        public static final int setOnDismissListener;
        public static final int setOnFitSystemWindowsListener;
        public static final int setOnFlingListener;
        public static final int setOnHierarchyChangeListener;
        public static final int setOnInflateListener;
        public static final int setOnMenuItemClickListener;
        public static final int setOnPageChangeListener;
        public static final int setOnQueryTextFocusChangeListener;
        public static final int setOnQueryTextListener;
        public static final int setOnRefreshListener;
        public static final int setOnScrollChangeListener;
        public static final int setOnScrollListener;
        public static final int setOnSearchClickListener;
        public static final int setOnSuggestionListener;
        public static final int setOptimizationLevel;
        public static final int setOrientation;
        public static final int setOverflowIcon;
        public static final int setOverflowReserved;
        public static final int setOverlayMode;
        public static final int setPadding;
        public static final int setPaddingRelative;
        public static final int setPageMargin;
        public static final int setPageMarginDrawable;
        public static final int setPageTransformer;
        public static final int setPathData;
        public static final int setPivotX;
        public static final int setPivotY;
        public static final int setPool;
        public static final int setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource;
        public static final int setPopupCallback;
        public static final int setPopupTheme;
        public static final int setPrecomputedText;
        public static final int setPresenter;
        public static final int setPreserveFocusAfterLayout;
        public static final int setPreventCornerOverlap;
        public static final int setPrimaryBackground;
        public static final int setProgressBackgroundColor;
        public static final int setProgressBackgroundColorSchemeColor;
        public static final int setProgressBackgroundColorSchemeResource;
        public static final int setProgressViewEndTarget;
        public static final int setProgressViewOffset;
        public static final int setPrompt;
        public static final int setProvider;
        public static final int setQuery;
        public static final int setQueryHint;
        public static final int setQueryRefinementEnabled;
        public static final int setRadius;
        public static final int setRecycledViewPool;
        public static final int setRecyclerListener;
        public static final int setReferencedIds;
        public static final int setRefreshing;
        public static final int setRequest;
        public static final int setRequestHeaders;
        public static final int setRequestListener;
        public static final int setRequestQueue;
        public static final int setResponseDelivery;
        public static final int setRetryPolicy;
        public static final int setRootAlpha;
        public static final int setRotation;
        public static final int setScaleX;
        public static final int setScaleY;
        public static final int setScrimColor;
        public static final int setScrollingTouchSlop;
        public static final int setSelected;
        public static final int setSelector;
        public static final int setSequence;
        public static final int setShortcut;
        public static final int setShouldCache;
        public static final int setShouldRetryConnectionErrors;
        public static final int setShouldRetryServerErrors;
        public static final int setShowDividers;
        public static final int setShowText;
        public static final int setShowingForActionMode;
        public static final int setSmoothScrollingEnabled;
        public static final int setSplitBackground;
        public static final int setSplitTrack;
        public static final int setStackedBackground;
        public static final int setStatusBarBackground;
        public static final int setStatusBarBackgroundColor;
        public static final int setStatusBarBackgroundResource;
        public static final int setStrokeAlpha;
        public static final int setStrokeColor;
        public static final int setStrokeWidth;
        public static final int setSubmitButtonEnabled;
        public static final int setSubtitle;
        public static final int setSubtitleTextAppearance;
        public static final int setSubtitleTextColor;
        public static final int setSuggestionsAdapter;
        public static final int setSupportAllCaps;
        public static final int setSupportBackgroundTintMode;
        public static final int setSupportButtonTintList;
        public static final int setSupportButtonTintMode;
        public static final int setSupportCompoundDrawablesTintList;
        public static final int setSupportCompoundDrawablesTintMode;
        public static final int setSupportImageTintList;
        public static final int setSupportImageTintMode;
        public static final int setSwitchMinWidth;
        public static final int setSwitchPadding;
        public static final int setSwitchTextAppearance;
        public static final int setSwitchTypeface;
        public static final int setTabContainer;
        public static final int setTabSelected;
        public static final int setTag;
        public static final int setTextClassifier;
        public static final int setTextFuture;
        public static final int setTextMetricsParamsCompat;
        public static final int setTextOff;
        public static final int setTextOn;
        public static final int setTextSize;
        public static final int setThreshold;
        public static final int setThumbDrawable;
        public static final int setThumbResource;
        public static final int setThumbTintList;
        public static final int setThumbTintMode;
        public static final int setTitle;
        public static final int setTitleMarginBottom;
        public static final int setTitleMarginEnd;
        public static final int setTitleMarginStart;
        public static final int setTitleMarginTop;
        public static final int setTitleOptional;
        public static final int setTitleTextAppearance;
        public static final int setTitleTextColor;
        public static final int setTrackDrawable;
        public static final int setTrackResource;
        public static final int setTrackTintList;
        public static final int setTrackTintMode;
        public static final int setTransitioning;
        public static final int setTranslateX;
        public static final int setTranslateY;
        public static final int setTrimPathOffset;
        public static final int setTrimPathStart;
        public static final int setType;
        public static final int setTypeface;
        public static final int setUiOptions;
        public static final int setUrlRewriter;
        public static final int setUseCompatPadding;
        public static final int setVerticalGravity;
        public static final int setViewCacheExtension;
        public static final int setVisibility;
        public static final int setWeightSum;
        public static final int setWindowCallback;
        public static final int setWindowTitle;
        public static final int shouldCache;
        /**
         * Token declares shouldRetryConnectionErrors next to shouldRetryServerErrors. MediaItem
         * declares only the latter, along with setShouldRetryConnectionErrors.
         */
        public static final int shouldRetryConnectionErrors;
        public static final int shouldRetryException;
        public static final int shouldRetryServerErrors;
        public static final int stop;
        public static final int streamToBytes;
        public static final int throwIfNotOnMainThread;
        public static final int toAllHeaderList;
        public static final int toCacheEntry;
        public static final int toHeaderMap;
        public static final int toString;
        public static final int trim;
        public static final int v;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        public static final int writeHeader;
        public static final int writeHeaderList;
        public static final int writeInt;
        public static final int writeLong;
        public static final int writeString;
        public static final int wtf;

        static {
            // Token's block follows MediaItem's pattern: one assignment per blank final and none
            // for the inline constants declared above ImageLoader$BatchedImageRequest. It runs
            // when Token is first initialized, whether or not MediaItem has been, because neither
            // holder reads the other.
            ImageLoader$BatchedImageRequest = 2131757525;
            ImageLoader$ImageCache = 2131757540;
            ImageLoader$ImageContainer = 2131757560;
            ImageLoader$ImageListener = 2131757561;
            ImageRequest = 2131757591;
            ImmLeaksCleaner = 2131755098;
            InstallReferrerClient = 2131756123;
            InstallReferrerStateListener = 2131756101;
            JsonArrayRequest = 2131757598;
            JsonObjectRequest = 2131757597;
            Keep = 2131755107;
            Lifecycling$1 = 2131755843;
            LinearLayoutManager = 2131755894;
            LiveData$LifecycleBoundObserver = 2131755850;
            MediaBrowserCompat$CustomActionResultReceiver = 2131755022;
            MediaBrowserCompat$ItemReceiver = 2131755056;
            MediaBrowserCompat$MediaItem = 2131755087;
            MediaBrowserCompat$SearchResultReceiver = 2131755083;
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131755090;
            MediaDescriptionCompat = 2131755055;
            MediaMetadataCompat = 2131755086;
            MediaSessionCompat$QueueItem = 2131755091;
            MediaSessionCompat$ResultReceiverWrapper = 2131755092;
            MediaSessionCompat$Token = 2131755088;
            // Assigns Network 2131756519. A declared blank final with no matching line here would
            // be a compile error, so each Token-only name like this must have its own assignment.
            Network = 2131756519;
            NetworkDispatcher = 2131756497;
            NetworkError = 2131756535;
            NetworkImageView = 2131757605;
            NetworkImageView$1 = 2131757627;
            NetworkImageView$1$1 = 2131757633;
            NetworkResponse = 2131756527;
            NetworkUtility = 2131757630;
            NetworkUtility$1 = 2131757644;
            NetworkUtility$RetryInfo = 2131757637;
            NoAsyncCache = 2131757636;
            NoCache = 2131757674;
            NoConnectionError = 2131756540;
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131755099;
            OverwritingInputMerger = 2131756100;
            ParcelImpl = 2131756054;
            ParcelableVolumeInfo = 2131755097;
            ParseError = 2131756569;
            PlaybackStateCompat = 2131755094;
            PlaybackStateCompat$CustomAction = 2131755093;
            PoolingByteArrayOutputStream = 2131757672;
            RatingCompat = 2131755089;
            ReferrerDetails = 2131756134;
            ReflectiveGenericLifecycleObserver = 2131755855;
            RemoteActionCompat = 2131755696;
            RemoteActionCompatParcelizer = 2131755013;
            Request = 2131756562;
            Request$1 = 2131757025;
            Request$Method = 2131757014;
            Request$NetworkRequestCompleteListener = 2131757024;
            RequestFuture = 2131757673;
            RequestQueue = 2131757034;
            RequestQueue$1 = 2131757057;
            RequestQueue$RequestEventListener = 2131757097;
            RequestQueue$RequestFilter = 2131757109;
            RequestQueue$RequestFinishedListener = 2131757105;
            ResponseDelivery = 2131757140;
            RetryPolicy = 2131757145;
            SavedStateHandleController$1 = 2131755883;
            SavedStateRegistry$1 = 2131755951;
            SearchView = 2131755379;
            ServerError = 2131757142;
            SingleGeneratedAdapterObserver = 2131755879;
            StaggeredGridLayoutManager = 2131755950;
            StringRequest = 2131757694;
            Threads = 2131757699;
            TimeoutError = 2131757141;
            UrlRewriter = 2131757724;
            Volley = 2131757736;
            VolleyError = 2131757144;
            VolleyLog = 2131757157;
            VolleyLog$MarkerLog = 2131757172;
            VolleyLog$MarkerLog$Marker = 2131757177;
            WaitingRequestManager = 2131757176;
            WorkDatabase = 2131756096;
            WorkDatabase_Impl = 2131756105;
            Worker = 2131756095;
            WorkerParameters = 2131756099;
            // Token's access$000 is 2131756187, against 2131297316 in MediaItem. Like every shared
            // name, the number depends on which holder is read.
            access$000 = 2131756187;
            access$002 = 2131757536;
            access$100 = 2131756196;
            access$1100 = 2131757174;
            access$1200 = 2131757180;
            access$200 = 2131756201;
            access$300 = 2131756195;
            access$400 = 2131756200;
            access$500 = 2131756225;
            access$502 = 2131757573;
            access$602 = 2131757487;
            access$700 = 2131756234;
            access$800 = 2131757193;
            access$900 = 2131757181;
            addBody = 2131757472;
            addBodyIfExists = 2131757192;
            addContainer = 2131757524;
            addMarker = 2131756577;
            addRequestEventListener = 2131757040;
            addRequestFinishedListener = 2131757030;
            addTrafficStatsTag = 2131756523;
            apply = 2131757052;
            applyToRequest = 2131757261;
            attemptRetryOnException = 2131757634;
            batchResponse = 2131757484;
            beginRequest = 2131756265;
            build = 2131756318;
            buildMessage = 2131757153;
            bytesRead = 2131757419;
            bytesRemaining = 2131757418;
            cancel = 2131756574;
            cancelAll = 2131757047;
            cancelRequest = 2131757582;
            clear = 2131756131;
            close = 2131757486;
            combineHeaders = 2131757462;
            compare = 2131756316;
            convertHeaders = 2131757319;
            createBlockingExecutor = 2131756356;
            createConnection = 2131757482;
            createHttpRequest = 2131757433;
            createInputStream = 2131757396;
            createNonBlockingExecutor = 2131756349;
            createNonBlockingScheduledExecutor = 2131756364;
            createOutputStream = 2131757397;
            d = 2131757164;
            deliverResponse = 2131756578;
            doGet = 2131757685;
            doParse = 2131757592;
            drawableStateChanged = 2131757603;
            e = 2131757162;
            encodeParameters = 2131756555;
            equals = 2131756492;
            error = 2131757133;
            execute = 2131756482;
            executeRequest = 2131757200;
            expand = 2131757676;
            finalize = 2131757171;
            findBestSampleSize = 2131757601;
            findFragmentById = 2131755823;
            findFragmentByTag = 2131755844;
            finish = 2131756692;
            finishRequest = 2131756224;
            formatEpochAsRfc1123 = 2131757461;
            generateCurlCommand = 2131757198;
            get = 2131756136;
            getAccount = 2131757289;
            getAllResponseHeaders = 2131757415;
            getAlpha = 2131756040;
            getAuthToken = 2131757276;
            getAuthTokenType = 2131757277;
            getBackoffMultiplier = 2131756467;
            getBitmap = 2131757538;
            getBlockingExecutor = 2131756153;
            getBlockingQueue = 2131756237;
            getBody = 2131756711;
            getBodyContentType = 2131756691;
            getBuf = 2131757321;
            getCache = 2131757043;
            getCacheHeaders = 2131757460;
            getChangingConfigurations = 2131756066;
            getContent = 2131757465;
            getContentBytes = 2131757467;
            getContentLength = 2131757202;
            getCurrentRetryCount = 2131756479;
            getCurrentTimeout = 2131756480;
            getDefaultExecutorFactory = 2131756305;
            getError = 2131757523;
            getErrorListener = 2131756772;
            getFileForKey = 2131757414;
            getFilenameForKey = 2131757325;
            getFillAlpha = 2131755985;
            getFillColor = 2131755986;
            getGroupName = 2131755998;
            getHeaders = 2131756714;
            getHttpMethod = 2131757256;
            getImageListener = 2131757489;
            getLocalMatrix = 2131756000;
            getMessage = 2131756436;
            getMethod = 2131756808;
            getName = 2131756495;
            getNetworkTimeMs = 2131757143;
            getNewThreadPoolExecutor = 2131756355;
            getNonBlockingExecutor = 2131756158;
            getNonBlockingScheduledExecutor = 2131756165;
            getNotModifiedNetworkResponse = 2131757631;
            getParams = 2131756720;
            getParamsEncoding = 2131756718;
            getPathData = 2131756031;
            getPathName = 2131756038;
            getPivotX = 2131756007;
            getPivotY = 2131756006;
            getPostBody = 2131756835;
            getPostBodyContentType = 2131756834;
            getPostParameterPairs = 2131757427;
            getPostParams = 2131756811;
            getPostParamsEncoding = 2131756812;
            getPriority = 2131756813;
            getRequestUrl = 2131757590;
            getResizedDimension = 2131757599;
            getResolutionIntent = 2131756433;
            getResponseDelivery = 2131757048;
            getRetryPolicy = 2131756846;
            getRootAlpha = 2131756039;
            getRotation = 2131756019;
            getScaleX = 2131756008;
            getScaleY = 2131756004;
            getSequence = 2131756842;
            getStatusCode = 2131757470;
            getStrokeColor = 2131755990;
            getStrokeWidth = 2131755991;
            getTag = 2131756845;
            getThreadFactory = 2131756354;
            getTimeoutMs = 2131756836;
            getTotalDuration = 2131757170;
            getTrafficStatsTag = 2131756841;
            getTranslateX = 2131756020;
            getTranslateY = 2131756030;
            getTrimPathEnd = 2131755989;
            getTrimPathOffset = 2131755987;
            getTrimPathStart = 2131755988;
            getUrl = 2131756886;
            getValue = 2131756493;
            getView = 2131755833;
            handleEntry = 2131756246;
            hasAlpha = 2131757752;
            hasAttemptRemaining = 2131756478;
            hasHadResponseDelivered = 2131756924;
            hasResponseBody = 2131757471;
            hashCode = 2131756494;
            initializeIfRootDirectoryDeleted = 2131757368;
            inputStreamFromConnection = 2131757478;
            inputStreamToBytes = 2131757632;
            invalidate = 2131756139;
            invalidateAuthToken = 2131757280;
            isBinaryContentForLogging = 2131757199;
            isCached = 2131757490;
            isCanceled = 2131756922;
            isCancelled = 2131757687;
            isDone = 2131757698;
            isExpired = 2131756439;
            isSuccess = 2131757110;
            loadImageIfNecessary = 2131757609;
            logCurlCommand = 2131757247;
            // Gives Token.logSlowRequests 2131757635 at initialization time, while
            // MediaItem.logSlowRequests is the inline constant 2131298314. Switching a caller
            // between the two changes both the value and whether it is inlined.
            logSlowRequests = 2131757635;
            makeImageRequest = 2131757493;
            markDelivered = 2131756847;
            maybeAddToWaitingRequests = 2131757175;
            newFuture = 2131757697;
            newRequestQueue = 2131757747;
            newThread = 2131756367;
            newUsGmtFormatter = 2131757463;
            notifyListenerResponseNotUsable = 2131756850;
            notifyListenerResponseReceived = 2131756954;
            onActivityCreated = 2131755857;
            onActivityDestroyed = 2131755856;
            onActivityPaused = 2131755858;
            onActivityPostCreated = 2131755862;
            onActivityPostResumed = 2131755860;
            onActivityPostStarted = 2131755859;
            onActivityPreDestroyed = 2131755861;
            onActivityPrePaused = 2131755865;
            onActivityPreStopped = 2131755870;
            onActivityResumed = 2131755866;
            onActivitySaveInstanceState = 2131755864;
            onActivityStarted = 2131755863;
            onActivityStopped = 2131755891;
            onAuthError = 2131757299;
            onCacheInitializationComplete = 2131756245;
            onDetachedFromWindow = 2131757623;
            onError = 2131756182;
            onFailed = 2131757219;
            onGetComplete = 2131756150;
            onGetImageError = 2131757488;
            onGetImageSuccess = 2131757494;
            onLayout = 2131757614;
            onNoUsableResponseReceived = 2131757019;
            onPrepareRequest = 2131757439;
            onReadCompleted = 2131757222;
            onRedirectReceived = 2131757220;
            onRequestEvent = 2131757099;
            onRequestFailed = 2131757300;
            onRequestFinished = 2131757098;
            onRequestPrepared = 2131757263;
            onRequestSucceeded = 2131757307;
            onResponse = 2131757139;
            onResponseRead = 2131757317;
            onResponseReceived = 2131757017;
            onResponseStarted = 2131757215;
            onSucceeded = 2131757231;
            onSuccess = 2131756184;
            onWriteComplete = 2131756159;
            openConnection = 2131757475;
            parseAndDeliverNetworkError = 2131756521;
            parseCacheHeaders = 2131757459;
            parseCharset = 2131757466;
            parseDateAsEpoch = 2131757469;
            parseNetworkError = 2131756962;
            parseNetworkResponse = 2131756955;
            performRequest = 2131756166;
            postError = 2131756491;
            postResponse = 2131756486;
            processRequest = 2131756445;
            pruneIfNeeded = 2131757380;
            put = 2131756144;
            putAllHeaders = 2131757257;
            putBitmap = 2131757546;
            putEntry = 2131757384;
            quit = 2131756451;
            read = 2131755015;
            readHeader = 2131757404;
            readHeaderList = 2131757366;
            readInt = 2131757383;
            readLong = 2131757387;
            readString = 2131757388;
            refreshNeeded = 2131756442;
            registerIn = 2131755854;
            remove = 2131756142;
            removeContainerAndCancelIfNecessary = 2131757522;
            removeEntry = 2131757385;
            removeRequestEventListener = 2131757044;
            removeRequestFinishedListener = 2131757065;
            retry = 2131756481;
            returnBuf = 2131757337;
            rewriteUrl = 2131757254;
            run = 2131756294;
            sendEvent = 2131756963;
            sendRequestEvent = 2131757056;
            setAccessibilityDelegateCompat = 2131755898;
            setActionBarHideOffset = 2131755129;
            setActionBarVisibilityCallback = 2131755130;
            setActivityChooserModel = 2131755151;
            setAdapter = 2131755182;
            setAllowCollapse = 2131755353;
            setAllowStacking = 2131755295;
            setAllowsGoneWidget = 2131755657;
            setAlpha = 2131756042;
            setAnimationListener = 2131755942;
            setAppSearchData = 2131755377;
            setAsyncCache = 2131756339;
            setAttachListener = 2131755294;
            setAutoSizeTextTypeUniformWithPresetSizes = 2131755165;
            setBackgroundColor = 2131755965;
            setBackgroundColorRes = 2131755961;
            setBackgroundDrawable = 2131755157;
            setBackgroundResource = 2131755103;
            setBaselineAligned = 2131755300;
            setBaselineAlignedChildIndex = 2131755301;
            setBlockingExecutor = 2131756167;
            setBody = 2131757273;
            setButtonDrawable = 2131755169;
            setCache = 2131756347;
            setCacheEntry = 2131756956;
            setCardBackgroundColor = 2131755559;
            setCardElevation = 2131755565;
            setCheckMarkDrawable = 2131755175;
            setCheckable = 2131755104;
            setChecked = 2131755111;
            setChildDrawingOrderCallback = 2131755903;
            setChildInsets = 2131755769;
            setClipToPadding = 2131755900;
            setCollapseContentDescription = 2131755460;
            setCollapseIcon = 2131755475;
            setCollapsible = 2131755473;
            setColorScheme = 2131755958;
            setColorSchemeColors = 2131755956;
            setColorSchemeResources = 2131755957;
            setCompoundDrawables = 2131755209;
            setCompoundDrawablesRelative = 2131755189;
            setCompoundDrawablesRelativeWithIntrinsicBounds = 2131755210;
            setCompoundDrawablesWithIntrinsicBounds = 2131755188;
            setConnectionParametersForRequest = 2131757481;
            setConstraintSet = 2131755653;
            setContentHeight = 2131755121;
            setContentId = 2131755669;
            setContentInsetEndWithActions = 2131755474;
            setContentInsetStartWithNavigation = 2131755476;
            setContentInsetsAbsolute = 2131755477;
            setContentInsetsRelative = 2131755478;
            setContentPadding = 2131755576;
            setContentView = 2131755095;
            setCronetEngine = 2131757224;
            setCurlCommandLogger = 2131757226;
            setCurlLoggingEnabled = 2131757238;
            setCurrentItem = 2131756070;
            setCustomSelectionActionModeCallback = 2131755160;
            setCustomView = 2131755124;
            setDecorPadding = 2131755303;
            setDefaultActionButtonContentDescription = 2131755152;
            setDefaultImageBitmap = 2131757624;
            setDefaultImageDrawable = 2131757616;
            setDefaultImageResId = 2131757610;
            setDesignInformation = 2131755667;
            setDividerDrawable = 2131755309;
            setDividerPadding = 2131755307;
            setDrawerElevation = 2131755783;
            setDrawerListener = 2131755822;
            setDrawerLockMode = 2131755791;
            setDrawerShadow = 2131755792;
            setDrawerTitle = 2131755793;
            setDropDownHorizontalOffset = 2131755180;
            setDropDownVerticalOffset = 2131755185;
            setDropDownWidth = 2131755187;
            setEdgeEffectFactory = 2131755909;
            setEntityIfNonEmptyBody = 2131757453;
            setError = 2131757545;
            setErrorImageBitmap = 2131757625;
            setErrorImageDrawable = 2131757626;
            setErrorImageResId = 2131757629;
            setExecutorFactory = 2131756341;
            setExpandActivityOverflowButtonContentDescription = 2131755156;
            setExpandActivityOverflowButtonDrawable = 2131755155;
            setExpandedFormat = 2131755108;
            setFillAlpha = 2131755995;
            setFillColor = 2131755996;
            setFillViewport = 2131755765;
            setFirstBaselineToTopHeight = 2131755284;
            setFitsSystemWindows = 2131755692;
            setForceShowIcon = 2131755114;
            setGravity = 2131755305;
            setGroupDividerEnabled = 2131755116;
            setGuidelineBegin = 2131755673;
            setGuidelinePercent = 2131755675;
            setHasDecor = 2131755105;
            setHasFixedSize = 2131755906;
            setHasNonEmbeddedTabs = 2131755131;
            setHeaders = 2131757434;
            setHideOnContentScrollEnabled = 2131755133;
            setHorizontalGravity = 2131755318;
            setHoverListener = 2131755319;
            setHttpMethod = 2131757214;
            setIcon = 2131755110;
            setIconified = 2131755384;
            setIconifiedByDefault = 2131755386;
            setId = 2131755665;
            setImageBitmap = 2131755173;
            setImageDrawable = 2131755176;
            setImageResource = 2131755174;
            setImageURI = 2131755177;
            setImageUrl = 2131757628;
            setImeOptions = 2131755383;
            setInflatedId = 2131755556;
            setInitialActivityCount = 2131755153;
            setInputType = 2131755387;
            setItemAnimator = 2131755913;
            setItemInvoker = 2131755112;
            setItemViewCacheSize = 2131755923;
            setLastBaselineToBottomHeight = 2131755287;
            setLayoutFrozen = 2131755911;
            setLayoutInflater = 2131755560;
            setLayoutManager = 2131755918;
            setLayoutResource = 2131755562;
            setLayoutTransition = 2131755828;
            setLineHeight = 2131755290;
            setLogo = 2131755132;
            setMaxCardElevation = 2131755588;
            setMaxHeight = 2131755666;
            setMaxWidth = 2131755385;
            setMeasureWithLargestChildEnabled = 2131755308;
            setMenuCallbacks = 2131755144;
            setMenuPrepared = 2131755136;
            setMinHeight = 2131755668;
            setMinWidth = 2131755663;
            setMinimumHeight = 2131755574;
            setMinimumWidth = 2131755589;
            setNavigationContentDescription = 2131755497;
            setNavigationIcon = 2131755487;
            setNavigationOnClickListener = 2131755495;
            setNestedScrollingEnabled = 2131755781;
            setNetworkRequestCompleteListener = 2131756974;
            setNetworkTimeMs = 2131757167;
            setNonBlockingExecutor = 2131756168;
            setNonBlockingScheduledExecutor = 2131756160;
            setOffscreenPageLimit = 2131756079;
            setOnChildScrollUpCallback = 2131755970;
            setOnCloseListener = 2131755389;
            setOnDismissListener = 2131755154;
            setOnFitSystemWindowsListener = 2131755302;
            setOnFlingListener = 2131755926;
            setOnHierarchyChangeListener = 2131755691;
            setOnInflateListener = 2131755568;
            setOnMenuItemClickListener = 2131755143;
            setOnPageChangeListener = 2131756088;
            setOnQueryTextFocusChangeListener = 2131755403;
            setOnQueryTextListener = 2131755400;
            setOnRefreshListener = 2131755966;
            setOnScrollChangeListener = 2131755790;
            setOnScrollListener = 2131755931;
            setOnSearchClickListener = 2131755392;
            setOnSuggestionListener = 2131755401;
            setOptimizationLevel = 2131755672;
            setOrientation = 2131755343;
            setOverflowIcon = 2131755148;
            setOverflowReserved = 2131755150;
            setOverlayMode = 2131755137;
            setPadding = 2131755109;
            setPaddingRelative = 2131755587;
            setPageMargin = 2131756090;
            setPageMarginDrawable = 2131756089;
            setPageTransformer = 2131756078;
            setPathData = 2131756043;
            setPivotX = 2131756024;
            setPivotY = 2131756021;
            setPool = 2131757232;
            setPopupBackgroundDrawable = 2131755184;
            setPopupBackgroundResource = 2131755183;
            setPopupCallback = 2131755115;
            setPopupTheme = 2131755149;
            setPrecomputedText = 2131755288;
            setPresenter = 2131755147;
            setPreserveFocusAfterLayout = 2131755941;
            setPreventCornerOverlap = 2131755646;
            setPrimaryBackground = 2131755118;
            setProgressBackgroundColor = 2131755969;
            setProgressBackgroundColorSchemeColor = 2131755974;
            setProgressBackgroundColorSchemeResource = 2131755972;
            setProgressViewEndTarget = 2131755971;
            setProgressViewOffset = 2131755973;
            setPrompt = 2131755186;
            setProvider = 2131755159;
            setQuery = 2131755416;
            setQueryHint = 2131755415;
            setQueryRefinementEnabled = 2131755414;
            setRadius = 2131755645;
            setRecycledViewPool = 2131755940;
            setRecyclerListener = 2131755934;
            setReferencedIds = 2131755658;
            setRefreshing = 2131755977;
            setRequest = 2131757686;
            setRequestHeaders = 2131757205;
            setRequestListener = 2131757234;
            setRequestQueue = 2131756975;
            setResponseDelivery = 2131756319;
            setRetryPolicy = 2131756973;
            setRootAlpha = 2131756046;
            setRotation = 2131756022;
            setScaleX = 2131756035;
            setScaleY = 2131756032;
            setScrimColor = 2131755797;
            setScrollingTouchSlop = 2131755935;
            setSelected = 2131755378;
            setSelector = 2131755299;
            setSequence = 2131756980;
            setShortcut = 2131755117;
            setShouldCache = 2131756976;
            setShouldRetryConnectionErrors = 2131757002;
            setShouldRetryServerErrors = 2131756999;
            setShowDividers = 2131755352;
            setShowText = 2131755435;
            setShowingForActionMode = 2131755134;
            setSmoothScrollingEnabled = 2131755788;
            setSplitBackground = 2131755120;
            setSplitTrack = 2131755436;
            setStackedBackground = 2131755119;
            setStatusBarBackground = 2131755681;
            setStatusBarBackgroundColor = 2131755697;
            setStatusBarBackgroundResource = 2131755764;
            setStrokeAlpha = 2131755992;
            setStrokeColor = 2131755994;
            setStrokeWidth = 2131755993;
            setSubmitButtonEnabled = 2131755413;
            setSubtitle = 2131755125;
            setSubtitleTextAppearance = 2131755549;
            setSubtitleTextColor = 2131755548;
            setSuggestionsAdapter = 2131755417;
            setSupportAllCaps = 2131755171;
            setSupportBackgroundTintMode = 2131755166;
            setSupportButtonTintList = 2131755170;
            setSupportButtonTintMode = 2131755168;
            setSupportCompoundDrawablesTintList = 2131755286;
            setSupportCompoundDrawablesTintMode = 2131755285;
            setSupportImageTintList = 2131755178;
            setSupportImageTintMode = 2131755179;
            setSwitchMinWidth = 2131755430;
            setSwitchPadding = 2131755439;
            setSwitchTextAppearance = 2131755445;
            setSwitchTypeface = 2131755438;
            setTabContainer = 2131755127;
            setTabSelected = 2131755381;
            setTag = 2131755661;
            setTextClassifier = 2131755172;
            setTextFuture = 2131755296;
            setTextMetricsParamsCompat = 2131755298;
            setTextOff = 2131755441;
            setTextOn = 2131755440;
            setTextSize = 2131755167;
            setThreshold = 2131755423;
            setThumbDrawable = 2131755455;
            setThumbResource = 2131755446;
            setThumbTintList = 2131755449;
            setThumbTintMode = 2131755456;
            setTitle = 2131755113;
            setTitleMarginBottom = 2131755545;
            setTitleMarginEnd = 2131755553;
            setTitleMarginStart = 2131755554;
            setTitleMarginTop = 2131755557;
            setTitleOptional = 2131755128;
            setTitleTextAppearance = 2131755558;
            setTitleTextColor = 2131755555;
            setTrackDrawable = 2131755461;
            setTrackResource = 2131755471;
            setTrackTintList = 2131755459;
            setTrackTintMode = 2131755472;
            setTransitioning = 2131755123;
            setTranslateX = 2131756033;
            setTranslateY = 2131756034;
            setTrimPathOffset = 2131755999;
            setTrimPathStart = 2131755997;
            setType = 2131755662;
            setTypeface = 2131755297;
            setUiOptions = 2131755135;
            setUrlRewriter = 2131757236;
            setUseCompatPadding = 2131755648;
            setVerticalGravity = 2131755330;
            setViewCacheExtension = 2131755946;
            setVisibility = 2131755122;
            setWeightSum = 2131755351;
            setWindowCallback = 2131755142;
            setWindowTitle = 2131755146;
            shouldCache = 2131757004;
            shouldRetryConnectionErrors = 2131757009;
            shouldRetryException = 2131757638;
            shouldRetryServerErrors = 2131757003;
            stop = 2131756288;
            streamToBytes = 2131757390;
            throwIfNotOnMainThread = 2131757730;
            toAllHeaderList = 2131756524;
            toCacheEntry = 2131757416;
            toHeaderMap = 2131756525;
            toString = 2131756518;
            trim = 2131757323;
            v = 2131757168;
            valueOf = 2131755592;
            values = 2131755651;
            write = 2131755021;
            writeHeader = 2131757420;
            writeHeaderList = 2131757391;
            writeInt = 2131757394;
            writeLong = 2131757392;
            writeString = 2131757393;
            // Last assignment in Token's block. Once it completes, Token is initialized, and every
            // field in both styles keeps its value for as long as the class stays loaded.
            wtf = 2131757169;
        }
    }
}
