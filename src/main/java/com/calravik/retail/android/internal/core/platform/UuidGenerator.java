/*
 * Each getLabel call returns a new random version 4 UUID in its 36-character hyphenated form.
 */
package com.calravik.retail.android.internal.core.platform;

import com.calravik.retail.android.internal.service.Labeled;

import java.util.UUID;

/**
 * Generates globally unique IDs.
 */
public final class UuidGenerator implements Labeled {

    @Override
    public final String getLabel() {
        return UUID.randomUUID().toString();
    }
}
