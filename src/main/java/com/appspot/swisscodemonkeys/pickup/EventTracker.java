package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;

import chooser.ShareExperiment;

import com.appspot.swisscodemonkeys.client.Ratings$JokeEvent;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEvent$Builder;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;
import com.zalnonex.stats.proto.StatsProto$StatsType;

import stats.StatsTracker;

/**
 * Records what users do with blurbs (impressions, view time, shares and so on) as JokeEvents
 * that the stats tracker stores and sends. Impressions are sampled as EventTrackerConfig says
 * and not tracked at all in its untracked origins.
 */
public final class EventTracker {
    private static EventTracker instance;
    private final EventTrackerConfig config;
    private final StatsTracker stats;

    private EventTracker(EventTrackerConfig config, StatsTracker stats) {
        this.config = config;
        this.stats = stats;
    }

    /**
     * Synchronized so only one tracker, and one share listener, is ever created.
     */
    public static synchronized EventTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EventTracker(EventTrackerConfig.load(context), StatsTracker.getInstance());
            // A share reported by either chooser becomes a SHARE event.
            ShareExperiment.setResultListener(new ShareResultListener(instance));
        }
        return instance;
    }

    public void trackEvent(Ratings$JokeEventType type, long blurbId, Double value, EventTracker$EventContext context) {
        boolean impression = type == Ratings$JokeEventType.IMPRESSION;
        // Only impressions are filtered by origin; an impression with no context is always kept.
        if (impression && context != null && config.untrackedOrigins.contains(context.origin)) {
            return;
        }
        Ratings$JokeEvent$Builder event = Ratings$JokeEvent.newBuilder()
                .setType(type)
                .setTimestamp(System.currentTimeMillis())
                .setItemId(blurbId);
        // value is stored as the duration, such as view time; null leaves it unset.
        if (value != null) {
            event.setDuration(value);
        }
        if (context != null) {
            if (context.origin != null) {
                event.setOrigin(context.origin);
            }
            if (context.userId != null) {
                event.setUserId(context.userId);
            }
            if (context.flagged != null) {
                event.setFlagged(context.flagged);
            }
        }
        // Impressions are logged only at config.sampleRate, as they are by far the most frequent;
        // all other events are logged every time.
        if (impression) {
            stats.logEventSampled(StatsProto$StatsType.JOKES, event.build().toByteString(), config.sampleRate);
        } else {
            stats.logEvent(StatsProto$StatsType.JOKES, event.build().toByteString());
        }
    }
}
