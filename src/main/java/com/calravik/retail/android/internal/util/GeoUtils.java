/*
 * Computes great-circle distances in meters on a sphere using the haversine formula.
 */
package com.calravik.retail.android.internal.util;

import com.calravik.retail.android.internal.model.GeoPoint;

public final class GeoUtils {
    /**
     * Calculates the distance (in meter) between two GeoCoordinates
     */
    public static double distanceMeters(double latitude1, double longitude1, double latitude2, double longitude2) {
        // This is the equatorial radius in meters, so the result is in meters. Example: a
        // one-degree latitude difference at equal longitude gives about 111319 meters.
        double earthRadius = 6378137.0;
        double differenceLatititude = Math.toRadians(latitude2 - latitude1);
        double differenceLongitude = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(differenceLatititude/2) * Math.sin(differenceLatititude/2) +
                Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2)) *
                        Math.sin(differenceLongitude/2) * Math.sin(differenceLongitude/2);
        // asin of sqrt(a) gives half the central angle, hence the factor of 2.
        double c = 2 * Math.asin(Math.sqrt(a));
        return earthRadius * c;
    }

    public static double distanceMeters(GeoPoint position1, GeoPoint position2) {
        // Delegates with both points' coordinates in degrees; both points must be non-null.
        return distanceMeters(position1.getLatitude(), position1.getLongitude(), position2.getLatitude(), position2.getLongitude());
    }

}
