package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$GetJokesRequest$Builder;

import java.io.IOException;

import scm.UserReadableException;

/**
 * A loader that loads the blurbs based on the given configuration.
 */
final class ConfiguredBlurbLoader implements BlurbLoader {

  /**
   * Set once by the constructor; load reads type, value and extra from it on every call.
   */
  final BlurbLoaders$BlurbLoaderConfig config;

  ConfiguredBlurbLoader(BlurbLoaders$BlurbLoaderConfig cfg) {
    this.config = cfg;
  }

  /**
   * The favorites and the feed are the signed-in user's, so they load again when the user signs
   * in or out.
   */
  @Override
  public final boolean needsReload() {
    return config.type == BlurbLoaders$BlurbLoaderType.FAVORITES
        || config.type == BlurbLoaders$BlurbLoaderType.JOKES_FEED;
  }

  @Override
  public final Ratings$BlurbList load(String cursor) throws IOException,
      UserReadableException {

    // One shared service instance serves every loader type.
    RatingsService ratingsService = RatingsService.getInstance();

    // Numeric config values that fail to parse are logged and yield null.
    try {
      // A type not listed here falls through the switch and yields null, as a parse failure does.
      switch (config.type) {
      case BLURB_COLLECTION:
        // Throws NumberFormatException when value is not an integer; that is caught below and
        // yields null.
        int collectionId = Integer.parseInt(config.value);
        return (Ratings$BlurbList) ratingsService
            .getJokes(collectionId, cursor, config.extra).get();
      case COMMENTS:
        // Uses collection id -3 with the configured value, so value must be set for this type.
        return (Ratings$BlurbList) ratingsService.getJokes(-3,
            cursor, config.value).get();
      case FAVORITES:
        Ratings$GetJokesRequest$Builder favoritesBuilder = ratingsService
            .newJokesRequest();
        // The favorites flag asks for the signed-in user's favorites; a null cursor leaves the
        // request's cursor unset.
        favoritesBuilder.setFavorites();
        if (cursor != null) {
          favoritesBuilder.setCursor(cursor);
        }
        return (Ratings$BlurbList) ratingsService.callGetJokes(favoritesBuilder)
            .get();
      case FROM_AUTHOR:
        // value must parse as a long, and it is sent as the author id.
        long authorId = Long.parseLong(config.value);
        Ratings$GetJokesRequest$Builder authorBuilder = ratingsService
            .newJokesRequest();
        authorBuilder.setFromAuthor();
        authorBuilder.setAuthorId(authorId);
        if (cursor != null) {
          authorBuilder.setCursor(cursor);
        }
        return (Ratings$BlurbList) ratingsService.callGetJokes(authorBuilder).get();
      case JOKES_FEED:
        return (Ratings$BlurbList) ratingsService.getJokes(-3,
            cursor, "jokes_feed").get();
      case SEARCH:
        String searchQuery = config.value;
        String category = config.extra;
        Ratings$GetJokesRequest$Builder searchJokesBuilder = ratingsService
            .newJokesRequest();
        // The search query travels in the query field, and extra, when set, becomes the filter.
        searchJokesBuilder.setQuery(searchQuery);
        if (cursor != null) {
          searchJokesBuilder.setCursor(cursor);
        }
        if (category != null) {
          searchJokesBuilder.setFilter(category);
        }

        return (Ratings$BlurbList) ratingsService
            .callGetJokes(searchJokesBuilder)
            .get();
      }
    } catch (NumberFormatException e) {
      // The stack trace is printed and the method goes on to return null.
      e.printStackTrace();
    }
    return null;
  }
}
