package cmn;

/**
 * Builder of a HostUrl; the fields are set directly before build().
 */
public final class HostUrlBuilder {
    private final String hosts;
    /**
     * Port 0, and a null path or key, mean none; these are the defaults.
     */
    public int port;
    public String path;
    public String overrideKey;

    HostUrlBuilder(String hosts) {
        this.hosts = hosts;
    }

    public HostUrl build() {
        return new HostUrl(hosts, port, path, overrideKey);
    }
}
