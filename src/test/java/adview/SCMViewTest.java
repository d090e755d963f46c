/*
 * Checks the banner view end to end under Robolectric. Its two settings are written as JSON
 * preferences and a Love activity is started. The test then reads the banner's content, its first
 * child view and its refresh period, and advances the main looper's clock to drive one refresh.
 */
package adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.love.Love;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class SCMViewTest {
    @Test
    public void bannerLoadsFromItsProviderAndRefreshesAfterItsInterval() {
        // Committed before the activity is built, so the banner finds both entries when it starts.
        // A refresh of 60 is read back below as 60000, that is 60 × 1000.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("scmpconf", "{\"network\": \"house\", \"house\": \"Poems for two\"}")
                .putString("scmset", "{\"refresh\": 60, \"height\": 50, \"marginTop\": 4}")
                .commit();
        Love love = Robolectric.buildActivity(Love.class).setup().get();
        SCMView banner = (SCMView) love.findViewById(R.id.SCMView);
        Ui.waitFor(() -> banner.adContent != null);
        assertEquals("Poems for two", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals(60000L, banner.settings.refreshMillis);

        AdContent first = banner.adContent;
        // Moving the looper clock the full 60 seconds runs the delayed refresh. Afterwards the
        // content object must differ while the banner still holds a single child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Ui.waitFor(() -> banner.adContent != null);
        assertNotSame(first, banner.adContent);
        assertEquals(1, banner.getChildCount());
    }
}
