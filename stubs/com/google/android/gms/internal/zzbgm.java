package com.google.android.gms.internal;

import android.os.Parcel;

/**
 * Stand-in for the tagged-parcel reader of Google Play services (an outside library). An object is
 * a header int followed by its fields; each field is a header int whose low 16 bits are the field
 * id and whose high 16 bits are its size in bytes, or 0xffff with the size in the next int.
 */
public final class zzbgm {
    private zzbgm() {
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads the object's header; returns the position where the object ends. */
    public static int zzd(Parcel parcel) {
        // Unlike the library's reader, this one checks neither the header's field id nor that the
        // end lies within the parcel.
        int size = size(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    public static String zzq(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] zzt(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[][] zzu(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        byte[][] value = new byte[parcel.readInt()][];
        for (int i = 0; i < value.length; i++) {
            value[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int[] zzw(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Skips a field. */
    public static void zzb(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the reading stopped at the object's end. */
    public static void zzaf(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Read to " + parcel.dataPosition() + ", the object ends at " + end);
        }
    }
}
