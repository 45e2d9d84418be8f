package app.ui;

/** A function that may throw E. */
public interface ThrowingFunction<TInput, TResult, E extends Throwable> {
    TResult apply(TInput input) throws E;
}
