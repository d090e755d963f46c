package com.appspot.swisscodemonkeys.search;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Configuration of recent search suggestions.
 */
public final class SuggestConfig {

  public String authority;
  public int mode;

  /**
   * Leaves authority null and mode zero; both must be set before a provider uses it.
   */
  public SuggestConfig() {}

  /**
   * Initialize the config with the provided authority, and default mode of
   * {@link SearchRecentSuggestionsProvider#DATABASE_MODE_QUERIES}.
   */
  public SuggestConfig(String authority) {
    this.authority = authority;
    mode = SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES;
  }

}
