/*
 * Builds parameter names by appending a positive index to a fixed prefix, for example formatCd(3)
 * gives "cd3" and formatAmpPromo(12) gives "&promo12". An index of zero or below is logged with
 * its prefix and yields an empty string.
 */
package app.ui;

public final class ParamPrefixes {
    public static String formatCd(final int index) {
        return format("cd", index);
    }

    public static String formatCm(final int index) {
        return format("cm", index);
    }

    private static String format(final String prefix, final int index) {
        if (index <= 0) {
            AnalyticsLog.log("index out of range for prefix", prefix);
            return "";
        }
        // Capacity 11 covers the longest decimal int, "-2147483648", plus the prefix, so the
        // builder never grows.
        return new StringBuilder(11 + String.valueOf(prefix).length()).append(prefix).append(index).toString();
    }

    public static String formatAmpPr(final int index) {
        return format("&pr", index);
    }

    public static String formatPr(final int index) {
        return format("pr", index);
    }

    public static String formatAmpPromo(final int index) {
        return format("&promo", index);
    }

    public static String formatPromo(final int index) {
        return format("promo", index);
    }

    public static String formatPi(final int index) {
        return format("pi", index);
    }

    public static String formatAmpIl(final int index) {
        return format("&il", index);
    }

    public static String formatIl(final int index) {
        return format("il", index);
    }
}
