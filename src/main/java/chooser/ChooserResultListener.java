package chooser;

import android.os.Bundle;

/**
 * Hears that the user shared: gets the extra data the share was started with.
 */
public interface ChooserResultListener {
    /**
     * extraData is null when the share was started without extra_data.
     */
    void onResult(Bundle extraData);
}
