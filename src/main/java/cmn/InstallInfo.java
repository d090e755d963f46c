/*
 * Reads the first install time from the package manager once, on the first call, and keeps it in
 * seconds. AppContext must already be set by then.
 */
package cmn;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * When this app was first installed.
 */
public final class InstallInfo {
    private static InstallInfo instance;
    private final long timestamp;

    private InstallInfo(long timestamp) {
        this.timestamp = timestamp;
    }

    public static synchronized InstallInfo getInstance() {
        if (instance == null) {
            Context context = AppContext.get();
            // If the package lookup fails, the time of the first call is used instead.
            long installed = System.currentTimeMillis();
            try {
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                DebugLog.log(e);
            }
            // Integer division turns milliseconds into whole seconds, so 1500 ms becomes 1.
            instance = new InstallInfo(installed / 1000);
        }
        return instance;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }
}
