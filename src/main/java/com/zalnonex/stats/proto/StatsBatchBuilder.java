package com.zalnonex.stats.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y;

public final class StatsBatchBuilder extends y implements StatsBatchOrBuilder {
   private StatsBatchBuilder() {
      super(StatsBatch.defaultInstance);
   }

   /**
    * Appends all given records; the list is copied first if it is frozen, so built batches stay
    * untouched.
    */
   public final StatsBatchBuilder a(Iterable iterable) {
      this.f();
      if(!((StatsBatch)this.a).records.a()) {
         ((StatsBatch)this.a).records = GeneratedMessageLite.a(((StatsBatch)this.a).records);
      }

      com.google.protobuf.a.a(iterable, ((StatsBatch)this.a).records);
      return this;
   }

   StatsBatchBuilder(byte b) {
      this();
   }
}
