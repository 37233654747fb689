package ads;

import java.util.Locale;
import java.util.Objects;

/**
 * Locale-independent formatting and null-safe comparison.
 */
public final class StringFormatter {
    /**
     * The shortest string for an int key: base 36.
     */
    public static String format(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
