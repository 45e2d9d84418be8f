package app.ui;

public final class ResourceIds {

    public static final class Id {
        /**
         * Fixed resource id; it only matches the resource table it was built with.
         */
        public static final int resourceId = 2131299591;
    }
}
