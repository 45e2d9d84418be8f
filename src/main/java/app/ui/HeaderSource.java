package app.ui;

import java.util.Set;

/** Exposes the set of {@link Header}s of this source. */
public interface HeaderSource extends BaseHeaderSource {
  /**
   * Being a set, each header appears at most once.
   */
  public Set<Header> headers();
}
