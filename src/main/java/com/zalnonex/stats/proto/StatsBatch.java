/*
 * Holds a repeated list of StatsRecord messages under field 1 and connects it to the protobuf-lite
 * runtime. The runtime calls dynamicMethod to create instances and builders, merge two messages,
 * read from a stream and hand out a shared parser. writeTo and getSerializedSize walk the same
 * list, writing each record as a length-delimited entry and then any unknown fields kept from
 * parsing. One frozen empty instance, made in the static block, serves as the default, the builder
 * template and the parser seed.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;

public final class StatsBatch extends GeneratedMessageLite implements StatsBatchOrBuilder {
   /**
    * Built once in the static block and made immutable there; newBuilder, parseFrom and the cached
    * parser all start from it.
    */
   static final StatsBatch defaultInstance;
   /**
    * Created lazily in GET_PARSER; volatile so that the double-checked lock publishes a fully
    * built parser to other threads.
    */
   private static volatile Parser cachedParser;
   /**
    * Starts as the shared empty list; parsing and the builder swap in a mutable copy before
    * adding, and MAKE_IMMUTABLE freezes it again.
    */
   public ProtobufList records;

   private StatsBatch() {
      this.records = emptyProtobufList();
   }

   @Override
   public final int getSerializedSize() {
      // -1 marks the size as not yet computed; once a value is stored, it is returned without
      // walking the records again.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int size1 = 0;

         for(int i = 0; i < this.records.size(); ++i) {
            // Each record costs its tag, a length prefix and its own bytes; e.g. a 12-byte record
            // adds 1 + 1 + 12 = 14.
            size1 += CodedOutputStream.computeMessageSize(1, (MessageLite)this.records.get(i));
         }

         // Unknown fields kept from parsing are written too, so their bytes count toward the size.
         this.memoizedSerializedSize = size1 + this.unknownFields.getSerializedSize();
         return this.memoizedSerializedSize;
      }
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodtoinvoke, Object object, Object object1) {
      // Set when the stream loop should stop.
      boolean flag = false;
      switch(methodtoinvoke) {
      case NEW_MUTABLE_INSTANCE:
         return new StatsBatch();
      case IS_INITIALIZED:
         // No field is checked here; the runtime only receives a non-null result.
         return defaultInstance;
      case MAKE_IMMUTABLE:
         // Freezes the record list so that later writes to it throw.
         this.records.makeImmutable();
         return null;
      case NEW_BUILDER:
         // The byte argument only selects the package-private constructor of StatsBatchBuilder.
         return new StatsBatchBuilder((byte)0);
      case VISIT:
         // object is the visitor and object1 is the other message; the visitor decides how the two
         // record lists are combined.
         this.records = ((Visitor)object).visitList(this.records, ((StatsBatch)object1).records);
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)object;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)object1;

         // Reads one tag per pass until the input ends or an end tag is reached.
         while(!flag) {
            try {
               int tag = input.readTag();
               // readTag returns 0 at the end of the input.
               if(tag == 0) {
                  flag = true;
               } else if(tag == 10) {
                  // The list may still be the shared empty default or a frozen list, so it is
                  // copied before the first add.
                  if(!this.records.isModifiable()) {
                     this.records = GeneratedMessageLite.mutableCopy(this.records);
                  }

                  // Each record is parsed by StatsRecord's own parser within the length given by
                  // its prefix.
                  this.records.add(input.readMessage(StatsRecord.parser(), registry));
               } else if(!this.parseUnknownField(tag, input)) {
                  flag = true;
               }
            }
            catch(InvalidProtocolBufferException invalidprotocolbufferexception) {
               // The partly read message is attached to the exception, which is wrapped because
               // dynamicMethod declares no checked exception.
               invalidprotocolbufferexception.setUnfinishedMessage(this);
               throw new RuntimeException(invalidprotocolbufferexception);
            }
            catch(IOException ioexception) {
               // Other I/O failures become an InvalidProtocolBufferException, so callers see one
               // exception type.
               InvalidProtocolBufferException invalidprotocolbufferexception1 = new InvalidProtocolBufferException(ioexception.getMessage());
               invalidprotocolbufferexception1.setUnfinishedMessage(this);
               throw new RuntimeException(invalidprotocolbufferexception1);
            }
         }
      // The stream case falls through to here and then returns defaultInstance below.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked locking: the second check inside the lock stops two threads from both
         // building a parser.
         if(cachedParser == null) {
            synchronized(StatsBatch.class) {
               if(cachedParser == null) {
                  cachedParser = new DefaultInstanceBasedParser(defaultInstance);
               }
            }
         }

         return cachedParser;
      default:
         throw new UnsupportedOperationException();
      }

      return defaultInstance;
   }

   public static StatsBatchBuilder newBuilder() {
      // toBuilder on the empty default gives a StatsBatchBuilder through NEW_BUILDER, starting
      // with no records.
      return (StatsBatchBuilder)defaultInstance.toBuilder();
   }

   @Override
   public final void writeTo(CodedOutputStream codedoutputstream) throws IOException {
      for(int i = 0; i < this.records.size(); ++i) {
         // Records are written in list order under field 1, which matches what getSerializedSize
         // counted.
         codedoutputstream.writeMessage(1, (MessageLite)this.records.get(i));
      }

      this.unknownFields.writeTo(codedoutputstream);
   }

   public static StatsBatch parseFrom(InputStream inputstream) throws InvalidProtocolBufferException {
      // Reads the whole stream as one message; bad input ends in InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(defaultInstance, inputstream);
   }

   static {
      StatsBatch statsbatch = new StatsBatch();
      defaultInstance = statsbatch;
      // Freezing the default makes its empty record list unmodifiable, which is why writers copy
      // the list before adding.
      statsbatch.makeImmutable();
   }
}
