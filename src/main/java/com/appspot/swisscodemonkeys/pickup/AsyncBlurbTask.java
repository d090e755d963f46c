package com.appspot.swisscodemonkeys.pickup;

/**
 * A LogEvent that loads blurb data.
 */
public abstract class AsyncBlurbTask extends LogEvent {
}
