/*
 * Hooks run when the database schema is created or upgraded from oldVersion.
 */
package com.calravik.retail.android.internal.database;

import android.database.sqlite.SQLiteDatabase;

public interface SchemaCallback {
    void onCreate(SQLiteDatabase db);
    void onUpgrade(SQLiteDatabase db, int oldVersion);
}
