/*
 * Turns one geofence notification JSON object into a GeotriggerNotification. It reads the id and a
 * nested location object. It then reads the same message, trigger, handler, timespan, cooldown and
 * segmentation fields that BeaconParser reads, with the same rules for each. ConfigParser and
 * SitePayloadParser both call it through ResponseParser.geofenceParser for each geofence entry. A
 * missing required key raises JSONException, and a bad date or an unknown operator raises
 * JsonFormatException; either one ends the parse of the entry.
 */
package com.calravik.retail.android.internal.json;

import com.calravik.retail.android.internal.model.CooldownGroup;
import com.calravik.retail.android.internal.model.GeoPoint;
import com.calravik.retail.android.internal.model.SegmentationOperator;
import com.calravik.retail.android.internal.model.SegmentationProperty;
import com.calravik.retail.android.internal.model.Timespan;
import com.calravik.retail.android.internal.util.OptionFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GeofenceParser implements ObjectParser {

    @Override
    public Object parse(JSONObject json) throws JSONException {
        String geofenceId = json.getString("id");

        // location must be an object holding both latitude and longitude as numbers. If either is
        // missing, the parse throws before the later fields are read.
        JSONObject locationJson = json.getJSONObject("location");
        double latitude = locationJson.getDouble("latitude");
        double longitude = locationJson.getDouble("longitude");
        GeoPoint location = new GeoPoint(latitude, longitude);

        String message = json.getString("message");
        String data = json.getString("data");
        // The JSON key matchRange is stored as the notification's radius.
        int matchRadius = json.getInt("matchRange");
        // trigger is required. "exit" sets triggerOnExit, and "dwelling" requires dwellingMinutes;
        // any other value gives false and 0. A dwelling trigger therefore never also counts as
        // exit.
        boolean triggerOnExit = "exit".equals(json.getString("trigger"));
        int dwellingTime = "dwelling".equals(json.getString("trigger")) ? json.getInt("dwellingMinutes") : 0;

        // An absent handlerType falls back to the empty string. The three comparisons below then
        // never see null, and all of them come out false.
        String handlerType;
        if (json.has("handlerType")) {
            handlerType = json.getString("handlerType");
        } else {
            handlerType = "";
        }

        boolean landingPage = "landingPage".equals(handlerType);
        boolean geotrigger = "geotrigger".equals(handlerType);
        boolean applink = "applink".equals(handlerType);

        List<Timespan> timespans = new ArrayList<Timespan>();
        // A missing or non-array timespans value leaves the list empty, and each element that is
        // present must be an object.
        final JSONArray timespanJson = json.optJSONArray("timespans");
        if (timespanJson != null) {
            for (int i = 0; i < timespanJson.length(); i++) {
                JSONObject o = timespanJson.getJSONObject(i);
                // optString with a null fallback turns an absent start or end into an empty
                // Option, so a timespan may lack either bound.
                String start = o.optString("start", null);
                Date startDate = null;
                if (start != null) {
                    startDate = ResponseParser.parseDate(start);
                }

                String end = o.optString("end", null);
                Date endDate = null;
                if (end != null) {
                    endDate = ResponseParser.parseDate(end);
                }

                timespans.add(new Timespan(OptionFactory.fromNullable(startDate), OptionFactory.fromNullable(endDate)));
            }
        }

        List<CooldownGroup> cooldownGroups = new ArrayList<CooldownGroup>();
        // Entries keep the array's order, and each one must have both group and seconds.
        final JSONArray cooldownGroupsJson = json.optJSONArray("cooldownGroups");
        if (cooldownGroupsJson != null) {
            for (int i = 0; i < cooldownGroupsJson.length(); i++) {
                JSONObject o = cooldownGroupsJson.getJSONObject(i);
                String group = o.getString("group");
                int seconds = o.getInt("seconds");
                cooldownGroups.add(new CooldownGroup(group, seconds));
            }
        }

        List<String> segmentationIds = new ArrayList<String>();
        final JSONArray segmentationIdsJson = json.optJSONArray("segmentationIds");
        if (segmentationIdsJson != null) {
            for (int i = 0; i < segmentationIdsJson.length(); i++) {
                segmentationIds.add(segmentationIdsJson.getString(i));
            }
        }

        List<SegmentationProperty> segmentationProperties = new ArrayList<SegmentationProperty>();
        final JSONArray segmentationPropertiesJson = json.optJSONArray("segmentationProperties");
        if (segmentationPropertiesJson != null) {
            for (int i = 0; i < segmentationPropertiesJson.length(); i++) {
                JSONObject o = segmentationPropertiesJson.getJSONObject(i);

                String segmentationId = o.getString("segmentationId");
                int occurrences = o.getInt("occurrences");
                // Only the exact symbols =, !=, >, >=, < and <= are accepted. Anything else throws
                // JsonFormatException and ends the parse of this geofence.
                String operatorString = o.getString("operator");

                SegmentationOperator operator;
                if (operatorString.equals("=")) {
                    operator = SegmentationOperator.EQ_SEGMENTATION_OPERATOR;
                } else if (operatorString.equals("!=")) {
                    operator = SegmentationOperator.NE_SEGMENTATION_OPERATOR;
                } else if (operatorString.equals(">")) {
                    operator = SegmentationOperator.GT_SEGMENTATION_OPERATOR;
                } else if (operatorString.equals(">=")) {
                    operator = SegmentationOperator.GE_SEGMENTATION_OPERATOR;
                } else if (operatorString.equals("<")) {
                    operator = SegmentationOperator.LT_SEGMENTATION_OPERATOR;
                } else if (operatorString.equals("<=")) {
                    operator = SegmentationOperator.LE_SEGMENTATION_OPERATOR;
                } else {
                    throw new JsonFormatException("Unknown segmentation operator: " + operatorString);
                }

                // intervalSeconds is required. The operator is checked before the interval is
                // read, so an unknown operator is reported even when the interval is missing too.
                int interval = o.getInt("intervalSeconds");

                segmentationProperties.add(new SegmentationProperty(segmentationId, occurrences, operator, interval));
            }
        }

        // The model type is written fully qualified. The arguments are positional and match
        // BeaconParser's, except that the location takes the place of the major and minor ids.
        return new com.calravik.retail.android.internal.model.GeotriggerNotification(
            geofenceId,
            location,
            message,
            timespans,
            data,
            matchRadius,
            triggerOnExit,
            dwellingTime,
            cooldownGroups,
            landingPage,
            geotrigger,
            applink,
            segmentationIds,
            segmentationProperties);
    }
}
