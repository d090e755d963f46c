package com.calravik.retail.android.internal.json;

import com.calravik.retail.android.internal.model.GeoPoint;
import com.calravik.retail.android.internal.model.response.Response;
import com.calravik.retail.android.internal.model.response.ResponseData;
import com.calravik.retail.android.internal.model.response.ResponseMeta;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON request bodies sent for updates and events; any JSONException is rethrown
 * unchecked as JsonFormatException.
 */
public final class JsonWriter {

    /**
     * Field names in the model do not match the JSON keys, so the key written is the contract: for
     * example "regionExit" goes out as "advertisingId".
     */
    public static String toUpdateJson(Response response) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", response.publicToken);
            json.put("location", toJson(response.meta));
            json.put("accuracy", response.radius);
            json.put("events", eventsToJson(response.geofenceNotifications));

            // Optional values are written only when present; an absent value leaves the key out
            // entirely rather than writing null.
            if (!response.resend.isEmpty()) {
                json.put("beaconNotificationVersion", response.resend.get());
            }

            if (!response.regionExit.isEmpty()) {
                json.put("advertisingId", response.regionExit.get());
            }

            if (!response.cooldown.isEmpty()) {
                json.put("advertisingOptOut", response.cooldown.get());
            }

            if (!response.tags.isEmpty()) {
                json.put("segmentationProperties", segmentationToJson(response.tags));
            }

            // Capabilities are always sent, even when empty, as an array built from the
            // collection's elements.
            JSONArray caps = new JSONArray(response.beaconNotifications);
            json.put("capabilities", caps);

        } catch (JSONException e) {
            throw new JsonFormatException(e);
        }
        return json.toString();
    }

    /**
     * Same layout as the update body but without location, accuracy, notification version or
     * capabilities.
     */
    public static String toEventJson(ResponseData responseData) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", responseData.publicToken);
            json.put("events", eventsToJson(responseData.notifications));

            if (!responseData.regionExit.isEmpty()) {
                json.put("advertisingId", responseData.regionExit.get());
            }

            if (!responseData.cooldown.isEmpty()) {
                json.put("advertisingOptOut", responseData.cooldown.get());
            }

            if (!responseData.tags.isEmpty()) {
                json.put("segmentationProperties", segmentationToJson(responseData.tags));
            }

        } catch (JSONException e) {
            throw new JsonFormatException(e);
        }
        return json.toString();
    }

    /**
     * An empty collection yields an empty array, so "events" is always present.
     */
    private static JSONArray eventsToJson(Collection<ResponseMeta> metas) throws JSONException {
        JSONArray array = new JSONArray();

        for (ResponseMeta meta: metas) {
            JSONObject json = new JSONObject();

            json.put("localId", meta.publicToken);
            json.put("eventType", meta.name);
            json.put("secondsAgo", meta.version);
            json.put("extra", segmentationToJson(meta.options));

            array.put(json);
        }

        return array;
    }

    /**
     * Each entry becomes one string-valued property; keys already unique in the map stay unique in
     * the object.
     */
    private static JSONObject segmentationToJson(Map<String, String> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }

    private static JSONObject toJson(GeoPoint point) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("latitude", point.getLatitude());
        json.put("longitude", point.getLongitude());
        return json;
    }
}
