/*
 * Package-private supplier with one no-argument method returning an Object; q, r and s implement
 * it.
 */
package com.google.android.gms.c;

interface f {
    Object a();
}
