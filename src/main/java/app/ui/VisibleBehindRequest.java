package app.ui;

/**
 * Immutable holder of a pending call, an index and a target.
 */
public final class VisibleBehindRequest {

  public final PendingCall back;

  public final int index;

  public final TargetApi<?> event;

  public VisibleBehindRequest(final PendingCall back, final int index,
                              final TargetApi<?> event) {
    this.back = back;
    this.index = index;
    this.event = event;
  }
}
