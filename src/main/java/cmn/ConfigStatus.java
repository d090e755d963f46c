package cmn;

/**
 * When the remote configuration last changed (ms since the epoch, 0 if never); cached settings
 * older than this are read again.
 */
public final class ConfigStatus {
    /**
     * volatile, so a time written on one thread is seen on the others.
     */
    public static volatile long lastChangeTime;

    private ConfigStatus() {
    }
}
