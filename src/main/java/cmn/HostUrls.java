package cmn;

/**
 * The HostUrl factory under the name the stats tracker uses.
 */
public final class HostUrls {
    private HostUrls() {
    }

    public static HostUrlBuilder newBuilder(String hosts) {
        return HostUrl.builder(hosts);
    }
}
