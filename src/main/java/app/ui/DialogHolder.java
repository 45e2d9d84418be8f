package app.ui;

/**
 * A marker with no members of its own. It only tags a type as ServiceApi.Options.
 */
public interface DialogHolder extends ServiceApi.Options {}
