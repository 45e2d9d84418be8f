/*
 * Computes SHA-1 digests of UTF-8 strings and renders bytes as uppercase hexadecimal.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * Returns 40 uppercase hex characters, or null if the digest algorithm or charset is
     * unavailable.
     */
    public static String sha1(String input) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] inputBuf = input.getBytes("UTF-8");
            md.update(inputBuf, 0, inputBuf.length);
            result = toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    protected static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] data) {
        char[] output = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF maps negative bytes to 0..255 so the array index stays valid; for
            // example byte -1 becomes 255 and is written as "FF".
            int v = data[i] & 0xFF;
            output[i * 2] = HEX_DIGITS[v >>> 4];
            output[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(output);
    }

}
