package com.appspot.swisscodemonkeys.pickup;

import android.os.Bundle;

import chooser.ChooserResultListener;

import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;

final class ShareResultListener implements ChooserResultListener {
  final EventTracker tracker;

  ShareResultListener(EventTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void onResult(Bundle bundle) {
    // check if this was a share and we have blurb info... if yes, push a
    // share event for this blurb
    EventTracker$BlurbEvent blurbEvent =
        bundle == null ? null : (EventTracker$BlurbEvent) bundle.getSerializable(
        "BlurbEvent");
    if (blurbEvent != null) {
      // The event is tracked with a null third argument.
      tracker.trackEvent(Ratings$JokeEventType.SHARE, blurbEvent.id, null, blurbEvent.context);
    }
  }
}
