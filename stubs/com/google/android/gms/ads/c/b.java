package com.google.android.gms.ads.c;

import android.os.Bundle;

/**
 * Stand-in for the extras of a search-ads request of Google's ads SDK (an outside service).
 */
public class b {
    public final Bundle b = new Bundle();
}
