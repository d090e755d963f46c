/*
 * Creates the events table with a unique index on id and a plain index on type, which the per-type
 * trimming in SqliteEventStore filters on. onUpgrade does nothing, so an existing events table
 * passes through every upgrade unchanged.
 */
package com.calravik.retail.android.internal.database;

import android.database.sqlite.SQLiteDatabase;

final class EventSchema implements SchemaCallback {
   final SqliteEventStore store;

   EventSchema(SqliteEventStore store) {
      this.store = store;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      String tableName = "events";
      db.execSQL(String.format("DROP TABLE IF EXISTS %s;", new Object[]{tableName}));
      db.execSQL(String.format("CREATE TABLE %s ( id TEXT,  type TEXT, date TEXT, extra TEXT )", new Object[]{tableName}));
      // The unique index means a second event with an id already stored is not inserted.
      db.execSQL(String.format("CREATE UNIQUE INDEX IF NOT EXISTS %s_remote_id_idx ON %s(id)", new Object[]{tableName, tableName}));
      db.execSQL(String.format("CREATE INDEX IF NOT EXISTS %s_type_idx ON %s(type)", new Object[]{tableName, tableName}));
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
   }
}
