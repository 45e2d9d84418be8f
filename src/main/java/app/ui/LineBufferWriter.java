/*
 * Accepts characters through the Writer API and keeps in its buffer only the text written after
 * the last newline; the name given at construction is stored alongside.
 */
package app.ui;

import java.io.Writer;

/**
 * Collects written characters line by line; a newline, flush or close discards the collected line.
 */
final class LineBufferWriter extends Writer {
    private final java.lang.String name;
    private StringBuilder buffer;

    @Override
    public final void write(char[] chars, int offset, int length) {
        // Only chars[offset] to chars[offset+length-1] are read; for "ab\ncd" the newline clears
        // "ab", and the buffer ends up holding "cd".
        for (int i = offset; i < offset + length; i++) {
            char c = chars[i];
            if (c == '\n') {
                flush();
            } else {
                this.buffer.append(c);
            }
        }
    }

    @Override
    public final void flush() {
        // An empty buffer is left untouched.
        if (this.buffer.length() > 0) {
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override
    public final void close() {
        flush();
    }

    LineBufferWriter(java.lang.String name) {
        this.name = name;
        this.buffer = new StringBuilder(128);
    }
}
