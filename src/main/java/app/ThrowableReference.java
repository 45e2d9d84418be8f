/*
 * A weak reference to a Throwable whose hash is computed once at construction by a static method
 * found through reflection. The names of the class and method are rebuilt from a byte table.
 * Equality needs the same class, the same stored hash and the same referent, so instances can
 * serve as keys that keep their hash after collection.
 */
package app;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ThrowableReference extends WeakReference<Throwable> {
    /**
     * Read by decode as a chain of deltas, starting at index offset + 5.
     */
    public static final byte[] encodedBytes = {14, 119, -92, 119, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int SEED = 55;

    private final int hash;

    // Stores a hash of the referent, obtained through a reflectively resolved method.
    public ThrowableReference(final Throwable t, final ReferenceQueue<Throwable> referenceQueue) {
        super(t, referenceQueue);
        try {
            if (t == null) {
                throw new NullPointerException("The referent cannot be null");
            }
            int hash;
            try {
                final Object[] args = {t};
                // Builds the class name, then invokes a static method that takes one Object with a
                // null receiver. The Integer result is unboxed as the hash.
                final Class<?> type = Class.forName(decode((byte)(-encodedBytes[5]), (byte)encodedBytes[0],
                        (byte)(encodedBytes[5] + 1)));
                final byte nameSeed = (byte)(encodedBytes[5] + 1);
                final byte nameOffset = (byte)encodedBytes[5];
                hash = (Integer)type.getMethod(decode(nameSeed, nameOffset, (byte)(nameOffset + 1)), Object.class)
                        .invoke(null, args);
            } catch (Throwable reflectionError) {
                // When the invoked method itself throws, reflection wraps the error
                // (InvocationTargetException carries it as the cause). Rethrowing the cause
                // surfaces the original error.
                final Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            this.hash = hash;
        } catch (Throwable error) {
            // Any failure, checked or not, leaves the constructor without being wrapped or
            // declared.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is fixed at construction, so it stays the same after the collector clears the
        // referent, for example when removing an enqueued reference from a hash set.
        return this.hash;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != null && o.getClass() == this.getClass()) {
            if (this == o) {
                return true;
            }
            final ThrowableReference throwableReference = (ThrowableReference)o;
            // The referents are compared by identity, not with Throwable.equals.
            if (this.hash == throwableReference.hash && this.get() == throwableReference.get()) {
                return true;
            }
        }
        return false;
    }

    // Builds an obfuscated string from encodedBytes.
    private static String decode(int seed, int offset, final short size) {
        // The first output byte is seed + 105. Each later byte adds encodedBytes[index] + 2 to the
        // previous one, with the index moving forward one step at a time. The output has size * 3
        // + 16 bytes; for example, size 2 gives 22.
        int value = seed + 105;
        final byte[] encodedBytes = ThrowableReference.encodedBytes;
        int index = offset + 4;
        final int length = size * 3 + 16;
        final byte[] out = new byte[length];
        int pos = -1;
        final int last = length - 1;
        if (encodedBytes == null) {
            value = index + value + 2;
            pos = -1;
        }
        while (true) {
            ++pos;
            ++index;
            out[pos] = (byte)value;
            if (pos == last) {
                // The hibyte form of the String constructor puts 0 in each char's high byte, so
                // every byte becomes one char.
                return new String(out, 0);
            }
            value = value + encodedBytes[index] + 2;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable escapes without
     * a throws clause. The return type only lets callers write throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T)t;
    }
}
