package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.search.ConfigSource;
import com.appspot.swisscodemonkeys.search.SuggestConfig;

/**
 * A joke app: it also tells where its recent searches are kept.
 */
public abstract class BaseJokeApplication extends SwissApplication implements ConfigSource {
    /**
     * Each joke app supplies its own config; the search code reads it through ConfigSource.
     */
    @Override
    public abstract SuggestConfig getConfig();
}
