/*
 * A latitude and longitude pair kept without range checks; ConfigItem extends it with an accuracy.
 */
package com.calravik.retail.android.internal.model;

/**
 * A point on the earth in degrees.
 */
public class GeoPoint {
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        // Java's default double formatting, with no space: 52.5 and 13.4 give "52.5,13.4".
        return latitude + "," + longitude;
    }
}
