/*
 * Represents one stats entry with six optional fields: a time, a string, an int, raw bytes, a
 * StatsType number and a score. One bit in bitField0 records whether each field is present.
 * writeTo, getSerializedSize, the merge visitor and stream parsing all test or set these same
 * bits, so a field whose value is zero is still written when its bit is set. Parsing reads tagged
 * values until the input ends and keeps unrecognised tags and unknown type numbers as unknown
 * fields, which writeTo emits after the known fields. StatsBatch parses each of its records
 * through parser().
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class StatsRecord extends GeneratedMessageLite implements StatsRecordOrBuilder {
   static final StatsRecord defaultInstance;
   private static volatile Parser cachedParser;
   /**
    * Presence bits: 1 time, 2 stringValue, 4 intValue, 8 dataBytes, 16 type, 32 score; a field is
    * written only when its bit is set.
    */
   int bitField0;
   long time;
   private String stringValue;
   private int intValue;
   ByteString dataBytes;
   /**
    * Holds the enum's number, not the constant; the constructor sets it to 1 (APPS) while its bit
    * stays clear.
    */
   int type;
   int score;

   private StatsRecord() {
      this.stringValue = "";
      this.dataBytes = ByteString.EMPTY;
      this.type = 1;
   }

   @Override
   public final int getSerializedSize() {
      // -1 means the size has not been computed yet; a stored value is returned as is.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int size1 = 0;
         if((this.bitField0 & 1) == 1) {
            // Each present field adds its one-byte tag and its encoded value; e.g. a time of 300
            // adds 1 + 2 = 3 bytes as a varint.
            size1 = 0 + CodedOutputStream.computeInt64Size(1, this.time);
         }

         if((this.bitField0 & 2) == 2) {
            size1 += CodedOutputStream.computeStringSize(2, this.stringValue);
         }

         if((this.bitField0 & 4) == 4) {
            size1 += CodedOutputStream.computeInt32Size(3, this.intValue);
         }

         if((this.bitField0 & 8) == 8) {
            size1 += CodedOutputStream.computeBytesSize(4, this.dataBytes);
         }

         if((this.bitField0 & 16) == 16) {
            // Enum values are sized as varints, so type 3 adds 1 + 1 = 2 bytes.
            size1 += CodedOutputStream.computeEnumSize(5, this.type);
         }

         if((this.bitField0 & 32) == 32) {
            size1 += CodedOutputStream.computeInt32Size(6, this.score);
         }

         this.memoizedSerializedSize = size1 + this.unknownFields.getSerializedSize();
         return this.memoizedSerializedSize;
      }
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodtoinvoke, Object object, Object object1) {
      boolean flag = false;
      switch(methodtoinvoke) {
      case NEW_MUTABLE_INSTANCE:
         return new StatsRecord();
      case IS_INITIALIZED:
         // Nothing is checked here; the runtime only receives a non-null result.
         return defaultInstance;
      case MAKE_IMMUTABLE:
         // There are no repeated fields, so nothing needs freezing.
         return null;
      case NEW_BUILDER:
         return new StatsRecordBuilder((byte)0);
      case VISIT:
         // object is the visitor and object1 is the message whose values are visited alongside
         // this one.
         Visitor visitor = (Visitor)object;
         StatsRecord statsrecord = (StatsRecord)object1;
         // Each visit receives both presence flags and both values, so the visitor can tell an
         // unset field from a zero.
         this.time = visitor.visitLong(this.hasTime(), this.time, statsrecord.hasTime(), statsrecord.time);
         this.stringValue = visitor.visitString(this.hasStringValue(), this.stringValue, statsrecord.hasStringValue(), statsrecord.stringValue);
         this.intValue = visitor.visitInt(this.hasIntValue(), this.intValue, statsrecord.hasIntValue(), statsrecord.intValue);
         this.dataBytes = visitor.visitByteString(this.hasDataBytes(), this.dataBytes, statsrecord.hasDataBytes(), statsrecord.dataBytes);
         this.type = visitor.visitInt(this.hasType(), this.type, statsrecord.hasType(), statsrecord.type);
         this.score = visitor.visitInt(this.hasScore(), this.score, statsrecord.hasScore(), statsrecord.score);
         // Only a merge carries the other message's presence bits across; e.g. 0b000011 | 0b100000
         // gives 0b100011, so time, string and score all count as set.
         if(visitor == MergeFromVisitor.INSTANCE) {
            this.bitField0 = this.bitField0 | statsrecord.bitField0;
         }

         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)object;

         while(!flag) {
            try {
               int tag = input.readTag();
               // 0 means the input has ended.
               if(tag == 0) {
                  flag = true;
               } else if(tag == 8) {
                  this.bitField0 = 1 | this.bitField0;
                  this.time = input.readInt64();
               } else if(tag == 18) {
                  String s = input.readString();
                  this.bitField0 = 2 | this.bitField0;
                  this.stringValue = s;
               } else if(tag == 24) {
                  this.bitField0 = 4 | this.bitField0;
                  this.intValue = input.readInt32();
               } else if(tag == 34) {
                  this.bitField0 = 8 | this.bitField0;
                  this.dataBytes = input.readBytes();
               } else if(tag == 40) {
                  int value = input.readEnum();
                  // unknown enum numbers are kept as unknown fields
                  if(StatsProto$StatsType.forNumber(value) == null) {
                     // For a value such as 9, type and bit 16 keep their earlier state, and the 9
                     // is written back out among the unknown fields.
                     super.mergeVarintField(5, value);
                  } else {
                     this.bitField0 = 16 | this.bitField0;
                     // e.g. value 3 sets bit 16 and stores type 3, GALLERY.
                     this.type = value;
                  }
               } else if(tag == 48) {
                  this.bitField0 = 32 | this.bitField0;
                  this.score = input.readInt32();
               } else if(!this.parseUnknownField(tag, input)) {
                  flag = true;
               }
            }
            catch(InvalidProtocolBufferException invalidprotocolbufferexception) {
               // The partly filled message travels with the exception, which is wrapped because
               // dynamicMethod declares no checked exception.
               invalidprotocolbufferexception.setUnfinishedMessage(this);
               throw new RuntimeException(invalidprotocolbufferexception);
            }
            catch(IOException ioexception) {
               // Other read failures also become InvalidProtocolBufferException, with the same
               // partial message attached.
               InvalidProtocolBufferException invalidprotocolbufferexception1 = new InvalidProtocolBufferException(ioexception.getMessage());
               invalidprotocolbufferexception1.setUnfinishedMessage(this);
               throw new RuntimeException(invalidprotocolbufferexception1);
            }
         }
      // The stream case falls through to here and then returns defaultInstance below.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked locking on the volatile field means at most one parser is built.
         if(cachedParser == null) {
            synchronized(StatsRecord.class) {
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

   /**
    * Presence checks used by VISIT; each one tests a single bit of bitField0.
    */
   private boolean hasTime() {
      return (1 & this.bitField0) == 1;
   }

   private boolean hasStringValue() {
      return (2 & this.bitField0) == 2;
   }

   private boolean hasIntValue() {
      return (4 & this.bitField0) == 4;
   }

   private boolean hasDataBytes() {
      return (8 & this.bitField0) == 8;
   }

   private boolean hasType() {
      return (16 & this.bitField0) == 16;
   }

   private boolean hasScore() {
      return (32 & this.bitField0) == 32;
   }

   public static Parser parser() {
      // Returns the shared parser from GET_PARSER; StatsBatch uses it to read each nested record.
      return defaultInstance.getParserForType();
   }

   public static StatsRecordBuilder newBuilder() {
      // Starts from the default instance, so every field begins with its bit clear.
      return (StatsRecordBuilder)defaultInstance.toBuilder();
   }

   @Override
   public final void writeTo(CodedOutputStream codedoutputstream) throws IOException {
      // Fields are written in field-number order, each only when its bit is set, so the bytes
      // match the size that getSerializedSize counted and cached.
      if((this.bitField0 & 1) == 1) {
         codedoutputstream.writeInt64(1, this.time);
      }

      if((2 & this.bitField0) == 2) {
         codedoutputstream.writeString(2, this.stringValue);
      }

      if((this.bitField0 & 4) == 4) {
         codedoutputstream.writeInt32(3, this.intValue);
      }

      if((8 & this.bitField0) == 8) {
         codedoutputstream.writeBytes(4, this.dataBytes);
      }

      if((16 & this.bitField0) == 16) {
         // writeInt32 produces the same varint as an enum field, so this matches computeEnumSize.
         codedoutputstream.writeInt32(5, this.type);
      }

      if((32 & this.bitField0) == 32) {
         codedoutputstream.writeInt32(6, this.score);
      }

      // Unknown fields from parsing, including unrecognised type numbers, are written last.
      this.unknownFields.writeTo(codedoutputstream);
   }

   static {
      StatsRecord statsrecord = new StatsRecord();
      defaultInstance = statsrecord;
      // The frozen default that newBuilder and parser() start from.
      statsrecord.makeImmutable();
   }
}
