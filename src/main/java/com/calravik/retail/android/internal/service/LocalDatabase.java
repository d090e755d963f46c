/*
 * Declares the local notification database. It loads a notification's segmentation properties,
 * segmentation ids, timespans and cooldown groups, inserts beacon and geofence details and deletes
 * them, each against a SQLiteDatabase the caller passes in. It also checks timespans and
 * segmentation, records segmentation history and keeps several id sets: entered, dwelling,
 * has-to-leave and leave, which callers write and read between checks. Most collections are raw
 * types, so their element types are settled by callers.
 */
package com.calravik.retail.android.internal.service;

import android.database.sqlite.SQLiteDatabase;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.GeotriggerNotification;

import java.util.List;
import java.util.Set;

/**
 * @exclude
 */
public interface LocalDatabase {
    List loadSegmentationProperties(String notificationId, SQLiteDatabase db);

    List loadSegmentationIds(String notificationId, SQLiteDatabase db);

    Set getLeaveIds();

    void insertBeaconDetails(BeaconNotificationItem item, SQLiteDatabase db);

    void insertGeofenceDetails(GeotriggerNotification notification, SQLiteDatabase db);

    void deleteAllDetails(List items, SQLiteDatabase db);

    /**
     * Records the segmentation ids now, without a passed-in database.
     */
    void addSegmentationHistory(List segmentationIds);

    List loadTimespans(String notificationId, SQLiteDatabase db);

    List loadCooldownGroups(String notificationId, SQLiteDatabase db);

    void deleteDetails(String notificationId, SQLiteDatabase db);

    boolean isInTimespans(List timespans);

    /**
     * Whether the segmentation properties hold, against the caller's open database.
     */
    boolean matchesSegmentation(List segmentationProperties, SQLiteDatabase db);

    Set getExpiredDwellingIds();

    /**
     * Marks a single id, while filterHasToLeave takes and returns whole sets.
     */
    void markHasToLeave(String id);

    Set filterHasToLeave(Set ids);

    void setEnteredIds(Set ids);

    /**
     * Marked ids are later returned by getDwellingIds.
     */
    void setDwelling(Set ids);

    Set getEnteredIds();

    Set getDwellingIds();
 void clear();
}
