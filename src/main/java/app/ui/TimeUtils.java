package app.ui;

public final class TimeUtils {
  // -1 marks an unset value and is passed through unchanged.
  public static int toSeconds(int milliseconds) {
    if (milliseconds == -1) {
      return -1;
    } else {
      // Integer division truncates toward zero: 1999 ms gives 1, and -1500 gives -1.
      return milliseconds / 1000;
    }
  }
}
