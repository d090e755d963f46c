/*
 * Runs the location-notification SDK in the background. onStartCommand gets or builds the shared
 * Parts for the application context and queues each intent on the SDK's TaskQueue. There handle
 * strips the package prefix from the action and dispatches it to the settings, matching, sync,
 * location or watchdog parts. Each command ends in a DoneCallback that stops the service for its
 * start id; commands that start asynchronous work pass done on and return early. start stores the
 * enabled flag and arms; arm sets the watchdog, location updates and push token.
 */
package com.calravik.retail.android;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.calravik.retail.android.internal.core.NotificationFactory;
import com.calravik.retail.android.internal.core.platform.AlarmSetter;
import com.calravik.retail.android.internal.core.platform.NotificationPresenter;
import com.calravik.retail.android.internal.core.platform.PendingIntentFactory;
import com.calravik.retail.android.internal.core.platform.SystemPhoneStateDao;
import com.calravik.retail.android.internal.core.platform.UuidGenerator;
import com.calravik.retail.android.internal.core.platform.launch.IntentLauncher;
import com.calravik.retail.android.internal.core.platform.launch.LandingPageOpener;
import com.calravik.retail.android.internal.dao.system.DeviceClock;
import com.calravik.retail.android.internal.dao.system.StoredLabelName;
import com.calravik.retail.android.internal.dao.system.SystemApplinkDao;
import com.calravik.retail.android.internal.dao.system.SystemLocationDao;
import com.calravik.retail.android.internal.database.BeaconStore;
import com.calravik.retail.android.internal.database.CooldownStore;
import com.calravik.retail.android.internal.database.DatabaseHelper;
import com.calravik.retail.android.internal.database.NotificationStore;
import com.calravik.retail.android.internal.database.OpenedNotificationStore;
import com.calravik.retail.android.internal.database.RemoteLogger;
import com.calravik.retail.android.internal.database.SettingsStore;
import com.calravik.retail.android.internal.database.SqliteEventStore;
import com.calravik.retail.android.internal.database.SqliteLocationHistory;
import com.calravik.retail.android.internal.database.SqliteNotificationStore;
import com.calravik.retail.android.internal.json.ResponseParser;
import com.calravik.retail.android.internal.model.push.PushEvent;
import com.calravik.retail.android.internal.notification.BasicMatchingService;
import com.calravik.retail.android.internal.notification.BasicNotificationService;
import com.calravik.retail.android.internal.notification.Callback;
import com.calravik.retail.android.internal.notification.DelayCalculator;
import com.calravik.retail.android.internal.notification.LocationService;
import com.calravik.retail.android.internal.notification.LocationWatchdog;
import com.calravik.retail.android.internal.notification.PhoneStateReporter;
import com.calravik.retail.android.internal.notification.StatusCodes;
import com.calravik.retail.android.internal.notification.TaskQueue;
import com.calravik.retail.android.internal.platform.LocationStallDetector;
import com.calravik.retail.android.internal.service.CompositeEventListener;
import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.service.EventListener;
import com.calravik.retail.android.internal.service.beacon.BeaconInterfaceImpl;
import com.calravik.retail.android.internal.service.gcm.GcmTokenRefresher;
import com.calravik.retail.android.internal.service.http.ApiClient;
import com.calravik.retail.android.internal.service.http.HttpClient;
import com.calravik.retail.android.internal.service.logging.FileLogger;
import com.calravik.retail.android.internal.util.DebugUtils;
import com.calravik.retail.android.internal.util.DoneCallback;
import com.calravik.retail.android.internal.util.PlotIntents;
import com.calravik.retail.android.internal.util.PlotLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's background service: it builds the SDK's parts once per process and runs each command
 * the controller, the alarms, the notifications and the host's filter and geotrigger services send
 * it on the SDK's task queue. A push message hands it its payload (extra payload) as quick_sync. The server's base URL is the meta-data base_url of this service,
 * which the default SharedPreferences key plot_base_url overrides.
 */
public final class PlotBackgroundService extends Service {
    /** The SDK version sent to the server and reported in phone-state events. */
    static final String VERSION = "1.0";

    /**
     * Shared by every start of the service in this process; parts() builds it lazily and replaces
     * it only when the application context differs.
     */
    private static Parts parts;

    /** Every part of the SDK, each store built before anything opens the database. */
    static final class Parts {
        /**
         * The application context these parts were built for; parts() compares it by identity to
         * decide whether to rebuild.
         */
        final Context context;
        final DeviceClock clock = new DeviceClock();
        final UuidGenerator uuid = new UuidGenerator();
        final DatabaseHelper database;
        final ConfigStore settings;
        final SqliteEventStore events;
        final SqliteNotificationStore details;
        final NotificationStore notifications;
        final BeaconStore beacons;
        final CooldownStore cooldowns;
        final OpenedNotificationStore opened;
        final SqliteLocationHistory history;
        final TaskQueue queue;
        final PendingIntentFactory intents;
        final AlarmSetter alarms;
        final BasicMatchingService matching;
        final BasicNotificationService sync;
        final LocationService location;
        final LocationWatchdog watchdog;
        final PhoneStateReporter phoneState;
        final SystemPhoneStateDao phone;
        final GcmTokenRefresher tokens;

        /**
         * Builds in dependency order: the database helper, then the settings and stores over it,
         * then the task queue, then the process-wide logger, and only then the network, platform
         * and service objects. Each constructor call takes objects already built above it, so a
         * new part must go after everything it needs.
         */
        Parts(Context context) {
            this.context = context;
            boolean debug = DebugUtils.isDebugEnabled(context);
            database = new DatabaseHelper(context, "plot.db");
            settings = new SettingsStore(database,
                    new com.calravik.retail.android.internal.core.platform.SettingsStore(context, o.PREFERENCES),
                    context, o.PREFERENCES);
            events = new SqliteEventStore(database, settings);
            details = new SqliteNotificationStore(clock, database);
            notifications = new NotificationStore(details, database);
            beacons = new BeaconStore(details, database);
            cooldowns = new CooldownStore(database);
            opened = new OpenedNotificationStore(database);
            history = new SqliteLocationHistory(database);
            queue = new TaskQueue(database, context);

            // Remote logging is always added; file logging, under the files directory's plot
            // folder with a .log suffix, is added only when DebugUtils reports debug enabled.
            List<EventListener> loggers = new ArrayList<EventListener>();
            loggers.add(new RemoteLogger(events, uuid, queue, clock));
            if (debug) {
                loggers.add(new FileLogger(clock, context, new File(context.getFilesDir(), "plot").getPath(), ".log"));
            }
            // PlotLogger keeps these in static fields, so every rebuild of Parts replaces the
            // process-wide logger and its enabled flag.
            PlotLogger.logger = new CompositeEventListener(loggers);
            PlotLogger.loggingEnabled = debug;

            // The base URL comes from baseUrl below and is null when neither the preference nor
            // the meta-data sets it.
            ApiClient api = new ApiClient(new HttpClient(VERSION, "Plot Android"), clock,
                    new StoredLabelName(uuid, settings), baseUrl(context));
            BeaconInterfaceImpl beaconRanger = new BeaconInterfaceImpl(context);
            NotificationFactory factory = new NotificationFactory();
            phone = new SystemPhoneStateDao(context);
            intents = new PendingIntentFactory(context);
            alarms = new AlarmSetter((AlarmManager) context.getSystemService(ALARM_SERVICE), clock);
            NotificationPresenter presenter = new NotificationPresenter(context,
                    (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE), intents);
            IntentLauncher launcher = new IntentLauncher(context);
            // The same NotificationFactory instance fills two parameters here, and again in the
            // sync service below.
            matching = new BasicMatchingService(uuid, notifications, beacons, details, opened,
                    new LandingPageOpener(launcher, context), new SystemApplinkDao(context, launcher), presenter,
                    clock, settings, events, phone, cooldowns, factory, factory, context);
            StatusCodes status = new StatusCodes();
            sync = new BasicNotificationService(queue, notifications, beacons, beaconRanger, factory, factory, events,
                    uuid, api, status, clock, settings, context);
            SystemLocationDao locations = new SystemLocationDao(
                    (LocationManager) context.getSystemService(LOCATION_SERVICE), clock, context);
            DelayCalculator delays = new DelayCalculator(history, notifications, new LocationStallDetector(history),
                    settings, cooldowns, clock);
            // The location service ties together the location, beacon, delay, sync and matching
            // parts built above; the location_request and quick_sync commands drive it.
            location = new LocationService(locations, beaconRanger, events, uuid, clock, alarms, intents, history,
                    settings, delays, sync, matching, queue, status, context);
            watchdog = new LocationWatchdog(clock, settings, intents, alarms, location, context);
            phoneState = new PhoneStateReporter(events, locations, phone, settings, uuid, clock, VERSION);
            tokens = new GcmTokenRefresher(context, settings);
        }
    }

    /**
     * Synchronized so concurrent callers share one Parts. Keying on the application context means
     * any context of the same app maps to the same instance: the first call builds it and later
     * calls return it.
     */
    static synchronized Parts parts(Context context) {
        Context app = context.getApplicationContext();
        if (parts == null || parts.context != app) {
            parts = new Parts(app);
        }
        return parts;
    }

    /** This service's meta-data in the host's manifest; empty when it has none. */
    static Bundle metaData(Context context) {
        // A missing service entry (NameNotFoundException) and an entry with no meta-data both
        // yield Bundle.EMPTY, so callers read keys without null checks and get null for an absent
        // key.
        try {
            Bundle metaData = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, PlotBackgroundService.class), PackageManager.GET_META_DATA).metaData;
            return metaData != null ? metaData : Bundle.EMPTY;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }

    private static String baseUrl(Context context) {
        // The plot_base_url preference wins, the manifest's base_url is only the fallback, and the
        // result is null if both are absent.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("plot_base_url", metaData(context).getString("base_url"));
    }

    /**
     * The work runs later on the TaskQueue, and done stops the service only for this startId, so a
     * newer start keeps it running. START_NOT_STICKY means the system does not restart a killed
     * service unless intents are still pending.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        final Parts parts = parts(this);
        final DoneCallback done = new DoneCallback() {
            @Override
            public void run() {
                stopSelf(startId);
            }
        };
        parts.queue.enqueue(new Callback() {
            @Override
            public void run() {
                handle(parts, intent, done);
            }
        });
        return START_NOT_STICKY;
    }

    private void handle(Parts parts, Intent intent, DoneCallback done) {
        // Assumes each action is the package name, one separator character, then the bare action;
        // e.g. with package com.example, com.example.plot.internal.watchdog becomes
        // plot.internal.watchdog. A null intent or action becomes the empty string, which matches
        // no branch and just runs done.
        String action = intent == null || intent.getAction() == null ? ""
                : intent.getAction().substring(getPackageName().length() + 1);
        // Only the extras that are present are stored, so an option left out keeps its stored
        // value.
        if ("plot.internal.init_service".equals(action)) {
            if (intent.hasExtra("public_token")) {
                parts.settings.setPublicKey(intent.getStringExtra("public_token"));
            }
            if (intent.hasExtra("cooldown_period")) {
                parts.settings.setCooldownPeriod(intent.getIntExtra("cooldown_period", 0));
            }
            if (intent.hasExtra("small_icon")) {
                parts.settings.setSmallIcon(intent.getIntExtra("small_icon", 0));
            }
            if (intent.hasExtra("accent_color")) {
                parts.settings.setAccentColor(intent.getIntExtra("accent_color", 0));
            }
            // The stored flag has three states. When it is empty, as before any start or stop has
            // stored it, enable_on_first_run may start the service. TRUE re-arms without calling
            // matching.onStart. FALSE, after a stop, keeps the service off even if
            // enable_on_first_run is true.
            Boolean enabled = parts.settings.getServiceEnabled().getOrElse(null);
            if (enabled == null && intent.getBooleanExtra("enable_on_first_run", false)) {
                start(parts);
            } else if (Boolean.TRUE.equals(enabled)) {
                arm(parts);
            }
        } else if ("plot.internal.start_service".equals(action)) {
            start(parts);
        } else if ("plot.internal.stop_service".equals(action)) {
            // The enabled flag is cleared first, so a later init_service does not re-arm; then the
            // watchdog is stopped, the location alarm cancelled and sync's state cleared.
            parts.settings.setServiceEnabled(false);
            parts.watchdog.stop();
            // Cancelling matches the request code and an equal intent (action, data and
            // component), so this must be built the same way as the PendingIntent the alarm was
            // set with.
            Intent request = new Intent(PlotIntents.qualifyAction(this, "plot.internal.location_request"), null, this,
                    PlotBackgroundService.class);
            parts.alarms.cancel(parts.intents.getPendingIntent(0, request, PendingIntent.FLAG_UPDATE_CURRENT));
            parts.sync.clear();
        } else if ("plot.internal.location_request".equals(action)) {
            // Work is done only while the service is enabled, with an empty flag counted as false;
            // otherwise it falls through to done and the service stops.
            if (Boolean.TRUE.equals(parts.settings.getServiceEnabled().getOrElse(false))) {
                parts.phoneState.onDone();
                // requestLocation takes over done and the method returns early, so the service
                // stays started until that work calls done.
                parts.location.requestLocation(done, false);
                return;
            }
        } else if ("plot.internal.watchdog".equals(action)) {
            // The watchdog check likewise takes over done.
            parts.watchdog.check(done);
            return;
        } else if ("plot.internal.clicked_notification".equals(action)) {
            // Hands matching the tapped notification, its PendingIntent and whether to open a
            // landing page or an applink; missing booleans default to false.
            parts.matching.onNotificationClicked((PlotSdk) intent.getParcelableExtra("notification"),
                    (PendingIntent) intent.getParcelableExtra("pendingIntent"),
                    intent.getBooleanExtra("landingPage", false), intent.getBooleanExtra("applink", false));
        } else if ("plot.internal.filtered_notifications".equals(action)) {
            // This is the reply from the host's NotificationFilterService. Matching receives both
            // lists, so the dropped notifications are those in offered but not in kept.
            List<PlotSdk> kept = intent.getParcelableArrayListExtra("notifications");
            List<PlotSdk> offered = intent.getParcelableArrayListExtra("offered");
            parts.matching.onNotificationsFiltered(kept, offered);
        } else if ("plot.internal.quick_sync".equals(action)) {
            try {
                // The push payload is parsed as JSON into a PushEvent. If applying it returns
                // true, a location request with its second argument true follows and takes over
                // done. If it returns false, or the JSON is invalid and a warning is logged, the
                // service simply finishes.
                PushEvent update = (PushEvent) ResponseParser.sitePayloadParser.parse(
                        new JSONObject(intent.getStringExtra("payload")));
                if (parts.sync.applyQuickSync(update)) {
                    parts.location.requestLocation(done, true);
                    return;
                }
            } catch (JSONException e) {
                PlotLogger.logWarning(this, "Plot/QuickSync", "Invalid push payload.");
            }
        } else if ("plot.internal.handled_geotriggers".equals(action)) {
            // This is the reply from the host's GeotriggerService; matching gets the handled and
            // the offered triggers alike.
            List<Geotrigger> handled = intent.getParcelableArrayListExtra("geotriggers");
            List<Geotrigger> offered = intent.getParcelableArrayListExtra("offered");
            parts.matching.onGeotriggersHandled(handled, offered);
        }
        // Every branch that does not return early reaches this, so such commands stop their start
        // id here.
        done.run();
    }

    private static void start(Parts parts) {
        // The flag is stored as true before matching is notified and the service armed, so those
        // steps already see it enabled.
        parts.settings.setServiceEnabled(true);
        parts.matching.onStart();
        arm(parts);
    }

    /** Sets the alarms and refreshes the push token, on which updates between syncs come. */
    private static void arm(Parts parts) {
        // Called from start and from each init_service while the service is enabled, so these
        // three calls repeat on every such init.
        parts.watchdog.start();
        parts.location.update();
        parts.tokens.refreshToken(parts.phone.getAppName());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so the only way in is through startService commands.
        return null;
    }
}
