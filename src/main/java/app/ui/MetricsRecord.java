package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A {@link TrackingData} holding custom metric values. */
public final class MetricsRecord
    extends TrackingData {

  /**
   * Initial capacity of the metrics map.
   */
  private static final int METRICS_INITIAL_SIZE = 4;

  /**
   * Custom metric values keyed by number.
   */
  private Map<Integer, Double> metrics = new HashMap<>(METRICS_INITIAL_SIZE);

  @Override
  public String toString() {
    Map<Object, Object> map = new HashMap<>();
    for (Map.Entry<Integer, Double>  entry : metrics.entrySet()) {
      String key = String.valueOf(entry.getKey());
      // Each key becomes "metric" plus its number, so metric 3 appears as "metric3".
      map.put(
          new StringBuilder(6 + key.length()).append("metric").append(key).toString(),
          entry.getValue());
    }
    return formatParams(map);
  }

  /**
   * The target must be a MetricsRecord or the cast throws. Entries merge into its map, and equal
   * keys are overwritten.
   */
  @Override
  public final void mergeInto( TrackingData           impl) {
    ( (MetricsRecord     ) impl).metrics.putAll(metrics);
  }

  /**
    * Returns the metrics.
    * @return The metrics as a read-only map.
    */
  public final Map<Integer, Double> getMetrics() {
    // This is a read-only view, so later changes to this record show through it.
    return Collections.unmodifiableMap(metrics);
  }
}
