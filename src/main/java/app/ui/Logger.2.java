package app.ui;

public class Logger {

    private Logger(String tag) {
    }

    /**
     * Each call builds a new instance; nothing is cached per tag.
     */
    public static Logger forTag(String tag) {
        return new Logger(tag);
    }

}
