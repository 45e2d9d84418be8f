/*
 * Event record with fixed fields plus a string-to-string parameter map, built through an abstract
 * Builder whose concrete form is ParameterMapImpl.Builder. Both newBuilder and toBuilder give that
 * builder its own HashMap, and the put helpers write into it. The typed getters parse the values
 * back from their stored strings.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ParameterMap {
  public abstract String getName();
  public abstract Integer getCount();
  public abstract long getDuration();
  public abstract long getTimestamp();
  public abstract Source getSource();
  protected abstract Map<String, String> getParams();
  public static abstract class Builder {
    public abstract Builder setName(String ttsChunkName);

    public abstract Builder setCount(Integer emitCount);

    public abstract Builder setDuration(long totalEmitTime);

    public abstract Builder setTimestamp(long systemClockDelta);

    public abstract Builder setSource(Source source);

    protected abstract Builder setParams(Map<String, String> params);

    protected abstract Map<String, String> getParams();

    public abstract ParameterMap build();

    public final Builder put(String key, String stringValue) {
      getParams().put(key, stringValue);
      return this;
    }

    /**
     * Numbers are stored as decimal strings, so getInt and getLong must parse them back.
     */
    public final Builder putLong(String key, long value) {
      getParams().put(key, String.valueOf(value));
      return this;
    }

    public final Builder putInt(String key, int value) {
      getParams().put(key, String.valueOf(value));
      return this;
    }
  }

  public static Builder newBuilder() {
    return new ParameterMapImpl.Builder()
            .setParams(new HashMap<String, String>());
  }

  public final Map<String, String> toMap() {
    return Collections.unmodifiableMap(getParams());
  }

  public final int getInt(String key) {
    String value = getParams().get(key);
    // A missing key reads as 0. A stored value that is not a valid int throws
    // NumberFormatException, for example 3000000000 stored with putLong, which is above
    // Integer.MAX_VALUE.
    return value == null ? 0 : Integer.valueOf(value);
  }

  public final long getLong(String key) {
    String value = getParams().get(key);
    return value == null ? 0 : Long.valueOf(value);
  }

  public final String getString(String key) {
    String value = getParams().get(key);
    // A missing key reads as an empty string, not as null.
    return value == null ? "" : value;
  }

  public Builder toBuilder() {
    // Copies the parameters into a new HashMap, so edits made through the returned builder do not
    // change this instance's map.
    return new ParameterMapImpl.Builder()
            .setName(this.getName())
            .setCount(this.getCount())
            .setSource(this.getSource())
            .setDuration(this.getDuration())
            .setTimestamp(this.getTimestamp())
            .setParams(new HashMap(getParams()));
  }
}
