package com.calravik.retail.android.internal.dao.system;

import com.calravik.retail.android.internal.service.EventListener;
import com.calravik.retail.android.internal.util.Option;

/**
 * Used where events must be accepted but need no handling.
 */
public final class NoOpEventListener implements EventListener {
    public void onStart(String data, String type, Option location) {
    }

    public void onUpdate(String data, String type, Option location) {
    }

    public void onStop(String data, String s, Option region) {
    }
}
