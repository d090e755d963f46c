/*
 * Declares the two outcomes of a refresh: a Set on success or an Exception.
 */
package com.calravik.retail.android.internal.service;

import java.util.Set;

/**
 * @exclude
 */
public interface RefreshCallback {
    void onRefreshed(Set notifiedTriggers);

    void onRefreshError(Exception error);
}
