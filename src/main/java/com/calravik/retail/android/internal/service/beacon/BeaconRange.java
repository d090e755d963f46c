/*
 * Holds the two int values kept for a ranged beacon; RangingSession fills them.
 */
package com.calravik.retail.android.internal.service.beacon;

public final class BeaconRange {
    public int firstValue;
    public int secondValue;
}
