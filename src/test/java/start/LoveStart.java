package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.love.Love;
import com.appspot.swisscodemonkeys.love.LovePrefs;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;
import com.calravik.retail.android.o;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import testing.Sdk;
import testing.ShadowTaskStackBuilder;
import testing.TestServers;
import testing.Ui;

/**
 * The start command (README): runs the app in Robolectric with the ratings stand-in on
 * 127.0.0.1, prints what the main screen shows and writes a picture of it to target/love.png;
 * then, with the location SDK's server stand-in, turns nearby notifications on in the preferences
 * at the rose garden, prints the notification the SDK posts and what tapping it opens.
 * Kept out of the normal test run; `mvn -Pstart test` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = ShadowTaskStackBuilder.class)
public class LoveStart {
    @Test
    public void start() throws Exception {
        System.out.println("Ratings server stand-in: " + TestServers.ratings().url());
        Sdk sdk = new Sdk();
        Love love = Robolectric.buildActivity(Love.class).setup().get();
        TabLayout tabs = (TabLayout) love.findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Tabs: " + titles);

        // The first list holds blurbs only once the ratings reply has arrived, so wait for at
        // least one before reading it.
        Ui.waitFor(() -> {
            List<BlurbListWidget> lists = Ui.find(love.getWindow().getDecorView(), BlurbListWidget.class);
            return !lists.isEmpty() && lists.get(0).adapter.blurbList.size() > 0;
        });
        BlurbListWidget list = Ui.find(love.getWindow().getDecorView(), BlurbListWidget.class).get(0);
        System.out.println(tabs.getTabAt(0).getText() + ":");
        for (int i = 0; i < list.adapter.blurbList.size(); i++) {
            Ratings$Blurb blurb = (Ratings$Blurb) list.adapter.blurbList.get(i);
            System.out.println("  " + blurb.text + "  (" + BlurbListWidget.describeBlurb(love, blurb) + ", "
                    + blurb.votes + " votes)");
        }
        // Give the row images time to arrive before the picture is taken.
        Thread.sleep(500);
        // Runs whatever was posted to the main looper during the sleep, so that work is done
        // before drawing.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = love.getWindow().getDecorView();
        // The bitmap takes the laid-out size that the w411dp-h731dp-xhdpi qualifiers give. NATIVE
        // graphics mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/love.png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screen: " + png.getAbsolutePath());

        // The location SDK: the user turns nearby notifications off and on in the preferences,
        // while the device stands at the rose garden in Bern.
        System.out.println("Location SDK server stand-in: " + TestServers.sdk().url());
        sdk.at(46.9516, 7.4619);
        RoboMenu menu = new RoboMenu(love);
        // The options menu is built into a RoboMenu so the preferences item can be clicked without
        // a real action bar.
        love.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.findItem(R.id.preferences)).click();
        // Builds the preferences activity from the very intent that the click made Love start.
        LovePrefs prefs = Robolectric.buildActivity(LovePrefs.class, shadowOf(love).getNextStartedActivity())
                .setup().get();
        CheckBoxPreference notify = (CheckBoxPreference) prefs.findPreference("pref_notify_geofencing");
        // The change listener is called directly, off then on, as a user toggling the checkbox
        // would.
        notify.getOnPreferenceChangeListener().onPreferenceChange(notify, false);
        notify.getOnPreferenceChangeListener().onPreferenceChange(notify, true);
        System.out.println("Nearby notifications: " + (o.c() ? "on" : "off"));
        // Runs the SDK work queued by turning notifications on before the location alarm fires.
        sdk.deliver();
        sdk.fireAlarm("plot.internal.location_request");
        for (Notification notification : sdk.shown()) {
            System.out.println("Notification: " + shadowOf(notification).getContentTitle() + ": "
                    + shadowOf(notification).getContentText());
            notification.contentIntent.send();
            sdk.deliver();
            // The activity the tap started shows which screen and data the notification opens.
            Intent page = shadowOf(sdk.app).getNextStartedActivity();
            System.out.println("Tapped, it opens " + page.getComponent().getShortClassName() + " " + page.getData());
        }
    }
}
