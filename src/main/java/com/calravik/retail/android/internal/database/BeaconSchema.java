/*
 * Defines and migrates the beacons table whenever the shared DatabaseHelper opens a new or older
 * database file. onCreate builds the table from scratch, and onUpgrade chooses its path from the
 * single old version it receives.
 */
package com.calravik.retail.android.internal.database;

import android.database.sqlite.SQLiteDatabase;

final class BeaconSchema implements SchemaCallback {
   final BeaconStore store;

   BeaconSchema(BeaconStore store) {
      this.store = store;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      String tableName = "beacons";
      // Dropping the table first lets onUpgrade reuse this method to rebuild an outdated table,
      // and that rebuild loses the table's rows.
      db.execSQL(String.format("DROP TABLE IF EXISTS %s;", new Object[]{tableName}));
      db.execSQL(String.format("CREATE TABLE %s ( id INTEGER PRIMARY KEY AUTOINCREMENT,  remote_id TEXT, major_id INTEGER, minor_id INTEGER, message TEXT, shown INTEGER, data TEXT, match_range INTEGER, trigger_on_exit INTEGER, dwelling_minutes INTEGER, handler_type INTEGER, offered INTEGER);", new Object[]{tableName}));
      // The unique index keeps at most one row per remote_id, which the update-then-insert step in
      // putAll relies on.
      db.execSQL(String.format("CREATE UNIQUE INDEX IF NOT EXISTS %s_remote_id_idx ON %s(remote_id)", new Object[]{tableName, tableName}));
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
      switch(oldVersion) {
      case 9:
         String table = "beacons";
         // From version 9 only handler_type is missing, and existing rows get 0, which reads back
         // as no handler flag set.
         db.execSQL(String.format("ALTER TABLE %s ADD COLUMN handler_type INTEGER NOT NULL DEFAULT 0;", new Object[]{table}));
         break;
      case 10:
      case 11:
      case 12:
         break;
      default:
         // Versions below 9 are rebuilt empty, and versions 13 and above fall through unchanged.
         if(oldVersion < 9) {
            this.onCreate(db);
         }
      }

   }
}
