package com.calravik.retail.android.internal.model;

/**
 * How the count of a segmentation's past occurrences compares with the wanted number: =, !=, >,
 * >=, < and <=. The ordinal is stored, so the order is fixed.
 */
public enum SegmentationOperator {
    EQ_SEGMENTATION_OPERATOR,
    NE_SEGMENTATION_OPERATOR,
    GT_SEGMENTATION_OPERATOR,
    GE_SEGMENTATION_OPERATOR,
    LT_SEGMENTATION_OPERATOR,
    LE_SEGMENTATION_OPERATOR;

    /**
     * Built once, since values() copies the array on each call. Index it with a stored ordinal.
     */
    public static final SegmentationOperator[] VALUES = values();
}
