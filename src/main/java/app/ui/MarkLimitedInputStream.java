/*
 * Wraps an input stream so that, after mark(n), reads and skips return at most n bytes in total
 * until reset. A caller that plans to reset therefore never reads past what the mark can hold.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MarkLimitedInputStream extends FilterInputStream {
    /**
     * Bytes still allowed since the last mark; Integer.MIN_VALUE means no mark is active and
     * nothing is limited.
     */
    private int markLimit = Integer.MIN_VALUE;

    public MarkLimitedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public void mark(int readLimit) {
        synchronized (this) {
            super.mark(readLimit);
            this.markLimit = readLimit;
        }
    }

    @Override
    public int read() throws IOException {
        // A spent limit reports end of stream without touching the wrapped stream.
        if (clampToMark(1) == -1) {
            return -1;
        }
        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // Example: after mark(10), a request for 64 bytes is cut to 10; if all 10 arrive the limit
        // drops to 0, and the next read returns -1.
        int clamped = (int) clampToMark((long) byteCount);
        if (clamped == -1) {
            return -1;
        }
        int count = super.read(buffer, byteOffset, clamped);
        consume((long) count);
        return count;
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            super.reset();
            this.markLimit = Integer.MIN_VALUE;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long clamped = clampToMark(byteCount);
        if (clamped == -1) {
            // A spent limit skips nothing.
            return 0;
        }
        long skipped = super.skip(clamped);
        consume(skipped);
        return skipped;
    }

    @Override
    public int available() throws IOException {
        if (this.markLimit == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(this.markLimit, super.available());
    }

    private long clampToMark(long byteCount) {
        if (this.markLimit == 0) {
            return -1;
        }
        if (this.markLimit == Integer.MIN_VALUE || byteCount <= ((long) this.markLimit)) {
            return byteCount;
        }
        return (long) this.markLimit;
    }

    private void consume(long count) {
        // A -1 from the wrapped read means end of stream and uses none of the limit.
        if (this.markLimit != Integer.MIN_VALUE && count != -1) {
            this.markLimit = (int) (((long) this.markLimit) - count);
        }
    }
}
