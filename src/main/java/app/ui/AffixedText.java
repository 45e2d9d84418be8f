/*
 * Holds two integers and two string lists, and builds text from each list by joining its items
 * with a separator and wrapping the result in a fixed prefix and suffix. The separator, prefix and
 * suffix come from decode, which turns an encoded literal into text using the static key and the
 * shared StringCipher state. Every accessor also rewrites the static counter and tempCounter
 * fields, which all instances share, but those values never change what the accessor returns.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public class AffixedText {

    /**
     * The two lists are stored as the same references passed in, so later changes to the caller's
     * lists show up in the built text.
     */
    public AffixedText(int minimumInt, int fractionalDigitsInt, List<String> asciiLeadList, List<String> asciiTrailList) {
        lead = minimumInt;
        trail = fractionalDigitsInt;
        leadItems = asciiLeadList;
        trailItems = asciiTrailList;
    }

    /**
     * The accessors reduce counter and tempCounter modulo 128, so every value they store is in 0
     * to 127.
     */
    private static int counter = 1;
    private final int lead;
    private static int tempCounter;

    /**
     * The key is passed to StringCipher.transform and is also multiplied by each character's
     * offset in decode.
     */
    private static long key = 7664176662244934892L;
    private final int trail;
    private final List<String> leadItems;
    private final List<String> trailItems;

    public int getLead() {
        int step = counter + 35;
        tempCounter = step % 128;
        if (step % 2 != 0) {
        }
        // Returns the field as stored; the counter updates around it do not affect the result.
        int i = lead;
        int next = tempCounter + 3;
        counter = next % 128;
        int parity = next % 2;
        return i;
    }

    public int getTrail() {
        int step = counter + 31;
        tempCounter = step % 128;
        if (step % 2 != 0) {
        }
        int i = trail;
        int next = counter + 81;
        tempCounter = next % 128;
        int parity = next % 2;
        return i;
    }

    public List<String> getLeadItems() {
        int step = tempCounter + 25;
        counter = step % 128;
        if (step % 2 == 0) {
        }
        return leadItems;
    }

    public String buildLeadText() {
        String $string$lead;
        int step = tempCounter + 69;
        counter = step % 128;
        boolean z = step % 2 == 0;
        // Both arms of the conditional make the same null test, so the parity of step has no
        // effect and only a null list leads to the empty middle text.
        if (z ? getLeadItems() != null : getLeadItems() != null) {
            int next = counter + 119;
            tempCounter = next % 128;
            int parity = next % 2;
            Iterator<String> iterator = getLeadItems().iterator();
            $string$lead = "";
            // The separator is appended only when another item follows, so three items a, b and c
            // give a, sep, b, sep, c, and an empty list gives an empty string.
            while (iterator.hasNext()) {
                $string$lead = new StringBuilder().append($string$lead).append(iterator.next()).toString();
                if (iterator.hasNext()) {
                    $string$lead = new StringBuilder().append($string$lead).append(decode("", TextUtils.indexOf("", ""))).toString();
                }
            }
        } else {
            $string$lead = "";
        }
        // The joined items sit between two decoded strings, so a null or empty list still yields
        // the prefix followed by the suffix.
        return new StringBuilder().append(decode("", TextUtils.indexOf("", ""))).append($string$lead).append(decode("", View.MeasureSpec.getMode(0))).toString();
    }

    public List<String> getTrailItems() {
        int step = tempCounter + 93;
        counter = step % 128;
        if (step % 2 == 0) {
        }
        return trailItems;
    }

    public String buildTrailText() {
        String $string$trail;
        int step = tempCounter + 95;
        counter = step % 128;
        boolean z = step % 2 != 0;
        // As in buildLeadText, the parity flag does not change the test, so only a null list skips
        // the join.
        if (z ? getTrailItems() != null : getTrailItems() != null) {
            Iterator<String> iterator = getTrailItems().iterator();
            $string$trail = "";
            while (iterator.hasNext()) {
                $string$trail = new StringBuilder().append($string$trail).append(iterator.next()).toString();
                if (iterator.hasNext()) {
                    $string$trail = new StringBuilder().append($string$trail).append(decode("", KeyEvent.getMaxKeyCode() >> 16)).toString();
                    int next = tempCounter + 121;
                    counter = next % 128;
                    int parity = next % 2;
                }
            }
        } else {
            $string$trail = "";
        }
        // The trail text uses its own prefix and suffix decoded from different literals than the
        // lead text.
        return new StringBuilder().append(decode("", -1 - TextUtils.indexOf("", '0', 0))).append($string$trail).append(decode("", Color.argb(0, 0, 0, 0))).toString();
    }

    // Decodes an encoded string literal; the cipher state is shared, so it is used under its lock.
    private static String decode(String str, int i) {
        // A null input becomes a null array, and that null is passed on to StringCipher.transform.
        char[] s = str != null ? str.toCharArray() : null;
        String result;
        synchronized (StringCipher.LOCK) {
            char[] decoded = StringCipher.transform(key, s, i);
            // The first four transformed characters serve as a repeating pad: each later character
            // is XORed with the pad character at index modulo 4.
            StringCipher.index = 4;
            while (StringCipher.index < decoded.length) {
                StringCipher.offset = StringCipher.index - 4;
                // For a transformed array of length 7, characters 4, 5 and 6 are XORed with
                // characters 0, 1 and 2 and with the key times 0, 1 and 2; the cast to char keeps
                // only the low 16 bits.
                decoded[StringCipher.index] = (char) (int) (decoded[StringCipher.index]
                        ^ decoded[StringCipher.index % 4]
                        ^ StringCipher.offset * key);
                StringCipher.index++;
            }
            // The four pad characters are left out, so the result is four characters shorter than
            // the transformed array.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
