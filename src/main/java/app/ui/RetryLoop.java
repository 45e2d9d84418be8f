package app.ui;

public final class RetryLoop {
  // Applies the function, then asks the strategy for the next input; stops when it returns null or attempts run out.
  public static <TInput, TResult, TException extends Throwable>
      TResult retry(int maxAttempts, TInput input, ThrowingFunction<TInput, TResult, TException> function, RetryStrategy<TInput, TResult> retryStrategy) throws TException {

    // Zero or negative limits still run the function once, without consulting the strategy.
    if (maxAttempts < 1) {
      return function.apply(input);
    } else {
      TResult result;
      while (true) {
        result = function.apply(input);
        input = retryStrategy.nextInput(input, result);
        if (input == null) {
          break;
        }
        // The last result is returned even if the strategy still wants another try; maxAttempts 3
        // allows three calls.
        --maxAttempts;
        if (maxAttempts < 1) {
          break;
        }
      }

      return result;
    }
  }
}
