package com.google.android.gms.c;

/**
 * Package-private class implementing b with no fields or methods of its own.
 */
final class k implements b {
}
