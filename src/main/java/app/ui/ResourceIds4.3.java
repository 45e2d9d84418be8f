package app.ui;

// Nested holder classes whose static fields hold resource identifier constants,
// grouped by the resource type byte of their identifiers (0x7fTT....).
public final class ResourceIds4 {

    /**
     * Holds the identifiers whose type byte is 0x0a. Each value equals the hex in the field's
     * name, so the low 16 bits are the entry index within the type. For example, 0x7f0a0000 is
     * 2131361792, and 0x7f0a004c is 2131361792 + 76 = 2131361868. When a value changes, rename the
     * field to match.
     */
    public static final class Type0a {
        /**
         * Blank finals like this one are not constant expressions. They cannot serve as switch
         * case labels. Each read from another class goes through the field, which first runs this
         * nested class's static initializer. A field declared without a value must be assigned
         * exactly once in the static block below, or the class does not compile.
         */
        public static final int res_7f0a0019;
        public static final int res_7f0a0018;
        public static final int res_7f0a0026;
        public static final int res_7f0a0043;
        public static final int res_7f0a001b;
        public static final int res_7f0a0056;
        /**
         * Because this value is given inline, it is a compile-time constant. Other classes copy
         * the number into their own compiled code, so changing it means recompiling every user. It
         * can also serve as a switch case label, which the fields set in the static block cannot.
         */
        public static final int res_7f0a004c = 2131361868;
        public static final int res_7f0a003a;
        public static final int res_7f0a0062;
        public static final int res_7f0a004f;
        /**
         * A compile-time constant like res_7f0a004c. 0x63 is 99, so 2131361792 + 99 = 2131361891.
         */
        public static final int res_7f0a0063 = 2131361891;
        public static final int res_7f0a0065;
        public static final int res_7f0a0066;
        public static final int res_7f0a004e;
        public static final int res_7f0a001a;
        public static final int res_7f0a0006;
        public static final int res_7f0a0004;

        static {
            // No assignment here reads another field, so the order of these lines does not affect
            // the results. Every value must stay unique within the class so that two names never
            // refer to the same resource. For example, 0x19 is 25, so 2131361792 + 25 =
            // 2131361817.
            res_7f0a0019 = 2131361817;
            res_7f0a0018 = 2131361816;
            res_7f0a0026 = 2131361830;
            res_7f0a0043 = 2131361859;
            res_7f0a001b = 2131361819;
            res_7f0a0056 = 2131361878;
            res_7f0a003a = 2131361850;
            res_7f0a0062 = 2131361890;
            res_7f0a004f = 2131361871;
            res_7f0a0065 = 2131361893;
            res_7f0a0066 = 2131361894;
            res_7f0a004e = 2131361870;
            res_7f0a001a = 2131361818;
            res_7f0a0006 = 2131361798;
            res_7f0a0004 = 2131361796;
        }
    }

    /**
     * Holds the identifiers whose type byte is 0x0c. The base is 0x7f0c0000 = 2131492864, and each
     * field's value is that base plus the low 16 bits shown in its name. For example, 0x7f0c0139
     * is 2131492864 + 313 = 2131493177. Moving a field between the inline form and the static
     * block changes whether it is a compile-time constant, which matters to any switch statement
     * using it.
     */
    public static final class Type0c {
        public static final int res_7f0c0059;
        public static final int res_7f0c0061;
        public static final int res_7f0c0050;
        public static final int res_7f0c0057;
        public static final int res_7f0c0054;
        public static final int res_7f0c001c;
        public static final int res_7f0c0058;
        public static final int res_7f0c0063;
        public static final int res_7f0c0020;
        public static final int res_7f0c002e;
        public static final int res_7f0c0034;
        public static final int res_7f0c002d;
        public static final int res_7f0c003c;
        public static final int res_7f0c0033;
        public static final int res_7f0c0029;
        public static final int res_7f0c0036;
        public static final int res_7f0c0037;
        public static final int res_7f0c0035;
        public static final int res_7f0c005a;
        public static final int res_7f0c0044;
        public static final int res_7f0c004a;
        public static final int res_7f0c0045;
        public static final int res_7f0c003b;
        public static final int res_7f0c0028;
        public static final int res_7f0c0164;
        public static final int res_7f0c0027;
        public static final int res_7f0c007f;
        public static final int res_7f0c0084;
        public static final int res_7f0c00d6;
        public static final int res_7f0c0109;
        public static final int res_7f0c0161;
        /**
         * Inline and therefore copied into callers at compile time, unlike most neighbours in this
         * class.
         */
        public static final int res_7f0c0139 = 2131493177;
        public static final int res_7f0c0163;
        public static final int res_7f0c0148;
        public static final int res_7f0c00ed;
        public static final int res_7f0c00ea;
        public static final int res_7f0c00f1 = 2131493105;
        public static final int res_7f0c00e0;
        public static final int res_7f0c005f;
        public static final int res_7f0c0152;
        public static final int res_7f0c0150;
        public static final int res_7f0c00fd;
        public static final int res_7f0c0103;
        public static final int res_7f0c005b;
        public static final int res_7f0c0067;
        /**
         * The highest inline constant here. 0x1a4 is 420, so 2131492864 + 420 = 2131493284.
         */
        public static final int res_7f0c01a4 = 2131493284;
        public static final int res_7f0c01aa;
        public static final int res_7f0c0120;
        public static final int res_7f0c0123;
        public static final int res_7f0c0116;
        public static final int res_7f0c0121;
        public static final int res_7f0c0075;
        public static final int res_7f0c01b4;
        public static final int res_7f0c01ac;
        public static final int res_7f0c01b3;
        public static final int res_7f0c0041;
        public static final int res_7f0c00dd;
        public static final int res_7f0c007c;
        public static final int res_7f0c0151;
        public static final int res_7f0c00d7;
        public static final int res_7f0c0157;
        public static final int res_7f0c0158;
        public static final int res_7f0c00df;
        public static final int res_7f0c0106;
        public static final int res_7f0c0114;
        public static final int res_7f0c010d;
        public static final int res_7f0c00d8;
        /**
         * 0xdb is 219, so 2131492864 + 219 = 2131493083. Assigned inline, so it is a compile-time
         * constant.
         */
        public static final int res_7f0c00db = 2131493083;
        public static final int res_7f0c00bc;
        public static final int res_7f0c0068;
        public static final int res_7f0c0122;
        public static final int res_7f0c006c;
        public static final int res_7f0c0159;
        public static final int res_7f0c006d;
        public static final int res_7f0c005c;
        public static final int res_7f0c0083;
        public static final int res_7f0c0096;
        public static final int res_7f0c015a;
        public static final int res_7f0c015b;
        public static final int res_7f0c0065;
        public static final int res_7f0c016b;
        public static final int res_7f0c0168;
        public static final int res_7f0c0101;
        public static final int res_7f0c00ff;
        public static final int res_7f0c00fe;
        public static final int res_7f0c0107;
        public static final int res_7f0c0169;
        public static final int res_7f0c00d9;
        public static final int res_7f0c016a;
        public static final int res_7f0c0069;
        public static final int res_7f0c0138 = 2131493176;
        public static final int res_7f0c0136;
        public static final int res_7f0c0095;
        public static final int res_7f0c0166;
        public static final int res_7f0c0153;
        public static final int res_7f0c009c;
        public static final int res_7f0c00d1;
        public static final int res_7f0c00b1;
        public static final int res_7f0c0172;
        public static final int res_7f0c00dc;
        public static final int res_7f0c014e;
        public static final int res_7f0c00d0;
        public static final int res_7f0c0176;
        public static final int res_7f0c016c;
        public static final int res_7f0c017a;
        public static final int res_7f0c0175;
        public static final int res_7f0c015e;
        public static final int res_7f0c00d5;
        public static final int res_7f0c00d2;
        public static final int res_7f0c00bb;
        public static final int res_7f0c0064;
        public static final int res_7f0c010e;
        public static final int res_7f0c0115;
        public static final int res_7f0c006a;
        public static final int res_7f0c00d4;
        public static final int res_7f0c0126;
        public static final int res_7f0c00d3;
        public static final int res_7f0c0078;
        public static final int res_7f0c010c;
        public static final int res_7f0c00e1;
        public static final int res_7f0c017e;
        public static final int res_7f0c017b;
        public static final int res_7f0c017c;
        public static final int res_7f0c017f;
        public static final int res_7f0c0165;
        public static final int res_7f0c014f;
        public static final int res_7f0c0073;
        public static final int res_7f0c0160;
        public static final int res_7f0c018a;
        public static final int res_7f0c00ba;
        public static final int res_7f0c0074;
        public static final int res_7f0c018d;
        public static final int res_7f0c0076;
        public static final int res_7f0c017d;
        public static final int res_7f0c007b;
        public static final int res_7f0c0189;
        public static final int res_7f0c00fb;
        public static final int res_7f0c00de;
        public static final int res_7f0c00ec = 2131493100;
        public static final int res_7f0c00f7;
        public static final int res_7f0c00fa;
        public static final int res_7f0c0137;
        public static final int res_7f0c0124;
        public static final int res_7f0c0104;
        public static final int res_7f0c0105;
        public static final int res_7f0c0180;
        public static final int res_7f0c0199;
        public static final int res_7f0c018f = 2131493263;
        public static final int res_7f0c0190;
        public static final int res_7f0c0079;
        public static final int res_7f0c0162;
        public static final int res_7f0c00f3;
        public static final int res_7f0c0102;
        public static final int res_7f0c014c;
        public static final int res_7f0c014d;
        public static final int res_7f0c0194;
        public static final int res_7f0c0192;
        public static final int res_7f0c00fc;
        public static final int res_7f0c0181;
        public static final int res_7f0c019c;
        public static final int res_7f0c019f;
        public static final int res_7f0c01a2;
        public static final int res_7f0c019d;
        public static final int res_7f0c01a0 = 2131493280;
        public static final int res_7f0c0072;
        public static final int res_7f0c007e;
        public static final int res_7f0c01a8;
        public static final int res_7f0c01a6;
        public static final int res_7f0c01a7;
        public static final int res_7f0c01a3;
        public static final int res_7f0c007a;
        public static final int res_7f0c0147;
        public static final int res_7f0c009b;
        public static final int res_7f0c015d = 2131493213;
        public static final int res_7f0c0077;
        public static final int res_7f0c015c;
        public static final int res_7f0c00bd;
        public static final int res_7f0c00bf;
        public static final int res_7f0c001d;

        static {
            // These assignments match the declaration order above but are independent of each
            // other. Each name needs exactly one assignment, and any field given an inline value
            // above must not appear here again. For example, 0x59 is 89, so 2131492864 + 89 =
            // 2131492953.
            res_7f0c0059 = 2131492953;
            res_7f0c0061 = 2131492961;
            res_7f0c0050 = 2131492944;
            res_7f0c0057 = 2131492951;
            res_7f0c0054 = 2131492948;
            res_7f0c001c = 2131492892;
            res_7f0c0058 = 2131492952;
            res_7f0c0063 = 2131492963;
            res_7f0c0020 = 2131492896;
            res_7f0c002e = 2131492910;
            res_7f0c0034 = 2131492916;
            res_7f0c002d = 2131492909;
            res_7f0c003c = 2131492924;
            res_7f0c0033 = 2131492915;
            res_7f0c0029 = 2131492905;
            res_7f0c0036 = 2131492918;
            res_7f0c0037 = 2131492919;
            res_7f0c0035 = 2131492917;
            res_7f0c005a = 2131492954;
            res_7f0c0044 = 2131492932;
            res_7f0c004a = 2131492938;
            res_7f0c0045 = 2131492933;
            res_7f0c003b = 2131492923;
            res_7f0c0028 = 2131492904;
            res_7f0c0164 = 2131493220;
            res_7f0c0027 = 2131492903;
            res_7f0c007f = 2131492991;
            res_7f0c0084 = 2131492996;
            res_7f0c00d6 = 2131493078;
            res_7f0c0109 = 2131493129;
            res_7f0c0161 = 2131493217;
            res_7f0c0163 = 2131493219;
            res_7f0c0148 = 2131493192;
            res_7f0c00ed = 2131493101;
            res_7f0c00ea = 2131493098;
            res_7f0c00e0 = 2131493088;
            res_7f0c005f = 2131492959;
            res_7f0c0152 = 2131493202;
            res_7f0c0150 = 2131493200;
            res_7f0c00fd = 2131493117;
            res_7f0c0103 = 2131493123;
            res_7f0c005b = 2131492955;
            res_7f0c0067 = 2131492967;
            // 0x1aa is 426, so 2131492864 + 426 = 2131493290. This is next to res_7f0c01a4, which
            // is assigned inline rather than here.
            res_7f0c01aa = 2131493290;
            res_7f0c0120 = 2131493152;
            res_7f0c0123 = 2131493155;
            res_7f0c0116 = 2131493142;
            res_7f0c0121 = 2131493153;
            res_7f0c0075 = 2131492981;
            // The largest value in this class. 0x1b4 is 436, so 2131492864 + 436 = 2131493300.
            res_7f0c01b4 = 2131493300;
            res_7f0c01ac = 2131493292;
            res_7f0c01b3 = 2131493299;
            res_7f0c0041 = 2131492929;
            res_7f0c00dd = 2131493085;
            res_7f0c007c = 2131492988;
            res_7f0c0151 = 2131493201;
            res_7f0c00d7 = 2131493079;
            res_7f0c0157 = 2131493207;
            res_7f0c0158 = 2131493208;
            res_7f0c00df = 2131493087;
            res_7f0c0106 = 2131493126;
            res_7f0c0114 = 2131493140;
            res_7f0c010d = 2131493133;
            res_7f0c00d8 = 2131493080;
            res_7f0c00bc = 2131493052;
            res_7f0c0068 = 2131492968;
            res_7f0c0122 = 2131493154;
            res_7f0c006c = 2131492972;
            res_7f0c0159 = 2131493209;
            res_7f0c006d = 2131492973;
            res_7f0c005c = 2131492956;
            res_7f0c0083 = 2131492995;
            res_7f0c0096 = 2131493014;
            res_7f0c015a = 2131493210;
            res_7f0c015b = 2131493211;
            res_7f0c0065 = 2131492965;
            res_7f0c016b = 2131493227;
            res_7f0c0168 = 2131493224;
            res_7f0c0101 = 2131493121;
            res_7f0c00ff = 2131493119;
            res_7f0c00fe = 2131493118;
            res_7f0c0107 = 2131493127;
            res_7f0c0169 = 2131493225;
            res_7f0c00d9 = 2131493081;
            res_7f0c016a = 2131493226;
            res_7f0c0069 = 2131492969;
            res_7f0c0136 = 2131493174;
            res_7f0c0095 = 2131493013;
            res_7f0c0166 = 2131493222;
            res_7f0c0153 = 2131493203;
            res_7f0c009c = 2131493020;
            res_7f0c00d1 = 2131493073;
            res_7f0c00b1 = 2131493041;
            res_7f0c0172 = 2131493234;
            res_7f0c00dc = 2131493084;
            res_7f0c014e = 2131493198;
            res_7f0c00d0 = 2131493072;
            res_7f0c0176 = 2131493238;
            res_7f0c016c = 2131493228;
            res_7f0c017a = 2131493242;
            res_7f0c0175 = 2131493237;
            res_7f0c015e = 2131493214;
            res_7f0c00d5 = 2131493077;
            res_7f0c00d2 = 2131493074;
            res_7f0c00bb = 2131493051;
            res_7f0c0064 = 2131492964;
            res_7f0c010e = 2131493134;
            res_7f0c0115 = 2131493141;
            res_7f0c006a = 2131492970;
            res_7f0c00d4 = 2131493076;
            res_7f0c0126 = 2131493158;
            res_7f0c00d3 = 2131493075;
            res_7f0c0078 = 2131492984;
            res_7f0c010c = 2131493132;
            res_7f0c00e1 = 2131493089;
            res_7f0c017e = 2131493246;
            res_7f0c017b = 2131493243;
            res_7f0c017c = 2131493244;
            res_7f0c017f = 2131493247;
            res_7f0c0165 = 2131493221;
            res_7f0c014f = 2131493199;
            res_7f0c0073 = 2131492979;
            res_7f0c0160 = 2131493216;
            res_7f0c018a = 2131493258;
            res_7f0c00ba = 2131493050;
            res_7f0c0074 = 2131492980;
            res_7f0c018d = 2131493261;
            res_7f0c0076 = 2131492982;
            res_7f0c017d = 2131493245;
            res_7f0c007b = 2131492987;
            res_7f0c0189 = 2131493257;
            res_7f0c00fb = 2131493115;
            res_7f0c00de = 2131493086;
            res_7f0c00f7 = 2131493111;
            res_7f0c00fa = 2131493114;
            res_7f0c0137 = 2131493175;
            res_7f0c0124 = 2131493156;
            res_7f0c0104 = 2131493124;
            res_7f0c0105 = 2131493125;
            res_7f0c0180 = 2131493248;
            res_7f0c0199 = 2131493273;
            res_7f0c0190 = 2131493264;
            res_7f0c0079 = 2131492985;
            res_7f0c0162 = 2131493218;
            res_7f0c00f3 = 2131493107;
            res_7f0c0102 = 2131493122;
            res_7f0c014c = 2131493196;
            res_7f0c014d = 2131493197;
            res_7f0c0194 = 2131493268;
            res_7f0c0192 = 2131493266;
            res_7f0c00fc = 2131493116;
            res_7f0c0181 = 2131493249;
            res_7f0c019c = 2131493276;
            res_7f0c019f = 2131493279;
            res_7f0c01a2 = 2131493282;
            res_7f0c019d = 2131493277;
            res_7f0c0072 = 2131492978;
            res_7f0c007e = 2131492990;
            res_7f0c01a8 = 2131493288;
            res_7f0c01a6 = 2131493286;
            res_7f0c01a7 = 2131493287;
            res_7f0c01a3 = 2131493283;
            res_7f0c007a = 2131492986;
            res_7f0c0147 = 2131493191;
            res_7f0c009b = 2131493019;
            res_7f0c0077 = 2131492983;
            res_7f0c015c = 2131493212;
            res_7f0c00bd = 2131493053;
            res_7f0c00bf = 2131493055;
            // 0x1d is 29, so 2131492864 + 29 = 2131492893. The entry indices in this class are
            // sparse, so gaps between names do not mean missing assignments in this block.
            res_7f0c001d = 2131492893;
        }
    }

    /**
     * Holds identifiers with type byte 0x10. The base is 0x7f100000 = 2131755008, and only the
     * fields named with their hex carry a value that can be checked against the name.
     */
    public static final class Type10 {
        public static final int entry01;
        public static final int entry02;
        public static final int entry03;
        public static final int entry04;
        public static final int entry05;
        /**
         * Inline, so it is a compile-time constant. 0x46a is 1130, so 2131755008 + 1130 =
         * 2131756138.
         */
        public static final int res_7f10046a = 2131756138;
        public static final int entry07;
        public static final int entry08;
        public static final int entry09;
        public static final int entry10;
        public static final int entry11;
        public static final int entry12;
        public static final int entry13;
        public static final int entry14;
        public static final int entry15;
        /**
         * 0x497 is 1175, so 2131755008 + 1175 = 2131756183.
         */
        public static final int res_7f100497 = 2131756183;
        public static final int entry17;
        public static final int entry18;
        public static final int entry19;
        public static final int entry20;
        public static final int entry21;
        public static final int entry22;
        public static final int entry23;
        public static final int entry24;
        public static final int entry25;
        public static final int entry26;
        public static final int entry27;
        public static final int entry28;
        public static final int entry29;
        public static final int entry30;
        public static final int entry31;
        public static final int entry32;
        public static final int entry33;
        public static final int entry34;
        public static final int entry35;
        public static final int entry36;
        /**
         * 0x36c is 876, so 2131755008 + 876 = 2131755884. Declaration order here does not follow
         * the numeric order of the entries.
         */
        public static final int res_7f10036c = 2131755884;
        public static final int entry38;
        public static final int entry39;
        public static final int entry40;
        public static final int entry41;
        public static final int entry42;
        public static final int entry43;
        public static final int entry44;
        public static final int entry45;
        public static final int entry46;
        public static final int entry47;
        public static final int entry48;
        public static final int entry49;
        public static final int entry50;
        public static final int entry51;
        public static final int entry52;
        public static final int entry53;
        public static final int entry54;
        public static final int entry55;
        public static final int entry56;
        public static final int entry57;
        public static final int entry58;
        public static final int entry59;
        public static final int entry60;
        public static final int entry61;
        public static final int entry62;
        public static final int entry63;
        public static final int entry64;
        public static final int entry65;
        public static final int entry66;
        public static final int entry67;
        public static final int entry68;
        public static final int entry69;
        public static final int entry70;
        public static final int entry71;
        public static final int entry72;
        public static final int entry73;
    }
}
