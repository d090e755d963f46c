/*
 * Creates and upgrades the notifications table that stores geofence notifications. onCreate drops
 * any old table, then builds it again with a unique index on remote_id. onUpgrade either adds the
 * handler_type column or rebuilds the table from scratch, depending on the old version.
 */
package com.calravik.retail.android.internal.database;

import android.database.sqlite.SQLiteDatabase;

final class GeofenceNotificationSchema implements SchemaCallback {
    final NotificationStore store;

    GeofenceNotificationSchema(NotificationStore store) {
        this.store = store;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Object[] args = new Object[1];
        args[0] = "notifications";

        String query = "DROP TABLE IF EXISTS notifications;";
        db.execSQL(String.format(query, args));

        query = "CREATE TABLE notifications ( id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            " remote_id TEXT, latitude REAL, longitude REAL, message TEXT, shown INTEGER, data TEXT," +
            " match_range INTEGER, trigger_on_exit INTEGER, dwelling_minutes INTEGER, handler_type INTEGER," +
            " offered INTEGER" +
            ");";
        db.execSQL(String.format(query, args));

        // The unique index makes remote_id one row per id, which the update-then-insert in
        // putAll relies on.
        query = "CREATE UNIQUE INDEX IF NOT EXISTS notifications_remote_id_idx ON notifications(remote_id)";
        db.execSQL(String.format(query, args));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion) {
        // Version 8 gets only the ALTER. Version 6 runs onCreate, which drops the table and its
        // rows and makes a new table that already has handler_type. Version 10 or higher changes
        // nothing.
        if (oldVersion >= 7 && oldVersion < 10) {
            String query = "ALTER TABLE notifications ADD COLUMN handler_type INTEGER NOT NULL DEFAULT 0;";
            Object[] args = new Object[1];
            args[0] = "notifications";
            db.execSQL(String.format(query, args));
        } else if (oldVersion < 7) {
            onCreate(db);
        }

    }
}
