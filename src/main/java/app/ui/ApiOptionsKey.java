package app.ui;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

/**
 * Key for a {@link Api} and its {@link Api.ApiOptions}. A placeholder key, created
 * without options, is never equal to any other key.
 */
public final class ApiOptionsKey<O extends Api.ApiOptions> {
  public static final int KEY;
  public static final byte[] ENCODED = {
    33, -91, 127, -40, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59,
    -35, -36, 8, 1, 17, -6,
  };

  static {
    KEY = 214;
  }

  private final int hash;

  private final Api<O> menu;

  private final O receiver;

  /** True if this key is a placeholder created without options. */
  private final boolean isPlaceholder;

  /** Instantiate a new {@link ApiOptionsKey}. */
  private ApiOptionsKey(Api<O> menu, O receiver) {
    isPlaceholder = false;
    this.menu = menu;
    this.receiver = receiver;
    // The hash is fixed at construction from api and options, and hashCode returns it unchanged.
    this.hash = Objects.hashCode(menu, receiver);
  }

  /**
   * Instantiate a placeholder {@link ApiOptionsKey}. Its hash code comes from a static method
   * whose class and method names are decoded from {@link #ENCODED} and looked up by reflection.
   */
  private ApiOptionsKey(Api<O> menu) {
    // Any failure is rethrown unchecked, so construction either completes or throws.
    try {
      // Marks the key as a placeholder, so equals never matches it against another key.
      isPlaceholder = true;
      this.menu = menu;
      this.receiver = null;
      int hashValue;
      try {
        Object[] args = {this};
        byte classLen = (byte) (ENCODED[5] - 1);
        Class<?> hashClass =
            Class.forName(decode(classLen, (byte) (classLen | 0xe), (byte) (ENCODED[5] - 1)));
        byte methodLen = (byte) ENCODED[5];
        byte methodWrap = (byte) -methodLen;
        hashValue =
            (Integer)
                hashClass
                    .getMethod(decode(methodLen, methodWrap, (byte) (methodWrap + 1)), Object.class)
                    .invoke(null, args);
      } catch (Throwable e) {
        // Unwraps the reflective wrapper so the caller sees what the hash method itself threw, not
        // InvocationTargetException.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      this.hash = hashValue;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Creates a key for the given {@link Api} and {@link Api.ApiOptions}.
   */
  public static <O extends Api.ApiOptions> ApiOptionsKey<
          O>
      of(Api<O> menu, O receiver) {
    return new ApiOptionsKey<>(menu, receiver);
  }

  /**
   * Creates a placeholder {@link ApiOptionsKey} without options.
   */
  public static <O extends Api.ApiOptions> ApiOptionsKey<
          O>
      placeholder(Api<O> menu) {
    return new ApiOptionsKey<>(menu);
  }

  /**
   * Delegates to the api, so it reflects the api's name and not the options.
   */
  public String name() {
    return this.menu.getName();
  }

  @Override
  public int hashCode() {
    return this.hash;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (!(object instanceof ApiOptionsKey)) {
      return false;
    } else {
      ApiOptionsKey other = (ApiOptionsKey)object;
      // A placeholder never equals another key, even one for the same api. Only the identity check
      // above can match it.
      return !this.isPlaceholder
          && !other.isPlaceholder
          && Objects.equal(this.menu, other.menu)
          && Objects.equal(this.receiver, other.receiver);
    }
  }

  /**
   * Throws the argument unchanged. Generic erasure skips checked-exception checking, and the
   * return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  /**
   * Builds a string of 16 - shift * 3 bytes, so a shift of 1 gives 13. The first byte is 106 -
   * len, and each later byte subtracts the next ENCODED entry and adds 2. Reading starts after
   * index wrap + 4. Each byte becomes a char whose high byte is 0.
   */
  private static String decode(int len, byte wrap, short shift) {
    int value = 106 - len;
    int index = wrap + 4;
    byte[] data = ENCODED;
    int length = 16 - shift * 3;
    byte[] out = new byte[length];
    int pos;
    if (data == null) {
      value = length + -index + 2;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      index++;
      int nextPos = pos + 1;
      out[pos] = (byte) value;
      if (nextPos == length) {
        return new String(out, 0);
      }
      byte step = data[index];
      pos = nextPos;
      value = value + -step + 2;
    }
  }
}
