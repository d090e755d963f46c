package adview;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where ads come from, as the provider configuration ({"network": name, ...}) says.
 */
public abstract class AdProvider {
    /** Loads an ad of the size, off the main thread; null when there is none. */
    public abstract AdContent load(AdSize size);

    public static AdProvider fromConfig(Context context, JSONObject config) throws JSONException {
        // getString throws JSONException when "network" is missing. The whole config goes along
        // with the name.
        return new NetworkAdProvider(context, config.getString("network"), config);
    }
}
