/*
 * Native ad request settings built on a_2: the native ad options, whether app-install or content
 * ads were requested, two more flags, and a raw Map.
 */
package com.google.android.gms.ads.mediation;

import java.util.Map;

public abstract interface j
  extends a_2
{
  public abstract com.google.android.gms.ads.b.f getNativeAdOptions();
  
  public abstract boolean isAppInstallAdRequested();
  
  public abstract boolean isContentAdRequested();
  
  public abstract boolean zznb();
  
  public abstract boolean zznc();
  
  public abstract Map zznd();
}
