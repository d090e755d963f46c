/*
 * Loader factory: it shares one DefaultBlurbLoader and creates a new ConfiguredBlurbLoader for
 * each config passed to createLoader.
 */
package com.appspot.swisscodemonkeys.pickup;

public final class BlurbLoaders {

    private static final BlurbLoader defaultLoader = new DefaultBlurbLoader();

    public static BlurbLoader getDefaultLoader() {
        return defaultLoader;
    }

    public static BlurbLoader createLoader(BlurbLoaders$BlurbLoaderConfig config) {
        return new ConfiguredBlurbLoader(config);
    }


}
