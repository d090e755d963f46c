package com.google.android.gms.ads.mediation;

/** Stand-in for the mapper of a loaded native ad of Google's ads SDK (an outside service). */
public class g {
}
