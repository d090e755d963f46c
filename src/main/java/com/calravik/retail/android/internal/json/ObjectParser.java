package com.calravik.retail.android.internal.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one JSON object into a model object; callers cast the result to the type the chosen parser
 * produces.
 */
public interface ObjectParser {

    /**
     * Parse a JSON object.
     * @param json the JSON object
     * @return the parsed object
     * @throws JSONException if a required value is missing or has the wrong type
     */
    Object parse(JSONObject json) throws JSONException;
}
