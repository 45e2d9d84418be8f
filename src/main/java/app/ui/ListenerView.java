/*
 * Adapts an OverlayHost into an OverlayGroup by forwarding add and remove to the inherited
 * overlayView.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class ListenerView extends OverlayHost implements OverlayGroup
{
  ListenerView(final Context context , final ViewGroup parent , final View view)
  {
    super(context, parent, view);
  }

  static ListenerView from(final ViewGroup parent)
  {
    // The cast throws ClassCastException when createFrom returns a host that is not a
    // ListenerView.
    final OverlayHost host = OverlayHost.createFrom(parent);
    return (ListenerView) host;
  }

  @Override
  public void add(final View view)
  {
    overlayView.add(view);
  }

  @Override
  public void remove(final View view)
  {
    overlayView.remove(view);
  }

}
