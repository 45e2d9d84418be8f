package app.ui;

/**
 * Resource ids, grouped by resource type. Each field is named after the entry index of its id
 * within the type.
 */
public final class ResourceIds4 {
    /**
     * Every id packs three fields as 0xPPTTEEEE: the top byte is 0x7f in all ids here, the next
     * byte is the resource type and the low 16 bits are the entry index. Each nested class holds
     * one type byte, and every field name must match its own low 16 bits in hex.
     */
    public static final class Attr {
        /**
         * 2130772010 is 0x7F01002A, so the type byte is 0x01 and the entry is 0x002A, which gives
         * the name entry02a. If a value changes, rename the field to match, or lookups by name and
         * by value will disagree.
         */
        public static final int entry02a = 2130772010;
        public static final int entry028 = 2130772008;
        public static final int entry027 = 2130772007;
    }

    /**
     * All ids here use type byte 0x03, so valid values run from 2130903040 (0x7F030000, entry000)
     * up to 2130968575.
     */
    public static final class Layout {
        /**
         * 2130903174 minus the type base 2130903040 leaves 134, which is 0x86. These fields are
         * compile-time constants, so callers build the number into their own code; after a value
         * changes, every user must be recompiled, or it keeps the old id.
         */
        public static final int entry086 = 2130903174;
        public static final int entry0fd = 2130903293;
        public static final int entry084 = 2130903172;
        public static final int entry088 = 2130903176;
        public static final int entry0d3 = 2130903251;
        public static final int entry002 = 2130903042;
        public static final int entry0d4 = 2130903252;
        public static final int entry000 = 2130903040;
        public static final int entry02a = 2130903082;
        public static final int entry01d = 2130903069;
        public static final int entry029 = 2130903081;
        public static final int entry05a = 2130903130;
        public static final int entry008 = 2130903048;
        public static final int entry020 = 2130903072;
        public static final int entry04b = 2130903115;
        public static final int entry031 = 2130903089;
        public static final int entry02f = 2130903087;
        public static final int entry0d6 = 2130903254;
        public static final int entry080 = 2130903168;
        public static final int entry05c = 2130903132;
        public static final int entry085 = 2130903173;
        public static final int entry02b = 2130903083;
        public static final int entry007 = 2130903047;
        public static final int entry001 = 2130903041;
        public static final int entry0e5 = 2130903269;
        public static final int entry07f = 2130903167;
        public static final int entry0e6 = 2130903270;
        public static final int entry003 = 2130903043;
    }

    /**
     * This class holds the single id with type byte 0x04, based at 2130968576.
     */
    public static final class Type04 {
        /**
         * 2130969192 minus 2130968576 leaves 616, which is 0x268.
         */
        public static final int entry268 = 2130969192;
    }

    /**
     * Ids here use type byte 0x05, based at 2131034112. The field order is not sorted, so lookups
     * should go by name and never by position in this class.
     */
    public static final class Type05 {
        /**
         * 2131034159 minus 2131034112 leaves 47, which is 0x2f. Two fields of one class must never
         * share a value, because the entry index is what tells them apart.
         */
        public static final int entry02f = 2131034159;
        public static final int entry03a = 2131034170;
        public static final int entry02a = 2131034154;
        public static final int entry030 = 2131034160;
        public static final int entry035 = 2131034165;
        public static final int entry006 = 2131034118;
        public static final int entry034 = 2131034164;
        public static final int entry036 = 2131034166;
        public static final int entry010 = 2131034128;
        public static final int entry01a = 2131034138;
        public static final int entry015 = 2131034133;
        public static final int entry016 = 2131034134;
        public static final int entry01e = 2131034142;
        public static final int entry01b = 2131034139;
        public static final int entry01c = 2131034140;
        public static final int entry020 = 2131034144;
        public static final int entry022 = 2131034146;
        public static final int entry01d = 2131034141;
        public static final int entry033 = 2131034163;
        public static final int entry028 = 2131034152;
        public static final int entry02d = 2131034157;
        public static final int entry029 = 2131034153;
        public static final int entry021 = 2131034145;
        public static final int entry008 = 2131034120;
        public static final int entry014 = 2131034132;
        public static final int entry063 = 2131034211;
        public static final int entry069 = 2131034217;
        public static final int entry07e = 2131034238;
        public static final int entry097 = 2131034263;
        public static final int entry09a = 2131034266;
        public static final int entry096 = 2131034262;
        public static final int entry039 = 2131034169;
        public static final int entry03f = 2131034175;
        public static final int entry049 = 2131034185;
        public static final int entry024 = 2131034148;
        public static final int entry091 = 2131034257;
        public static final int entry062 = 2131034210;
        public static final int entry08c = 2131034252;
        public static final int entry094 = 2131034260;
        public static final int entry08a = 2131034250;
        public static final int entry08d = 2131034253;
        public static final int entry077 = 2131034231;
        public static final int entry03d = 2131034173;
        public static final int entry042 = 2131034178;
        public static final int entry045 = 2131034181;
        public static final int entry038 = 2131034168;
        public static final int entry067 = 2131034215;
        public static final int entry068 = 2131034216;
        public static final int entry03e = 2131034174;
        public static final int entry03c = 2131034172;
        public static final int entry066 = 2131034214;
        public static final int entry073 = 2131034227;
        public static final int entry07a = 2131034234;
        public static final int entry06e = 2131034222;
        public static final int entry08b = 2131034251;
        public static final int entry079 = 2131034233;
        public static final int entry07b = 2131034235;
        public static final int entry07f = 2131034239;
        public static final int entry06d = 2131034221;
        public static final int entry040 = 2131034176;
        public static final int entry041 = 2131034177;
        public static final int entry080 = 2131034240;
        public static final int entry07d = 2131034237;
        public static final int entry04e = 2131034190;
        public static final int entry08e = 2131034254;
        public static final int entry047 = 2131034183;
        public static final int entry06c = 2131034220;
        public static final int entry056 = 2131034198;
        public static final int entry055 = 2131034197;
        public static final int entry05f = 2131034207;
        public static final int entry092 = 2131034258;
        public static final int entry05d = 2131034205;
        public static final int entry046 = 2131034182;
        public static final int entry05e = 2131034206;
        public static final int entry059 = 2131034201;
        public static final int entry06b = 2131034219;
        public static final int entry04d = 2131034189;
        public static final int entry075 = 2131034229;
        public static final int entry076 = 2131034230;

        public static final int entry089 = 2131034249;
        public static final int entry03b = 2131034171;
        public static final int entry00f = 2131034127;
    }

    /**
     * Ids here use type byte 0x06, based at 2131099648. Entries go past 0xff, so the names carry
     * three hex digits. Entry 0x186 gives the largest value here, 2131100038.
     */
    public static final class Type06 {
        /**
         * 2131099932 minus 2131099648 leaves 284, which is 0x11c.
         */
        public static final int entry11c = 2131099932;
        public static final int entry12e = 2131099950;
        public static final int entry0f6 = 2131099894;
        public static final int entry10c = 2131099916;
        public static final int entry10a = 2131099914;
        public static final int entry03a = 2131099706;
        public static final int entry117 = 2131099927;
        public static final int entry125 = 2131099941;
        public static final int entry01f = 2131099679;
        public static final int entry0ab = 2131099819;
        public static final int entry098 = 2131099800;
        public static final int entry096 = 2131099798;
        public static final int entry0b6 = 2131099830;
        public static final int entry07a = 2131099770;
        public static final int entry0b0 = 2131099824;
        public static final int entry0b9 = 2131099833;
        public static final int entry0b3 = 2131099827;
        public static final int entry0ba = 2131099834;
        public static final int entry10b = 2131099915;
        public static final int entry106 = 2131099910;
        public static final int entry0bc = 2131099836;
        public static final int entry0d7 = 2131099863;
        public static final int entry0b5 = 2131099829;
        public static final int entry032 = 2131099698;
        public static final int entry052 = 2131099730;
        public static final int entry138 = 2131099960;
        public static final int entry11f = 2131099935;
        public static final int entry155 = 2131099989;
        public static final int entry163 = 2131100003;
        public static final int entry0c9 = 2131099849;
        public static final int entry186 = 2131100038;
        public static final int entry149 = 2131099977;
        public static final int entry157 = 2131099991;
        public static final int entry158 = 2131099992;
        public static final int entry139 = 2131099961;
        public static final int entry143 = 2131099971;
        public static final int entry153 = 2131099987;
        public static final int entry156 = 2131099990;
        public static final int entry15f = 2131099999;
        public static final int entry167 = 2131100007;
        public static final int entry159 = 2131099993;
        public static final int entry161 = 2131100001;
        public static final int entry177 = 2131100023;
        public static final int entry15b = 2131099995;
        public static final int entry184 = 2131100036;
        public static final int entry172 = 2131100018;
        public static final int entry160 = 2131100000;

        public static final int entry166 = 2131100006;
        public static final int entry027 = 2131099687;
    }

    /**
     * Ids here use type byte 0x07, based at 2131165184. The same entry index can appear in other
     * classes, such as entry07d in Type05, with a different value, because the type byte differs.
     */
    public static final class Type07 {
        /**
         * 2131165309 minus 2131165184 leaves 125, which is 0x7d.
         */
        public static final int entry07d = 2131165309;
        public static final int entry0c9 = 2131165385;
        public static final int entry17f = 2131165567;
        public static final int entry1ab = 2131165611;
        public static final int entry1aa = 2131165610;
        public static final int entry1ad = 2131165613;
        public static final int entry1ac = 2131165612;
        public static final int entry1c9 = 2131165641;
        public static final int entry1ca = 2131165642;
        public static final int entry0c8 = 2131165384;
        public static final int entry091 = 2131165329;
        public static final int entry17e = 2131165566;
    }
}
