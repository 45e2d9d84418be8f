package app.ui;

/**
 * Helpers for seeding and advancing a four-word generator state.
 */
public class RandomGenerator {
  /**
   * Builds four seed words from two integers.
   */
  static long[] seed(int a, int b) {

    long[] seeds = new long[4];
    seeds[0] = (a & 0xffffffffl) << 32 | b & 0xffffffffl;
    for (int i = 1; i < 4; i++) {
      seeds[i] = next(seeds[i - 1], i);
    }
    return seeds;
  }

  /**
   * Derives the next seed word from the previous one.
   */
  private static long next(long seed, int n) {
    return mix(seed, 1812433253l, 30, n);
  }

  /**
   * Updates the state word and carry at slot (i + 3) % 4.
   */
  static void step(long[] x, long[] c, int i) {
    long ax = 2147483085l * x[i % 4] + c[(i + 2) % 4];
    long y = ax % 2147483647l;
    c[(i + 3) % 4] = (2147483085l * x[(i + 3) % 4] + c[(i + 2) % 4]) / 2147483647l;
    x[(i + 3) % 4] = y;
  }

  private static long mix(long y, long z, int i, int n) {
    return z * (y ^ y >> i) + n; 
  }

}
