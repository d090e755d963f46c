/*
 * Application setup for the love-poems variant. On creation it runs the base setup, then stops
 * early unless hq.b accepts this context. Otherwise it installs the theme list, builds and
 * registers a PickupConfig with the love-specific strings and preferences activity, calls into hx,
 * and finally runs the shared AppInitializer. createShareStrings later reads the PickupConfig
 * instance back, so it relies on onCreate having registered it first.
 */
package com.appspot.swisscodemonkeys.love;

import appbrain.internal.hq;
import appbrain.internal.hx;

import cmn.AppInitializer;
import cmn.ThemeSettings;

import com.appspot.swisscodemonkeys.pickup.BaseJokeApplication;
import com.appspot.swisscodemonkeys.pickup.PickupConfig;
import com.appspot.swisscodemonkeys.pickup.ShareStrings;
import com.appspot.swisscodemonkeys.search.SuggestConfig;

public class JokeApplication extends BaseJokeApplication {

    /**
     * Theme styles handed to ThemeSettings in onCreate, with the dark style first.
     */
    private static final int[] themeStyles = new int[] {
            R.style.ThemeLoveDark,
            R.style.ThemeLove,
    };

    @Override
    protected final ShareStrings createShareStrings() {
        PickupConfig pc = PickupConfig.getInstance();
        return new ShareStrings(
                pc.emailSubject,
                pc.jokesFooter,
                R.string.send_email_title_love,
                pc.extraEmailLine);
    }

    @Override
    public final SuggestConfig getConfig() {
        return SearchSuggestProvider.CONFIG;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!hq.b(this)) {
            return;
        }
        hq.a(this);
        ThemeSettings.themes = themeStyles;
        PickupConfig config = new PickupConfig("love");
        config.jokesFooter = R.string.love_footer;
        config.emailSubject = R.string.love_subject;
        config.extraEmailLine = R.string.extra_email_line_love;
        config.activityClass = LovePrefs.class;
        PickupConfig.setInstance(config);
        hx.a();
        hx.a(R.drawable.love_topbar, null);
        AppInitializer.getInstance().initialize(this);
    }

}
