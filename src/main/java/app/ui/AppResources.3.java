package app.ui;

/**
 * Holds only static int values grouped under Token and keeps no instance state. Being final, it
 * cannot be subclassed to add or shadow entries.
 */
public final class AppResources {

    /**
     * Entries are listed in name order, not value order. For example, ActivityResultRegistry$1 is
     * 2131755101, AdaptedHttpStack is 2131757264 and AppCompatViewInflater is 2131755106. Finding
     * a name by its value therefore means scanning every entry.
     */
    public static final class Token {

        /**
         * Each field declared here as static final int with a literal initializer is a
         * compile-time constant. The Java compiler copies the value into every class that reads
         * it. Changing a value here therefore only takes effect in callers once they are
         * recompiled too. Reading one of these fields does not initialize Token.
         */
        public static final int ActivityResultRegistry$1 = 2131755101;

        /**
         * A '$' in a name is an ordinary identifier character here. It does not make the entry a
         * nested class, and callers refer to it as Token.AdaptedHttpStack,
         * Token.AsyncCache$OnGetCompleteCallback and so on.
         */
        public static final int AdaptedHttpStack = 2131757264;

        public static final int AndroidAuthenticator = 2131757287;

        public static final int AppCompatViewInflater = 2131755106;

        public static final int ArrayCreatingInputMerger = 2131756092;

        public static final int AsyncCache$OnGetCompleteCallback = 2131756145;

        public static final int AsyncCache$OnWriteCompleteCallback = 2131756151;

        public static final int AsyncHttpStack = 2131757296;

        /**
         * A numeric suffix after '$' carries no ordering of values. AsyncHttpStack$1 is
         * 2131757298, while AsyncHttpStack$OnRequestComplete, which comes after it in the list, is
         * 2131757291.
         */
        public static final int AsyncHttpStack$1 = 2131757298;

        public static final int AsyncHttpStack$OnRequestComplete = 2131757291;

        public static final int AsyncHttpStack$Response = 2131757292;

        public static final int AsyncNetwork = 2131756152;

        public static final int AsyncNetwork$1 = 2131756170;

        public static final int AsyncNetwork$OnRequestComplete = 2131756169;

        public static final int AsyncRequestQueue$1 = 2131756293;

        /**
         * Entries that share a prefix are separate fields with their own values.
         * AsyncRequestQueue$1 is 2131756293 and AsyncRequestQueue$1$1 is 2131756286, so neither
         * can be derived from the other.
         */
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

        /**
         * ComponentActivity$3, $4 and $5 hold 2131755096, 2131755102 and 2131755100. The suffix
         * order and the value order differ, so no entry may be computed from a neighbour.
         */
        public static final int ComponentActivity$3 = 2131755096;

        public static final int ComponentActivity$4 = 2131755102;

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

        public static final int CronetHttpStack$CurlCommandLogger = 2131757260;

        public static final int CronetHttpStack$CurlLoggedRequestParameters = 2131757255;

        public static final int CronetHttpStack$RequestListener = 2131757270;

        public static final int CronetHttpStack$SetUpRequestTask = 2131757266;

        public static final int CustomVersionedParcelable = 2131756044;

        public static final int DefaultRetryPolicy = 2131756447;

        public static final int DiskBasedCache = 2131757331;

        public static final int DiskBasedCache$1 = 2131757405;

        public static final int DiskBasedCache$CacheHeader = 2131757406;

        public static final int DiskBasedCache$CountingInputStream = 2131757417;

        /**
         * DiskBasedCache$FileSupplier and the plain FileSupplier entry further down hold
         * 2131757428 and 2131757429. They are two distinct entries, and one cannot stand in for
         * the other.
         */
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

        /**
         * Names that end in the same word are still separate entries. HurlStack$UrlRewriter is
         * 2131757483 while UrlRewriter is 2131757724, so picking the wrong one yields a different
         * value without any compile error.
         */
        public static final int HurlStack$UrlRewriter = 2131757483;

        public static final int IconCompat = 2131755695;

        public static final int IconCompatParcelizer = 2131755051;

        public static final int ImageLoader = 2131757485;

        public static final int ImageLoader$1 = 2131757518;

        public static final int ImageLoader$2 = 2131757507;

        public static final int ImageLoader$3 = 2131757506;

        static {
            // Values set in this static block are not compile-time constants. A field that was
            // final with a constant initializer could not be assigned again here, so none of these
            // names is a constant variable. Callers therefore read them at run time, and the first
            // such read initializes Token. These values are not copied into callers, so a change
            // here needs no recompilation of callers. They cannot be used where Java demands a
            // constant expression, such as a switch case label or an annotation element.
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
            // This entry sits inside Token, yet its name only ends in Token. Java resolves it as
            // the field MediaSessionCompat$Token, not as a nested type, so it does not clash with
            // the enclosing class name.
            MediaSessionCompat$Token = 2131755088;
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
            // The access$ entries sort as strings, not as numbers. That is why access$1100 and
            // access$1200 come before access$200. The suffixes do not match the value order
            // either. access$000 is 2131756187 while access$002 is 2131757536.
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
            // Fields and methods live in separate namespaces in Java. So an int field named
            // cancel, clear, close, get, put or remove does not conflict with any method of that
            // name elsewhere.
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
            // A static int field named equals neither overrides nor hides Object.equals. Calls
            // such as token.equals(other) still reach the inherited method, and Token.equals
            // without parentheses reads this int.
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
            // As with equals, this field leaves Object.hashCode untouched. Hash-based collections
            // holding Token instances still use the inherited method.
            hashCode = 2131756494;
            // The getter and setter names in this list are plain int fields. Token declares no
            // accessor methods, so Token.getUrl and Token.setTag are read as values and never
            // called.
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
            // read and write are listed as ordinary names. The values 2131755015 and 2131755021
            // lie far below readInt, readLong and readString, which are in the 2131757383 to
            // 2131757394 range. Shared prefixes give no hint of nearby values.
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
            // This field does not change how a Token is printed. String concatenation and
            // String.valueOf still call the toString method Token inherits from Object.
            toString = 2131756518;
            trim = 2131757323;
            v = 2131757168;
            // A field named valueOf or values is legal even in a class that is not an enum. Being
            // an int, it has nothing to do with the static valueOf and values methods that enum
            // types get.
            valueOf = 2131755592;
            values = 2131755651;
            write = 2131755021;
            writeHeader = 2131757420;
            writeHeaderList = 2131757391;
            writeInt = 2131757394;
            writeLong = 2131757392;
            writeString = 2131757393;
            // The last entry in the list is not the largest value. wtf is 2131757169, while
            // hasAlpha is 2131757752, and the smallest value anywhere here is
            // RemoteActionCompatParcelizer at 2131755013. Range checks must scan all entries
            // rather than take the first and last.
            wtf = 2131757169;
        }
    }
}
