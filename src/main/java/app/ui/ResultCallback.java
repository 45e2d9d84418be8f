package app.ui;

/**
 * R is the result type carried by the returned ResultHolder.
 * <p>
 * Screens that send requests implement it to hear each answer, named by the request tag: the
 * success and failure methods below, under the names the screens use for them. Each does nothing
 * unless the screen overrides it.
 */
public interface ResultCallback<R>
{
    default ResultHolder<R> resolve(final CallbackRequest request, final boolean flag) { return null; }

    default <T> void onSuccess(T result, String tag) { }

    default <T> void onResponse(T result, String tag) { }

    default <T> void onResult(T result, String tag) { }

    /** The yes/no answer LoginController reports. */
    default void onResult(boolean result) { }

    default <T> void onResultSuccess(T result, String tag) { }

    default <T> void onError(T error, String tag) { }

    default <T> void onFailure(T error, String tag) { }

    default <T> void onResultFailure(T error, String tag) { }
}
