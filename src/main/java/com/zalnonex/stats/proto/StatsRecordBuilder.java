package com.zalnonex.stats.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.y;

public final class StatsRecordBuilder extends y implements StatsRecordOrBuilder {
   private StatsRecordBuilder() {
      super(StatsRecord.defaultInstance);
   }

   /**
    * Sets score and marks it present; f() first copies the message if it is shared, so earlier
    * built messages are not changed.
    */
   public final StatsRecordBuilder a(int score) {
      this.f();
      ((StatsRecord)this.a).bitField0 = 32 | ((StatsRecord)this.a).bitField0;
      ((StatsRecord)this.a).score = score;
      return this;
   }

   public final StatsRecordBuilder a(long time) {
      this.f();
      ((StatsRecord)this.a).bitField0 = 1 | ((StatsRecord)this.a).bitField0;
      ((StatsRecord)this.a).time = time;
      return this;
   }

   /**
    * Stores the enum's wire number, not the constant; null is rejected before anything is changed.
    */
   public final StatsRecordBuilder a(StatsProto$StatsType type) {
      this.f();
      if(type == null) {
         throw new NullPointerException();
      } else {
         ((StatsRecord)this.a).bitField0 = 16 | ((StatsRecord)this.a).bitField0;
         ((StatsRecord)this.a).type = type.number;
         return this;
      }
   }

   /**
    * Null data is rejected, so an empty ByteString must be passed to clear the content.
    */
   public final StatsRecordBuilder a(ByteString data) {
      this.f();
      if(data == null) {
         throw new NullPointerException();
      } else {
         ((StatsRecord)this.a).bitField0 = 8 | ((StatsRecord)this.a).bitField0;
         ((StatsRecord)this.a).dataBytes = data;
         return this;
      }
   }

   StatsRecordBuilder(byte b) {
      this();
   }
}
