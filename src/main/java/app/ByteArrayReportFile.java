/*
 * Holds a report's name, content type and bytes in memory, and gives the bytes out either as a new
 * stream or GZIP-compressed inside a payload file. Null or zero-length content counts as empty,
 * and then getStream and toPayloadFile both return null. toPayloadFile also returns null when
 * compression fails with an IOException.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

class ByteArrayReportFile implements ReportFile {
    private final java.lang.String name;
    private final java.lang.String contentType;
    private final byte[] content;

    ByteArrayReportFile(java.lang.String name, java.lang.String contentType, byte[] content) {
        this.name = name;
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public java.lang.String getContentType() {
        return this.contentType;
    }

    @Override
    public InputStream getStream() {
        // Each call builds a new stream positioned at the start, so separate callers read the
        // content independently.
        if (!isEmpty()) {
            return new ByteArrayInputStream(this.content);
        }
        return null;
    }

    @Override
    public payload.Payload.File toPayloadFile() throws Exception {
        byte[] compressed;
        // Only the compressed bytes and the name go into the payload file; contentType is not
        // carried over.
        if ((compressed = gzip()) != null) {
            return payload.Payload.File.builder().setContents(compressed).setName(this.name).build();
        }
        return null;
    }

    private boolean isEmpty() {
        byte[] bytes = this.content;
        return bytes == null || bytes.length == 0;
    }

    // Returns the GZIP-compressed content, or null if there is no content or compression fails.
    private byte[] gzip() {
        if (isEmpty()) {
            return null;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                try {
                    gZIPOutputStream.write(this.content);
                    // finish() writes the remaining deflated data and the GZIP trailer into the
                    // byte stream. toByteArray must come after it, or the captured output would be
                    // cut short.
                    gZIPOutputStream.finish();
                    byte[] compressed = byteArrayOutputStream.toByteArray();
                    gZIPOutputStream.close();
                    byteArrayOutputStream.close();
                    return compressed;
                } catch (Throwable error) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable ignored) {
                    }
                    throw error;
                }
            } catch (Throwable error) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable ignored) {
                }
                throw error;
            }
        } catch (IOException e) {
            return null;
        }
    }
}
