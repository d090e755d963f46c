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
    /**
     * Most queries take the open database so several calls can share it.
     */
    List queryByType(String type, SQLiteDatabase db);

    List queryByName(String name, SQLiteDatabase db);

    /**
     * Unlike most methods here, this one uses no passed-in database.
     */
    Set getCount();

    void insertItem(BeaconNotificationItem item, SQLiteDatabase db);

    void insertRecord(GeotriggerNotification notification, SQLiteDatabase db);

    void deleteList(List items, SQLiteDatabase db);

    /**
     * Deletes by id without a passed-in database, unlike deleteList.
     */
    void deleteAll(List ids);

    List queryList(String key, SQLiteDatabase db);

    List queryByKey(String key, SQLiteDatabase db);

    void deleteByKey(String key, SQLiteDatabase db);

    boolean hasAny(List ids);

    /**
     * Same check as hasAny but against the caller's open database.
     */
    boolean hasAnyIn(List ids, SQLiteDatabase db);

    Set getAllIds();

    void deleteById(String id);

    Set filterIds(Set ids);

    void deleteSet(Set ids);

    /**
     * Marked ids are later returned by getPending.
     */
    void markPending(Set ids);

    Set getIds();

    Set getPending();
 void close();
}
