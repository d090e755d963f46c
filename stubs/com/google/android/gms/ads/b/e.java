package com.google.android.gms.ads.b;

/** Stand-in for an image of a native ad of Google's ads SDK (an outside service). */
public class e {
}
