package com.google.android.gms.ads.mediation;

/** Stand-in for a native-ad mediation adapter of Google's ads SDK (an outside service). */
public interface MediationNativeAdapter {
}
