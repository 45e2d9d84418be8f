package app.ui;

public final class R {

	public R() {
	}

	public static final class attr {

		public static final int attr7f040027 = 2130968615;
	}

	public static final class dimen {

		public static final int dimen7f0700ad = 2131165357;
		public static final int dimen7f0700ac = 2131165356;
	}

	public static final class id {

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

	public static final class styleable {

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
	}
}
