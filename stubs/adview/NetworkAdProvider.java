package adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Stand-in for the ad networks that a provider configuration names (outside services): there is
 * no network; a configuration with a "house" text gets a plain house ad showing that text, any
 * other none.
 */
final class NetworkAdProvider extends AdProvider {
    private final Context context;
    private final String houseText;

    NetworkAdProvider(Context context, String network, JSONObject config) {
        this.context = context;
        this.houseText = config.optString("house", null);
    }

    @Override
    public AdContent load(AdSize size) {
        if (houseText == null) {
            return null;
        }
        return new AdContent() {
            @Override
            public View createView() {
                TextView view = new TextView(context);
                view.setText(houseText);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(0x5a, 0x2a, 0x6e));
                return view;
            }
        };
    }
}
