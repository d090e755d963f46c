package com.appspot.swisscodemonkeys.search;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Base provider for recent search suggestions. The subclass supplies the
 * authority and database mode through {@link #getSuggestConfig()}.
 */
public abstract class SearchSuggestBase extends SearchRecentSuggestionsProvider {

	public SearchSuggestBase() {
		// getSuggestConfig runs inside the constructor, so it must not rely on subclass fields set
		// later.
		SuggestConfig config = getSuggestConfig();
		setupSuggestions(config.authority, config.mode);
	}

	public abstract SuggestConfig getSuggestConfig();

}
