/*
 * Client-side wrapper around a RemoteDelegate: each method forwards to the delegate and turns the
 * checked RemoteException into the unchecked RemoteCallException, so callers need no try blocks.
 * Equality and hashing are forwarded as well. Two proxies are equal when the remote side reports
 * through isSameAs that their delegates match, and the hash comes from remoteHashCode.
 */
package app.ui;

import android.os.RemoteException;

/** Wraps a {@link RemoteDelegate}, rethrowing {@link RemoteException} as {@link RemoteCallException}. */
public final class HierarchyStateProxy {

  private final RemoteDelegate binder;

  public HierarchyStateProxy(RemoteDelegate delegate) {
    this.binder = Checks.notNull(delegate);
  }

  public final void setRegion(Descriptor region) {
    try {
      // A null region is sent as a null wrapped object instead of calling getWrapper on null.
      if (region == null) {
        binder.setWrapped((WrappedObject) null);
      } else {
        WrappedObject area = region.getWrapper();
        binder.setWrapped(area);
      }
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final String getName() {
    try {
      return binder.getName();
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void setName(String name) {
    try {
      binder.setName(name);
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final String getLabel() {
    try {
      return binder.getLabel();
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  public final void clear() {
    try {
      binder.clear();
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  @Override
  public final boolean equals(Object other) {
    // instanceof is false for null and for other types, so those cases return false without a
    // remote call.
    if (!(other instanceof HierarchyStateProxy)) {
      return false;
    }
    try {
      return binder.isSameAs(((HierarchyStateProxy) other).binder);
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  @Override
  public final int hashCode() {
    // Because hashCode makes a remote call, putting a proxy in a hash-based collection can throw
    // RemoteCallException.
    try {
      return binder.remoteHashCode();
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }
}
