package app.ui;

public final class R {
    public static final class drawable {
        public static final int resId = 0x7f08005b;
    }
    public static final class styleable {
        public static final int ATTR_0 = 0x00000000;
        public static final int ATTR_1 = 0x00000004;
        public static final int ATTR_2 = 0x00000003;
        public static final int ATTR_3 = 0x00000000;
        public static final int ATTR_4 = 0x00000003;
        public static final int ATTR_5 = 0x00000005;
        public static final int ATTR_6 = 0x00000004;
        public static final int ATTR_7 = 0x00000001;
        public static final int ATTR_8 = 0x00000002;
        public static final int ATTR_9 = 0x00000000;
        public static final int ATTR_10 = 0x00000001;
        public static final int ATTR_11 = 0x00000000;
        public static final int ATTR_12 = 0x00000002;
        public static final int ATTR_13 = 0x00000001;
        public static final int ATTR_14 = 0x00000003;
        public static final int ATTR_15 = 0x00000005;
        public static final int ATTR_16 = 0x00000000;
        public static final int ATTR_17 = 0x00000001;
        public static final int ATTR_18 = 0x00000002;
        public static final int[] STYLEABLE_0 = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
        };
        public static final int[] STYLEABLE_1 = {
            0x010100d0, 0x01010199
        };
        public static final int[] STYLEABLE_2 = {
            0x01010199, 0x01010449, 0x0101044a, 0x0101044b
        };
        public static final int[] STYLEABLE_3 = {
            0x010101a5, 0x0101031f, 0x7f040027
        };
        public static final int[] STYLEABLE_4 = {
            0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04013f,
            0x7f040140, 0x7f040141
        };
        public static final int[] STYLEABLE_5 = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f04013a, 0x7f040142, 0x7f040143,
            0x7f040144, 0x7f040303
        };
        public static final int[] STYLEABLE_6 = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
            0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
            0x01010510, 0x01010511, 0x01010512, 0x01010513
        };
        public static final int[] STYLEABLE_7 = {
            0x010101a5, 0x01010514
        };
        public static final int[] STYLEABLE_8 = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
        };
        public static final int[] STYLEABLE_9 = {
            0x01010199
        };
    }
}
