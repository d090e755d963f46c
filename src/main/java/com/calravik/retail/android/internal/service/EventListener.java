package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

/**
 * @exclude
 */
public interface EventListener {
    /**
     * Called when the identified item begins, with optional extra data.
     */
    void onStart(String nameType, String id, Option<Throwable> additionalData);

    void onUpdate(String nameType, String id, Option<Throwable> additionalData);

    /**
     * Called when the identified item ends, with optional extra data.
     */
    void onStop(String nameType, String id, Option<Throwable> additionalData);
}
