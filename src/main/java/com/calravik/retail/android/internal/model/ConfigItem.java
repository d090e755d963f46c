package com.calravik.retail.android.internal.model;

/**
 * A location fix: a point and its accuracy in meters.
 */
public final class ConfigItem extends GeoPoint {
    private final float accuracy;

    /**
     * Accuracy is kept as given, with no range check.
     */
    public ConfigItem(double latitude, double longitude, float accuracy) {
        super(latitude, longitude);
        this.accuracy = accuracy;
    }

    public float getAccuracy() {
        return accuracy;
    }
}
