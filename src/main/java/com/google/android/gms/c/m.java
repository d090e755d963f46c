/*
 * Parcelable creator that rebuilds an a from a field-tagged parcel. It reads the end position,
 * then loops over tagged fields until the parcel position reaches that end. Each tag is dispatched
 * to a zzbgm reader by field id, and the eight collected values are then passed to a's
 * constructor. newArray supplies typed arrays for the Parcelable machinery.
 */
package com.google.android.gms.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbgm;

public final class m
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position bounds the loop below.
        int end = zzbgm.zzd(parcel);
        // Any field absent from the parcel stays null in the built object.
        String text = null;
        byte[] bytes = null;
        byte[][] byteArrays4 = null;
        byte[][] byteArrays5 = null;
        byte[][] byteArrays6 = null;
        byte[][] byteArrays7 = null;
        int[] ints = null;
        byte[][] byteArrays9 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header select the field id. For example, a header of
            // 0x00100003 gives 65535 & 0x00100003 = 3, the byte-array field. The full header is
            // still passed to each reader.
            switch (65535 & readInt) {
                case 2:
                    text = zzbgm.zzq(parcel, readInt);
                    break;
                case 3:
                    bytes = zzbgm.zzt(parcel, readInt);
                    break;
                // Ids 4 to 7 and 9 all read byte-array arrays, so each id keeps its own variable.
                case 4:
                    byteArrays4 = zzbgm.zzu(parcel, readInt);
                    break;
                case 5:
                    byteArrays5 = zzbgm.zzu(parcel, readInt);
                    break;
                case 6:
                    byteArrays6 = zzbgm.zzu(parcel, readInt);
                    break;
                case 7:
                    byteArrays7 = zzbgm.zzu(parcel, readInt);
                    break;
                case 8:
                    ints = zzbgm.zzw(parcel, readInt);
                    break;
                case 9:
                    byteArrays9 = zzbgm.zzu(parcel, readInt);
                    break;
                // Ids outside 2 to 9, including 1, go to zzbgm.zzb and their values are not kept.
                default:
                    zzbgm.zzb(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop with the same end value, before the object is built.
        zzbgm.zzaf(parcel, end);
        // Arguments follow field ids 2 through 9 in order.
        return new a(text, bytes, byteArrays4, byteArrays5, byteArrays6, byteArrays7, ints, byteArrays9);
    }

    @Override
    public final Object[] newArray(int i) {
        // Elements start null.
        return new a[i];
    }
}
