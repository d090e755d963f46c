/*
 * Receives a request's location Option and its result list together.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.Option;

import java.util.List;

interface ResultListener {
    void onResult(Option location, List results);
}
