package app.ui;

// Integer constants that stand for resource identifiers.
public final class ResourceIds4 {

    /**
     * Each field in this class is named after a method or call, but it only holds an int. Nothing
     * here links a field to the method it is named after. The final fields are fixed, and the rest
     * are mutable.
     */
    public static final class Token {
        /**
         * Non-final fields with no initializer hold 0 until some code assigns them, and because
         * they are public and static, any class can overwrite them at any time. Code that reads
         * one of these fields sees whatever value was last assigned, not a fixed identifier.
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
        public static int setPadding;
        public static int setPaddingRelative;
        public static int setPageMargin;
        public static int setPageMarginDrawable;
        public static int setPageTransformer;
        public static int setPathData;
        public static int setPivotX;
        public static int setPivotY;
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
         * A final field with a constant initializer is a compile-time constant, so the compiler
         * copies its value into every class that reads it. If this number changes, those classes
         * keep the old value until they are recompiled. Constants like this one can also be used
         * as switch case labels, which the non-final fields cannot.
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
         * The numbers do not follow the order the fields are declared in. Here
         * setSlingshotDistance is lower than setSize, so no ordering between identifiers can be
         * inferred from their position in this list.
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
        public static final int start = 2131756280;
        public static int stop;
        public static int streamToBytes;
        /**
         * Like the other final fields, success is fixed when compiled, and callers inline its
         * value.
         */
        public static final int success = 2131757132;
        public static int throwIfNotOnMainThread;
        public static int toAllHeaderList;
        public static int toCacheEntry;
        public static int toHeaderMap;
        /**
         * A field named toString does not clash with Object.toString(), because Java keeps fields
         * and methods in separate namespaces. Renaming or removing this field has no effect on
         * that method.
         */
        public static int toString;
        public static int trim;
        public static int v;
        public static int valueOf;
        /**
         * This is a plain class, not an enum, so values and valueOf here are ordinary int fields.
         * They are not the generated enum methods with the same names.
         */
        public static int values;
        public static int write;
        public static int writeHeader;
        public static int writeHeaderList;
        public static int writeInt;
        public static int writeLong;
        public static int writeString;
        public static int wtf;
    }

}
