/*
 * Defines twelve int constants, each a distinct single bit from 1 through 2048, so they can be
 * combined with | and tested with &.
 */
package app.ui;

public final class BitFlags {

  public static final int FLAG_1 = 1;
  public static final int FLAG_2 = 2;
  public static final int FLAG_4 = 4;
  /**
   * From here the values are written as shifts; 1 << 3 is 8, matching the name.
   */
  public static final int FLAG_8 = 1 << 3;
  public static final int FLAG_16 = 1 << 4;
  public static final int FLAG_32 = 1 << 5;
  public static final int FLAG_64 = 1 << 6;
  public static final int FLAG_128 = 1 << 7;
  public static final int FLAG_256 = 1 << 8;
  public static final int FLAG_512 = 1 << 9;
  public static final int FLAG_1024 = 1 << 10;
  public static final int FLAG_2048 = 1 << 11;


}
