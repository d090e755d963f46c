package cmn;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners that run when the remote configuration changes.
 */
public final class ConfigChangeListeners {
    /**
     * Listeners are never removed, and one added twice runs twice.
     */
    private static final List<Runnable> listeners = new ArrayList<Runnable>();

    private ConfigChangeListeners() {
    }

    public static synchronized void add(Runnable listener) {
        listeners.add(listener);
    }

    /** Records the time of the change, then runs every listener. */
    public static void fireChanged() {
        ConfigStatus.lastChangeTime = System.currentTimeMillis();
        List<Runnable> copy;
        // Copied under the lock and run outside it, so a listener may add listeners without
        // blocking.
        synchronized (ConfigChangeListeners.class) {
            copy = new ArrayList<Runnable>(listeners);
        }
        for (Runnable listener : copy) {
            listener.run();
        }
    }
}
