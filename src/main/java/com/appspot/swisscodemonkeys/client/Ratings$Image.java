/*
 * Holds an image as a protobuf-lite message: two byte fields and a content-type number, tracked by
 * bits 1, 2 and 4 of bitField. Parsing reads fields 1 and 2 as raw bytes and accepts field 3 only
 * if Ratings$Image$ContentType knows the number. getSerializedSize and writeTo emit only the
 * present fields, in order 1 to 3, and dynamicMethod supplies instances, builders, merging and the
 * parser. The immutable default instance backs getDefaultInstance, parser and newBuilder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ratings$Image extends GeneratedMessageLite implements Ratings$ImageOrBuilder {
   private static volatile Parser parser;
   static final Ratings$Image defaultInstance;
   private int bitField;
   /**
    * Both byte fields start as ByteString.EMPTY in the constructor, so an unset one reads as
    * empty, not null.
    */
   private ByteString firstData;
   private ByteString secondData;
   /**
    * Holds the content-type number, 0 or 1 when it comes from parsing; its presence is bit 4.
    */
   private int format;

   static {
      Ratings$Image instance = new Ratings$Image();
      defaultInstance = instance;
      instance.makeImmutable();
   }

   private Ratings$Image() {
      ByteString empty = ByteString.EMPTY;
      this.firstData = empty;
      this.secondData = empty;
   }

   public static Ratings$Image getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
    */
   public static Parser parser() {
      return defaultInstance.getParserForType();
   }

   private boolean hasFirstData() {
      return (this.bitField & 1) == 1;
   }

   private boolean hasFormat() {
      return (this.bitField & 4) == 4;
   }

   private boolean hasSecondData() {
      return (this.bitField & 2) == 2;
   }

   public static Ratings$Image$Builder newBuilder() {
      return (Ratings$Image$Builder)defaultInstance.toBuilder();
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int bits = this.bitField;
         int firstBit = 1 & bits;
         int total = 0;
         // For example, firstData of 100 bytes costs 1 tag byte + 1 length byte + 100 = 102; a
         // length of 128 or more needs two length bytes.
         if(firstBit == 1) {
            total = 0 + CodedOutputStream.computeBytesSize(1, this.firstData);
         }

         if((this.bitField & 2) == 2) {
            int secondDataSize = CodedOutputStream.computeBytesSize(2, this.secondData);
            total += secondDataSize;
         }

         if((this.bitField & 4) == 4) {
            // With format 0 or 1 this adds 2 bytes: one tag byte and one value byte.
            int formatSize = CodedOutputStream.computeEnumSize(3, this.format);
            total += formatSize;
         }

         int result = total + this.unknownFields.getSerializedSize();
         this.memoizedSerializedSize = result;
         return result;
      }
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Ratings$Image();
      case IS_INITIALIZED:
         // The image has no required fields, so it always reports itself initialized.
         return defaultInstance;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new Ratings$Image$Builder((byte)0);
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         Ratings$Image other = (Ratings$Image)arg1;
         // For a merge, a byte field present in other replaces this one's value; the presence
         // flags let the visitor tell unset apart from empty.
         this.firstData = visitor.visitByteString(this.hasFirstData(), this.firstData, other.hasFirstData(), other.firstData);
         this.secondData = visitor.visitByteString(this.hasSecondData(), this.secondData, other.hasSecondData(), other.secondData);
         this.format = visitor.visitInt(this.hasFormat(), this.format, other.hasFormat(), other.format);
         if(visitor == MergeFromVisitor.INSTANCE) {
            this.bitField = this.bitField | other.bitField;
         }

         return this;
      case MERGE_FROM_STREAM:
         break;
      case GET_DEFAULT_INSTANCE:
         return defaultInstance;
      case GET_PARSER:
         if(parser == null) {
            synchronized(Ratings$Image.class) {
               if(parser == null) {
                  parser = new DefaultInstanceBasedParser(defaultInstance);
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }

      boolean done = false;

      while(!done) {
         try {
            int tag = ((CodedInputStream)arg0).readTag();
            // Tags 10 and 18 are fields 1 and 2 as length-delimited data, 24 is field 3 as a
            // varint, and 0 means end of input.
            if(tag != 0) {
               if(tag == 10) {
                  this.bitField = 1 | this.bitField;
                  this.firstData = ((CodedInputStream)arg0).readBytes();
                  continue;
               }

               if(tag == 18) {
                  this.bitField = 2 | this.bitField;
                  this.secondData = ((CodedInputStream)arg0).readBytes();
                  continue;
               }

               if(tag == 24) {
                  int value = ((CodedInputStream)arg0).readEnum();
                  Ratings$Image$ContentType contentType = Ratings$Image$ContentType.forNumber(value);
                  // For example, a value of 7 leaves bit 4 clear and format unchanged, and writeTo
                  // still emits it from the unknown fields.
                  if(contentType == null) {
                     // Unrecognized content types are kept as unknown fields.
                     super.mergeVarintField(3, value);
                     continue;
                  }

                  this.bitField = 4 | this.bitField;
                  this.format = value;
                  continue;
               }

               // Other tags are stored as unknown fields; a false return on an end-group tag stops
               // parsing.
               if(this.parseUnknownField(tag, (CodedInputStream)arg0)) {
                  continue;
               }
            }

            done = true;
         } catch (InvalidProtocolBufferException e) {
            // The half-read image is attached to the error, then wrapped unchecked because
            // dynamicMethod declares no exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
         }
      }

      return defaultInstance;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Uses the same order and bits as getSerializedSize, so the written length matches the
      // cached size.
      if((this.bitField & 1) == 1) {
         output.writeBytes(1, this.firstData);
      }

      if((this.bitField & 2) == 2) {
         output.writeBytes(2, this.secondData);
      }

      if((this.bitField & 4) == 4) {
         output.writeInt32(3, this.format);
      }

      this.unknownFields.writeTo(output);
   }
}
