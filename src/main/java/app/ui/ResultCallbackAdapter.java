/*
 * Adapts ResultTarget.Callbacks to ResultSource.Listener, passing each result bundle to
 * handleResult and each status value to handleStatus unchanged.
 */
package app.ui;

import android.os.Bundle;

final class ResultCallbackAdapter implements ResultSource.Listener {

  private final ResultTarget.Callbacks delegate;

  ResultCallbackAdapter(ResultTarget.Callbacks delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onResult(Bundle bundle) {
    delegate.handleResult(bundle);
  }

  @Override
  public void onStatus(int delta) {
    delegate.handleStatus(delta);
  }
}
