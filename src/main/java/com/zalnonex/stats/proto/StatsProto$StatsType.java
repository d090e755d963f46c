/*
 * Lists the six kinds of stats a record may carry, each with a wire number from 1 to 6 that is
 * stored in StatsRecord field 5.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum StatsProto$StatsType implements EnumLite {
   APPS(1),
   JOKES(2),
   GALLERY(3),
   HOT_APPS(4),
   ACTIVE_APPS(5),
   MATCH_GAME(6);

   final int number;
   public final int getNumber() { return number; }
   private static final EnumLiteMap internalValueMap = new StatsTypeValueMap();

   /**
    * Maps a wire number back to its constant, e.g. 4 gives HOT_APPS; any number outside 1 to 6
    * gives null.
    */
   public static StatsProto$StatsType forNumber(int i) {
      switch(i) {
      case 1:
         return APPS;
      case 2:
         return JOKES;
      case 3:
         return GALLERY;
      case 4:
         return HOT_APPS;
      case 5:
         return ACTIVE_APPS;
      case 6:
         return MATCH_GAME;
      default:
         return null;
      }
   }

   private StatsProto$StatsType(int number) {
      this.number = number;
   }
}
