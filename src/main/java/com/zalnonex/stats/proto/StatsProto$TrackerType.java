package com.zalnonex.stats.proto;

import com.google.protobuf.ai;
import com.google.protobuf.aj;

/**
 * Tracker categories with a single constant whose wire number is always 1.
 */
public enum StatsProto$TrackerType implements ai {
	 TRACKER_ACTIVE_APPS;

   final int number;
   private static final aj internalValueMap = new TrackerTypeValueMap();

   /**
    * Returns null for every number other than 1.
    */
   public static StatsProto$TrackerType a(int i) {
      switch(i) {
      case 1:
         return TRACKER_ACTIVE_APPS;
      default:
         return null;
      }
   }

   private StatsProto$TrackerType() {
      this.number = 1;
   }
}
