package com.calravik.retail.android.internal.model;

/**
 * A condition on the user's history: the segmentation id occurred, within the interval, a number
 * of times that compares with occurrences as the operator says.
 */
public final class SegmentationProperty {
    public final String segmentationId;
    /**
     * Compared with the count by operator: GE with 3 needs at least three occurrences.
     */
    public final int occurrences;
    public final SegmentationOperator operator;
    /**
     * The window, in seconds back from now, in which occurrences are counted.
     */
    public final int intervalSeconds;

    public SegmentationProperty(String segmentationId, int occurrences, SegmentationOperator operator,
            int intervalSeconds) {
        this.segmentationId = segmentationId;
        this.occurrences = occurrences;
        this.operator = operator;
        this.intervalSeconds = intervalSeconds;
    }
}
