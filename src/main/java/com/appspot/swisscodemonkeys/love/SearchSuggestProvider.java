/*
 * Recent-query suggestion provider for the love variant. JokeApplication.getConfig also returns
 * its CONFIG, so the application and the provider share one authority.
 */
package com.appspot.swisscodemonkeys.love;

import com.appspot.swisscodemonkeys.search.SearchSuggestBase;
import com.appspot.swisscodemonkeys.search.SuggestConfig;

/**
 * Provides recent query suggestions to the search widget.
 */
public class SearchSuggestProvider extends SearchSuggestBase {

  public static final SuggestConfig CONFIG
      = new SuggestConfig("scm.love.SuggestionProvider");

  @Override
  public final SuggestConfig getSuggestConfig() {
    return CONFIG;
  }

}
