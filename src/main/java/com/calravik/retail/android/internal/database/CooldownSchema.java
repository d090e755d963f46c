/*
 * Creates the cooldown table, with one row per cooldown group holding its last match timestamp,
 * and rebuilds it for databases older than version 8.
 */
package com.calravik.retail.android.internal.database;

import android.database.sqlite.SQLiteDatabase;

final class CooldownSchema implements SchemaCallback {
   final CooldownStore store;

   CooldownSchema(CooldownStore store) {
      this.store = store;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      String tableName = "cooldown";
      db.execSQL(String.format("DROP TABLE IF EXISTS %s;", new Object[]{tableName}));
      db.execSQL(String.format("CREATE TABLE %s ( cooldown_group TEXT PRIMARY KEY, last_match_timestamp INTEGER);", new Object[]{tableName}));
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
      // Rebuilding drops every stored timestamp, while versions 8 and above keep the table as it
      // is.
      if(oldVersion < 8) {
         this.onCreate(db);
      }

   }
}
