/*
 * Callbacks that a native mediation adapter uses to report ad events: load, load failure, click,
 * open, close, impression and leaving the app. Every method receives the adapter that raised the
 * event.
 */
package com.google.android.gms.ads.mediation;

public abstract interface f
{
  public abstract void onAdClicked(MediationNativeAdapter adapter);
  
  public abstract void onAdClosed(MediationNativeAdapter adapter);
  
  public abstract void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode);
  
  public abstract void onAdImpression(MediationNativeAdapter adapter);
  
  public abstract void onAdLeftApplication(MediationNativeAdapter adapter);
  
  public abstract void onAdLoaded(MediationNativeAdapter adapter, g mapper);
  
  public abstract void onAdOpened(MediationNativeAdapter adapter);
  
  public abstract void zza(MediationNativeAdapter adapter, com.google.android.gms.ads.b.n nativeAd);
  
  public abstract void zza(MediationNativeAdapter adapter, com.google.android.gms.ads.b.n nativeAd, String name);

    /**
     * Hands over the loaded ad as an m, whose public fields and extras Bundle carry the loaded
     * values.
     */
    void zza(MediationNativeAdapter adapter, m data);
}
