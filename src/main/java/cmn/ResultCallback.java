package cmn;

/**
 * Receives the result of background work on the main thread.
 */
public interface ResultCallback {
    /**
     * The result may be null; RemoteImageLoader passes null when no image could be loaded.
     */
    void onResult(Object result);
}
