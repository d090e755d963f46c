/*
 * Single-value enum whose only constant, TRACKER_ACTIVE_APPS, carries wire number 1.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum StatsProto$TrackerType implements EnumLite {
	 TRACKER_ACTIVE_APPS;

   final int number;
   public final int getNumber() { return number; }
   private static final EnumLiteMap internalValueMap = new TrackerTypeValueMap();

   /**
    * Only 1 maps to TRACKER_ACTIVE_APPS; every other number gives null.
    */
   public static StatsProto$TrackerType forNumber(int i) {
      switch(i) {
      case 1:
         return TRACKER_ACTIVE_APPS;
      default:
         return null;
      }
   }

   /**
    * Every constant gets number 1 from this constructor.
    */
   private StatsProto$TrackerType() {
      this.number = 1;
   }
}
