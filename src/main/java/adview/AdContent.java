package adview;

import android.view.View;

/**
 * A loaded ad: it makes its view, follows the activity's pause and resume, and is destroyed when
 * replaced.
 */
public abstract class AdContent {
    /**
     * Gets null when the ad is dropped before any view was made for it.
     */
    public abstract View createView() throws Exception;

    public void destroy(View view) {
    }

    public void onResume(View view) {
    }

    public void onPause(View view) {
    }
}
