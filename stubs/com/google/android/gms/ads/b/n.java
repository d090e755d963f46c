package com.google.android.gms.ads.b;

/** Stand-in for a custom-template native ad of Google's ads SDK (an outside service). */
public class n {
}
