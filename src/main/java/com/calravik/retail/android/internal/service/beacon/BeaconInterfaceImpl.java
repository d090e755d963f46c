/*
 * Adapts the beacon code to BeaconInterface. isSupported asks BeaconSupport on every call.
 * rangeBeacons answers an unsupported device with an empty list straight away; otherwise it ranges
 * through one AltBeaconRanger, created on first use, kept in BeaconSupport's static field and
 * reused by later calls and instances.
 */
package com.calravik.retail.android.internal.service.beacon;

import android.content.Context;

import com.calravik.retail.android.internal.service.BeaconCallback;
import com.calravik.retail.android.internal.service.BeaconInterface;

import java.util.Collections;
import java.util.List;

public final class BeaconInterfaceImpl implements BeaconInterface {
    /**
     * Stored as given; AltBeaconRanger takes the application context from it.
     */
    private final Context context;

    public BeaconInterfaceImpl(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isSupported() {
        return BeaconSupport.isBeaconSupported(context);
    }

    @Override
    public final void rangeBeacons(String uuid, final BeaconCallback callback) {
        // On this path the callback is called once, synchronously, and nothing else runs.
        if (!isSupported()) {
            List beacons = Collections.emptyList();
            callback.onBeacons(beacons);
            return;
        }

        {
            Context context = this.context;
            // A ranger stored by an earlier call, from this or another instance, is reused as it
            // is.
            BeaconRanger rangerInstance = BeaconSupport.rangerInstance;
            if (rangerInstance == null) {
                boolean beaconSupported = BeaconSupport.isBeaconSupported(context);
                if (!beaconSupported) {
                    String s = "Beacons not supported";
                    {
                        IllegalStateException ise = new IllegalStateException(s);
                        throw ise;
                    }
                }

                // The ranger is created once and shared
                AltBeaconRanger altBeaconRanger = new AltBeaconRanger(context);
                BeaconSupport.rangerInstance = altBeaconRanger;
                rangerInstance = altBeaconRanger;
            }

            // Wraps the BeaconCallback so that the ranger's BeaconsCallback results reach it
            // unchanged.
            RangeCallbackAdapter callbackAdapter = new RangeCallbackAdapter(this, callback);

            rangerInstance.startRanging(uuid, callbackAdapter);
        }
    }
}
