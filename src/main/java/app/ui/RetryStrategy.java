package app.ui;

/** Gives the input for the next try from the last input and result, or null to stop. */
public interface RetryStrategy<TInput, TResult> {
    TInput nextInput(TInput input, TResult result);
}
