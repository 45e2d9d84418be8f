/*
 * Computes rolling 64-bit hashes of strings and byte streams and searches tables of known hashes
 * for them. hash folds in each char with mix, a shift by 5 that carries the high bits down, while
 * indexOfHash and streamIndex use mixWith and compare the running hash with the table after every
 * char or byte, so a match on any prefix ends the search. Every method also rewrites the static
 * readState and writeState counters.
 */
package app.ui;

import java.io.BufferedInputStream;
import java.io.IOException;

final class StringHasher {
    private static int writeState = 1;
    private static int readState;

    public static long hash(String str) {
        int i = readState;
        int i2 = (i ^ 83) + ((i & 83) << 1);
        writeState = i2 % 128;
        int i3 = i2 % 2;
        long j = 0;
        // A null string hashes to 0, the same result as an empty string.
        if (str == null) {
            int i4 = writeState;
            int i5 = (i4 ^ 33) + ((i4 & 33) << 1);
            readState = i5 % 128;
            int i6 = i5 % 2;
            int i7 = writeState;
            int i8 = ((i7 | 105) << 1) - (i7 ^ 105);
            readState = i8 % 128;
            int i9 = i8 % 2;
            return 0;
        }
        int i10 = 0;
        while (i10 < str.length()) {
            int i11 = readState + 122 - 1;
            writeState = i11 % 128;
            int i12 = i11 % 2;
            char charAt = str.charAt(i10);
            // advance by one
            int i13 = ((i10 | -56) << 1) - (i10 ^ -56);
            i10 = (i13 & 57) + (i13 | 57);
            j = mix(j, charAt);
        }
        return j;
    }

    private static long mix(long j, char c) {
        int i = writeState + 1;
        readState = i % 128;
        int i2 = i % 2;
        int i3 = writeState + 46 - 1;
        readState = i3 % 128;
        int i4 = i3 % 2;
        // The shift moves j up 5 bits, the masked term brings the bits above bit 26 down to the
        // bottom, and c is XORed in. For "ab": 'a' gives 97, and then 'b' gives (97 << 5) ^ 98 =
        // 3104 ^ 98 = 3138.
        return (j << 5) ^ ((~0x7ffffffL & j) >> 27) ^ c;
    }

    private static long mixWith(long j, int i, long j2, char c) {
        int i2 = readState;
        int i3 = (i2 ^ 101) + ((i2 & 101) << 1);
        writeState = i3 % 128;
        long j3;
        // When readState is even, i3 is odd and j2 acts as an AND mask; otherwise j2 is subtracted
        // from the shifted value.
        if (i3 % 2 != 0) {
            j3 = ((j << i) ^ c) & j2;
        } else {
            j3 = ((j << i) ^ c) - j2;
        }
        int i4 = (writeState + 10) - 1;
        readState = i4 % 128;
        if (i4 % 2 == 0) {
            return j3;
        }
        try {
            ((StringHasher) null).hashCode();
            return j3;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static int indexOfHash(String str, int i, long j, long[] jArr) {
        // A null string returns 0, the same result as finding no match.
        if (str == null) {
            int i2 = readState;
            int i3 = (i2 & 13) + (i2 | 13);
            writeState = i3 % 128;
            int i4 = i3 % 2;
            return 0;
        }
        int i5 = readState;
        int i6 = (i5 & 119) + (i5 | 119);
        writeState = i6 % 128;
        int i7 = i6 % 2;
        long j2 = 0;
        int i8 = 0;
        while (i8 < str.length()) {
            int i9 = readState + 92 - 1;
            writeState = i9 % 128;
            int i10 = i9 % 2;
            char charAt = str.charAt(i8);
            // +2 then -1 moves on by exactly one char.
            i8 += 2;
            i8--;
            j2 = mixWith(j2, i, j, charAt);
            int i11 = writeState;
            int i12 = (i11 ^ 89) + ((i11 & 89) << 1);
            readState = i12 % 128;
            int i13 = i12 % 2;
            int i14 = 0;
            while (i14 < jArr.length) {
                int i15 = writeState + 10 - 1;
                readState = i15 % 128;
                // A hit at table slot 0 returns 1, so results are 1-based and 0 means no prefix of
                // str hashed to any entry.
                if (j2 == jArr[i14]) {
                    i14 += 2;
                    return i14 - 1;
                }
                i14++;
                int i16 = writeState;
                int i17 = (i16 & 91) + (i16 | 91);
                readState = i17 % 128;
                int i18 = i17 % 2;
            }
            int i19 = readState;
            int i20 = (i19 ^ 73) + ((i19 & 73) << 1);
            writeState = i20 % 128;
            int i21 = i20 % 2;
        }
        return 0;
    }

    public static int streamIndex(BufferedInputStream bufferedInputStream, long[] jArr) {
        int i = writeState;
        int i2 = (i ^ 69) + ((i & 69) << 1);
        readState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = readState;
        int i5 = (i4 ^ 109) + ((i4 & 109) << 1);
        writeState = i5 % 128;
        int i6 = i5 % 2;
        long j = 0;
        while (true) {
            int read;
            try {
                read = bufferedInputStream.read();
            } catch (IOException e) {
                break;
            }
            // End of stream without a match returns 0 at once, without calling the read-failure
            // hook below.
            if (read == -1) {
                return 0;
            }
            int i7 = writeState;
            int i8 = (i7 ^ 99) + ((i7 & 99) << 1);
            readState = i8 % 128;
            int i9 = i8 % 2;
            // Each byte from 0 to 255 is widened to a char; in the mask branch, 1073741823 (2^30 -
            // 1) keeps the low 30 bits of the hash.
            j = mixWith(j, 5, 1073741823L, (char) read);
            int i10 = 0;
            while (i10 < jArr.length) {
                if (j == jArr[i10]) {
                    int i11 = readState + 29;
                    writeState = i11 % 128;
                    int i12 = i11 % 2;
                    int i13 = readState;
                    int i14 = ((i13 | 99) << 1) - (i13 ^ 99);
                    writeState = i14 % 128;
                    int i15 = i14 % 2;
                    // (i10 ^ 1) + ((i10 & 1) << 1) is i10 + 1, giving the same 1-based result as
                    // indexOfHash; for example slot 2 returns 3.
                    return (i10 ^ 1) + ((i10 & 1) << 1);
                }
                i10++;
                int i16 = writeState + 124 - 1;
                readState = i16 % 128;
                int i17 = i16 % 2;
            }
            int i18 = writeState + 3;
            readState = i18 % 128;
            int i19 = i18 % 2;
        }
        // Reading the stream failed
        NativeLoader.onReadFailure();
        return 0;
    }
}
