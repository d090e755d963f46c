/*
 * Null-tolerant equality: the same reference (including both null) gives true, a null first
 * argument with a non-null second gives false, and otherwise obj1.equals(obj2) decides.
 */
package com.google.android.gms.c;

public final class p {
    static boolean a(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }
}
