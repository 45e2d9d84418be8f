/*
 * A holder for a PendingResult, an int index and a GoogleApi, in three public final fields set
 * once by the constructor.
 */
package app.ui;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;

public final class VisibleBehindRequest {

  public final PendingResult back;

  public final int index;

  public final GoogleApi<?> event;

  public VisibleBehindRequest(final PendingResult back, final int index,
                              final GoogleApi<?> event) {
    this.back = back;
    this.index = index;
    this.event = event;
  }
}
