package appbrain.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cmn.AppContext;

import java.util.Locale;

import scm.proto.ClientInfo;
import scm.proto.ClientInfoBuilder;

/**
 * Builds the client information that goes with each request: this package and its version, the
 * Android level, the device model and the language.
 */
public final class ed {
    private static ed instance;
    private ClientInfo cached;

    private ed() {
    }

    /**
     * Made once, under the class lock.
     */
    public static synchronized ed a() {
        if (instance == null) {
            instance = new ed();
        }
        return instance;
    }

    /** The client information, built once and again when refresh is true. */
    public synchronized ClientInfo a(boolean refresh) {
        // The language is read when the info is built, so a locale change shows only after a call
        // with refresh true.
        if (cached == null || refresh) {
            Context context = AppContext.get();
            // A null Build.MODEL is sent as the text "null".
            ClientInfoBuilder builder = ClientInfo.newBuilder()
                    .setPackageName(context.getPackageName())
                    .setSdkVersion(Build.VERSION.SDK_INT)
                    .setModel(String.valueOf(Build.MODEL))
                    .setLanguage(Locale.getDefault().getLanguage());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                builder.setVersionCode(info.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package sends no version.
            }
            // synchronized, so concurrent callers share a single build. AppContext must already be
            // set.
            cached = (ClientInfo) builder.build();
        }
        return cached;
    }
}
