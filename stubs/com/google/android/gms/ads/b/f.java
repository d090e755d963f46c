package com.google.android.gms.ads.b;

/** Stand-in for the options of a native-ad request of Google's ads SDK (an outside service). */
public class f {
}
