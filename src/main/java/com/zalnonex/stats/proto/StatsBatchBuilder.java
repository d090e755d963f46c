/*
 * Builder for StatsBatch that edits its own copy of the message and can append many records in one
 * call.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class StatsBatchBuilder extends GeneratedMessageLite.Builder implements StatsBatchOrBuilder {
   private StatsBatchBuilder() {
      super(StatsBatch.defaultInstance);
   }

   /**
    * copyOnWrite first detaches the builder from any message it has already built; a frozen list
    * is then copied with room for twice its size, e.g. 4 records gives capacity 8, before the new
    * records are appended.
    */
   public final StatsBatchBuilder addAllRecords(Iterable iterable) {
      this.copyOnWrite();
      if(!((StatsBatch)this.instance).records.isModifiable()) {
         ((StatsBatch)this.instance).records = ((StatsBatch)this.instance).records.mutableCopyWithCapacity(((StatsBatch)this.instance).records.size() * 2);
      }

      addAll(iterable, ((StatsBatch)this.instance).records);
      return this;
   }

   StatsBatchBuilder(byte b) {
      this();
   }
}
