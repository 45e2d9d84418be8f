package app.ui;

/**
 * AppResources is final and declares nothing but the nested class, so every lookup goes through
 * AppResources.MediaItem.
 */
public final class AppResources {

    /**
     * Each field declared above the static block with a literal initializer is a compile-time
     * constant, so javac copies its number into every class that reads it. If one of those values
     * changes here, readers compiled earlier keep the old number until they are rebuilt as well.
     * Because the nested class is static, it is reached as AppResources.MediaItem with no outer
     * instance.
     */
    public static final class MediaItem {

        /**
         * Every value in this class lies between 2131296260 and 2131299648, a span of 3388. So
         * each one is positive, none is 0, and the largest sits 16183999 below Integer.MAX_VALUE.
         * Declaration order follows the names, not the numbers: this field holds 2131299230, while
         * the next holds the smaller 2131297871.
         */
        public static final int ActionResultCallback = 2131299230;

        public static final int AdaptedHttpStack = 2131297871;

        public static final int All = 2131298384;

        public static final int AnalyticsConnectorRegistrar = 2131298902;

        public static final int AndroidAuthenticator = 2131297873;

        /**
         * The dollar sign is an ordinary identifier character here, so AppBarLayout$BaseBehavior
         * is one field name, not a member of a nested type. A reader must spell it with the dollar
         * sign; AppBarLayout.BaseBehavior would not resolve to this field.
         */
        public static final int AppBarLayout$BaseBehavior = 2131298651;

        public static final int AppBarLayout$Behavior = 2131298654;

        public static final int AppBarLayout$ScrollingViewBehavior = 2131298658;

        public static final int AppLinks = 2131298392;

        public static final int AppMeasurement = 2131298644;

        public static final int AppMeasurementInstallReferrerReceiver = 2131298646;

        public static final int AsyncCache = 2131297258;

        public static final int AsyncCache$OnGetCompleteCallback = 2131297276;

        public static final int AsyncCache$OnWriteCompleteCallback = 2131297282;

        public static final int AsyncHttpStack = 2131297882;

        /**
         * The numbers do not follow the nesting the names suggest. AsyncHttpStack$1 holds
         * 2131297880, below the 2131297882 of AsyncHttpStack, and AsyncHttpStack$Response at
         * 2131297883 comes after both.
         */
        public static final int AsyncHttpStack$1 = 2131297880;

        public static final int AsyncHttpStack$OnRequestComplete = 2131297884;

        public static final int AsyncHttpStack$Response = 2131297883;

        public static final int AsyncNetwork = 2131297281;

        public static final int AsyncNetwork$1 = 2131297310;

        public static final int AsyncNetwork$OnRequestComplete = 2131297312;

        public static final int AsyncRequestQueue = 2131297311;

        public static final int AsyncRequestQueue$1 = 2131297329;

        /**
         * Several dollar-separated segments still form a single identifier. AsyncRequestQueue$1$1
         * is a sibling field of AsyncRequestQueue$1 with its own value, 2131297332 against
         * 2131297329.
         */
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

        public static final int DiskBasedCache = 2131297912;

        public static final int DiskBasedCache$1 = 2131297960;

        public static final int DiskBasedCache$CacheHeader = 2131297953;

        public static final int R = 2131297613;

        static {
            // Every assignment in this block runs once, in the order written, while the class is
            // initialized on its first active use. A field set here cannot be a compile-time
            // constant, because a final field with a constant initializer may not be assigned
            // again. Readers therefore fetch these values at run time. A change here reaches them
            // without rebuilding them, and none of these names can serve as a switch case label.
            // Inside this block, a field read before its own assignment would yield 0. No value in
            // this class is 0, so a 0 seen there means that line has not run yet.
            DiskBasedCache$CountingInputStream = 2131297978;
            DiskBasedCache$FileSupplier = 2131297991;
            DynamiteApi = 2131298623;
            EventStoreModule = 2131298550;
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
            // FileSupplier and DiskBasedCache$FileSupplier are different fields with different
            // values, 2131297979 here against 2131297991 above. The text before the dollar sign is
            // not a namespace that lets one name stand in for the other.
            FileSupplier = 2131297979;
            FirebaseApp = 2131298916;
            FirebaseInstanceId = 2131298924;
            FloatingActionButton$BaseBehavior = 2131298698;
            FloatingActionButton$Behavior = 2131298695;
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
            // UrlRewriter at 2131298346 and HurlStack$UrlRewriter at 2131298085 are separate
            // entries. Matching on the part after the dollar sign alone would pick up the wrong
            // number.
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
            abort = 2131299410;
            // The digits after the dollar sign are part of the name, not an index. access$000
            // holds 2131297316, while access$100 holds the smaller 2131297313 and access$400 holds
            // 2131297314. No value can be worked out from the suffix.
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
            // Fields and methods live in separate namespaces in Java. This int field named equals
            // sits beside the equals(Object) method that MediaItem inherits, and it neither
            // overrides nor hides that method. The same holds for clone, finalize, hashCode and
            // toString further down.
            equals = 2131297501;
            error = 2131297711;
            execute = 2131297482;
            executeRequest = 2131297811;
            expand = 2131298324;
            expectContinue = 2131299407;
            extractNativeFileDescriptor = 2131299437;
            // As a field, finalize is never run by the garbage collector; only a method of that
            // name would be.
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
            // Identifiers are case-sensitive. getURI holds 2131299409, while getUrl on the next
            // line holds 2131297663, so the two are separate entries.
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
            // isCanceled and isCancelled differ by one letter and hold different values,
            // 2131297661 and 2131298332. Each reader needs the exact spelling it means.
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
            read = 2131296261;
            readHeader = 2131297959;
            readHeaderList = 2131297922;
            readLong = 2131297924;
            // These names mean something to Java serialization only as methods with fixed
            // signatures. As int fields on a class with no implements clause, readObject,
            // readResolve, writeObject and writeReplace add no serialization behaviour.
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
            // MediaItem is not an enum, so fields named valueOf and values clash with nothing the
            // compiler generates.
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
            wtf = 2131297775;
        }

    }
}
