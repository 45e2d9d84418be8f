/*
 * Holds one layout resource identifier and a styleable attribute array, with constants that index
 * into that array.
 */
package app.ui;

public final class ResourceIds3 {
    public static final class Layout {
        public static final int ID = 2131099822;
    }

    public static final class Styleable {
        /**
         * ATTR_n is the position of an attribute within ATTRS, so ATTR_0 through ATTR_18 cover all
         * 19 entries; for example, ATTR_5 selects 2130969219.
         */
        public static final int ATTR_0 = 0;
        public static final int ATTR_1 = 1;
        public static final int ATTR_2 = 2;
        public static final int ATTR_3 = 3;
        public static final int ATTR_4 = 4;
        public static final int ATTR_5 = 5;
        public static final int ATTR_6 = 6;
        public static final int ATTR_7 = 7;
        public static final int ATTR_8 = 8;
        public static final int ATTR_9 = 9;
        public static final int ATTR_10 = 10;
        public static final int ATTR_11 = 11;
        public static final int ATTR_12 = 12;
        public static final int ATTR_13 = 13;
        public static final int ATTR_14 = 14;
        public static final int ATTR_15 = 15;
        public static final int ATTR_16 = 16;
        public static final int ATTR_17 = 17;
        public static final int ATTR_18 = 18;
        /**
         * Entries are consecutive ascending IDs, and their order must match the ATTR_n indices, so
         * inserting or reordering an entry shifts every lookup after it.
         */
        public static final int[] ATTRS = new int[]{2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
                2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232};
    }

}
