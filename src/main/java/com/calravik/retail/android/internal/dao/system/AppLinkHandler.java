package com.calravik.retail.android.internal.dao.system;

/**
 * @exclude
 * Opens the target of an app link, given as its JSON.
 */
public interface AppLinkHandler {
    /**
     * The JSON is the notification's data when it is an app link.
     */
    void open(String applinkJson);
}
