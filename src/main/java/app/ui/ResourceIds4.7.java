package app.ui;

// Resource identifier constants.
public final class ResourceIds4 {

    public static final class Ids {
        /**
         * Compile-time constant, inlined into callers, so changing it requires recompiling them.
         */
        public static final int ICON_COMPAT = 2131951616;
    }
}
