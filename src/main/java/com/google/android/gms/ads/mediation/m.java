/*
 * Mutable holder of a native ad's values, kept in public fields. Each instance gets its own extras
 * Bundle.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.zzabh;

import java.util.List;

@zzabh
public class m {
    public String a;
    public List b;
    public String c;
    public com.google.android.gms.ads.b.e d;
    public String e;
    public String f;
    public Double g;
    public String h;
    public String i;
    public com.google.android.gms.ads.k j;
    public Object k;
    public boolean m;
    public boolean n;
    public Bundle l = new Bundle();

    /**
     * The body is empty here, so calling it has no effect unless a subclass overrides it.
     */
    public void a(View view) {
    }
}
