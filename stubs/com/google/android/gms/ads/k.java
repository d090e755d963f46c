package com.google.android.gms.ads;

/** Stand-in for the video controller of an ad of Google's ads SDK (an outside service). */
public class k {
}
