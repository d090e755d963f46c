package cmn;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a server is: one or more base URLs, tried in order, with a default port for hosts that
 * name none, a path to append, and a preference key whose value, when set, replaces the hosts.
 */
public final class HostUrl {
    private final List<String> hosts;
    private final String path;
    private final String overrideKey;

    HostUrl(String hosts, int port, String path, String overrideKey) {
        this.hosts = parse(hosts, port);
        this.path = path == null ? "" : path;
        this.overrideKey = overrideKey;
    }

    public static HostUrlBuilder builder(String hosts) {
        return new HostUrlBuilder(hosts);
    }

    private static List<String> parse(String hosts, int port) {
        List<String> result = new ArrayList<String>();
        for (String host : hosts.split(",")) {
            host = host.trim();
            if (host.endsWith("/")) {
                host = host.substring(0, host.length() - 1);
            }
            if (host.length() == 0) {
                continue;
            }
            // Port 0 adds none. Override hosts are parsed with 0, so they must name their own
            // port.
            if (port > 0 && Uri.parse(host).getPort() == -1) {
                host = host + ":" + port;
            }
            result.add(host);
        }
        return result;
    }

    /**
     * The URLs to try for the given suffix, in order: the override from the default preferences
     * when one is set, else the configured hosts.
     */
    public List<String> urls(Context context, String suffix) {
        List<String> bases = hosts;
        if (overrideKey != null && context != null) {
            String override = PreferenceManager.getDefaultSharedPreferences(context).getString(overrideKey, null);
            // A blank override is ignored, and the configured hosts are used instead.
            if (override != null && override.trim().length() > 0) {
                bases = parse(override, 0);
            }
        }
        List<String> result = new ArrayList<String>();
        for (String base : bases) {
            result.add(base + path + suffix);
        }
        return result;
    }

    /** The first base URL, with its port. */
    @Override
    public String toString() {
        return hosts.isEmpty() ? "" : hosts.get(0);
    }
}
