/*
 * Reports device, OS, app and framework details for the AppInfo interface, answering each query
 * from Build constants, PackageManager or reflection. Where a value is missing it substitutes
 * "unknown" text. Registered service classes are read from the package info, loaded by name and
 * filtered by base class, and hasSdkAvailable and hasOtherSdk turn that lookup into yes/no
 * answers. No state is kept besides the Context, so every call queries the system afresh.
 */
package com.calravik.retail.android.internal.core.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.calravik.retail.android.GeotriggerService;
import com.calravik.retail.android.NotificationFilterService;
import com.calravik.retail.android.internal.service.AppInfo;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotIntents;
import com.calravik.retail.android.internal.util.PlotLogger;
import com.calravik.retail.android.internal.util.SomeOption;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides information about the host system using {@link android.content} and {@link android.os}
 * APIs.
 */
public final class SystemPhoneStateDao implements AppInfo {
    private final Context context;

    public SystemPhoneStateDao(Context context) {
        this.context = context;
    }

    /**
     * Loads a Class for each service declared in this package. A service that fails to load is
     * logged and skipped. Any failure reading the package info, including an absent services
     * array, returns whatever was collected so far.
     */
    private List findServiceClasses() {
        List<Class> found = new ArrayList<>();

        Exception exception = null;

        try {
            PackageManager manager = this.context.getPackageManager();

            String packageId = this.context.getPackageName();
            int flags = PackageManager.GET_SERVICES;
            PackageInfo info = manager.getPackageInfo(packageId, flags);

            ServiceInfo[] serviceInfos = info.services;
            for (ServiceInfo serviceInfo : serviceInfos) {
                try {
                    String entityName = serviceInfo.name;

                    String fullyQualifiedEntityName;
                    // Names starting with a dot are relative to the package, so ".Sync" in package
                    // "com.example" becomes "com.example.Sync".
                    if (entityName.startsWith(".")) {
                        fullyQualifiedEntityName = serviceInfo.packageName + entityName;
                    } else {
                        fullyQualifiedEntityName = entityName;
                    }

                    Class cls = Class.forName(fullyQualifiedEntityName);
                    found.add(cls);
                } catch (Throwable ignored) {
                    PlotLogger.logWarning(this.context, "Plot/SystemPhoneStateDao", "Failed to create class");
                }
            }
        } catch (Exception ex) {
            exception = ex;
        }

        if (exception != null) {
            new StringBuilder("Failed to get package info: ").append(exception.getMessage());
        }

        return found;
    }

    @Override
    public final String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null) {
            return manufacturer;
        }
        return "unknown";
    }

    @Override
    public final String getModel() {
        String model;

        String manufacturer;

        // The manufacturer prefix is cut off, so model "Acme X1" with manufacturer "Acme" gives
        // "X1"; the match is case-sensitive.
        model = Build.MODEL;
        if (model != null) {
            manufacturer = getManufacturer();
            if (model.startsWith(manufacturer)) {
                model = model.substring(manufacturer.length()).trim();
            }
        } else model = "unknown";
        return model;
    }

    /**
     * Finds the single registered service class that extends or implements the given class.
     */
    @Override
    public final Option findRegisteredClass(Class baseClass) {
        List<Class> foundServices = new ArrayList<>();
        // Every declared service assignable to baseClass is collected, so subclasses and
        // implementations both count.
        for (Class service : (List<Class>) findServiceClasses()) {
            if (baseClass.isAssignableFrom(service)) {
                foundServices.add(service);
            }
        }

        // An ambiguous match is logged and then treated the same as no match, so callers get a
        // value only when exactly one class fits.
        if (foundServices.size() > 1) {
            String message = "Warning: Multiple " + baseClass.getSimpleName() + " registered.";
            PlotLogger.logDebug(this.context, "Plot/SystemPhoneStateDao", message, new Object[0]);
            return NoneOption.getInstance();
        } else {
            if (foundServices.size() == 1) {
                return new SomeOption<>(foundServices.get(0));
            } else {
                return NoneOption.getInstance();
            }
        }
    }

    @Override
    public final String getAppName() {
        String packageName = this.context.getPackageName();
        // A missing package and a null label both fall back to "unknown: " followed by the package
        // name.
        try {
            PackageManager packageManager = this.context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            PackageManager packageManager1 = this.context.getPackageManager();
            CharSequence label = packageManager1.getApplicationLabel(info);
            if (label != null) {
                return label.toString();
            }
        } catch (Exception e) {
            return "unknown: " + packageName;
        }
        return "unknown: " + packageName;
    }

    @Override
    public final String getAppVersion() {
        String packageName = this.context.getPackageName();
        // Flags of 0 fetch only basic package info, which is enough to read versionName.
        try {
            PackageManager packageManager = this.context.getPackageManager();
            int flags = 0;
            PackageInfo info = packageManager.getPackageInfo(packageName, flags);
            String version = info.versionName;
            if (version != null) {
                return version;
            }
        } catch (Exception e) {
            return "unknown";
        }
        return "unknown";
    }

    @Override
    public final String getPlatformName() {
        return "Android";
    }

    @Override
    public final String getOsVersion() {
        String version = Build.VERSION.RELEASE;
        if (version != null) {
            return version;
        }
        return "unknown";
    }

    @Override
    public final String getFrameworkName() {
        String frameworkName;

        frameworkName = "native";

        // Detection probes for a known class of each framework. Titanium is checked last, so if
        // both are present the result is "appcelerator", and "native" remains when neither loads.
        try {
            // Apache Cordova
            Class.forName("org.apache.cordova.CordovaActivity");
            frameworkName = "cordova";
        } catch (Exception ignored) {
        }

        try {
            // Appcelerator Titanium
            Class.forName("org.appcelerator.titanium.TiActivity");
            frameworkName = "appcelerator";
        } catch (Exception ignored) {
        }

        return frameworkName;
    }

    @Override
    public final String getFrameworkVersion() {
        String frameworkVersion = "";

        // The Cordova version is read from a public static field, so the Class object passed to
        // get is ignored.
        try {
            // Apache Cordova
            Class apacheCordova = Class.forName("org.apache.cordova.CordovaWebView");
            Field field = apacheCordova.getField("CORDOVA_VERSION");
            frameworkVersion = (String) field.get(apacheCordova);
        } catch (Exception ignored) {
        }

        try {
            // Appcelerator Titanium
            Class<?> appceleratorTitanium = Class.forName("ti.modules.titanium.TitaniumModule");
            Method getVersion = appceleratorTitanium.getMethod("getVersion");
            Object instance = appceleratorTitanium.newInstance();
            frameworkVersion = (String) getVersion.invoke(instance);
        } catch (Exception ignored) {
        }

        return frameworkVersion;
    }

    @Override
    public final boolean hasSdkAvailable() {
        // True only when exactly one registered service is a NotificationFilterService.
        return !this.findRegisteredClass(NotificationFilterService.class).isEmpty();
    }

    @Override
    public final boolean hasPlayServices() {
        // Answered by counting notification receivers through PlotIntents, and true when at least
        // one exists.
        return (PlotIntents.countNotificationReceivers(this.context) > 0);
    }

    @Override
    public final boolean hasOtherSdk() {
        // True only when exactly one registered service is a GeotriggerService.
        return !this.findRegisteredClass(GeotriggerService.class).isEmpty();
    }
}
