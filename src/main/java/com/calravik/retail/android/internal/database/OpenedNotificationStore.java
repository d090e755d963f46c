/*
 * Records when notifications were opened and answers whether one was opened recently. Each method
 * gets the database from the helper, runs its statements and closes it in a finally block.
 */
package com.calravik.retail.android.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calravik.retail.android.internal.service.DateStore;

import java.util.Date;

public final class OpenedNotificationStore implements DateStore {
    private final DatabaseHelper databaseHelper;
    private final long retentionMillis;

    public OpenedNotificationStore(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
        // The retention window is 600000 ms, which is 10 minutes.
        this.retentionMillis = 600000L;
        databaseHelper.addCallback(new OpenedNotificationSchema(this));
    }

    public final void clear() {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            db.delete("notifications_opened", (String)null, (String[])null);
        } finally {
            db.close();
        }

    }

    public final void putDate(String id, Date date) {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", id);
            contentValues.put("time", date.getTime());
            // A duplicate id breaks the primary key; SQLiteDatabase.insert then returns -1 instead
            // of throwing, so the first stored time stays.
            db.insert("notifications_opened", (String)null, contentValues);
        } finally {
            db.close();
        }

    }

    public final boolean isBefore(String id, Date date) {
        SQLiteDatabase db = this.databaseHelper.getDatabase();
        Cursor cursor = null;

        boolean opened;
        try {
            // Rows older than date minus retention are purged before the lookup. For example, a
            // date of 1000000 ms deletes rows with time below 400000.
            String dateToCompare = "" + (date.getTime() - this.retentionMillis);
            db.delete("notifications_opened", "time < ?", new String[]{dateToCompare});
            cursor = db.query("notifications_opened", new String[]{"id"}, "id = ?", new String[]{id}, (String)null, (String)null, (String)null);
            opened = cursor != null && cursor.getCount() > 0;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } finally {
                db.close();
            }
        }

        return opened;
    }
}
