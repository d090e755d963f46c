/*
 * Reads the shared response envelope of success, errorMessage and errorCode, and holds one
 * instance of each payload parser for reuse. parseResponse passes the result object to whichever
 * parser the caller supplies. ConfigParser and SitePayloadParser reach the geofence and beacon
 * parsers through these same fields. parseDate is the timestamp reader that GeofenceParser and
 * BeaconParser both use.
 */
package com.calravik.retail.android.internal.json;

import com.calravik.retail.android.internal.model.condition.Condition;
import com.calravik.retail.android.internal.model.condition.DetailedCondition;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.OptionFactory;
import com.calravik.retail.android.internal.util.SomeOption;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {

    /**
     * None of these parsers has fields, so one instance of each serves every call.
     */
    public static final ObjectParser configParser = new ConfigParser();
    public static final ObjectParser sitePayloadParser = new SitePayloadParser();
    public static final ObjectParser geofenceParser = new GeofenceParser();
    public static final ObjectParser beaconParser = new BeaconParser();


    public static com.calravik.retail.android.internal.model.condition.Condition parseResult(String json) {
        try {
            JSONObject object = new JSONObject(json);

            // success is required and throws if missing. optString with a null fallback turns an
            // absent errorMessage or errorCode into an empty Option.
            boolean success = object.getBoolean("success");
            Option<String> errorMessage = OptionFactory.fromNullable(object.optString("errorMessage", null));
            Option<String> errorCode = OptionFactory.fromNullable(object.optString("errorCode", null));

            return new Condition(success, errorMessage, errorCode);
        } catch (JSONException e) {
            throw new JsonFormatException(e);
        }
    }

    public static DetailedCondition parseResponse(String json, ObjectParser parser) {
        try {
            JSONObject object = new JSONObject(json);
            boolean success = object.getBoolean("success");
            Option<String> errorMessage = OptionFactory.fromNullable(object.optString("errorMessage", null));
            Option<String> errorCode = OptionFactory.fromNullable(object.optString("errorCode", null));
            // A missing result key gives an empty Option even when success is true, and the parser
            // runs only when the key is present. A result that is not an object throws.
            Option<Object> result = object.has("result") ?
                new SomeOption<Object>(parser.parse(object.getJSONObject("result"))) :
                NoneOption.getInstance();

            return new DetailedCondition(success, result, errorMessage, errorCode);
        } catch (JSONException e) {
            throw new JsonFormatException(e);
        }
    }

    static Date parseDate(String string) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. A
        // trailing Z is matched literally and read as UTC; otherwise the Z pattern letter parses a
        // numeric offset such as +0200.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        if (string.endsWith("Z")) {
            df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return df.parse(string);
        } catch (ParseException e) {
            throw new JsonFormatException(e);
        }
    }
}
