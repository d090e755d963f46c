/*
 * Answers location requests for the Listenable service. addListener reports an empty result when
 * fine-location permission is missing. Otherwise it prefers a recent, accurate cached fix from the
 * GPS or network provider, and falls back to a SingleUpdateListener that waits for a fresh one.
 * isActive reports whether location can currently be obtained.
 */
package com.calravik.retail.android.internal.dao.system;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.Listenable;
import com.calravik.retail.android.internal.service.ValueListener;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.PermissionChecker;
import com.calravik.retail.android.internal.util.PlotLogger;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.Calendar;
import java.util.List;

public final class SystemLocationDao implements Listenable {
  private final LocationManager locationManager;
  final Clock            clock;
  final Context          context;
  /**
   * Both flags are fixed at false in the constructor, and SingleUpdateListener also reads them; so
   * cached and live fixes must be fresh, and no test location is emitted.
   */
  final boolean allowOldLocations;
  final boolean emitTestLocation;

  public SystemLocationDao(LocationManager locationManager, Clock clock, Context context) {
    this.locationManager = locationManager;
    this.clock = clock;
    this.context = context;
    allowOldLocations = false;
    emitTestLocation = false;
  }

  @Override
  public void addListener(ValueListener listener) {
    if (!PermissionChecker.hasFineLocationPermission(context)) {
      PlotLogger.logDebug(context, "Plot/SystemLocationDao", "No permission granted for using location services.", new Object[0]);
      listener.onValue(NoneOption.getInstance());
      return;
    }

    // Try to return already known location.
    List<String> locationProviders = locationManager.getProviders(true);
    (new Object[1])[0] = locationProviders.size();

    Location gpsLocation = null;
    // getProviders(true) lists only enabled providers, so a disabled provider's cache is never
    // consulted.
    if (locationProviders.contains(LocationManager.GPS_PROVIDER)) {
      gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    Location networkLocation = null;
    if (locationProviders.contains(LocationManager.NETWORK_PROVIDER)) {
      networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }


    // Discard cached locations older than 15 seconds or less accurate than 100 meters.
    Calendar c = clock.calendar();
    c.add(Calendar.SECOND, -15);

    (new Object[1])[0] = networkLocation;
    // A cached fix is dropped if it is older than 15 seconds, unless old locations are allowed, or
    // if it is coarser than 100 m. Because && binds tighter than ||, the accuracy test applies
    // whatever the age flag says.
    if (networkLocation != null && (networkLocation.getTime() < c.getTimeInMillis() && !allowOldLocations || networkLocation.getAccuracy() > 100)) {
      networkLocation = null;
    }
    (new Object[1])[0] = gpsLocation;
    if (gpsLocation != null && (gpsLocation.getTime() < c.getTimeInMillis() && !allowOldLocations || gpsLocation.getAccuracy() > 100)) {
      gpsLocation = null;
    }

    Location bestLocation;
    if (networkLocation != null && gpsLocation != null) {
      // The smaller accuracy radius wins, and on a tie the network fix is chosen. For example, GPS
      // at 20 m against network at 50 m picks GPS.
      bestLocation = (gpsLocation.getAccuracy() < networkLocation.getAccuracy()) ? gpsLocation : networkLocation;
    } else if (gpsLocation != null) {
      bestLocation = gpsLocation;
    } else {
      bestLocation = networkLocation;
    }

    // if we already have a (decent) cached location, use that one
    if (bestLocation != null) {
      (new Object[1])[0] = bestLocation.toString();
      // A usable cached fix is delivered synchronously, on the caller's thread.
      listener.onValue(new SomeOption<Location>(bestLocation));
    } else {
      // Else, request a new one.
      new SingleUpdateListener(this, locationManager, listener);
    }
  }

  @Override
  public boolean isActive() {
    boolean state;
    try {
      if (PermissionChecker.hasFineLocationPermission(context)) {
        // True if either the network or the GPS provider is enabled; the passive provider is not
        // considered.
        state = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return state;
      } else {
        return false;
      }
    } catch (Exception e) {
      PlotLogger.logWarning(context, "Plot/SystemLocationDao", "Failed to determine whether state is enabled");
    }
    return false;
  }
}
