package com.appspot.swisscodemonkeys.search;

/**
 * Interface that should be implemented by an object that provides access to the
 * configuration in the application class.
 */
public interface ConfigSource {

  /**
   * Returns the suggestion config; JokeApplication answers with the provider's shared CONFIG.
   */
  SuggestConfig getConfig();

}
