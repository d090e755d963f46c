/*
 * Serializable description of what a blurb loader should fetch: a loader type, a string value, an
 * optional extra and an event origin. The static factories fix the valid combinations, and
 * BlurbLoaders.createLoader turns a config into a loader.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

import java.io.Serializable;

public class BlurbLoaders$BlurbLoaderConfig implements Serializable {

    private static final long serialVersionUID = 12958125L;

    public final BlurbLoaders$BlurbLoaderType type;
    public final String value;
    public final String extra;

    public final Ratings$EventOrigin origin;

    /**
     * Static helpers to make generating the config objects a bit more readable.
     */
    public static BlurbLoaders$BlurbLoaderConfig forCategory(int collection, String tag) {
        Ratings$EventOrigin origin;
        switch (collection) {
            case 0:
                origin = Ratings$EventOrigin.ALLTIME_TOP;
                break;
            case -2:
                origin = Ratings$EventOrigin.DAILY_TOP;
                break;
            case -3:
                origin = Ratings$EventOrigin.RECENT;
                break;
            default:
                throw new IllegalArgumentException("Unknown collection value: " + collection);
        }
        return new BlurbLoaders$BlurbLoaderConfig(BlurbLoaders$BlurbLoaderType.BLURB_COLLECTION,
                Integer.toString(collection), tag, origin);
    }

    /**
     * Author id 0 gets the MY_PROFILE origin, matching the own-profile id used by
     * AboutAuthorActivity; every other id gets MORE_FROM_AUTHOR.
     */
    public static BlurbLoaders$BlurbLoaderConfig forAuthor(long author) {
        return new BlurbLoaders$BlurbLoaderConfig(BlurbLoaders$BlurbLoaderType.FROM_AUTHOR,
                Long.toString(author), (author == 0) ? Ratings$EventOrigin.MY_PROFILE : Ratings$EventOrigin.MORE_FROM_AUTHOR);
    }

    public static BlurbLoaders$BlurbLoaderConfig forComments(long id) {
        return new BlurbLoaders$BlurbLoaderConfig(BlurbLoaders$BlurbLoaderType.COMMENTS,
                Long.toString(id), Ratings$EventOrigin.COMMENTS);
    }

    /**
     * Leaves both value and extra null.
     */
    public BlurbLoaders$BlurbLoaderConfig(BlurbLoaders$BlurbLoaderType type, Ratings$EventOrigin origin) {
        this(type, null, origin);
    }

    private BlurbLoaders$BlurbLoaderConfig(BlurbLoaders$BlurbLoaderType type, String param, Ratings$EventOrigin origin) {
        this(type, param, null, origin);
    }

    public BlurbLoaders$BlurbLoaderConfig(BlurbLoaders$BlurbLoaderType type, String param, String subParam, Ratings$EventOrigin origin) {
        this.type = type;
        this.value = param;
        this.extra = subParam;
        this.origin = origin;
    }
}
