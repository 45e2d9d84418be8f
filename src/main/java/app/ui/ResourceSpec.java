/*
 * Describes a resource by id, name, path, enabled flag and string extras; of these, only the
 * timestamp can change after construction.
 */
package app.ui;

import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ResourceSpec
{
  private final long id;
  private final String name;
  private final String path;
  private final boolean enabled;
  private long timestamp;
  private final Map<String, String> extras;

  public ResourceSpec(final long id , final String name , final String path , final boolean enabled ,
      final long timestamp , final Map<String, String> extras)
  {
    // name and path must be non-null; Preconditions.checkNotNull throws NullPointerException
    // otherwise.
    Preconditions.checkNotNull(name);
    Preconditions.checkNotNull(path);
    this.id = id;
    this.name = name;
    this.path = path;
    this.enabled = enabled;
    this.timestamp = timestamp;
    // A non-null extras is copied, so later changes to the caller's map do not show here; null
    // becomes an empty map.
    if (extras != null)
      this.extras = new HashMap<>(extras);
    else
      this.extras = Collections.emptyMap();
  }

  public final long id()
  {
    return this.id;
  }

  public final String name()
  {
    return this.name;
  }

  public final String path()
  {
    return this.path;
  }

  public final boolean enabled()
  {
    return this.enabled;
  }

  public final long timestamp()
  {
    return this.timestamp;
  }

  public final void setTimestamp(final long timestamp)
  {
    this.timestamp = timestamp;
  }

  public final Map<String, String> extras()
  {
    // Returns the internal map itself: writes to it change this spec when extras was copied, and
    // throw UnsupportedOperationException when it is the empty map.
    return this.extras;
  }

}
