/*
 * Holds the reply to a jokes request as a protobuf-lite message with three optional sub-messages:
 * a category list, a blurb list and blurb details, tracked by bits 1, 2 and 4 of bitField.
 * getSerializedSize and writeTo emit only the present sub-messages, in field order 1 to 3.
 * dynamicMethod creates instances and builders, merges another response, parses a stream, and
 * reports initialization by checking each present sub-message, memoizing the answer. The getters
 * substitute each sub-message's default instance for null, so size, write and initialization
 * checks never dereference a missing field.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ratings$GetJokesResponse extends GeneratedMessageLite implements Ratings$GetJokesResponseOrBuilder {
   private static volatile Parser parser;
   static final Ratings$GetJokesResponse defaultInstance;
   /**
    * Bit 1 marks categoryList present, bit 2 blurbList and bit 4 blurbDetails.
    */
   private int bitField;
   private Ratings$CategoryList categoryList;
   private Ratings$BlurbList blurbList;
   private Ratings$BlurbDetails blurbDetails;
   /**
    * Three-state cache for IS_INITIALIZED: -1 not yet checked, 0 known incomplete, 1 known
    * complete.
    */
   private byte memoizedIsInitialized = -1;

   static {
      Ratings$GetJokesResponse instance = new Ratings$GetJokesResponse();
      defaultInstance = instance;
      instance.makeImmutable();
   }

   private Ratings$GetJokesResponse() {
   }

   public static Ratings$GetJokesResponse getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * An absent category list reads as its default instance.
    */
   private Ratings$CategoryList getCategoryList() {
      Ratings$CategoryList result;
      if(this.categoryList == null) {
         result = Ratings$CategoryList.getDefaultInstance();
      } else {
         result = this.categoryList;
      }

      return result;
   }

   public static Ratings$GetJokesResponse$Builder newBuilder() {
      return (Ratings$GetJokesResponse$Builder)defaultInstance.toBuilder();
   }

   @Override
   public final int getSerializedSize() {
      // A cached total other than -1 is returned at once; the first call sums the present parts
      // and stores the result.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int bits = this.bitField;
         // With only the blurb list set, for example, the total is 1 tag byte plus the length
         // varint plus the list's own size plus any unknown-field bytes.
         int firstBit = 1 & bits;
         int total = 0;
         if(firstBit == 1) {
            // Each sub-message costs its tag, a varint length and the nested bytes, all computed
            // by computeMessageSize.
            int categorySize = CodedOutputStream.computeMessageSize(1, this.getCategoryList());
            total = 0 + categorySize;
         }

         if((this.bitField & 2) == 2) {
            int blurbListSize = CodedOutputStream.computeMessageSize(2, this.getBlurbList());
            total += blurbListSize;
         }

         if((this.bitField & 4) == 4) {
            int blurbDetailsSize = CodedOutputStream.computeMessageSize(3, this.getBlurbDetails());
            total += blurbDetailsSize;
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
         return new Ratings$GetJokesResponse();
      case IS_INITIALIZED:
         // Returning defaultInstance means initialized and null means not; a memoized 1 or 0
         // answers without rechecking sub-messages.
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return defaultInstance;
         } else if(isInitialized == 0) {
            return null;
         } else {
            // arg0 says whether to remember the answer; when it is false the check runs fresh and
            // the cache stays as it was.
            boolean shouldMemoize = ((Boolean)arg0).booleanValue();
            // Only present sub-messages are checked, and the first one that fails ends the check.
            if((this.bitField & 1) == 1 && !this.getCategoryList().isInitialized()) {
               if(shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            }

            if((this.bitField & 2) == 2 && !this.getBlurbList().isInitialized()) {
               if(shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            }

            if((this.bitField & 4) == 4 && !this.getBlurbDetails().isInitialized()) {
               if(shouldMemoize) {
                  this.memoizedIsInitialized = 0;
               }

               return null;
            }

            if(shouldMemoize) {
               this.memoizedIsInitialized = 1;
            }

            return defaultInstance;
         }
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new Ratings$GetJokesResponse$Builder((byte)0);
      case VISIT:
         // The three references go to visitMessage without presence flags; for a merge it combines
         // them when both exist.
         Visitor visitor = (Visitor)arg0;
         Ratings$GetJokesResponse other = (Ratings$GetJokesResponse)arg1;
         this.categoryList = visitor.visitMessage(this.categoryList, other.categoryList);
         this.blurbList = visitor.visitMessage(this.blurbList, other.blurbList);
         this.blurbDetails = visitor.visitMessage(this.blurbDetails, other.blurbDetails);
         // Bits are ORed only for a merge, so a sub-message present in either response stays
         // present.
         if(visitor == MergeFromVisitor.INSTANCE) {
            this.bitField = this.bitField | other.bitField;
         }

         return this;
      case MERGE_FROM_STREAM:
         break;
      case GET_DEFAULT_INSTANCE:
         return defaultInstance;
      case GET_PARSER:
         // Built once under the class lock; the volatile field lets later calls skip the lock.
         if(parser == null) {
            synchronized(Ratings$GetJokesResponse.class) {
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
            // Tag 0 means end of input and falls through to done = true; tags 10, 18 and 26 are
            // fields 1, 2 and 3 with wire type 2 (length-delimited).
            if(tag != 0) {
               if(tag == 10) {
                  Ratings$CategoryList$Builder categoryBuilder = null;
                  // A category list that is already present becomes a builder, so a repeated field
                  // 1 is merged into it rather than replacing it.
                  if((this.bitField & 1) == 1) {
                     categoryBuilder = (Ratings$CategoryList$Builder)this.categoryList.toBuilder();
                  }

                  this.categoryList = (Ratings$CategoryList)((CodedInputStream)arg0).readMessage(Ratings$CategoryList.parser(), (ExtensionRegistryLite)arg1);
                  if(categoryBuilder != null) {
                     categoryBuilder.mergeFrom(this.categoryList);
                     // buildPartial skips the initialization check, leaving that to IS_INITIALIZED
                     // on the whole response.
                     this.categoryList = (Ratings$CategoryList)categoryBuilder.buildPartial();
                  }

                  // The bit is set only after the read succeeds, so a failed read leaves presence
                  // as it was.
                  this.bitField |= 1;
                  continue;
               }

               if(tag == 18) {
                  Ratings$BlurbList$Builder blurbListBuilder = null;
                  if((this.bitField & 2) == 2) {
                     blurbListBuilder = (Ratings$BlurbList$Builder)this.blurbList.toBuilder();
                  }

                  this.blurbList = (Ratings$BlurbList)((CodedInputStream)arg0).readMessage(Ratings$BlurbList.parser(), (ExtensionRegistryLite)arg1);
                  if(blurbListBuilder != null) {
                     blurbListBuilder.mergeFrom(this.blurbList);
                     this.blurbList = (Ratings$BlurbList)blurbListBuilder.buildPartial();
                  }

                  this.bitField |= 2;
                  continue;
               }

               if(tag == 26) {
                  Ratings$BlurbDetails$Builder blurbDetailsBuilder = null;
                  if((this.bitField & 4) == 4) {
                     blurbDetailsBuilder = (Ratings$BlurbDetails$Builder)this.blurbDetails.toBuilder();
                  }

                  this.blurbDetails = (Ratings$BlurbDetails)((CodedInputStream)arg0).readMessage(Ratings$BlurbDetails.parser(), (ExtensionRegistryLite)arg1);
                  if(blurbDetailsBuilder != null) {
                     blurbDetailsBuilder.mergeFrom(this.blurbDetails);
                     this.blurbDetails = (Ratings$BlurbDetails)blurbDetailsBuilder.buildPartial();
                  }

                  this.bitField |= 4;
                  continue;
               }

               // Unrecognized tags are kept in unknownFields; a false return on an end-group tag
               // ends the loop.
               if(this.parseUnknownField(tag, (CodedInputStream)arg0)) {
                  continue;
               }
            }

            done = true;
         } catch (InvalidProtocolBufferException e) {
            // The partly parsed response travels with the exception, which is wrapped unchecked
            // because dynamicMethod declares none.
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
      // Written in field order 1 to 3, matching getSerializedSize.
      if((this.bitField & 1) == 1) {
         output.writeMessage(1, this.getCategoryList());
      }

      if((this.bitField & 2) == 2) {
         output.writeMessage(2, this.getBlurbList());
      }

      if((this.bitField & 4) == 4) {
         output.writeMessage(3, this.getBlurbDetails());
      }

      // Unrecognized fields are written last, so they survive a round trip.
      this.unknownFields.writeTo(output);
   }

   /**
    * Like getBlurbDetails, hands back the default instance instead of null when the field is
    * unset.
    */
   public final Ratings$BlurbList getBlurbList() {
      Ratings$BlurbList result;
      if(this.blurbList == null) {
         result = Ratings$BlurbList.getDefaultInstance();
      } else {
         result = this.blurbList;
      }

      return result;
   }

   public final Ratings$BlurbDetails getBlurbDetails() {
      Ratings$BlurbDetails result;
      if(this.blurbDetails == null) {
         result = Ratings$BlurbDetails.getDefaultInstance();
      } else {
         result = this.blurbDetails;
      }

      return result;
   }
}
