package appbrain.internal;

/**
 * Stand-in for the ad SDK's look set-up (an outside service); it has nothing to set up.
 */
public final class hx {
    private hx() {
    }

    public static void a() {
    }

    public static void a(int drawableRes, Object options) {
    }
}
