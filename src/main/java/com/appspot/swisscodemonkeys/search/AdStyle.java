/*
 * Search ad style: layout numbers plus an extras object that receives colour entries as hex
 * strings built by AdHelper.
 */
package com.appspot.swisscodemonkeys.search;

/**
 * Ad style.
 */
public final class AdStyle {

  public final com.google.android.gms.ads.c.b extras;

  public int maxLines;
  public int offset;
  public int size;
  public int alignment;

  private AdStyle() {
    extras = new com.google.android.gms.ads.c.b();

    maxLines = -1;
    offset = 0;
    size = 6;
    alignment = 4;
  }

  /**
   * The byte argument is ignored; it only gives a public constructor while the no-argument one
   * stays private.
   */
  public AdStyle(byte unused) {
    this();
  }

  public void setColors(int title, int text, int link) {
    // The link colour is reused for the domain, attribution and annotation entries.
    String cLink = AdHelper.toHexColor(link);
    extras.b.putString("csa_colorTitleLink", AdHelper.toHexColor(title));
    extras.b.putString("csa_colorText", AdHelper.toHexColor(text));
    extras.b.putString("csa_colorDomainLink", cLink);
    extras.b.putString("csa_colorAttribution", cLink);
    extras.b.putString("csa_colorAnnotation", cLink);
  }

}
