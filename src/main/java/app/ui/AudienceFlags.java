package app.ui;

/** The measurement audience flags. */
public interface AudienceFlags {
    boolean fixSkipAudienceWithFailedFilters();
}
