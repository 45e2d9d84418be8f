package app.ui;

/**
 * Class for encoding byte arrays as Base64
 */
public final class Base64Codec {

  /** Lookup table array for decoding. */
  private static byte[] DECODE_TABLE = new byte[255];

  /** Lookup table array for encoding */
  private static byte[] ENCODE_TABLE = new byte[64];

  // Populate lookup tables.
  static {

    for (int x = 0; x < 255; x++) {
      // 0xFF marks every byte that is not in the Base64 alphabet.
      DECODE_TABLE[x] = (byte) 0xFF;
    }

    for (int x = 'Z'; x >= 'A'; x--) {
      DECODE_TABLE[x] = (byte) (x - 'A');
    }

    for (int x = 'z'; x >= 'a'; x--) {
      DECODE_TABLE[x] = (byte) (x - 'a' + 26);
    }

    for (int x = '9'; x >= '0'; x--) {
      DECODE_TABLE[x] = (byte) (x - '0' + 52);
    }

    DECODE_TABLE['+'] = 62;
    DECODE_TABLE['/'] = 63;

    // Populate encoding table array.
    for (int x = 0; x <= 25; x++) {
      // Indexes 0 to 25 map to 'A' to 'Z', and 26 to 51 map to 'a' to 'z'. Then 52 to 61 are
      // digits, 62 is '+' and 63 is '/'.
      ENCODE_TABLE[x] = (byte) ('A' + x);
      ENCODE_TABLE[x + 26] = (byte) ('a' + x);
    }

    for (int x = 0; x <= 9; x++) {
      ENCODE_TABLE[x + 52] = (byte) ('0' + x);
    }

    ENCODE_TABLE[62] = '+';
    ENCODE_TABLE[63] = '/';
  }

  /**
   * Encodes a raw byte array as Base64.
   *
   * @param data
   *            The bytes to convert to Base64 encoded characters.
   *
   * @return The Base64 encoded characters, or null when data is null.
   */
  public synchronized static byte[] encode(byte[] data) {

    if (data == null) {
      return null;
    }

    int start = 0;
    int len = data.length;
    // Every 3 input bytes become 4 characters, and any remainder is padded to 4. For example, 5
    // bytes give 4 + 4 = 8, and 0 bytes give an empty array.
    byte[] buf = new byte[((len / 3) * 4) + ((len % 3 > 0) ? 4 : 0)];
    int end = len - 3;
    int i = start;
    int n = 0;

    while (i <= end) {
      // & 0x0ff stops sign extension of Java's signed bytes. Without it, byte -1 would set all the
      // high bits of d.
      int d = ((((int) data[i]) & 0x0ff) << 16) | ((((int) data[i + 1]) & 0x0ff) << 8) | (((int) data[i + 2]) & 0x0ff);

      // Each 6-bit group of the 24-bit value picks one output character.
      buf[n++] = ENCODE_TABLE[(d >> 18) & 0x3f];
      buf[n++] = ENCODE_TABLE[(d >> 12) & 0x3f];
      buf[n++] = ENCODE_TABLE[(d >> 6) & 0x3f];
      buf[n++] = ENCODE_TABLE[d & 0x3f];

      i += 3;
    }

    // If two bytes remain, they make three characters plus one '='. If one byte remains, it makes
    // two characters plus "==".
    if (i == start + len - 2) {

      int d = ((((int) data[i]) & 0x0ff) << 16) | ((((int) data[i + 1]) & 255) << 8);

      buf[n++] = ENCODE_TABLE[(d >> 18) & 0x3f];
      buf[n++] = ENCODE_TABLE[(d >> 12) & 0x3f];
      buf[n++] = ENCODE_TABLE[(d >> 6) & 0x3f];
      buf[n++] = (byte) '=';

    } else if (i == start + len - 1) {

      int d = (((int) data[i]) & 0x0ff) << 16;

      buf[n++] = ENCODE_TABLE[(d >> 18) & 0x3f];
      buf[n++] = ENCODE_TABLE[(d >> 12) & 0x3f];
      buf[n++] = (byte) '=';
      buf[n++] = (byte) '=';
    }

    return buf;

  }

}
