package cmn;

/**
 * The RemoteImageLoader under the name the row renderer uses.
 */
public final class UrlImageLoader {
    private UrlImageLoader() {
    }

    public static RemoteImageLoader getInstance() {
        return RemoteImageLoader.getInstance();
    }
}
