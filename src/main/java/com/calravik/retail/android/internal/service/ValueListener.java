/*
 * Declares a listener that receives an Option value.
 */
package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

/**
 * @exclude
 */
public interface ValueListener {
    void onValue(Option value);
}
