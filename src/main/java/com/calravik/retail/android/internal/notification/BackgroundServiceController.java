/*
 * Sends each setting to PlotBackgroundService as a startService intent. Enable and disable use
 * their own start and stop actions. Every other setting shares one init action and carries a
 * single extra, or several for setConfig. Alongside, it keeps a local enabled decision in
 * enabledState that isEnabled prefers over the enabled flag held by SessionState. The location
 * request date is not sent as an intent; it is read from and written to SessionState directly.
 */
package com.calravik.retail.android.internal.notification;

import android.content.Context;
import android.content.Intent;

import com.calravik.retail.android.InitializationConfig;
import com.calravik.retail.android.PlotBackgroundService;
import com.calravik.retail.android.internal.service.Marker;
import com.calravik.retail.android.internal.service.SessionState;
import com.calravik.retail.android.internal.dao.system.ColorResolver;
import com.calravik.retail.android.internal.util.PlotIntents;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

public final class BackgroundServiceController implements SettingsStore {
    private final SessionState sessionState;
    private final Marker marker;
    private final Context context;

    /**
     * None until disable, enable or setConfig decides; while None, isEnabled falls back to the
     * stored enabled state.
     */
    private Option enabledState = NoneOption.getInstance();

    /**
     * All three collaborators are checked here with IllegalArgumentException, so no later method
     * needs to check them for null.
     */
    public BackgroundServiceController(SessionState sessionState, Marker marker, Context context) {
        if (sessionState == null || marker == null || context == null) {
            throw new IllegalArgumentException();
        }

        this.sessionState = sessionState;
        this.marker = marker;
        this.context = context;
    }

    /**
     * The action is package-qualified by PlotIntents, e.g.
     * "com.example.plot.internal.init_service" for package com.example. Each setter builds a fresh
     * intent and attaches only its own extras.
     */
    private Intent createServiceIntent() {
        String action = PlotIntents.qualifyAction(context, "plot.internal.init_service");
        return new Intent(action, null, context, PlotBackgroundService.class);
    }

    @Override
    public final void disable() {
        // The stop action differs from the init action, so the service can tell a stop request
        // apart from a settings update. enabledState is set only after startService returns, so if
        // startService throws, enabledState keeps its earlier value.
        String action = PlotIntents.qualifyAction(context, "plot.internal.stop_service");
        Intent intent = new Intent(action, null, context, PlotBackgroundService.class);
        context.startService(intent);

        enabledState = new SomeOption(false);
    }

    @Override
    public final void setCooldownPeriod(int cooldownPeriod) {
        // The value is passed through unchecked, so zero or negative periods reach the service as
        // given.
        Intent intent = createServiceIntent();
        intent.putExtra("cooldown_period", cooldownPeriod);
        context.startService(intent);
    }

    @Override
    public final void setLocationRequestDate(long date) {
        // Unlike the other setters, this starts no service; the date only lives in session state.
        sessionState.setLocationRequestDate(date);
    }

    @Override
    public final void setConfig(InitializationConfig config) {
        Intent intent = createServiceIntent();
        // A null config still starts the service with a bare init intent and leaves enabledState
        // untouched.
        if (config != null) {
            // Without this check a null token would be put as a null extra; here the key is simply
            // absent.
            if (config.publicToken != null) {
                intent.putExtra("public_token", config.publicToken);
            }

            intent.putExtra("enable_on_first_run", config.enableOnFirstRun);
            intent.putExtra("cooldown_period", config.cooldownPeriod);

            // enableOnFirstRun decides the enabled state only while no enabled state is stored;
            // after that the stored state is left alone.
            Boolean isEnabledConfig = config.enableOnFirstRun;
            Option storedEnabled = sessionState.getEnabled();
            // Example: on a first run with enableOnFirstRun true and no stored flag, enabledState
            // becomes Some(true), so isEnabled returns true at once.
            if (storedEnabled.isEmpty()) {
                enabledState = new SomeOption(isEnabledConfig);
            }
        }
        context.startService(intent);
    }

    @Override
    public final void setPublicToken(String token) {
        // A null token sends no intent at all, unlike setSmallIcon and setAccentColor, which send
        // zero for null.
        if (token == null) {
            return;
        }

        Intent intent = createServiceIntent();
        intent.putExtra("public_token", token);
        context.startService(intent);
    }

    @Override
    public final void enable() {
        // This mirrors disable, with the start action and a local true decision.
        String action = PlotIntents.qualifyAction(context, "plot.internal.start_service");
        Intent intent = new Intent(action, null, context, PlotBackgroundService.class);
        context.startService(intent);

        enabledState = new SomeOption(true);
    }

    @Override
    public final void setSmallIcon(String iconName) {
        // Zero is sent when iconName is null or no drawable matches, so the service receives "no
        // icon" rather than nothing.
        int resource = 0;
        if (iconName != null) {
            Context context = this.context;
            // The lookup class name is built from the package, e.g. "com.example.R$drawable" for
            // package com.example.
            String packageName = context.getPackageName();

            // Try to find icon in app resources
            resource = ColorResolver.readStaticInt(context, packageName + ".R$drawable", iconName);

            // Fall back to Android built-in icons
            if (resource == 0) {
                // The platform drawable class is tried only when the app lookup returned zero, so
                // an app icon with the same name wins.
                resource = ColorResolver.readStaticInt(context, "android.R$drawable", iconName);
            }
        }

        Intent intent = createServiceIntent();
        intent.putExtra("small_icon", resource);
        context.startService(intent);
    }

    @Override
    public final void setAccentColor(String colorName) {
        // Zero stays as the sent value when colorName is null, matching how setSmallIcon reports a
        // missing icon.
        int colorId = 0;
        if (colorName != null) {
            colorId = ColorResolver.resolveColor(this.context, colorName);
        }
        Intent intent = createServiceIntent();
        intent.putExtra("accent_color", colorId);
        context.startService(intent);
    }

    @Override
    public final boolean isEnabled() {
        // A local decision from disable, enable or setConfig takes precedence over the stored
        // enabled state.
        Option enabledState = this.enabledState;

        Option storedEnabled = sessionState.getEnabled();
        // Without a stored state this defaults to false, so isEnabled is false until something
        // enables it.
        Object sessionIsEnabled = storedEnabled.getOrElse(false);

        // Example: with enabledState None and a stored Some(true), the result is true. With
        // enabledState Some(false), the result is false whatever is stored.
        return (Boolean) enabledState.getOrElse(sessionIsEnabled);
    }

    @Override
    public final Option getLocationRequestDate() {
        // The Option from session state is returned as is, with no local caching.
        return sessionState.getLocationRequestDate();
    }
}
