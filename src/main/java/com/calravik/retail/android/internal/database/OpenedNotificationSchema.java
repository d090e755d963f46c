/*
 * Creates the notifications_opened table, one row per notification id with an integer time.
 * onCreate drops any existing table first, and onUpgrade reruns it from versions below 6,
 * discarding stored rows; newer versions are left unchanged.
 */
package com.calravik.retail.android.internal.database;

import android.database.sqlite.SQLiteDatabase;

final class OpenedNotificationSchema implements SchemaCallback {
    final OpenedNotificationStore store;

    OpenedNotificationSchema(OpenedNotificationStore store) {
        this.store = store;
    }

    public final void onCreate(SQLiteDatabase db) {
        String tableName = "notifications_opened";
        db.execSQL("DROP TABLE IF EXISTS " + tableName + ";");
        db.execSQL("CREATE TABLE " + tableName + " ("
                + "id VARCHAR (255) NOT NULL PRIMARY KEY, "
                + "time INTEGER NOT NULL)");
    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        if(oldVersion < 6) {
            this.onCreate(db);
        }

    }
}
