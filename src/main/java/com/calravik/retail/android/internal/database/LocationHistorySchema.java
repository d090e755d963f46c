/*
 * Creates and migrates the locationhistory table that SqliteLocationHistory uses, through the
 * SchemaCallback it registers with DatabaseHelper. Creation drops any existing table first, so an
 * upgrade from a version below 2 rebuilds the table empty and discards stored samples.
 */
package com.calravik.retail.android.internal.database;

import android.database.sqlite.SQLiteDatabase;

final class LocationHistorySchema implements SchemaCallback {

    final SqliteLocationHistory store;

    LocationHistorySchema(SqliteLocationHistory store) {
        this.store = store;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Object[] args = {"locationhistory"};
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS locationhistory;");
        sqLiteDatabase.execSQL(("CREATE TABLE locationhistory (" +
                " timestamp INTEGER," +
                " latitude REAL," +
                " longitude REAL," +
                " accuracy INTEGER" +
            ");"));
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion) {
        // Versions 2 and later keep the existing table and its rows.
        if (oldVersion < 2) {
            this.onCreate(sqLiteDatabase);
        }
    }
}
