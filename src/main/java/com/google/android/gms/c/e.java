/*
 * Immutable settings value whose six fields are all set once in the constructor.
 */
package com.google.android.gms.c;

import android.net.Uri;

public final class e {
    public final String a;
    public final Uri b;
    public final String c;
    public final String d;
    public final boolean e;
    public final boolean f;

    public e(Uri uri) {
        // The Uri-only form leaves the package name null, both strings empty and both flags false.
        this(null, uri, "", "", false, false);
    }

    public e(String pkgName, Uri uri, String prefix, String suffix, boolean enabled, boolean readOnly) {
        this.a = pkgName;
        this.b = uri;
        this.c = prefix;
        this.d = suffix;
        this.e = enabled;
        this.f = readOnly;
    }
}
