package app.ui;

public final class R {
    public static final class animator {
        public static final int animator_0014 = 0x7f020014;
        public static final int animator_0006 = 0x7f020006;
        public static final int animator_0005 = 0x7f020005;
        public static final int animator_0015 = 0x7f020015;
    }

    public static final class attr {
        public static final int attr_00ae = 0x7f0400ae;
        public static final int attr_0046 = 0x7f040046;
        public static final int attr_0276 = 0x7f040276;
        public static final int attr_0295 = 0x7f040295;
        public static final int attr_0277 = 0x7f040277;
        public static final int attr_0296 = 0x7f040296;
        public static final int attr_0297 = 0x7f040297;
        public static final int attr_0298 = 0x7f040298;
        public static final int attr_02bf = 0x7f0402bf;
        public static final int attr_02dc = 0x7f0402dc;
        public static final int attr_00ab = 0x7f0400ab;
        public static final int attr_0048 = 0x7f040048;
        public static final int attr_0139 = 0x7f040139;
    }

    public static final class color {
        public static final int color_0088 = 0x7f060088;
        public static final int color_008c = 0x7f06008c;
        public static final int color_008e = 0x7f06008e;
        public static final int color_008f = 0x7f06008f;
        public static final int color_008d = 0x7f06008d;
        public static final int color_00ef = 0x7f0600ef;
        public static final int color_00ee = 0x7f0600ee;
        public static final int color_00f1 = 0x7f0600f1;
        public static final int color_008a = 0x7f06008a;
        public static final int color_008b = 0x7f06008b;
        public static final int color_0089 = 0x7f060089;
    }

    public static final class dimen {
        public static final int dimen_00e3 = 0x7f0700e3;
        public static final int dimen_00d9 = 0x7f0700d9;
        public static final int dimen_00f6 = 0x7f0700f6;
        public static final int dimen_00f4 = 0x7f0700f4;
        public static final int dimen_0148 = 0x7f070148;
        public static final int dimen_00f7 = 0x7f0700f7;
        public static final int dimen_00f1 = 0x7f0700f1;
        public static final int dimen_0172 = 0x7f070172;
        public static final int dimen_016f = 0x7f07016f;
        public static final int dimen_0175 = 0x7f070175;
        public static final int dimen_0174 = 0x7f070174;
        public static final int dimen_00f0 = 0x7f0700f0;
        public static final int dimen_00dd = 0x7f0700dd;
        public static final int dimen_00de = 0x7f0700de;
    }

    public static final class drawable {
        public static final int drawable_0226 = 0x7f080226;
    }

    public static final class id {
        public static final int id_035a = 0x7f09035a;
        public static final int id_0700 = 0x7f090700;
        public static final int id_0701 = 0x7f090701;
        public static final int id_0ae5 = 0x7f090ae5;
        public static final int id_0ae6 = 0x7f090ae6;
        public static final int id_0a44 = 0x7f090a44;
        public static final int id_0a43 = 0x7f090a43;
        public static final int id_0ae7 = 0x7f090ae7;
        public static final int id_0b64 = 0x7f090b64;
        public static final int id_0358 = 0x7f090358;
        public static final int id_035b = 0x7f09035b;
        public static final int id_02a0 = 0x7f0902a0;
    }

    public static final class integer {
        public static final int integer_0005 = 0x7f0a0005;
    }

    public static final class layout {
        public static final int layout_00c1 = 0x7f0c00c1;
        public static final int layout_00cc = 0x7f0c00cc;
        public static final int layout_00cd = 0x7f0c00cd;
        public static final int layout_00c4 = 0x7f0c00c4;
        public static final int layout_00c5 = 0x7f0c00c5;
    }

    public static final class string {
        public static final int string_0287 = 0x7f100287;
        public static final int string_0286 = 0x7f100286;
    }

    public static final class style {
        public static final int style_0139 = 0x7f110139;
        public static final int style_0225 = 0x7f110225;
        public static final int style_022d = 0x7f11022d;
        public static final int style_0232 = 0x7f110232;
        public static final int style_022e = 0x7f11022e;
        public static final int style_0229 = 0x7f110229;
        public static final int style_0176 = 0x7f110176;
        public static final int style_01a2 = 0x7f1101a2;
    }

    public static final class styleable {
        // Indices into the attribute arrays below, named by index value.
        public static final int index_0_1 = 0;
        public static final int index_0_2 = 0;
        public static final int index_0_3 = 0;
        public static final int index_0_4 = 0;
        public static final int index_0_5 = 0;
        public static final int index_0_6 = 0;
        public static final int index_0_7 = 0;
        public static final int index_0_8 = 0;
        public static final int index_0_9 = 0;
        public static final int index_0_10 = 0;
        public static final int index_0_11 = 0;
        public static final int index_0_12 = 0;
        public static final int index_0_13 = 0;
        public static final int index_1_1 = 1;
        public static final int index_1_2 = 1;
        public static final int index_1_3 = 1;
        public static final int index_1_4 = 1;
        public static final int index_1_5 = 1;
        public static final int index_1_6 = 1;
        public static final int index_1_7 = 1;
        public static final int index_1_8 = 1;
        public static final int index_1_9 = 1;
        public static final int index_1_10 = 1;
        public static final int index_1_11 = 1;
        public static final int index_2_1 = 2;
        public static final int index_2_2 = 2;
        public static final int index_2_3 = 2;
        public static final int index_2_4 = 2;
        public static final int index_2_5 = 2;
        public static final int index_2_6 = 2;
        public static final int index_2_7 = 2;
        public static final int index_2_8 = 2;
        public static final int index_2_9 = 2;
        public static final int index_2_10 = 2;
        public static final int index_3_1 = 3;
        public static final int index_3_2 = 3;
        public static final int index_3_3 = 3;
        public static final int index_3_4 = 3;
        public static final int index_3_5 = 3;
        public static final int index_3_6 = 3;
        public static final int index_4_1 = 4;
        public static final int index_4_2 = 4;
        public static final int index_4_3 = 4;
        public static final int index_4_4 = 4;
        public static final int index_4_5 = 4;
        public static final int index_5_1 = 5;
        public static final int index_5_2 = 5;
        public static final int index_5_3 = 5;
        public static final int index_5_4 = 5;
        public static final int index_5_5 = 5;
        public static final int index_6_1 = 6;
        public static final int index_6_2 = 6;
        public static final int index_7_1 = 7;
        public static final int index_7_2 = 7;
        public static final int index_8_1 = 8;
        public static final int index_8_2 = 8;
        public static final int index_9_1 = 9;
        public static final int index_9_2 = 9;
        public static final int index_10_1 = 10;
        public static final int index_11_1 = 11;
        public static final int index_11_2 = 11;
        public static final int index_12_1 = 12;
        public static final int index_12_2 = 12;
        public static final int index_13_1 = 13;
        public static final int index_13_2 = 13;
        public static final int index_14_1 = 14;
        public static final int index_14_2 = 14;
        public static final int index_15_1 = 15;
        public static final int index_15_2 = 15;
        public static final int index_16_1 = 16;
        public static final int index_16_2 = 16;
        public static final int index_17_1 = 17;
        public static final int index_17_2 = 17;
        public static final int index_18_1 = 18;
        public static final int index_18_2 = 18;
        public static final int index_19_1 = 19;
        public static final int index_19_2 = 19;
        public static final int index_20_1 = 20;
        public static final int index_20_2 = 20;
        public static final int index_21_1 = 21;
        public static final int index_21_2 = 21;
        public static final int index_22_1 = 22;
        public static final int index_22_2 = 22;
        public static final int index_23_1 = 23;
        public static final int index_23_2 = 23;
        public static final int index_24_1 = 24;
        public static final int index_24_2 = 24;
        public static final int index_25_1 = 25;
        public static final int index_26_1 = 26;
        public static final int index_26_2 = 26;
        public static final int index_27_1 = 27;
        public static final int index_27_2 = 27;
        public static final int index_28_1 = 28;
        public static final int index_29_1 = 29;
        public static final int index_30_1 = 30;
        public static final int index_31_1 = 31;
        public static final int index_32_1 = 32;

        // Attribute arrays, named by their first attribute id and their length.
        public static final int[] attrs_7f040036_29 = {
                0x7f040036, 0x7f040037, 0x7f040038, 0x7f0400c3,
                0x7f0400c4, 0x7f0400c5, 0x7f0400c6, 0x7f0400c7,
                0x7f0400c8, 0x7f0400d6, 0x7f0400dc, 0x7f0400dd,
                0x7f040101, 0x7f040152, 0x7f040157, 0x7f04015c,
                0x7f04015d, 0x7f04015f, 0x7f04016b, 0x7f040176,
                0x7f0401d6, 0x7f04020c, 0x7f040241, 0x7f040246,
                0x7f040247, 0x7f04029f, 0x7f0402a2, 0x7f0402eb,
                0x7f0402f6
        };

        public static final int[] attrs_010100b3_1 = {
                0x010100b3
        };

        public static final int[] attrs_0101013f_1 = {
                0x0101013f
        };

        public static final int[] attrs_7f040036_6 = {
                0x7f040036, 0x7f040037, 0x7f04009e, 0x7f040152,
                0x7f0402a2, 0x7f0402f6
        };

        public static final int[] attrs_7f040108_2 = {
                0x7f040108, 0x7f04016c
        };

        public static final int[] attrs_010100f2_8 = {
                0x010100f2, 0x7f040065, 0x7f040066, 0x7f0401ca,
                0x7f0401cb, 0x7f040209, 0x7f040272, 0x7f040273
        };

        public static final int[] attrs_010100d4_6 = {
                0x010100d4, 0x0101048f, 0x01010540, 0x7f040101,
                0x7f040109, 0x7f0401c1
        };

        public static final int[] attrs_7f040295_4 = {
                0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298
        };

        public static final int[] attrs_7f0401bf_2 = {
                0x7f0401bf, 0x7f0401c0
        };

        public static final int[] attrs_01010119_4 = {
                0x01010119, 0x7f040291, 0x7f0402e9, 0x7f0402ea
        };

        public static final int[] attrs_01010142_4 = {
                0x01010142, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8
        };

        public static final int[] attrs_01010034_7 = {
                0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
                0x01010170, 0x01010392, 0x01010393
        };

        public static final int[] attrs_01010034_21 = {
                0x01010034, 0x7f040031, 0x7f040032, 0x7f040033,
                0x7f040034, 0x7f040035, 0x7f0400e1, 0x7f0400e2,
                0x7f0400e3, 0x7f0400e4, 0x7f0400e6, 0x7f0400e7,
                0x7f0400e8, 0x7f0400e9, 0x7f040134, 0x7f04013b,
                0x7f040143, 0x7f04017e, 0x7f0401c2, 0x7f0402c3,
                0x7f0402dd
        };

        public static final int[] attrs_01010057_125 = {
                0x01010057, 0x010100ae, 0x7f040000, 0x7f040001,
                0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005,
                0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009,
                0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000e,
                0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012,
                0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016,
                0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a,
                0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e,
                0x7f040021, 0x7f040022, 0x7f040023, 0x7f040024,
                0x7f040025, 0x7f040030, 0x7f040045, 0x7f04005e,
                0x7f04005f, 0x7f040060, 0x7f040061, 0x7f040062,
                0x7f040068, 0x7f040069, 0x7f04007c, 0x7f040081,
                0x7f0400a4, 0x7f0400a5, 0x7f0400a6, 0x7f0400a7,
                0x7f0400a8, 0x7f0400a9, 0x7f0400aa, 0x7f0400ab,
                0x7f0400ac, 0x7f0400af, 0x7f0400cf, 0x7f0400d8,
                0x7f0400d9, 0x7f0400da, 0x7f0400de, 0x7f0400e0,
                0x7f0400eb, 0x7f0400ec, 0x7f0400fe, 0x7f0400ff,
                0x7f040100, 0x7f04015c, 0x7f04016a, 0x7f0401c6,
                0x7f0401c7, 0x7f0401c8, 0x7f0401c9, 0x7f0401cc,
                0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d0,
                0x7f0401d1, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4,
                0x7f040238, 0x7f040239, 0x7f04023a, 0x7f040240,
                0x7f040242, 0x7f04024c, 0x7f04024e, 0x7f04024f,
                0x7f040250, 0x7f040267, 0x7f040269, 0x7f04026a,
                0x7f04026b, 0x7f04027b, 0x7f04027c, 0x7f0402a7,
                0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1,
                0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6,
                0x7f0402d9, 0x7f0402da, 0x7f0402f8, 0x7f0402f9,
                0x7f0402fa, 0x7f0402fb, 0x7f04030f, 0x7f040317,
                0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b,
                0x7f04031c, 0x7f04031d, 0x7f04031e, 0x7f04031f,
                0x7f040320
        };

        public static final int[] attrs_7f040039_6 = {
                0x7f040039, 0x7f040111, 0x7f040112, 0x7f040113,
                0x7f040114, 0x7f040158
        };

        public static final int[] attrs_7f040101_10 = {
                0x7f040101, 0x7f040170, 0x7f040172, 0x7f040174,
                0x7f040175, 0x7f040179, 0x7f04017a, 0x7f04017b,
                0x7f04017d, 0x7f0401e1
        };

        public static final int[] attrs_7f04003f_4 = {
                0x7f04003f, 0x7f040040, 0x7f040042, 0x7f040043
        };

        public static final int[] attrs_7f040026_1 = {
                0x7f040026
        };

        public static final int[] attrs_0101013f_13 = {
                0x0101013f, 0x01010140, 0x7f040073, 0x7f040074,
                0x7f040075, 0x7f040076, 0x7f040077, 0x7f040078,
                0x7f0400c9, 0x7f0400ca, 0x7f0400cb, 0x7f0400cc,
                0x7f0400cd
        };

        public static final int[] attrs_01010034_34 = {
                0x01010034, 0x010100ab, 0x0101011f, 0x0101014f,
                0x010101e5, 0x7f04007e, 0x7f04007f, 0x7f040080,
                0x7f040082, 0x7f040083, 0x7f040084, 0x7f040086,
                0x7f040087, 0x7f040088, 0x7f040089, 0x7f04008a,
                0x7f04008b, 0x7f040090, 0x7f040091, 0x7f040092,
                0x7f040097, 0x7f040098, 0x7f040099, 0x7f04009a,
                0x7f04009b, 0x7f04009c, 0x7f04009d, 0x7f040156,
                0x7f040160, 0x7f040164, 0x7f040252, 0x7f040270,
                0x7f0402db, 0x7f0402de
        };

        public static final int[] attrs_7f04007d_6 = {
                0x7f04007d, 0x7f04008c, 0x7f04008d, 0x7f04008e,
                0x7f040274, 0x7f040275
        };

        public static final int[] attrs_7f0400a1_16 = {
                0x7f0400a1, 0x7f0400a2, 0x7f0400ce, 0x7f04010a,
                0x7f04010b, 0x7f04010c, 0x7f04010d, 0x7f04010e,
                0x7f04010f, 0x7f040110, 0x7f040262, 0x7f040264,
                0x7f04029a, 0x7f0402eb, 0x7f0402ec, 0x7f0402f7
        };

        public static final int[] attrs_7f040188_2 = {
                0x7f040188, 0x7f040189
        };

        public static final int[] attrs_010101a5_3 = {
                0x010101a5, 0x0101031f, 0x7f040027
        };

        public static final int[] attrs_01010107_4 = {
                0x01010107, 0x7f040063, 0x7f04006a, 0x7f04006b
        };

        public static final int[] attrs_7f04017c_2 = {
                0x7f04017c, 0x7f040299
        };

        public static final int[] attrs_010100b3_7 = {
                0x010100b3, 0x7f040185, 0x7f040186, 0x7f040187,
                0x7f0401b3, 0x7f0401bc, 0x7f0401bd
        };

        public static final int[] attrs_7f040048_2 = {
                0x7f040048, 0x7f040049
        };

        public static final int[] attrs_7f04002e_8 = {
                0x7f04002e, 0x7f04002f, 0x7f04003b, 0x7f0400a3,
                0x7f0400e5, 0x7f04014d, 0x7f04027a, 0x7f0402e0
        };

        public static final int[] attrs_7f040039_33 = {
                0x7f040039, 0x7f04003a, 0x7f040044, 0x7f040101,
                0x7f040115, 0x7f040116, 0x7f040117, 0x7f040118,
                0x7f040119, 0x7f04011a, 0x7f04011b, 0x7f04011c,
                0x7f04011d, 0x7f04011e, 0x7f04011f, 0x7f040120,
                0x7f040121, 0x7f040122, 0x7f040123, 0x7f040124,
                0x7f040125, 0x7f040126, 0x7f040127, 0x7f040128,
                0x7f040129, 0x7f04012a, 0x7f040156, 0x7f04015e,
                0x7f0401df, 0x7f040244, 0x7f040252, 0x7f040270,
                0x7f04030d
        };

        public static final int[] attrs_7f04003e_1 = {
                0x7f04003e
        };

        public static final int[] attrs_7f040177_2 = {
                0x7f040177, 0x7f0401c4
        };

        public static final int[] attrs_7f04013c_6 = {
                0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04013f,
                0x7f040140, 0x7f040141
        };

        public static final int[] attrs_01010532_10 = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                0x01010570, 0x7f04013a, 0x7f040142, 0x7f040143,
                0x7f040144, 0x7f040303
        };

        public static final int[] attrs_01010109_3 = {
                0x01010109, 0x01010200, 0x7f04014b
        };

        public static final int[] attrs_010100af_9 = {
                0x010100af, 0x010100c4, 0x01010126, 0x01010127,
                0x01010128, 0x7f0400dd, 0x7f0400df, 0x7f0401e0,
                0x7f04026f
        };

        public static final int[] attrs_010100b3_4 = {
                0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
        };

        public static final int[] attrs_010102ac_2 = {
                0x010102ac, 0x010102ad
        };

        public static final int[] attrs_010101b7_16 = {
                0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
                0x7f040039, 0x7f04003a, 0x7f0400d1, 0x7f04015f,
                0x7f040161, 0x7f040162, 0x7f040163, 0x7f040165,
                0x7f040166, 0x7f040252, 0x7f04029b, 0x7f04029c
        };

        public static final int[] attrs_7f04029b_2 = {
                0x7f04029b, 0x7f04029c
        };

        public static final int[] attrs_7f040048_32 = {
                0x7f040048, 0x7f040049, 0x7f040085, 0x7f04008f,
                0x7f040093, 0x7f0400a4, 0x7f0400a5, 0x7f0400ab,
                0x7f0400ac, 0x7f0400ae, 0x7f040100, 0x7f040139,
                0x7f0401da, 0x7f0401db, 0x7f04020d, 0x7f040263,
                0x7f040276, 0x7f0402bf, 0x7f0402c4, 0x7f0402c5,
                0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9,
                0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd,
                0x7f0402d2, 0x7f0402d7, 0x7f0402d8, 0x7f0402dc
        };

        public static final int[] attrs_0101000e_6 = {
                0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
                0x010101df, 0x010101e0
        };

        public static final int[] attrs_01010002_23 = {
                0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
                0x01010194, 0x010101de, 0x010101df, 0x010101e1,
                0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
                0x0101026f, 0x7f04000d, 0x7f04001f, 0x7f040020,
                0x7f040028, 0x7f0400c2, 0x7f040165, 0x7f040166,
                0x7f04022a, 0x7f04026e, 0x7f0402fc
        };

        public static final int[] attrs_010100ae_9 = {
                0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
                0x0101012f, 0x01010130, 0x01010131, 0x7f040243,
                0x7f04029d
        };

        public static final int[] attrs_010100d4_12 = {
                0x010100d4, 0x010100dd, 0x0101011f, 0x7f040101,
                0x7f040151, 0x7f040170, 0x7f040171, 0x7f040173,
                0x7f040175, 0x7f040178, 0x7f04017b, 0x7f0401e1
        };

        public static final int[] attrs_01010176_3 = {
                0x01010176, 0x010102c9, 0x7f040232
        };

        public static final int[] attrs_7f040294_1 = {
                0x7f040294
        };

        public static final int[] attrs_7f040233_2 = {
                0x7f040233, 0x7f040236
        };

        public static final int[] attrs_010100c4_11 = {
                0x010100c4, 0x010100f1, 0x7f04012e, 0x7f04012f,
                0x7f040130, 0x7f040131, 0x7f040132, 0x7f040184,
                0x7f040251, 0x7f040279, 0x7f040292
        };

        public static final int[] attrs_7f04016d_1 = {
                0x7f04016d
        };

        public static final int[] attrs_7f040041_1 = {
                0x7f040041
        };

        public static final int[] attrs_010100da_17 = {
                0x010100da, 0x0101011f, 0x01010220, 0x01010264,
                0x7f040097, 0x7f0400be, 0x7f0400d7, 0x7f040150,
                0x7f040167, 0x7f040183, 0x7f04024a, 0x7f04024b,
                0x7f040265, 0x7f040266, 0x7f04029e, 0x7f0402a3,
                0x7f040310
        };

        public static final int[] attrs_7f040276_2 = {
                0x7f040276, 0x7f040277
        };

        public static final int[] attrs_0101011f_3 = {
                0x0101011f, 0x7f040101, 0x7f0401dd
        };

        public static final int[] attrs_010100b2_5 = {
                0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
                0x7f040241
        };

        public static final int[] attrs_01010124_14 = {
                0x01010124, 0x01010125, 0x01010142, 0x7f040271,
                0x7f04027d, 0x7f0402a5, 0x7f0402a6, 0x7f0402a8,
                0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402ff,
                0x7f040300, 0x7f040301
        };

        public static final int[] attrs_01010002_3 = {
                0x01010002, 0x010100f2, 0x0101014f
        };

        public static final int[] attrs_7f0402a9_25 = {
                0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac,
                0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0,
                0x7f0402b1, 0x7f0402b2, 0x7f0402b3, 0x7f0402b4,
                0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8,
                0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc,
                0x7f0402bd, 0x7f0402be, 0x7f0402c0, 0x7f0402c1,
                0x7f0402c2
        };

        public static final int[] attrs_01010095_16 = {
                0x01010095, 0x01010096, 0x01010097, 0x01010098,
                0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
                0x01010163, 0x01010164, 0x010103ac, 0x01010585,
                0x7f04013b, 0x7f040143, 0x7f0402c3, 0x7f0402dd
        };

        public static final int[] attrs_0101009a_28 = {
                0x0101009a, 0x01010150, 0x7f04004a, 0x7f04004b,
                0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f,
                0x7f040050, 0x7f040051, 0x7f040052, 0x7f0400d2,
                0x7f0400d3, 0x7f0400d4, 0x7f0400d5, 0x7f040106,
                0x7f040107, 0x7f040153, 0x7f040154, 0x7f040155,
                0x7f040159, 0x7f04015a, 0x7f04015b, 0x7f04023b,
                0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f
        };

        public static final int[] attrs_01010034_3 = {
                0x01010034, 0x7f040104, 0x7f040105
        };

        public static final int[] attrs_010100af_30 = {
                0x010100af, 0x01010140, 0x7f040064, 0x7f04009f,
                0x7f0400a0, 0x7f0400c3, 0x7f0400c4, 0x7f0400c5,
                0x7f0400c6, 0x7f0400c7, 0x7f0400c8, 0x7f0401d6,
                0x7f0401d7, 0x7f0401de, 0x7f0401e1, 0x7f04020a,
                0x7f04020b, 0x7f040241, 0x7f04029f, 0x7f0402a0,
                0x7f0402a1, 0x7f0402eb, 0x7f0402ed, 0x7f0402ee,
                0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2,
                0x7f0402f4, 0x7f0402f5
        };

        public static final int[] attrs_01010000_5 = {
                0x01010000, 0x010100da, 0x7f040234, 0x7f040235,
                0x7f0402df
        };

        public static final int[] attrs_010100d4_3 = {
                0x010100d4, 0x7f040039, 0x7f04003a
        };

        public static final int[] attrs_010100d0_3 = {
                0x010100d0, 0x010100f2, 0x010100f3
        };
    }
}
