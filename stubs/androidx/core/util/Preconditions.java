// Stand-in for androidx.core's Preconditions.
package androidx.core.util;

public final class Preconditions {

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static int checkArgumentNonnegative(int value) {
        if (value < 0) throw new IllegalArgumentException("value must not be negative: " + value);
        return value;
    }
}
