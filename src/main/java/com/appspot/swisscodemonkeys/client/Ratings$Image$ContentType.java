/*
 * Maps the image content-type numbers 0 and 1 to JPEG and PNG for protobuf-lite enum fields.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Ratings$Image$ContentType implements EnumLite {
   JPEG(0),
   PNG(1);

   private static final EnumLiteMap valueMap;
   private final int number;
   public final int getNumber() { return number; }

   static {
      valueMap = new ContentTypeValueMap();
   }

   private Ratings$Image$ContentType(int number) {
      this.number = number;
   }

   /**
    * Any number other than 0 or 1 yields null, which Ratings$Image uses to keep the value as an
    * unknown field.
    */
   public static Ratings$Image$ContentType forNumber(int value) {
      Ratings$Image$ContentType result;
      switch(value) {
      case 0:
         result = JPEG;
         break;
      case 1:
         result = PNG;
         break;
      default:
         result = null;
      }

      return result;
   }
}
