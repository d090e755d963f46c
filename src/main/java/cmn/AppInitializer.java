package cmn;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import adview.AnalyticsHelper;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.Api;

import scm.rpc.RpcClient;

/**
 * The process set-up that the application runs last in onCreate: the application context, the
 * client of the ratings server (whose host the "host" setting overrides), analytics, and the
 * notice of changed settings to the config listeners.
 */
public final class AppInitializer {
    private static final AppInitializer instance = new AppInitializer();
    private boolean servicesStarted;
    /**
     * Kept in a field because SharedPreferences holds its change listeners only weakly.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener settingsListener;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    public synchronized void initialize(Application app) {
        // This comes first because later steps and other singletons read AppContext.get().
        AppContext.set(app);
        DensityUtils.init(app);
        // The preferences hold the settings; a change there is a configuration change.
        settingsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                ConfigChangeListeners.fireChanged();
            }
        };
        PreferenceManager.getDefaultSharedPreferences(app).registerOnSharedPreferenceChangeListener(settingsListener);
        // The context and settings listener are set on every call. The ratings client and
        // analytics start once per process.
        if (servicesStarted) {
            return;
        }
        servicesStarted = true;
        // Hosts without a port of their own get 8888. A non-blank "host" setting replaces them and
        // gets no default port.
        HostUrlBuilder ratings = HostUrl.builder("http://primary.example");
        ratings.port = 8888;
        ratings.path = "/api/ratings?action=";
        ratings.overrideKey = "host";
        RpcClient client = new RpcClient(ratings.build());
        RatingsService.initialize(client);
        // Both services share this one client.
        Api.client = client;
        AnalyticsHelper.getInstance().start();
    }
}
