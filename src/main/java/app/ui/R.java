package app.ui;

/**
 * Wrapper class for resource IDs.
 */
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

        public static final int ActivityResultRegistry$1 = 2130968744;
        public static final int AppCompatViewInflater = 2130968811;
        public static final int ComponentActivity$3 = 2130968680;
        public static final int ComponentActivity$4 = 2130968745;
        public static final int ComponentActivity$5 = 2130968751;
        public static final int IconCompatParcelizer = 2130968581;
        public static final int ImmLeaksCleaner = 2130968742;
        public static final int Keep = 2130969036;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968583;
        public static final int MediaBrowserCompat$ItemReceiver = 2130968588;
        public static final int MediaBrowserCompat$MediaItem = 2130968585;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2130968586;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130968603;
        public static final int MediaDescriptionCompat = 2130968599;
        public static final int MediaMetadataCompat = 2130968584;
        public static final int MediaSessionCompat$QueueItem = 2130968605;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2130968611;
        public static final int MediaSessionCompat$Token = 2130968612;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2130968743;
        public static final int ParcelableVolumeInfo = 2130968740;
        public static final int PlaybackStateCompat = 2130968613;
        public static final int PlaybackStateCompat$CustomAction = 2130968624;
        public static final int RatingCompat = 2130968606;
        public static final int RemoteActionCompatParcelizer = 2130968578;
        public static final int read = 2130968582;
        public static final int setBackgroundResource = 2130968832;
        public static final int setCheckable = 2130968794;
        public static final int setChecked = 2130969191;
        public static final int setContentView = 2130968700;
        public static final int setExpandedFormat = 2130969166;
        public static final int setForceShowIcon = 2130969212;
        public static final int setGroupDividerEnabled = 2130969306;
        public static final int setHasDecor = 2130968938;
        public static final int setIcon = 2130969145;
        public static final int setItemInvoker = 2130969037;
        public static final int setPadding = 2130969164;
        public static final int setPopupCallback = 2130969336;
        public static final int setPrimaryBackground = 2130969337;
        public static final int setShortcut = 2130969193;
        public static final int setTitle = 2130969255;
        public static final int write = 2130968579;

        public static final int INDEX_0 = 0;
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
        public static final int INDEX_4 = 4;
        public static final int INDEX_5 = 5;
        public static final int INDEX_6 = 6;
        public static final int INDEX_7 = 7;
        public static final int INDEX_8 = 8;
        public static final int INDEX_9 = 9;
        public static final int INDEX_10 = 10;
        public static final int INDEX_11 = 11;
        public static final int INDEX_12 = 12;
        public static final int INDEX_13 = 13;
        public static final int INDEX_14 = 14;
        public static final int INDEX_15 = 15;
        public static final int INDEX_16 = 16;
        public static final int INDEX_17 = 17;
        public static final int INDEX_18 = 18;
        public static final int INDEX_19 = 19;
        public static final int INDEX_20 = 20;
        public static final int INDEX_21 = 21;
        public static final int INDEX_22 = 22;
        public static final int INDEX_23 = 23;
        // Attribute resource ids; the INDEX_ constants are positions in this array.
        public static final int[] ATTRS = new int[] {
            2130968617,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968689,
            2130968690,
            2130968959,
            2130968960,
            2130968961,
            2130968962,
            2130969045,
            2130969049,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969358,
            2130969377
        };

		public static final int attr7f040027 = 2130968615;

  /**
   * Wrapper class for attribute resource IDs.
   */

    private attr() {}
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

        public static final int IconCompatParcelizer = 2131099655;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131099667;
        public static final int MediaBrowserCompat$MediaItem = 2131099670;
        public static final int MediaDescriptionCompat = 2131099671;
        public static final int RemoteActionCompatParcelizer = 2131099668;
        public static final int read = 2131099666;
        public static final int write = 2131099669;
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

        public static final int IconCompatParcelizer = 2131165206;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131165225;
        public static final int MediaBrowserCompat$ItemReceiver = 2131165239;
        public static final int MediaBrowserCompat$MediaItem = 2131165701;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131165700;
        public static final int MediaDescriptionCompat = 2131165226;
        public static final int MediaMetadataCompat = 2131165238;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131165703;
        public static final int MediaSessionCompat$Token = 2131165704;
        public static final int RemoteActionCompatParcelizer = 2131165194;
        public static final int read = 2131165193;
        public static final int write = 2131165207;

		public static final int dimen7f0700ad = 2131165357;
		public static final int dimen7f0700ac = 2131165356;
    }

    public static final class drawable {
        public static final int drawable_0226 = 0x7f080226;

        public static final int ActivityResultRegistry$1 = 2131230783;
        public static final int AppCompatViewInflater = 2131230784;
        public static final int ComponentActivity$3 = 2131230755;
        public static final int ComponentActivity$4 = 2131230781;
        public static final int ComponentActivity$5 = 2131230780;
        public static final int IconCompatParcelizer = 2131230730;
        public static final int ImmLeaksCleaner = 2131230782;
        public static final int Keep = 2131230791;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131230733;
        public static final int MediaBrowserCompat$ItemReceiver = 2131230741;
        public static final int MediaBrowserCompat$MediaItem = 2131230742;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131230735;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131230750;
        public static final int MediaDescriptionCompat = 2131230736;
        public static final int MediaMetadataCompat = 2131230734;
        public static final int MediaSessionCompat$QueueItem = 2131230747;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131230743;
        public static final int MediaSessionCompat$Token = 2131230745;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131230769;
        public static final int ParcelableVolumeInfo = 2131230753;
        public static final int PlaybackStateCompat = 2131230752;
        public static final int PlaybackStateCompat$CustomAction = 2131230756;
        public static final int RatingCompat = 2131230746;
        public static final int RemoteActionCompatParcelizer = 2131230729;
        public static final int read = 2131230728;
        public static final int setBackgroundResource = 2131230790;
        public static final int setCheckable = 2131230792;
        public static final int setChecked = 2131230796;
        public static final int setContentHeight = 2131230806;
        public static final int setContentView = 2131230757;
        public static final int setExpandedFormat = 2131230794;
        public static final int setForceShowIcon = 2131230801;
        public static final int setGroupDividerEnabled = 2131230802;
        public static final int setHasDecor = 2131230793;
        public static final int setIcon = 2131230799;
        public static final int setItemInvoker = 2131230797;
        public static final int setPadding = 2131230795;
        public static final int setPopupCallback = 2131230804;
        public static final int setPrimaryBackground = 2131230808;
        public static final int setShortcut = 2131230803;
        public static final int setSplitBackground = 2131230805;
        public static final int setStackedBackground = 2131230809;
        public static final int setTitle = 2131230800;
        public static final int setTransitioning = 2131230810;
        public static final int setVisibility = 2131230807;
        public static final int write = 2131230726;

        public static final int resId = 0x7f08005b;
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

        public static final int ActivityResultRegistry$1 = 2131297563;
        public static final int AppCompatViewInflater = 2131298769;
        public static final int ComponentActivity$3 = 2131296993;
        public static final int ComponentActivity$4 = 2131297632;
        public static final int ComponentActivity$5 = 2131297628;
        public static final int IconCompatParcelizer = 2131296366;
        public static final int ImmLeaksCleaner = 2131298002;
        public static final int Keep = 2131298290;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131296367;
        public static final int MediaBrowserCompat$ItemReceiver = 2131296373;
        public static final int MediaBrowserCompat$MediaItem = 2131296369;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131296375;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131296912;
        public static final int MediaDescriptionCompat = 2131296382;
        public static final int MediaMetadataCompat = 2131296376;
        public static final int MediaSessionCompat$QueueItem = 2131296653;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131296919;
        public static final int MediaSessionCompat$Token = 2131296990;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131297840;
        public static final int ParcelableVolumeInfo = 2131297051;
        public static final int PlaybackStateCompat = 2131297052;
        public static final int PlaybackStateCompat$CustomAction = 2131297227;
        public static final int RatingCompat = 2131296456;
        public static final int RemoteActionCompatParcelizer = 2131296363;
        public static final int read = 2131296361;
        public static final int setBackgroundResource = 2131298759;
        public static final int setCheckable = 2131298761;
        public static final int setChecked = 2131298774;
        public static final int setContentHeight = 2131299143;
        public static final int setContentView = 2131297345;
        public static final int setCustomView = 2131299150;
        public static final int setExpandedFormat = 2131298770;
        public static final int setForceShowIcon = 2131298840;
        public static final int setGroupDividerEnabled = 2131298775;
        public static final int setHasDecor = 2131298758;
        public static final int setIcon = 2131298771;
        public static final int setItemInvoker = 2131298772;
        public static final int setPadding = 2131298773;
        public static final int setPopupCallback = 2131298888;
        public static final int setPrimaryBackground = 2131298979;
        public static final int setShortcut = 2131298904;
        public static final int setSplitBackground = 2131299034;
        public static final int setStackedBackground = 2131299033;
        public static final int setSubtitle = 2131299160;
        public static final int setTabContainer = 2131299144;
        public static final int setTitle = 2131298776;
        public static final int setVisibility = 2131298984;
        public static final int write = 2131296362;

		public static final int id7f090053 = 2131296339;
		public static final int id7f090056 = 2131296342;
		public static final int id7f09004c = 2131296332;
		public static final int id7f090052 = 2131296338;
		public static final int id7f090051 = 2131296337;
		public static final int id7f09003d = 2131296317;
		public static final int id7f090050 = 2131296336;
		public static final int id7f090059 = 2131296345;
		public static final int id7f090040 = 2131296320;
		public static final int id7f090045 = 2131296325;
		public static final int id7f090042 = 2131296322;
		public static final int id7f090041 = 2131296321;
		public static final int id7f09004a = 2131296330;
		public static final int id7f090044 = 2131296324;
		public static final int id7f090043 = 2131296323;
		public static final int id7f090048 = 2131296328;
		public static final int id7f090049 = 2131296329;
		public static final int id7f090046 = 2131296326;
		public static final int id7f090054 = 2131296340;
		public static final int id7f09004f = 2131296335;
		public static final int id7f09004d = 2131296333;
		public static final int id7f09004e = 2131296334;
		public static final int id7f090047 = 2131296327;
		public static final int id7f09003f = 2131296319;
		public static final int id7f09003e = 2131296318;
		public static final int id7f090057 = 2131296343;
		public static final int id7f090055 = 2131296341;
		public static final int id7f09005b = 2131296347;
		public static final int id7f09004b = 2131296331;
		public static final int id7f090ac4 = 2131299012;
		public static final int id7f090ac6 = 2131299014;
		public static final int id7f090ac5 = 2131299013;
		public static final int id7f090058 = 2131296344;
		public static final int id7f09005a = 2131296346;
		public static final int id7f090ac3 = 2131299011;
		public static final int id7f09005c = 2131296348;
		public static final int id7f090ac9 = 2131299017;
		public static final int id7f090aca = 2131299018;
		public static final int id7f090ac7 = 2131299015;
		public static final int id7f090ac8 = 2131299016;
		public static final int id7f09003c = 2131296316;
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

        public static final int ActivityResultRegistry$1 = 2131493274;
        public static final int ComponentActivity$3 = 2131492888;
        public static final int ComponentActivity$5 = 2131492891;
        public static final int IconCompatParcelizer = 2131492864;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131492866;
        public static final int MediaBrowserCompat$ItemReceiver = 2131492871;
        public static final int MediaBrowserCompat$MediaItem = 2131492877;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131492875;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131492880;
        public static final int MediaDescriptionCompat = 2131492876;
        public static final int MediaMetadataCompat = 2131492878;
        public static final int MediaSessionCompat$QueueItem = 2131492881;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131492882;
        public static final int MediaSessionCompat$Token = 2131492883;
        public static final int ParcelableVolumeInfo = 2131492886;
        public static final int PlaybackStateCompat = 2131492887;
        public static final int PlaybackStateCompat$CustomAction = 2131492889;
        public static final int RatingCompat = 2131492879;
        public static final int RemoteActionCompatParcelizer = 2131492869;
        public static final int read = 2131492867;
        public static final int setContentView = 2131492885;
        public static final int write = 2131492870;
    }

    public static final class string {
        public static final int string_0287 = 0x7f100287;
        public static final int string_0286 = 0x7f100286;

        public static final int IconCompatParcelizer = 2131755025;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131755029;
        public static final int MediaBrowserCompat$ItemReceiver = 2131755036;
        public static final int MediaBrowserCompat$MediaItem = 2131755038;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131755034;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131755045;
        public static final int MediaDescriptionCompat = 2131755035;
        public static final int MediaMetadataCompat = 2131755037;
        public static final int MediaSessionCompat$QueueItem = 2131755040;
        public static final int MediaSessionCompat$Token = 2131755041;
        public static final int RatingCompat = 2131755039;
        public static final int RemoteActionCompatParcelizer = 2131755033;
        public static final int read = 2131755028;
        public static final int write = 2131755032;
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

        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131820552;
        public static final int read = 2131820951;
        public static final int write = 2131820939;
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

        public static final int ActivityResultRegistry$1 = 28;
        public static final int AppCompatViewInflater = 3;
        public static final int ComponentActivity$3 = 26;
        public static final int ComponentActivity$4 = 0;
        public static final int CompositeGeneratedAdaptersObserver = 29;
        public static final int CoordinatorLayout = 4;
        public static final int Fragment$5 = 25;
        public static final int FragmentContainerView = 24;
        public static final int FragmentManager$6 = 28;
        public static final int IconCompat = 7;
        public static final int Keep = 4;
        public static final int Lifecycling$1 = 27;
        public static final int LiveData$LifecycleBoundObserver = 1;
        public static final int MediaBrowserCompat$ItemReceiver = 9;
        public static final int MediaBrowserCompat$MediaItem = 3;
        public static final int MediaBrowserCompat$SearchResultReceiver = 10;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 12;
        public static final int MediaDescriptionCompat = 2;
        public static final int MediaMetadataCompat = 7;
        public static final int MediaSessionCompat$QueueItem = 13;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 14;
        public static final int MediaSessionCompat$Token = 17;
        public static final int ParcelableVolumeInfo = 25;
        public static final int PlaybackStateCompat = 20;
        public static final int PlaybackStateCompat$CustomAction = 27;
        public static final int RatingCompat = 15;
        public static final int ReflectiveGenericLifecycleObserver = 2;
        public static final int RemoteActionCompat = 9;
        public static final int RemoteActionCompatParcelizer = 0;
        public static final int SearchView = 11;
        public static final int findFragmentById = 21;
        public static final int findFragmentByTag = 26;
        public static final int getView = 22;
        public static final int onActivityCreated = 0;
        public static final int onActivityPaused = 0;
        public static final int onActivityPostCreated = 0;
        public static final int onActivityPostResumed = 2;
        public static final int onActivityPostStarted = 1;
        public static final int onActivityPreDestroyed = 4;
        public static final int read = 1;
        public static final int setActionBarHideOffset = 3;
        public static final int setActionBarVisibilityCallback = 1;
        public static final int setActivityChooserModel = 5;
        public static final int setAllowCollapse = 0;
        public static final int setAllowStacking = 6;
        public static final int setAllowsGoneWidget = 4;
        public static final int setAppSearchData = 3;
        public static final int setAttachListener = 5;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = 0;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = 115;
        public static final int setAutoSizeTextTypeWithDefaults = 1;
        public static final int setBackgroundResource = 2;
        public static final int setBaselineAligned = 0;
        public static final int setButtonDrawable = 116;
        public static final int setCardBackgroundColor = 5;
        public static final int setCardElevation = 4;
        public static final int setCheckMarkDrawable = 124;
        public static final int setCheckable = 0;
        public static final int setChildInsets = 11;
        public static final int setCollapseContentDescription = 7;
        public static final int setCollapseIcon = 10;
        public static final int setCollapsible = 12;
        public static final int setCompoundDrawablesRelative = 0;
        public static final int setConstraintSet = 9;
        public static final int setContentInsetEndWithActions = 11;
        public static final int setContentInsetStartWithNavigation = 9;
        public static final int setContentInsetsAbsolute = 8;
        public static final int setContentInsetsRelative = 16;
        public static final int setContentPadding = 11;
        public static final int setContentView = 22;
        public static final int setCustomSelectionActionModeCallback = 17;
        public static final int setDecorPadding = 5;
        public static final int setDefaultActionButtonContentDescription = 12;
        public static final int setDesignInformation = 5;
        public static final int setDividerDrawable = 3;
        public static final int setDividerPadding = 4;
        public static final int setDrawerElevation = 14;
        public static final int setDrawerListener = 18;
        public static final int setDrawerLockMode = 16;
        public static final int setDrawerShadow = 20;
        public static final int setDrawerTitle = 19;
        public static final int setDropDownBackgroundResource = 18;
        public static final int setDropDownHorizontalOffset = 0;
        public static final int setDropDownWidth = 2;
        public static final int setEmptyVisibility = 0;
        public static final int setExpandActivityOverflowButtonContentDescription = 9;
        public static final int setExpandActivityOverflowButtonDrawable = 11;
        public static final int setExpandedActionViewsExclusive = 1;
        public static final int setExpandedFormat = 1;
        public static final int setFillViewport = 6;
        public static final int setFitsSystemWindows = 2;
        public static final int setForceShowIcon = 2;
        public static final int setGravity = 2;
        public static final int setGroupDividerEnabled = 3;
        public static final int setGuidelineBegin = 14;
        public static final int setGuidelineEnd = 13;
        public static final int setGuidelinePercent = 15;
        public static final int setHasDecor = 5;
        public static final int setHasNonEmbeddedTabs = 0;
        public static final int setHorizontalGravity = 0;
        public static final int setHoverListener = 13;
        public static final int setIconified = 2;
        public static final int setIconifiedByDefault = 12;
        public static final int setId = 0;
        public static final int setImageBitmap = 121;
        public static final int setImageDrawable = 123;
        public static final int setImageResource = 122;
        public static final int setImageURI = 0;
        public static final int setImeOptions = 10;
        public static final int setInitialActivityCount = 8;
        public static final int setInputType = 5;
        public static final int setItemInvoker = 0;
        public static final int setLastBaselineToBottomHeight = 1;
        public static final int setLayoutInflater = 3;
        public static final int setLayoutResource = 2;
        public static final int setLayoutTransition = 23;
        public static final int setLineHeight = 0;
        public static final int setLogo = 2;
        public static final int setLogoDescription = 14;
        public static final int setMaxCardElevation = 10;
        public static final int setMaxHeight = 2;
        public static final int setMaxWidth = 6;
        public static final int setMeasureWithLargestChildEnabled = 1;
        public static final int setMenu = 3;
        public static final int setMenuPrepared = 4;
        public static final int setMinHeight = 1;
        public static final int setMinWidth = 11;
        public static final int setMinimumHeight = 8;
        public static final int setMinimumWidth = 7;
        public static final int setNavigationIcon = 15;
        public static final int setNavigationOnClickListener = 13;
        public static final int setNestedScrollingEnabled = 15;
        public static final int setOnCloseListener = 4;
        public static final int setOnDismissListener = 10;
        public static final int setOnFitSystemWindowsListener = 1;
        public static final int setOnHierarchyChangeListener = 3;
        public static final int setOnInflateListener = 6;
        public static final int setOnMenuItemClickListener = 1;
        public static final int setOnQueryTextFocusChangeListener = 17;
        public static final int setOnQueryTextListener = 8;
        public static final int setOnScrollChangeListener = 13;
        public static final int setOnSearchClickListener = 7;
        public static final int setOnSuggestionListener = 18;
        public static final int setOptimizationLevel = 12;
        public static final int setOrientation = 14;
        public static final int setOverflowIcon = 3;
        public static final int setOverflowReserved = 6;
        public static final int setOverlayMode = 5;
        public static final int setPadding = 0;
        public static final int setPaddingRelative = 9;
        public static final int setPopupBackgroundDrawable = 3;
        public static final int setPopupCallback = 5;
        public static final int setPopupTheme = 4;
        public static final int setPrecomputedText = 3;
        public static final int setPresenter = 7;
        public static final int setPreventCornerOverlap = 6;
        public static final int setPrimaryBackground = 7;
        public static final int setProvider = 13;
        public static final int setQueryHint = 20;
        public static final int setQueryRefinementEnabled = 19;
        public static final int setRadius = 10;
        public static final int setReferencedIds = 8;
        public static final int setScrimColor = 17;
        public static final int setSearchableInfo = 22;
        public static final int setSelected = 9;
        public static final int setShortcut = 1;
        public static final int setShowDividers = 16;
        public static final int setShowText = 7;
        public static final int setShowingForActionMode = 6;
        public static final int setSmoothScrollingEnabled = 12;
        public static final int setSplitTrack = 8;
        public static final int setStackedBackground = 6;
        public static final int setStatusBarBackground = 5;
        public static final int setStatusBarBackgroundColor = 8;
        public static final int setStatusBarBackgroundResource = 10;
        public static final int setSubmitButtonEnabled = 21;
        public static final int setSubtitle = 2;
        public static final int setSubtitleTextAppearance = 3;
        public static final int setSubtitleTextColor = 4;
        public static final int setSuggestionsAdapter = 5;
        public static final int setSupportAllCaps = 118;
        public static final int setSupportBackgroundTintList = 14;
        public static final int setSupportBackgroundTintMode = 84;
        public static final int setSupportButtonTintList = 119;
        public static final int setSupportButtonTintMode = 117;
        public static final int setSupportCompoundDrawablesTintList = 2;
        public static final int setSupportCompoundDrawablesTintMode = 3;
        public static final int setSupportImageTintMode = 1;
        public static final int setSwitchMinWidth = 1;
        public static final int setSwitchPadding = 0;
        public static final int setSwitchTextAppearance = 2;
        public static final int setTabContainer = 3;
        public static final int setTabSelected = 1;
        public static final int setTag = 7;
        public static final int setTextAppearance = 114;
        public static final int setTextFuture = 7;
        public static final int setTextMetricsParamsCompat = 4;
        public static final int setTextOff = 0;
        public static final int setTextSize = 120;
        public static final int setThumbDrawable = 1;
        public static final int setThumbTextPadding = 3;
        public static final int setThumbTintList = 0;
        public static final int setThumbTintMode = 2;
        public static final int setTitle = 4;
        public static final int setTitleMargin = 0;
        public static final int setTitleMarginBottom = 2;
        public static final int setTitleMarginEnd = 1;
        public static final int setTitleMarginTop = 0;
        public static final int setTitleOptional = 1;
        public static final int setTitleTextAppearance = 1;
        public static final int setTrackDrawable = 4;
        public static final int setTrackResource = 6;
        public static final int setTrackTintList = 5;
        public static final int setTrackTintMode = 1;
        public static final int setType = 3;
        public static final int setTypeface = 8;
        public static final int setUiOptions = 2;
        public static final int setWeightSum = 15;
        public static final int setWindowCallback = 0;
        public static final int setWindowTitle = 2;
        public static final int valueOf = 12;
        public static final int values = 13;
        public static final int write = 0;
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver = new int[]{};
        public static final int[] IconCompatParcelizer = new int[]{16842931};
        public static final int[] ComponentActivity$5 = new int[]{16843071};
        public static final int[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new int[0];
        public static final int[] ImmLeaksCleaner = new int[]{2130968630, 2130968631, 2130968734, 2130968914, 2130969250, 2130969334};
        public static final int[] setIcon = new int[]{2130968840, 2130968940};
        public static final int[] setChecked = new int[]{};
        public static final int[] setVisibility = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] setContentHeight = new int[]{16842960, 16843161};
        public static final int[] setSplitBackground = new int[]{16843161, 16843849, 16843850, 16843851};
        public static final int[] setTransitioning = new int[]{16843033, 2130969233, 2130969321, 2130969322};
        public static final int[] setCustomView = new int[]{16843074, 2130969318, 2130969319, 2130969320};
        public static final int[] setHideOnContentScrollEnabled = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] setMenuCallbacks = new int[]{};
        public static final int[] setBackgroundDrawable = new int[]{};
        public static final int[] setTextClassifier = new int[]{2130968614};
        public static final int[] setSupportImageTintList = new int[]{16843173, 16843551, 2130968615};
        public static final int[] setAdapter = new int[]{16843015, 2130968675, 2130968682, 2130968683};
        public static final int[] setPrompt = new int[]{};
        public static final int[] setPopupBackgroundResource = new int[]{2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897};
        public static final int[] setDropDownVerticalOffset = new int[]{};
        public static final int[] setCompoundDrawablesWithIntrinsicBounds = new int[]{};
        public static final int[] setCompoundDrawables = new int[]{16843173, 16844052};
        public static final int[] setFirstBaselineToTopHeight = new int[]{};
        public static final int[] setCompoundDrawablesRelativeWithIntrinsicBounds = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] setSelector = new int[]{16843436, 16843437};
        public static final int[] setBaselineAlignedChildIndex = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] setVerticalGravity = new int[]{};
        public static final int[] setQuery = new int[]{};
        public static final int[] setThreshold = new int[]{16843126, 16843465, 2130969138};
        public static final int[] setTextOn = new int[]{2130969236};
        public static final int[] setSwitchTypeface = new int[]{2130969139, 2130969142};
        public static final int[] setThumbResource = new int[]{};
        public static final int[] setNavigationContentDescription = new int[]{16842930, 16843126, 16843131, 16843362, 2130969153};
        public static final int[] setTitleTextColor = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] setTitleMarginStart = new int[]{16843161};
        public static final int[] setInflatedId = new int[]{};
        public static final int[] setUseCompatPadding = new int[]{};
        public static final int[] setContentId = new int[]{};
        public static final int[] FullLifecycleObserverAdapter = new int[]{16842752, 16842970, 2130969140, 2130969141, 2130969311};
        public static final int[] registerIn = new int[]{16842964, 2130968633, 2130968634};
        public static final int[] onActivityDestroyed = new int[]{16842960, 16842994, 16842995};

		public static final int index1a = 1;
		public static final int index0a = 0;
		public static final int index0b = 0;
		public static final int index2a = 2;
		public static final int index5a = 5;
		public static final int index7a = 7;
		public static final int index4a = 4;
		public static final int index1b = 1;
		public static final int index2b = 2;
		public static final int index3a = 3;
		public static final int[] attrSet3 = {0x10101a5, 0x101031f, 0x7f040027};
		public static final int index0c = 0;
		public static final int index6a = 6;
		public static final int index7b = 7;
		public static final int index5b = 5;
		public static final int index4b = 4;
		public static final int index9a = 9;
		public static final int[] attrSet6 = {0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04013f, 0x7f040140, 0x7f040141};
		public static final int[] attrSet10 = {0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f04013a, 0x7f040142, 0x7f040143, 0x7f040144, 0x7f040303};
		public static final int index3b = 3;
		public static final int index1c = 1;
		public static final int index8a = 8;
		public static final int index0d = 0;
		public static final int index1d = 1;
		public static final int index3c = 3;
		public static final int index0e = 0;
		public static final int index2c = 2;
		public static final int[] attrSet12 = {0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513};
		public static final int index10 = 10;
		public static final int index4c = 4;
		public static final int index8b = 8;
		public static final int index11 = 11;
		public static final int index5c = 5;
		public static final int index9b = 9;
		public static final int index2d = 2;
		public static final int index6b = 6;
		public static final int[] attrSet2 = {0x10101a5, 0x1010514};
		public static final int index1e = 1;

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

    public static final class bool {
        public static final int write = 2131034115;
    }


  private R() {}

  /**
   * Wrapper class for styleable resource IDs.
   */
  public static final class styleable6 {

    public static final int ActivityResultRegistry$1 = 20;

    public static final int AppCompatViewInflater = 26;

    public static final int ComponentActivity$3 = 19;

    public static final int ComponentActivity$4 = 21;

    public static final int ComponentActivity$5 = 23;

    public static final int IconCompatParcelizer = 4;

    public static final int ImmLeaksCleaner = 24;

    public static final int Keep = 25;

    public static final int MediaBrowserCompat$CustomActionResultReceiver = 1;

    public static final int MediaBrowserCompat$ItemReceiver = 8;

    public static final int MediaBrowserCompat$MediaItem = 6;

    public static final int MediaBrowserCompat$SearchResultReceiver = 9;

    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 13;

    public static final int MediaDescriptionCompat = 0;

    public static final int MediaMetadataCompat = 5;

    public static final int MediaSessionCompat$QueueItem = 11;

    public static final int MediaSessionCompat$ResultReceiverWrapper = 10;

    public static final int MediaSessionCompat$Token = 14;

    public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 22;

    public static final int ParcelableVolumeInfo = 16;

    public static final int PlaybackStateCompat = 15;

    public static final int PlaybackStateCompat$CustomAction = 18;

    public static final int RatingCompat = 12;

    public static final int RemoteActionCompatParcelizer = 2;

    public static final int SearchView = 78;

    public static final int setActionBarHideOffset = 54;

    public static final int setActionBarVisibilityCallback = 52;

    public static final int setActivityChooserModel = 4;

    public static final int setAdapter = 38;

    public static final int setAllowStacking = 60;

    public static final int setAttachListener = 57;

    public static final int setAutoSizeTextTypeUniformWithConfiguration = 15;

    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 19;

    public static final int setAutoSizeTextTypeWithDefaults = 14;

    public static final int setBackgroundDrawable = 20;

    public static final int setBackgroundResource = 29;

    public static final int setBaselineAligned = 63;

    public static final int setBaselineAlignedChildIndex = 65;

    public static final int setButtonDrawable = 28;

    public static final int setCheckMarkDrawable = 36;

    public static final int setCheckable = 27;

    public static final int setChecked = 32;

    public static final int setCompoundDrawables = 51;

    public static final int setCompoundDrawablesRelative = 48;

    public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 49;

    public static final int setCompoundDrawablesWithIntrinsicBounds = 47;

    public static final int setContentHeight = 40;

    public static final int setContentView = 17;

    public static final int setCustomSelectionActionModeCallback = 18;

    public static final int setCustomView = 45;

    public static final int setDecorPadding = 64;

    public static final int setDefaultActionButtonContentDescription = 3;

    public static final int setDividerDrawable = 68;

    public static final int setDividerPadding = 71;

    public static final int setDropDownBackgroundResource = 21;

    public static final int setDropDownHorizontalOffset = 41;

    public static final int setDropDownVerticalOffset = 45;

    public static final int setDropDownWidth = 43;

    public static final int setExpandActivityOverflowButtonContentDescription = 23;

    public static final int setExpandActivityOverflowButtonDrawable = 6;

    public static final int setExpandedActionViewsExclusive = 1;

    public static final int setExpandedFormat = 31;

    public static final int setFirstBaselineToTopHeight = 50;

    public static final int setForceShowIcon = 35;

    public static final int setGravity = 70;

    public static final int setGroupDividerEnabled = 37;

    public static final int setHasDecor = 28;

    public static final int setHasNonEmbeddedTabs = 50;

    public static final int setHideOnContentScrollEnabled = 51;

    public static final int setHorizontalGravity = 67;

    public static final int setHoverListener = 74;

    public static final int setIcon = 30;

    public static final int setImageBitmap = 34;

    public static final int setImageDrawable = 33;

    public static final int setImageResource = 35;

    public static final int setImageURI = 37;

    public static final int setInitialActivityCount = 7;

    public static final int setItemInvoker = 34;

    public static final int setLastBaselineToBottomHeight = 56;

    public static final int setLineHeight = 54;

    public static final int setLogo = 53;

    public static final int setMeasureWithLargestChildEnabled = 69;

    public static final int setMenu = 58;

    public static final int setMenuCallbacks = 0;

    public static final int setMenuPrepared = 59;

    public static final int setOnDismissListener = 5;

    public static final int setOnFitSystemWindowsListener = 66;

    public static final int setOnMenuItemClickListener = 13;

    public static final int setOrientation = 73;

    public static final int setOverflowIcon = 26;

    public static final int setOverflowReserved = 8;

    public static final int setOverlayMode = 55;

    public static final int setPadding = 33;

    public static final int setPopupBackgroundDrawable = 42;

    public static final int setPopupBackgroundResource = 44;

    public static final int setPopupCallback = 38;

    public static final int setPopupTheme = 1;

    public static final int setPrecomputedText = 55;

    public static final int setPresenter = 24;

    public static final int setPrimaryBackground = 42;

    public static final int setPrompt = 46;

    public static final int setProvider = 0;

    public static final int setSelected = 77;

    public static final int setSelector = 62;

    public static final int setShortcut = 39;

    public static final int setShowDividers = 75;

    public static final int setShowingForActionMode = 57;

    public static final int setSplitBackground = 44;

    public static final int setStackedBackground = 41;

    public static final int setSubtitle = 46;

    public static final int setSupportAllCaps = 2;

    public static final int setSupportBackgroundTintList = 22;

    public static final int setSupportBackgroundTintMode = 16;

    public static final int setSupportButtonTintList = 27;

    public static final int setSupportButtonTintMode = 25;

    public static final int setSupportCompoundDrawablesTintList = 52;

    public static final int setSupportCompoundDrawablesTintMode = 53;

    public static final int setSupportImageTintList = 39;

    public static final int setSupportImageTintMode = 40;

    public static final int setTabContainer = 48;

    public static final int setTabSelected = 79;

    public static final int setTextAppearance = 17;

    public static final int setTextClassifier = 30;

    public static final int setTextFuture = 58;

    public static final int setTextMetricsParamsCompat = 61;

    public static final int setTextSize = 29;

    public static final int setTitle = 36;

    public static final int setTitleOptional = 47;

    public static final int setTransitioning = 49;

    public static final int setTypeface = 59;

    public static final int setUiOptions = 56;

    public static final int setVerticalGravity = 76;

    public static final int setVisibility = 43;

    public static final int setWeightSum = 72;

    public static final int write = 3;

    public static final int[] read = new int[] { 16842948, 16843039, 16843040, 16843071, 16843072, 2130968636, 2130968637,
      2130968699, 2130968767, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
      2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
      2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993,
      2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
      2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012,
      2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969022 };

    public static final int[] setWindowCallback = new int[] { 2130968769, 2130968834 };

    public static final int[] setWindowTitle = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
      16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
      16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636,
      2130968637, 2130968699, 2130968768, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
      2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
      2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993,
      2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
      2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012,
      2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019 };

    public static final int[] setAllowCollapse = new int[] { 16842948 };
  }
}
