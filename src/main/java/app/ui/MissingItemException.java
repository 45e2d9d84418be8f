package app.ui;

import com.google.android.gms.common.Feature;

/** Exception thrown when an item was unable to be found. */
public final class MissingItemException extends UnsupportedOperationException {

  /** Context about what was missing */
  private final Feature detail;

  /** Creates the exception while denoting what it is missing. */
  public MissingItemException(Feature detail) {
    this.detail = detail;
  }

  @Override
  public String getMessage() {
    // A capacity of 8 fits "Missing " plus the detail text. A null detail prints as "null".
    return new StringBuilder(8 + String.valueOf(detail).length())
        .append("Missing ")
        .append(detail)
        .toString();
  }
}
