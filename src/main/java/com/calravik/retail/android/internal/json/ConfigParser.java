/*
 * Builds a Configuration from the result object of a config response. Geofence and beacon entries
 * go to the shared parsers in ResponseParser, so their field rules and failures apply here
 * unchanged. Each remaining setting is wrapped in an Option, which is empty when the key is absent
 * or holds JSON null.
 */
package com.calravik.retail.android.internal.json;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.model.response.Configuration;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ConfigParser implements ObjectParser {

    @Override
    public Object parse(JSONObject json) throws JSONException {
        List<GeotriggerNotification> notifications = new ArrayList<GeotriggerNotification>();
        // notifications is the only required array. A missing key throws JSONException, while an
        // empty array gives an empty list.
        JSONArray notificationsJson = json.getJSONArray("notifications");
        for (int i = 0; i < notificationsJson.length(); i++) {
            GeotriggerNotification notification = (GeotriggerNotification) ResponseParser.geofenceParser.parse(notificationsJson.getJSONObject(i));
            notifications.add(notification);
        }

        Option<Integer> cooldownOverride;
        // Checking isNull as well as has means an explicit null, like a missing key, gives an
        // empty Option instead of a failed getInt. The settings below follow the same pattern.
        if (json.has("cooldownOverride") && !json.isNull("cooldownOverride")) {
            cooldownOverride = new SomeOption<Integer>(json.getInt("cooldownOverride"));
        } else {
            cooldownOverride = NoneOption.getInstance();
        }

        Option<Collection<BeaconNotificationItem>> beacons;
        // Here presence alone decides, and the value must then be an array. An empty array yields
        // Some of an empty list, which callers can tell apart from the None an absent key gives.
        if (json.has("beacons")) {
            List<BeaconNotificationItem> beaconList = new ArrayList<BeaconNotificationItem>();
            JSONArray beaconsArray = json.getJSONArray("beacons");
            for (int i = 0; i < beaconsArray.length(); i++) {
                BeaconNotificationItem notification = (BeaconNotificationItem) ResponseParser.beaconParser.parse(beaconsArray.getJSONObject(i));
                beaconList.add(notification);
            }
            beacons = new SomeOption<Collection<BeaconNotificationItem>>(beaconList);
        } else {
            beacons = NoneOption.getInstance();
        }

        Option<Long> beaconNotificationVersion;
        if (json.has("beaconNotificationVersion") && !json.isNull("beaconNotificationVersion")) {
            // The version is read with getLong, so a value beyond the int range is kept whole.
            beaconNotificationVersion = new SomeOption<Long>(json.getLong("beaconNotificationVersion"));
        } else {
            beaconNotificationVersion = NoneOption.getInstance();
        }

        Option<String> beaconUuid;
        if (json.has("beaconUuid") && !json.isNull("beaconUuid")) {
            beaconUuid = new SomeOption<String>(json.getString("beaconUuid"));
        } else {
            beaconUuid = NoneOption.getInstance();
        }

        Option<Integer> notificationSearchDistance;
        if (json.has("notificationSearchDistance") && !json.isNull("notificationSearchDistance")) {
            notificationSearchDistance = new SomeOption<Integer>(json.getInt("notificationSearchDistance"));
        } else {
            notificationSearchDistance = NoneOption.getInstance();
        }

        Option<Integer> suspendInterval;
        if (json.has("suspendInterval") && !json.isNull("suspendInterval")) {
            suspendInterval = new SomeOption<Integer>(json.getInt("suspendInterval"));
        } else {
            suspendInterval = NoneOption.getInstance();
        }

        Option<Boolean> storeEvents;
        if (json.has("storeEvents") && !json.isNull("storeEvents")) {
            storeEvents = new SomeOption<Boolean>(json.getBoolean("storeEvents"));
        } else {
            storeEvents = NoneOption.getInstance();
        }

        // Arguments are positional. cooldownOverride, notificationSearchDistance and
        // suspendInterval all have the type Option<Integer>, so swapping two of them would still
        // compile.
        return new Configuration(notifications, cooldownOverride, beacons, beaconNotificationVersion, beaconUuid, notificationSearchDistance, suspendInterval, storeEvents);
    }
}
