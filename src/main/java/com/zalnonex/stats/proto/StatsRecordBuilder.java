/*
 * Builder for StatsRecord with setters for score, time, type and data. Each setter copies the
 * message when it is shared, sets the field's presence bit and returns the builder so calls can be
 * chained.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class StatsRecordBuilder extends GeneratedMessageLite.Builder implements StatsRecordOrBuilder {
   private StatsRecordBuilder() {
      super(StatsRecord.defaultInstance);
   }

   /**
    * Sets score and marks it present; copyOnWrite() first copies the message if it is shared, so
    * earlier built messages are not changed.
    */
   public final StatsRecordBuilder setScore(int score) {
      this.copyOnWrite();
      ((StatsRecord)this.instance).bitField0 = 32 | ((StatsRecord)this.instance).bitField0;
      ((StatsRecord)this.instance).score = score;
      return this;
   }

   /**
    * Sets bit 1 so that the time is written even when it is 0.
    */
   public final StatsRecordBuilder setTime(long time) {
      this.copyOnWrite();
      ((StatsRecord)this.instance).bitField0 = 1 | ((StatsRecord)this.instance).bitField0;
      ((StatsRecord)this.instance).time = time;
      return this;
   }

   /**
    * Stores the constant's number, e.g. MATCH_GAME becomes 6, and sets bit 16; a null argument
    * throws NullPointerException after the copy and leaves the field as it was.
    */
   public final StatsRecordBuilder setType(StatsProto$StatsType type) {
      this.copyOnWrite();
      if(type == null) {
         throw new NullPointerException();
      } else {
         ((StatsRecord)this.instance).bitField0 = 16 | ((StatsRecord)this.instance).bitField0;
         ((StatsRecord)this.instance).type = type.number;
         return this;
      }
   }

   /**
    * Sets bit 8 and stores the given ByteString; a null argument throws NullPointerException and
    * leaves dataBytes unchanged.
    */
   public final StatsRecordBuilder setData(ByteString data) {
      this.copyOnWrite();
      if(data == null) {
         throw new NullPointerException();
      } else {
         ((StatsRecord)this.instance).bitField0 = 8 | ((StatsRecord)this.instance).bitField0;
         ((StatsRecord)this.instance).dataBytes = data;
         return this;
      }
   }

   /**
    * Called from StatsRecord's NEW_BUILDER; the byte only selects this constructor.
    */
   StatsRecordBuilder(byte b) {
      this();
   }
}
