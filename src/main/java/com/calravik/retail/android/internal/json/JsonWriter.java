/*
 * Writes outgoing models as JSON strings for two request bodies: a full update with location,
 * accuracy and capabilities, and a smaller event report. Both use eventsToJson and
 * segmentationToJson, and toUpdateJson also uses toJson for the location. Optional values are
 * written only when present. Any JSONException is rethrown as JsonFormatException, which the
 * public methods do not declare.
 */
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

public final class JsonWriter {

    /**
     * The model's fields are named for the JSON keys they are written under.
     */
    public static String toUpdateJson(Response response) {
        // deviceId, location, accuracy, events and capabilities are always written. The other keys
        // are skipped when their Option or map is empty, so the key is absent from the output
        // instead of holding null.
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", response.deviceId);
            json.put("location", toJson(response.location));
            json.put("accuracy", response.accuracy);
            json.put("events", eventsToJson(response.events));

            if (!response.beaconNotificationVersion.isEmpty()) {
                json.put("beaconNotificationVersion", response.beaconNotificationVersion.get());
            }

            if (!response.advertisingId.isEmpty()) {
                json.put("advertisingId", response.advertisingId.get());
            }

            if (!response.advertisingOptOut.isEmpty()) {
                json.put("advertisingOptOut", response.advertisingOptOut.get());
            }

            if (!response.segmentationProperties.isEmpty()) {
                json.put("segmentationProperties", segmentationToJson(response.segmentationProperties));
            }

            JSONArray caps = new JSONArray(response.capabilities);
            json.put("capabilities", caps);

        } catch (JSONException e) {
            throw new JsonFormatException(e);
        }
        return json.toString();
    }

    public static String toEventJson(ResponseData responseData) {
        // Same shape as the update body, without location, accuracy, beaconNotificationVersion and
        // capabilities.
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", responseData.deviceId);
            json.put("events", eventsToJson(responseData.events));

            if (!responseData.advertisingId.isEmpty()) {
                json.put("advertisingId", responseData.advertisingId.get());
            }

            if (!responseData.advertisingOptOut.isEmpty()) {
                json.put("advertisingOptOut", responseData.advertisingOptOut.get());
            }

            if (!responseData.segmentationProperties.isEmpty()) {
                json.put("segmentationProperties", segmentationToJson(responseData.segmentationProperties));
            }

        } catch (JSONException e) {
            throw new JsonFormatException(e);
        }
        return json.toString();
    }

    /**
     * Each event becomes one object whose keys differ from the model's field names. publicToken
     * goes under localId, name under eventType, version under secondsAgo and options under extra.
     * extra is always written, as {} for an empty map, and the array order follows the
     * collection's iteration order.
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
     * Copies each map entry as a string property, and an empty map gives {}. It is used both for
     * the top-level segmentation object and for each event's extra.
     */
    private static JSONObject segmentationToJson(Map<String, String> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }

    /**
     * org.json rejects NaN or infinite doubles here with JSONException, which the public methods
     * turn into JsonFormatException.
     */
    private static JSONObject toJson(GeoPoint point) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("latitude", point.getLatitude());
        json.put("longitude", point.getLongitude());
        return json;
    }
}
