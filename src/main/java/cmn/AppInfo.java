package cmn;

/**
 * Facts about the running app that are sent to the servers.
 */
public final class AppInfo {
    private static AppInfo instance;

    /** The app's package name; the stats tracker sends it as its tracker name. */
    public final String name;

    private AppInfo(String name) {
        this.name = name;
    }

    public static synchronized AppInfo getInstance() {
        if (instance == null) {
            // Built on the first call from AppContext, which must already be set. The result is
            // kept for the process.
            instance = new AppInfo(AppContext.get().getPackageName());
        }
        return instance;
    }
}
