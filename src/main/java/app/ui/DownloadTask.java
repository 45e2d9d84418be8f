/*
 * Downloads a URL into a file in the background and, once the copy has finished completely, hands
 * the file to a listener on the post-execute callback. doInBackground calls download, whose
 * Boolean result reaches onPostExecute and then onDownloadFinished. Each method first returns
 * early when CrashGuard.shouldSkip reports true for this task, and passes any Throwable to
 * CrashGuard.handleThrowable instead of letting it escape.
 */
package app.ui;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadTask extends AsyncTask {
    private final String url;
    private final File destFile;
    private final OnDownloadListener listener;

    @Override
    public Object doInBackground(final Object[] params) {
        if (CrashGuard.shouldSkip(this)) {
            return null;
        }
        try {
            if (CrashGuard.shouldSkip(this)) {
                return null;
            }
            try {
                // The argument values are not passed on: download receives a fresh array of the
                // same length, filled with nulls, or null when params is null.
                return this.download(params == null ? null : new String[params.length]);
            } catch (Throwable e) {
                CrashGuard.handleThrowable(e, this);
                return null;
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return null;
        }
    }

    @Override
    public void onPostExecute(final Object o) {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            if (CrashGuard.shouldSkip(this)) {
                return;
            }
            try {
                // A null result, as returned by a skipped or failing download, cannot unbox into
                // the boolean parameter; the resulting exception goes to handleThrowable.
                this.onDownloadFinished((Boolean) o);
            } catch (Throwable e) {
                CrashGuard.handleThrowable(e, this);
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
        }
    }

    public DownloadTask(final String s, final File file, final OnDownloadListener onDownloadListener) {
        ParamChecks.checkNotNull(s, "uriStr");
        ParamChecks.checkNotNull(file, "destFile");
        ParamChecks.checkNotNull(onDownloadListener, "onSuccess");
        this.url = s;
        this.destFile = file;
        this.listener = onDownloadListener;
    }

    public Boolean download(final String... array) {
        if (CrashGuard.shouldSkip(this)) {
            return null;
        }
        try {
            if (CrashGuard.shouldSkip(this)) {
                return null;
            }
            try {
                ParamChecks.checkNotNull(array, "args");
                try {
                    final URL source = new URL(url);
                    final URLConnection connection = source.openConnection();
                    // Negative when the server sends no length, which turns off the completeness
                    // check below.
                    final long contentLength = connection.getContentLength();
                    final DataInputStream dataInputStream = new DataInputStream(connection.getInputStream());
                    try {
                        final DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(destFile));
                        try {
                            // Copies in 8192-byte chunks; read returns -1 only at the end of the
                            // stream.
                            final byte[] buffer = new byte[8192];
                            long total = 0;
                            int read;
                            while ((read = dataInputStream.read(buffer)) != -1) {
                                dataOutputStream.write(buffer, 0, read);
                                total += read;
                            }
                            dataOutputStream.flush();
                            // Example: a declared length of 10000 with reads of 8192 and 1000
                            // bytes gives a total of 9192, so the EOFException turns the download
                            // into false; the partly written file stays in place.
                            if (contentLength >= 0 && total < contentLength) {
                                throw new EOFException();
                            }
                        } finally {
                            dataOutputStream.close();
                        }
                    } finally {
                        dataInputStream.close();
                    }
                    // True is reached only after both streams have closed without error.
                    return true;
                }
                catch (Exception ex) {
                    // Any failure while downloading counts as an unsuccessful download
                }
                // Reached for any Exception from the URL, the connection, the streams or the
                // length check.
                return false;
            } catch (Throwable e) {
                CrashGuard.handleThrowable(e, this);
                return null;
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
            return null;
        }
    }

    protected void onDownloadFinished(final boolean b) {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            if (CrashGuard.shouldSkip(this)) {
                return;
            }
            // A failed download is silent: the listener hears only about success.
            if (b) {
                try {
                    this.listener.onDownloaded(this.destFile);
                } catch (Throwable e) {
                    CrashGuard.handleThrowable(e, this);
                }
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
        }
    }

    public interface OnDownloadListener {
        void onDownloaded(final File p0) throws Throwable;
    }
}
