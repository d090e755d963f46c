/*
 * Defines the SQLite tables that track notification state: enter and exit timespans, which
 * notifications the user is inside or must leave, dwelling expiry, cooldown groups, and
 * segmentation ids, properties and history. onCreate drops and recreates all eight tables and the
 * properties index, discarding existing rows. onUpgrade rebuilds everything from versions below 7;
 * from 7 through 12 it creates the segmentation tables and, depending on the old version, the
 * leave and cooldown tables.
 */
package com.calravik.retail.android.internal.database;

import android.database.sqlite.SQLiteDatabase;

final class NotificationSchema implements SchemaCallback {
    final SqliteNotificationStore store;

    NotificationSchema(SqliteNotificationStore store) {
        this.store = store;
    }

    /**
     * Duplicate inserts into the keyed tables fail on their primary key, whereas the segmentation
     * properties table has no key and accepts repeated rows.
     */
    public final void onCreate(SQLiteDatabase db) {
        // Positions matter: tables[0] to tables[7] are used below by index, so reordering this
        // array changes which schema each name gets.
        final String[] tables = {"notifications_timespans",
                "notification_entered", "user_has_to_leave", "notification_dwelling", "notification_cooldown_groups", "notification_segmentation_ids", "notification_segmentation_properties", "notification_segmentation_history"};

        // Dropping first lets onCreate run on an existing database, which onUpgrade relies on for
        // old versions; all stored rows are lost.
        db.execSQL("DROP INDEX IF EXISTS " + "notification_segmentation_properties_index");
        db.execSQL("DROP TABLE IF EXISTS " + tables[0] + ";");
        db.execSQL("DROP TABLE IF EXISTS " + tables[1] + ";");
        db.execSQL("DROP TABLE IF EXISTS " + tables[2] + ";");
        db.execSQL("DROP TABLE IF EXISTS " + tables[3] + ";");
        db.execSQL("DROP TABLE IF EXISTS " + tables[4] + ";");
        db.execSQL("DROP TABLE IF EXISTS " + tables[5] + ";");
        db.execSQL("DROP TABLE IF EXISTS " + tables[6] + ";");
        db.execSQL("DROP TABLE IF EXISTS " + tables[7] + ";");

        // Track enter and exit timespans (in particular, just the start and end times)
        db.execSQL("CREATE TABLE " + tables[0] + " ( "
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,  "
                + "notification_id TEXT NOT NULL,  "
                + "start TEXT,  "
                + "end TEXT);");

        // Track if user is in (stores notification IDs).
        db.execSQL("CREATE TABLE " + tables[1] + " ( "
                + "notification_id TEXT PRIMARY KEY NOT NULL);");

        // Tracks the notifications with the flag 'userHasToLeave'
        db.execSQL("CREATE TABLE " + tables[2] + " ( "
                + "notification_id TEXT PRIMARY KEY NOT NULL);");

        // Track state for dwelling detection; stores notification IDs
        db.execSQL("CREATE TABLE " + tables[3] + " ( "
                + "notification_id TEXT PRIMARY KEY NOT NULL, "
                + "expires TEXT);");

        // Track cooldown times for cooldown groups
        db.execSQL("CREATE TABLE " + tables[4] + " ( "
                + "notification_id TEXT NOT NULL, "
                + "cooldown_group TEXT NOT NULL, "
                + "cooldown_seconds INTEGER, "
                + "PRIMARY KEY(notification_id, cooldown_group));");

        // Track the segmentation ids per notification
        db.execSQL("CREATE TABLE " + tables[5] + " ( "
                + "notification_id TEXT NOT NULL, "
                + "segmentation_id TEXT NOT NULL, "
                + "PRIMARY KEY(notification_id, segmentation_id));");

        // Track the segmentation properties per notification
        db.execSQL("CREATE TABLE " + tables[6] + " ( "
                + "notification_id TEXT NOT NULL, "
                + "segmentation_id TEXT NOT NULL, "
                + "occurrences INTEGER, "
                + "operator INTEGER, "
                + "interval_seconds INTEGER);");

        // Track the segmentation history
        db.execSQL("CREATE TABLE " + tables[7] + " ( "
                + "segmentation_id TEXT NOT NULL, "
                + "timestamp INTEGER NOT NULL, "
                + "PRIMARY KEY(segmentation_id, timestamp));");

        // Used in Segmentation
        db.execSQL("CREATE INDEX IF NOT EXISTS " + tables[6] + "_index " +
                " ON " + tables[6] + " (notification_id);");
    }

    /**
     * oldVersion is the stored schema version; versions 13 and above match neither branch and
     * change nothing.
     */
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        // For example, oldVersion 5 rebuilds from scratch. Version 8 adds the three segmentation
        // tables, their index and user_has_to_leave. Versions 11 and 12 add only the segmentation
        // tables and index, and 7 adds all of those plus cooldown groups.
        if (oldVersion < 7) {
            // Fall back to full reinstall if upgrading from 6 or earlier.
            this.onCreate(db);
        } else if (oldVersion < 13) {
            final String[] tables = {"notification_segmentation_ids", "notification_segmentation_properties", "notification_segmentation_history"};
            // CREATE TABLE has no IF NOT EXISTS here, so this branch needs these tables to be
            // absent at versions 7 to 12, or the statement throws.
            db.execSQL("CREATE TABLE " + tables[0] + " ( "
                    + "notification_id TEXT NOT NULL, "
                    + "segmentation_id TEXT NOT NULL, "
                    + "PRIMARY KEY(notification_id, segmentation_id));");

            db.execSQL("CREATE TABLE " + tables[1] + " ( "
                    + "notification_id TEXT NOT NULL, "
                    + "segmentation_id TEXT NOT NULL, "
                    + "occurrences INTEGER, "
                    + "operator INTEGER, "
                    + "interval_seconds INTEGER);");

            db.execSQL("CREATE TABLE " + tables[2] + " ( "
                    + "segmentation_id TEXT NOT NULL, "
                    + "timestamp INTEGER NOT NULL, "
                    + "PRIMARY KEY(segmentation_id, timestamp));");

            // Used in Segmentation
            db.execSQL("CREATE INDEX IF NOT EXISTS " + tables[1] + "_index " +
                    " ON " + tables[1] + " (notification_id);");

            if (oldVersion < 11) {
                final String leaveTable = "user_has_to_leave";
                db.execSQL("CREATE TABLE " + leaveTable + " ( "
                        + "notification_id TEXT PRIMARY KEY NOT NULL);");
            }

            // Only version 7 gets cooldown groups here, so versions 8 to 12 must already contain
            // that table.
            if (oldVersion == 7) {
                final String leaveTable = "notification_cooldown_groups";
                db.execSQL("CREATE TABLE " + leaveTable + " ( "
                        + "notification_id TEXT NOT NULL, "
                        + "cooldown_group TEXT NOT NULL, "
                        + "cooldown_seconds INTEGER, "
                        + "PRIMARY KEY(notification_id, cooldown_group));");
            }
        }
    }
}
