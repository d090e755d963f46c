package com.google.android.gms.c;

/**
 * Empty package-private implementation of marker interface b, adding no members.
 */
final class i implements b {
}
