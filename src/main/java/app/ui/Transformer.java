package app.ui;

/**
 * Deprecated. apply returns a pending outcome, not a finished TransformResult.
 */
@Deprecated
public interface Transformer
{
  PendingOutcome<TransformResult> apply(final ApiClient client , final TransformRequest request);
}
