/*
 * Turns a site push payload into a PushEvent that holds its token, geofence and beacon
 * notifications, and the ids of deleted ones. Each notification entry goes through the shared
 * parsers in ResponseParser, so one bad entry fails the whole payload. All four collections are
 * Options, so a missing key can be told apart from an empty list.
 */
package com.calravik.retail.android.internal.json;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.model.push.PushEvent;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SitePayloadParser implements ObjectParser {

    @Override
    public Object parse(JSONObject json) throws JSONException {
        // publicToken is the only required key.
        String publicToken = json.getString("publicToken");

        Option<List<GeotriggerNotification>> geofences;
        // Presence alone selects Some, and the value must then be an array. An empty array yields
        // Some of an empty list.
        if (json.has("geofenceNotifications")) {
            List<GeotriggerNotification> geofenceList = new ArrayList<GeotriggerNotification>();
            JSONArray geofencesJson = json.getJSONArray("geofenceNotifications");
            for (int i = 0; i < geofencesJson.length(); i++) {
                GeotriggerNotification notification = (GeotriggerNotification) ResponseParser.geofenceParser.parse(geofencesJson.getJSONObject(i));
                geofenceList.add(notification);
            }
            geofences = new SomeOption<List<GeotriggerNotification>>(geofenceList);
        } else {
            geofences = NoneOption.getInstance();
        }

        Option<List<BeaconNotificationItem>> beacons;
        if (json.has("beaconNotifications")) {
            List<BeaconNotificationItem> beaconList = new ArrayList<BeaconNotificationItem>();
            JSONArray beaconsJson = json.getJSONArray("beaconNotifications");
            for (int i = 0; i < beaconsJson.length(); i++) {
                BeaconNotificationItem notification = (BeaconNotificationItem) ResponseParser.beaconParser.parse(beaconsJson.getJSONObject(i));
                beaconList.add(notification);
            }
            beacons = new SomeOption<List<BeaconNotificationItem>>(beaconList);
        } else {
            beacons = NoneOption.getInstance();
        }

        Option<List<String>> deletedGeofenceNotifications;
        List<String> deletedGeofences = new ArrayList<String>();
        // With optJSONArray, both an absent key and a non-array value give None. This is looser
        // than the has checks above, which throw on a non-array value.
        JSONArray deletedGeofencesJson = json.optJSONArray("deletedGeofenceNotifications");
        if (deletedGeofencesJson != null) {
            for (int i = 0; i < deletedGeofencesJson.length(); i++) {
                String notification = deletedGeofencesJson.getString(i);
                deletedGeofences.add(notification);
            }
            // The deleted id lists are wrapped as unmodifiable, while the two notification lists
            // above are passed on as plain ArrayLists.
            deletedGeofenceNotifications = new SomeOption<List<String>>(Collections.unmodifiableList(deletedGeofences));
        } else {
            deletedGeofenceNotifications = NoneOption.getInstance();
        }

        Option<List<String>> deletedBeaconNotifications;
        JSONArray deletedBeaconsJson = json.optJSONArray("deletedBeaconNotifications");
        // The list is built before the null check but is used only when the array exists. Ids keep
        // the array's order, duplicates included.
        List<String> deletedBeacons = new ArrayList<String>();
        if (deletedBeaconsJson != null) {
            for (int i = 0; i < deletedBeaconsJson.length(); i++) {
                String notification = deletedBeaconsJson.getString(i);
                deletedBeacons.add(notification);
            }
            deletedBeaconNotifications = new SomeOption<List<String>>(Collections.unmodifiableList(deletedBeacons));
        } else {
            deletedBeaconNotifications = NoneOption.getInstance();
        }

        // Arguments are positional. Both deleted lists have the type Option<List<String>>, so
        // swapping them would still compile.
        return new PushEvent(publicToken, geofences, beacons, deletedGeofenceNotifications, deletedBeaconNotifications);
    }
}
