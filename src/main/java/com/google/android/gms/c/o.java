package com.google.android.gms.c;

/**
 * Deprecated public interface with no members.
 */
@Deprecated
public interface o { }
