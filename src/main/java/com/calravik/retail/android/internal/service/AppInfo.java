package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

/**
 * @exclude
 * Facts about the device and the host app that the SDK reports.
 */
public interface AppInfo {
    String getManufacturer();

    String getModel();

    /** The host's one subclass of the base class declared as a service, if there is one. */
    <T> Option<Class<? extends T>> findRegisteredClass(Class<T> baseClass);

    String getAppName();

    String getAppVersion();

    String getPlatformName();

    String getOsVersion();

    String getFrameworkName();

    String getFrameworkVersion();

    /** Whether the host declares a NotificationFilterService. */
    boolean hasSdkAvailable();

    /** Whether the host has a receiver for tapped notifications. */
    boolean hasPlayServices();

    /** Whether the host declares a GeotriggerService. */
    boolean hasOtherSdk();
}
