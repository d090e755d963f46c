package adview;

import android.content.Context;

/**
 * The provider when the configuration cannot be read: it has no ads.
 */
final class FallbackAdProvider extends AdProvider {
    FallbackAdProvider(Context context) {
    }

    @Override
    public AdContent load(AdSize size) {
        // Always null, so every load reports that there is no ad.
        return null;
    }
}
