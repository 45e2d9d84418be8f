/*
 * Holds Android resource identifiers as int constants, grouped by resource type in nested classes
 * for views, strings, styles, layouts, drawables and colors. Because the fields are static final
 * primitives set to literals, their values are inlined wherever they are used, so callers must be
 * recompiled if a value changes.
 */
package app.ui;

public final class ResourceIds {

    /**
     * Separate from the lower-case id class below; the two are distinct nested types.
     */
    public static final class Id {
        public static final int resourceId = 2131299591;
    }
  public static final class style {
    public static final int second = 2131821147;

    public static final int third = 2131821149;

    public static final int first = 2131821146;
  }

  public static final class id {
    public static final int third = 2131296862;

    public static final int second = 2131296861;

    public static final int sixth = 2131298445;

    public static final int fourth = 2131296863;

    public static final int fifth = 2131296903;

    public static final int first = 2131296679;
  }

  public static final class drawable {
    public static final int first = 2131230973;

    public static final int second = 2131230979;
  }

  public static final class string {
    public static final int third = 2131755702;

    public static final int fourth = 2131755705;

    public static final int sixth = 2131755719;

    public static final int seventh = 2131755720;

    public static final int first = 2131755699;

    public static final int fifth = 2131755718;

    public static final int second = 2131755701;
  }

  public static final class color {
    public static final int first = 2131099738;
  }

  public static final class layout {
    public static final int fourth = 2131493037;

    public static final int third = 2131493036;

    public static final int first = 2131493034;

    public static final int second = 2131493035;
  }
}
