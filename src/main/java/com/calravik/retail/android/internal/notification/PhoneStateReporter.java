/*
 * Records device and app details as events when they change. onDone reads the values last stored
 * in ConfigStore and compares them with what AppInfo reports now. When any value is missing or
 * different, it queues one phone_state event and writes the new values back, so a later call with
 * unchanged values records nothing. It then does the same for whether location services are
 * active, queuing a location_services_state event with the current and previous states. The public
 * key is tracked in a field rather than in settings, and the constructor reads its starting value.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.service.AppInfo;
import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.service.EventStore;
import com.calravik.retail.android.internal.service.Labeled;
import com.calravik.retail.android.internal.service.Listenable;
import com.calravik.retail.android.internal.util.Option;

import java.util.HashMap;
import java.util.Map;

public final class PhoneStateReporter implements VoidCallback {
    private final EventStore eventQueue;
    private final Listenable locationSettings;
    private final AppInfo appInfo;
    private final ConfigStore userSettings;
    private final Labeled label;
    private final Clock clock;
    private final String plotVersion;
    /**
     * The public key seen at construction or at the last phone_state event; a changed key forces a
     * new event.
     */
    private Option lastPhoneState;

    public PhoneStateReporter(EventStore eventQueue, Listenable locationSettings, AppInfo appInfo, ConfigStore userSettings, Labeled label, Clock clock, String plotVersion) {
        this.eventQueue = eventQueue;
        this.locationSettings = locationSettings;
        this.appInfo = appInfo;
        this.userSettings = userSettings;
        this.label = label;
        this.clock = clock;
        this.plotVersion = plotVersion;
        lastPhoneState = this.userSettings.getPublicKey();
    }

    /**
     * Renders a flag for the event extras; the value is unboxed, so it must not be null.
     */
    private static String yesNo(Boolean value) {
        return value ? "yes" : "no";
    }

    @Override
    public final void onDone() {
        Option currentAppName = userSettings.getAppName();
        Option currentAppVersion = userSettings.getAppVersion();
        Option currentPlatform = userSettings.getPlatform();
        Option currentPlatformVersion = userSettings.getPlatformVersion();
        Option currentFramework = userSettings.getFramework();
        Option currentFrameworkVersion = userSettings.getFrameworkVersion();
        Option currentHardwareManufacturer = userSettings.getHardwareManufacturer();
        Option currentHardwareModel = userSettings.getHardwareModel();
        Option currentPlotVersion = userSettings.getPlotVersion();
        Option phoneState = userSettings.getPublicKey();
        Option currentHasNotificationFilter = userSettings.getNotificationFilter();
        Option currentHasNotificationHandler = userSettings.getCustomNotificationHandler();
        Option currentHasGeotriggerHandler = userSettings.getCustomGeotriggerHandler();

        String appName = appInfo.getAppName();
        String appVersion = appInfo.getAppVersion();
        String platform = appInfo.getPlatformName();
        String platformVersion = appInfo.getOsVersion();
        String framework = appInfo.getFrameworkName();
        String frameworkVersion = appInfo.getFrameworkVersion();
        String hardwareManufacturer = appInfo.getManufacturer();
        String hardwareModel = appInfo.getModel();
        Boolean hasNotificationFilter = appInfo.hasSdkAvailable();
        Boolean hasNotificationHandler = appInfo.hasPlayServices();
        Boolean hasGeotriggerHandler = appInfo.hasOtherSdk();

        // Any value never stored, held as an empty Option, forces an event, so the first call with
        // empty settings always records one. Each stored value is tested for presence before its
        // get, because the || chain stops at the first true test.
        if(currentAppName.isEmpty()
                || currentAppVersion.isEmpty()
                || currentPlatform.isEmpty()
                || currentPlatformVersion.isEmpty()
                || currentHardwareManufacturer.isEmpty()
                || currentHardwareModel.isEmpty()
                || currentFramework.isEmpty()
                || currentFrameworkVersion.isEmpty()
                || !((String) currentAppName.get()).equals(appName)
                || !((String) currentAppVersion.get()).equals(appVersion)
                || !((String) currentPlatform.get()).equals(platform)
                || !((String) currentPlatformVersion.get()).equals(platformVersion)
                || !((String) currentHardwareManufacturer.get()).equals(hardwareManufacturer)
                || !((String) currentHardwareModel.get()).equals(hardwareModel)
                || currentPlotVersion.isEmpty()
                || !((String) currentPlotVersion.get()).equals(plotVersion)
                || !lastPhoneState.equals(phoneState)
                || !((String) currentFramework.get()).equals(framework)
                || !((String) currentFrameworkVersion.get()).equals(frameworkVersion)
                || currentHasNotificationFilter.isEmpty()
                || currentHasNotificationFilter.get() != hasNotificationFilter
                || currentHasNotificationHandler.isEmpty()
                || currentHasNotificationHandler.get() != hasNotificationHandler
                || currentHasGeotriggerHandler.isEmpty()
                || currentHasGeotriggerHandler.get() != hasGeotriggerHandler) {

            // Updated before the event is queued, so the next comparison uses the key just
            // reported.
            lastPhoneState = phoneState;
            Map extras = new HashMap(6);
            extras.put("app_name", appName);
            extras.put("app_version", appVersion);
            extras.put("platform", platform);
            extras.put("platform_version", platformVersion);
            extras.put("framework", framework);
            extras.put("framework_version", frameworkVersion);
            extras.put("plot_version", plotVersion);
            extras.put("hardware_manufacturer", hardwareManufacturer);
            extras.put("hardware_model", hardwareModel);
            // The flags are sent as yes or no strings but stored below as Booleans.
            extras.put("has_notification_filter", yesNo(hasNotificationFilter));
            extras.put("has_custom_notification_handler", yesNo(hasNotificationHandler));
            extras.put("has_custom_geotrigger_handler", yesNo(hasGeotriggerHandler));
            // All the details are sent together, not only the ones that changed.
            eventQueue.addEventWithExtras(label.getLabel(), "phone_state", clock.now(), extras);

            // Writing every value back means the next onDone with the same AppInfo values records
            // no phone_state event.
            userSettings.setAppName(appName);
            userSettings.setAppVersion(appVersion);
            userSettings.setPlatform(platform);
            userSettings.setPlatformVersion(platformVersion);
            userSettings.setFramework(framework);
            userSettings.setFrameworkVersion(frameworkVersion);
            userSettings.setHardwareManufacturer(hardwareManufacturer);
            userSettings.setHardwareModel(hardwareModel);
            userSettings.setPlotVersion(plotVersion);
            userSettings.setNotificationFilter(hasNotificationFilter);
            userSettings.setCustomNotificationHandler(hasNotificationHandler);
            userSettings.setCustomGeotriggerHandler(hasGeotriggerHandler);
        }

        // Checked on every call, independently of the phone_state test above.
        Option lastState = userSettings.getLocationServicesEnabled();
        boolean newState = locationSettings.isActive();

        if (lastState.isEmpty()
                || (boolean) lastState.get() != newState) {
            Map extras = new HashMap(2);
            extras.put("current", newState ? "enabled" : "disabled");
            // previous is unknown when no state was ever stored, so the first call always records
            // an event, for example current enabled with previous unknown.
            extras.put("previous", lastState.isEmpty() ? "unknown" : (boolean) lastState.get() ? "enabled" : "disabled");
            eventQueue.addEventWithExtras(label.getLabel(), "location_services_state", clock.now(), extras);
            // Saved after the event, so a later toggle is compared with this state.
            userSettings.setLocationServicesEnabled(newState);
        }

    }
}
