package com.calravik.retail.android.internal.model.response;

import com.calravik.retail.android.internal.util.Option;

import java.util.Collection;
import java.util.Map;

/**
 * Same token, region exit, cooldown and tag fields as Response, but with one notification
 * collection and no geometry.
 */
public final class ResponseData {
    public final String publicToken;
    public final Collection notifications;
    public final Option regionExit;
    public final Option cooldown;
    public final Map tags;

    public ResponseData(String publicToken,
                        Collection notifications,
                        Option regionExit,
                        Option cooldown,
                        Map tags) {
        // References are stored as passed; null arguments are accepted.
        this.publicToken = publicToken;
        this.notifications = notifications;
        this.regionExit = regionExit;
        this.cooldown = cooldown;
        this.tags = tags;
    }
}
