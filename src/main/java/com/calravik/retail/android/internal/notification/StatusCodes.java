/*
 * Mutable holder of the last location outcome, one of three string constants.
 */
package com.calravik.retail.android.internal.notification;

public final class StatusCodes {
    public static String OK = "OK";
    public static String LOCATION_UPDATE_FAILED = "LOCATION_UPDATE_FAILED";
    public static String DATA_UPDATE_FAILED = "DATA_UPDATE_FAILED";

    String status = OK;
}
