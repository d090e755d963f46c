/*
 * Throws IllegalStateException with the given message when a required state does not hold.
 */
package cmn;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
