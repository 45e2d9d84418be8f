package app.ui;

/**
 * R is the result type carried by the returned ResultHolder.
 */
public interface ResultCallback<R>
{
    ResultHolder<R> resolve(final CallbackRequest request, final boolean flag);
}
