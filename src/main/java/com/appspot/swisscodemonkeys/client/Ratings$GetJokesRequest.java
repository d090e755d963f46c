/*
 * Holds the fields of a request for jokes as a protobuf-lite message: twelve optional fields, each
 * paired with one bit in bitField that records whether it was set. Package-level static setters
 * store a value and its bit, and getSerializedSize and writeTo emit only the fields whose bit is
 * on. dynamicMethod answers the library's calls for new instances, builders, merging, stream
 * parsing and the parser. An immutable default instance built in the static block is the template
 * that newBuilder copies.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

import scm.proto.ClientInfo;
import scm.proto.ClientInfoBuilder;

public final class Ratings$GetJokesRequest extends GeneratedMessageLite implements Ratings$GetJokesRequestOrBuilder {
   /**
    * Created lazily under the class lock in GET_PARSER; volatile so the double-checked read
    * outside the lock sees a fully built parser.
    */
   private static volatile Parser parser;
   /**
    * Shared instance with every field unset; builders start from it through toBuilder.
    */
   static final Ratings$GetJokesRequest defaultInstance;
   /**
    * Presence bits by field number: 1 firstFlag, 2 filter, 4 cursor, 8 collection, 16 fromAuthor,
    * 32 authorId, 64 blurbId, 128 favorites, 256 withDetails, 512 tenthFlag, 1024 query and 2048
    * clientInfo; each bit decides whether its field is sized, written and merged.
    */
   int bitField;
   boolean favorites;
   int collection;
   boolean fromAuthor;
   boolean firstFlag;
   /**
    * The string fields start empty rather than null, so an unset one reads as an empty string.
    */
   String filter = "";
   String cursor = "";
   long authorId;
   long blurbId;
   boolean withDetails;
   private boolean tenthFlag;
   String query = "";
   /**
    * Stays null until setClientInfo or a tag-98 field assigns it; VISIT hands this raw reference,
    * not the getClientInfo substitute, to visitMessage.
    */
   ClientInfo clientInfo;

   static {
      Ratings$GetJokesRequest instance = new Ratings$GetJokesRequest();
      defaultInstance = instance;
      // Marks the shared default immutable before any builder copies it.
      instance.makeImmutable();
   }

   private Ratings$GetJokesRequest() {
   }

   // Setters that also mark the field as present.
   static void setFirstFlagFalse(Ratings$GetJokesRequest request) {
      // Bit 1 marks field 1 present, so an explicit false is still written (2 bytes) instead of
      // being treated as unset.
      request.bitField |= 1;
      request.firstFlag = false;
   }

   /**
    * Any int is accepted; a negative collection costs 11 bytes on the wire because int32 varints
    * sign-extend to ten bytes.
    */
   static void setCollection(Ratings$GetJokesRequest request, int value) {
      request.bitField |= 8;
      request.collection = value;
   }

   static void setAuthorId(Ratings$GetJokesRequest request, long value) {
      request.bitField |= 32;
      request.authorId = value;
   }

   static void setFilter(Ratings$GetJokesRequest request, String value) {
      // The null check runs before the bit is set, so a rejected call leaves the request
      // unchanged.
      if(value == null) {
         throw new NullPointerException();
      }
      request.bitField |= 2;
      request.filter = value;
   }

   static void setClientInfo(Ratings$GetJokesRequest request, ClientInfo value) {
      if(value == null) {
         throw new NullPointerException();
      }
      request.clientInfo = value;
      request.bitField |= 2048;
   }

   /**
    * Only true can be set this way; the bit tells an explicit true apart from the default false.
    */
   static void setFromAuthor(Ratings$GetJokesRequest request) {
      request.bitField |= 16;
      request.fromAuthor = true;
   }

   static void setBlurbId(Ratings$GetJokesRequest request, long value) {
      request.bitField |= 64;
      request.blurbId = value;
   }

   static void setCursor(Ratings$GetJokesRequest request, String value) {
      if(value == null) {
         throw new NullPointerException();
      }
      request.bitField |= 4;
      request.cursor = value;
   }

   static void setFavorites(Ratings$GetJokesRequest request) {
      request.bitField |= 128;
      request.favorites = true;
   }

   static void setQuery(Ratings$GetJokesRequest request, String value) {
      if(value == null) {
         throw new NullPointerException();
      }
      request.bitField |= 1024;
      request.query = value;
   }

   static void setWithDetails(Ratings$GetJokesRequest request) {
      request.bitField |= 256;
      request.withDetails = true;
   }

   /**
    * The cast relies on NEW_BUILDER returning this request's builder type.
    */
   public static Ratings$GetJokesRequest$Builder newBuilder() {
      return (Ratings$GetJokesRequest$Builder)defaultInstance.toBuilder();
   }

   private boolean hasFavorites() {
      return (this.bitField & 128) == 128;
   }

   private boolean hasQuery() {
      return (this.bitField & 1024) == 1024;
   }

   private boolean hasFromAuthor() {
      return (this.bitField & 16) == 16;
   }

   private boolean hasFirstFlag() {
      return (this.bitField & 1) == 1;
   }

   private boolean hasCollection() {
      return (this.bitField & 8) == 8;
   }

   private boolean hasWithDetails() {
      return (this.bitField & 256) == 256;
   }

   private boolean hasFilter() {
      return (this.bitField & 2) == 2;
   }

   private boolean hasBlurbId() {
      return (this.bitField & 64) == 64;
   }

   private boolean hasAuthorId() {
      return (this.bitField & 32) == 32;
   }

   private boolean hasCursor() {
      return (this.bitField & 4) == 4;
   }

   /**
    * None of the static setters here set bit 512; in this class only parsing tag 80 or a merge
    * marks the tenth flag present.
    */
   @Deprecated
   private boolean hasTenthFlag() {
      return (this.bitField & 512) == 512;
   }

   /**
    * Never returns null: an unset client information field reads as the ClientInfo default instance, which
    * keeps size and write paths null-free.
    */
   private ClientInfo getClientInfo() {
      ClientInfo result;
      if(this.clientInfo == null) {
         result = ClientInfo.getDefaultInstance();
      } else {
         result = this.clientInfo;
      }

      return result;
   }

   @Override
   public final int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first computation; after that the cached total is
      // returned without reading any field.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int bits = this.bitField;
         // Fields are summed in field-number order, each only if its bit is set; for example
         // filter "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
         int firstBit = bits & 1;
         int total = 0;
         if(firstBit == 1) {
            // A bool field costs one tag byte plus one value byte, so each computeBoolSize here is 2 for
            // these low field numbers.
            total = 0 + CodedOutputStream.computeBoolSize(1, this.firstFlag);
         }

         if((this.bitField & 2) == 2) {
            total += CodedOutputStream.computeStringSize(2, this.filter);
         }

         if((this.bitField & 4) == 4) {
            total += CodedOutputStream.computeStringSize(3, this.cursor);
         }

         if((this.bitField & 8) == 8) {
            total += CodedOutputStream.computeInt32Size(4, this.collection);
         }

         if((this.bitField & 16) == 16) {
            total += CodedOutputStream.computeBoolSize(5, this.fromAuthor);
         }

         if((this.bitField & 32) == 32) {
            // For example authorId 300 costs 3 bytes: one tag byte and a two-byte varint.
            total += CodedOutputStream.computeInt64Size(6, this.authorId);
         }

         if((this.bitField & 64) == 64) {
            total += CodedOutputStream.computeInt64Size(7, this.blurbId);
         }

         if((this.bitField & 128) == 128) {
            total += CodedOutputStream.computeBoolSize(8, this.favorites);
         }

         if((this.bitField & 256) == 256) {
            total += CodedOutputStream.computeBoolSize(9, this.withDetails);
         }

         if((this.bitField & 512) == 512) {
            total += CodedOutputStream.computeBoolSize(10, this.tenthFlag);
         }

         if((this.bitField & 1024) == 1024) {
            total += CodedOutputStream.computeStringSize(11, this.query);
         }

         if((this.bitField & 2048) == 2048) {
            // Tag 98 fits in one byte, so this adds 1 plus the length varint plus the nested
            // message's own size.
            total += CodedOutputStream.computeMessageSize(12, this.getClientInfo());
         }

         // Unrecognized fields kept from parsing are counted too, so the total matches what
         // writeTo emits.
         total += this.unknownFields.getSerializedSize();
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // arg0 and arg1 differ by case: a visitor and the other message for VISIT, a
      // CodedInputStream and an ExtensionRegistryLite for MERGE_FROM_STREAM.
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Ratings$GetJokesRequest();
      case IS_INITIALIZED:
         // A non-null result reports the message as initialized; with no required fields this
         // request always is.
         return defaultInstance;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new Ratings$GetJokesRequest$Builder((byte)0);
      case VISIT:
         {
            // Each scalar goes to the visitor with both presence flags so it can pick the winning
            // value; for a merge, a field set in other replaces this one.
            Visitor visitor = (Visitor)arg0;
            Ratings$GetJokesRequest other = (Ratings$GetJokesRequest)arg1;
            this.firstFlag = visitor.visitBoolean(this.hasFirstFlag(), this.firstFlag, other.hasFirstFlag(), other.firstFlag);
            this.filter = visitor.visitString(this.hasFilter(), this.filter, other.hasFilter(), other.filter);
            this.cursor = visitor.visitString(this.hasCursor(), this.cursor, other.hasCursor(), other.cursor);
            this.collection = visitor.visitInt(this.hasCollection(), this.collection, other.hasCollection(), other.collection);
            this.fromAuthor = visitor.visitBoolean(this.hasFromAuthor(), this.fromAuthor, other.hasFromAuthor(), other.fromAuthor);
            this.authorId = visitor.visitLong(this.hasAuthorId(), this.authorId, other.hasAuthorId(), other.authorId);
            this.blurbId = visitor.visitLong(this.hasBlurbId(), this.blurbId, other.hasBlurbId(), other.blurbId);
            this.favorites = visitor.visitBoolean(this.hasFavorites(), this.favorites, other.hasFavorites(), other.favorites);
            this.withDetails = visitor.visitBoolean(this.hasWithDetails(), this.withDetails, other.hasWithDetails(), other.withDetails);
            this.tenthFlag = visitor.visitBoolean(this.hasTenthFlag(), this.tenthFlag, other.hasTenthFlag(), other.tenthFlag);
            this.query = visitor.visitString(this.hasQuery(), this.query, other.hasQuery(), other.query);
            // The client information message field is merged by the visitor itself rather than by
            // presence flags.
            this.clientInfo = visitor.visitMessage(this.clientInfo, other.clientInfo);
            // Presence bits are combined only for a merge; other visitors leave bitField alone.
            if(visitor == MergeFromVisitor.INSTANCE) {
               this.bitField = this.bitField | other.bitField;
            }
         }

         return this;
      case MERGE_FROM_STREAM:
         // Leaves the switch and falls into the parsing loop below.
         break;
      case GET_DEFAULT_INSTANCE:
         return defaultInstance;
      case GET_PARSER:
         // The unlocked test skips synchronization once the parser exists, and the locked retest
         // stops two threads from each creating one.
         if(parser == null) {
            synchronized(Ratings$GetJokesRequest.class) {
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
            // A tag is the field number shifted left three bits plus the wire type; 18 is field 2
            // with type 2 (length-delimited), 8 is field 1 with type 0 (varint).
            int tag = ((CodedInputStream)arg0).readTag();
            switch(tag) {
            // readTag returns 0 at end of input; the break leaves the switch and reaches done =
            // true.
            case 0:
               break;
            case 8:
               this.bitField = 1 | this.bitField;
               this.firstFlag = ((CodedInputStream)arg0).readBool();
               // continue skips the done assignment and reads the next tag.
               continue;
            case 18:
               // The string is read before its bit is set, so a failed read leaves filter
               // unmarked.
               String filterValue = ((CodedInputStream)arg0).readString();
               this.bitField = 2 | this.bitField;
               this.filter = filterValue;
               continue;
            case 26:
               String cursorValue = ((CodedInputStream)arg0).readString();
               this.bitField = 4 | this.bitField;
               this.cursor = cursorValue;
               continue;
            case 32:
               this.bitField = 8 | this.bitField;
               this.collection = ((CodedInputStream)arg0).readInt32();
               continue;
            case 40:
               this.bitField = 16 | this.bitField;
               this.fromAuthor = ((CodedInputStream)arg0).readBool();
               continue;
            case 48:
               this.bitField = 32 | this.bitField;
               this.authorId = ((CodedInputStream)arg0).readInt64();
               continue;
            case 56:
               this.bitField = 64 | this.bitField;
               this.blurbId = ((CodedInputStream)arg0).readInt64();
               continue;
            case 64:
               this.bitField = 128 | this.bitField;
               this.favorites = ((CodedInputStream)arg0).readBool();
               continue;
            case 72:
               this.bitField = 256 | this.bitField;
               this.withDetails = ((CodedInputStream)arg0).readBool();
               continue;
            case 80:
               this.bitField = 512 | this.bitField;
               this.tenthFlag = ((CodedInputStream)arg0).readBool();
               continue;
            case 90:
               String queryValue = ((CodedInputStream)arg0).readString();
               this.bitField = 1024 | this.bitField;
               this.query = queryValue;
               continue;
            case 98:
            {
               ClientInfoBuilder clientInfoBuilder = null;
               // If the client information was already present, the new bytes are merged into it
               // instead of replacing it, per protobuf rules for repeated occurrences of a message
               // field.
               if((this.bitField & 2048) == 2048) {
                  clientInfoBuilder = (ClientInfoBuilder)this.clientInfo.toBuilder();
               }

               this.clientInfo = (ClientInfo)((CodedInputStream)arg0).readMessage(ClientInfo.parser(), (ExtensionRegistryLite)arg1);
               if(clientInfoBuilder != null) {
                  clientInfoBuilder.mergeFrom(this.clientInfo);
                  this.clientInfo = (ClientInfo)clientInfoBuilder.buildPartial();
               }

               this.bitField |= 2048;
               continue;
            }
            default:
               // parseUnknownField keeps unrecognized fields for later output and returns false on
               // an end-group tag, which ends the loop.
               if(!this.parseUnknownField(tag, (CodedInputStream)arg0)) {
                  done = true;
               }
               continue;
            }

            done = true;
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can see what was read before the
            // error, then wrapped unchecked because dynamicMethod declares no exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
         } catch (IOException e) {
            // Plain I/O errors are converted so both failure kinds reach the caller as the same
            // wrapped protobuf exception.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
         }
      }

      return defaultInstance;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Fields go out in ascending field-number order with the same bit tests as
      // getSerializedSize, so the cached size equals the bytes written.
      if((this.bitField & 1) == 1) {
         output.writeBool(1, this.firstFlag);
      }

      if((this.bitField & 2) == 2) {
         output.writeString(2, this.filter);
      }

      if((this.bitField & 4) == 4) {
         output.writeString(3, this.cursor);
      }

      if((this.bitField & 8) == 8) {
         output.writeInt32(4, this.collection);
      }

      if((this.bitField & 16) == 16) {
         output.writeBool(5, this.fromAuthor);
      }

      if((this.bitField & 32) == 32) {
         output.writeInt64(6, this.authorId);
      }

      if((this.bitField & 64) == 64) {
         output.writeInt64(7, this.blurbId);
      }

      if((this.bitField & 128) == 128) {
         output.writeBool(8, this.favorites);
      }

      if((this.bitField & 256) == 256) {
         output.writeBool(9, this.withDetails);
      }

      if((this.bitField & 512) == 512) {
         output.writeBool(10, this.tenthFlag);
      }

      if((this.bitField & 1024) == 1024) {
         output.writeString(11, this.query);
      }

      if((this.bitField & 2048) == 2048) {
         output.writeMessage(12, this.getClientInfo());
      }

      // Unknown fields kept from parsing are appended last, so data this class does not recognize
      // survives a round trip.
      this.unknownFields.writeTo(output);
   }
}
