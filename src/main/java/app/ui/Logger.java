/*
 * Holds a process-wide Logger, created lazily at debug level unless one is set first, and builds
 * log tags with a fixed prefix.
 */
package app.ui;

import android.util.Log;

public class Logger {

    private static final int MAX_TAG_LENGTH = 20;
    private static Logger instance;


    public static synchronized void setInstance(Logger logger) {
        Logger.instance = logger;
    }


    /**
     * A 25-character label gives "WM-" plus its first 20 characters, 23 in all, matching the
     * builder's capacity; shorter labels are kept whole.
     */
    public static java.lang.String tag(java.lang.String label) {
        // Size limitation for tags
        int length = label.length();
        StringBuilder tag = new StringBuilder(23);
        tag.append("WM-");
        if (length >= MAX_TAG_LENGTH) {
            tag.append(label.substring(0, MAX_TAG_LENGTH));
        } else {
            tag.append(label);
        }
        return tag.toString();
    }

    public static class DefaultLogger extends Logger {

        private int level;

        public DefaultLogger(int level) {
            super(level);
            this.level = level;
        }
    }

    public static synchronized Logger getInstance() {
        if (Logger.instance == null) {
            Logger.instance = new DefaultLogger(Log.DEBUG);
        }
        return Logger.instance;
    }

    public Logger(int loggingLevel) {
    }

    private Logger(String tag) {
    }

    /**
     * Returns a new Logger on each call, not the shared instance.
     */
    public static Logger forTag(String tag) {
        return new Logger(tag);
    }

}
