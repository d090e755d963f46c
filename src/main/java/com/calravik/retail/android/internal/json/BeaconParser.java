/*
 * Turns one beacon notification JSON object into a BeaconNotificationItem. parse hands off to
 * parseBeacon, which reads the required scalar fields and derives the trigger and handler flags
 * from two string fields. It then fills four lists from optional arrays. Timespan dates go through
 * ResponseParser.parseDate, so beacons and geofences follow the same date rules. A missing
 * required key raises JSONException, and a bad date or an unknown segmentation operator raises
 * JsonFormatException; either one ends the parse, and no partial item is returned.
 */
package com.calravik.retail.android.internal.json;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.CooldownGroup;
import com.calravik.retail.android.internal.model.SegmentationOperator;
import com.calravik.retail.android.internal.model.SegmentationProperty;
import com.calravik.retail.android.internal.model.Timespan;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.OptionFactory;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BeaconParser implements ObjectParser {

    /**
     * The class has no fields, so the single instance held in ResponseParser.beaconParser can be
     * reused for every beacon in a payload.
     */
    @Override
    public Object parse(JSONObject json) throws JSONException {
        return parseBeacon(json);
    }

    private static BeaconNotificationItem parseBeacon(JSONObject beaconJson) throws JSONException {
        String beaconId = beaconJson.getString("id");
        int majorId = beaconJson.getInt("majorId");

        // Unlike majorId, minorId is optional. A missing key, or a value that getInt cannot read
        // as an int, is caught and becomes an empty Option instead of failing the beacon.
        Option<Integer> minorId;
        try {
            minorId = new SomeOption<Integer>(beaconJson.getInt("minorId"));
        } catch (JSONException e) {
            minorId = NoneOption.getInstance();
        }

        String message = beaconJson.getString("message");
        String data = beaconJson.getString("data");
        int range = beaconJson.getInt("matchRange");
        // The trigger key is required and is read twice. "exit" sets triggerOnExit, and "dwelling"
        // makes dwellingMinutes required. Any other value, such as "enter", leaves false and 0.
        boolean triggerOnExit = "exit".equals(beaconJson.getString("trigger"));
        int dwellingTime = "dwelling".equals(beaconJson.getString("trigger")) ? beaconJson.getInt("dwellingMinutes") : 0;

        // A missing handlerType becomes the empty string, which matches none of the three names
        // below, so all three flags stay false. At most one flag can be true, because each one
        // compares the same string.
        String handlerType;
        if (beaconJson.has("handlerType")) {
            handlerType = beaconJson.getString("handlerType");
        } else {
            handlerType = "";
        }

        boolean landingPage = "landingPage".equals(handlerType);
        boolean geotrigger = "geotrigger".equals(handlerType);
        boolean applink = "applink".equals(handlerType);

        // optJSONArray yields null for an absent key or a non-array value, so in either case the
        // list stays empty and nothing is thrown. The same holds for the three lists below.
        List<Timespan> timespans = new ArrayList<Timespan>();
        final JSONArray timespanJson = beaconJson.optJSONArray("timespans");
        if (timespanJson != null) {
            for (int i = 0; i < timespanJson.length(); i++) {
                JSONObject o = timespanJson.getJSONObject(i);
                // start and end are each optional. An absent one stays null and becomes an empty
                // Option through fromNullable, while a present one that parseDate rejects aborts
                // the parse.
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
        final JSONArray cooldownGroupsJson = beaconJson.optJSONArray("cooldownGroups");
        if (cooldownGroupsJson != null) {
            for (int i = 0; i < cooldownGroupsJson.length(); i++) {
                JSONObject o = cooldownGroupsJson.getJSONObject(i);
                // Each cooldown entry needs both group and seconds. The list keeps the array's
                // order and does not merge repeated group names.
                String group = o.getString("group");
                int seconds = o.getInt("seconds");
                cooldownGroups.add(new CooldownGroup(group, seconds));
            }
        }

        List<String> segmentationIds = new ArrayList<String>();
        final JSONArray segmentationIdsJson = beaconJson.optJSONArray("segmentationIds");
        if (segmentationIdsJson != null) {
            for (int i = 0; i < segmentationIdsJson.length(); i++) {
                segmentationIds.add(segmentationIdsJson.getString(i));
            }
        }

        List<SegmentationProperty> segmentationProperties = new ArrayList<SegmentationProperty>();
        final JSONArray segmentationPropertiesJson = beaconJson.optJSONArray("segmentationProperties");
        if (segmentationPropertiesJson != null) {
            for (int i = 0; i < segmentationPropertiesJson.length(); i++) {
                JSONObject o = segmentationPropertiesJson.getJSONObject(i);

                String segmentationId = o.getString("segmentationId");
                int occurrences = o.getInt("occurrences");
                // Operator matching is exact and case-sensitive on six symbols. For example, "=="
                // or "=<" reaches the else branch and throws JsonFormatException, which ends the
                // parse of this beacon.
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

                int interval = o.getInt("intervalSeconds");

                segmentationProperties.add(new SegmentationProperty(segmentationId, occurrences, operator, interval));
            }
        }


        // Arguments are positional. Timespans come after message, and data comes after timespans,
        // which is not the order they were read in, so any change to the constructor must be
        // matched here.
        return new BeaconNotificationItem(
            beaconId,
            majorId,
            minorId,
            message,
            timespans,
            data,
            range,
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
