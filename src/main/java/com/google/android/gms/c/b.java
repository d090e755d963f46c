package com.google.android.gms.c;

/**
 * Empty package-private marker interface, implemented here by i, j, k and l.
 */
interface b {
}
