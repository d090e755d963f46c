package com.google.android.gms.ads.mediation;

/** Stand-in for the request parameters of an ad mediation of Google's ads SDK (an outside service). */
public interface a_2 {
}
