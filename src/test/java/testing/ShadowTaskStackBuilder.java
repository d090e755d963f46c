package testing;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Robolectric does not record the activities a TaskStackBuilder starts; this one starts them one by
 * one from the application, where the test can see them.
 */
@Implements(TaskStackBuilder.class)
public class ShadowTaskStackBuilder {
    @RealObject
    private TaskStackBuilder real;

    @Implementation
    protected void startActivities(Bundle options) {
        // Each intent is started on its own, in the builder's order, from the application; the
        // options bundle is not used.
        for (Intent intent : real.getIntents()) {
            RuntimeEnvironment.getApplication().startActivity(intent);
        }
    }
}
