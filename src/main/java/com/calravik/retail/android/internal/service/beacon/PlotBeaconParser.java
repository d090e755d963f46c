package com.calravik.retail.android.internal.service.beacon;

import org.altbeacon.beacon.BeaconParser;

/**
 * @exclude
 * Reads iBeacon-style advertisements: the proximity UUID, then the major and the minor id, which
 * the matching compares.
 */
final class PlotBeaconParser extends BeaconParser {
    PlotBeaconParser(AltBeaconRanger ranger) {
        // After the 0215 prefix at bytes 2-3, bytes 4-19 are the UUID, 20-21 the major, 22-23 the
        // minor and 24 the measured power.
        setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");
    }
}
