package app.ui;

/** The measurement app-info flags. */
public interface AppInfoFlags {
    boolean useAppInfoModified();
}
