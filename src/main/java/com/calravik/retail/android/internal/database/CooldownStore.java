/*
 * Keeps the last match timestamp of each cooldown group in the cooldown table of the shared
 * database, and closes the database after each call. putLong writes a timestamp, getSetting reads
 * one group's timestamp back, and clear empties the table.
 */
package com.calravik.retail.android.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calravik.retail.android.internal.service.SettingsWriter;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

public final class CooldownStore implements SettingsWriter {
   private final DatabaseHelper helper;

   public CooldownStore(DatabaseHelper helper) {
      this.helper = helper;
      helper.addCallback(new CooldownSchema(this));
   }

   @Override
   public final void clear() {
      SQLiteDatabase db = this.helper.getDatabase();

      try {
         db.delete("cooldown", (String)null, (String[])null);
      } finally {
         db.close();
      }

   }

   @Override
   public final void putLong(String cooldownGroup, long lastMatchTimestamp) {
      SQLiteDatabase db = this.helper.getDatabase();

      try {
         ContentValues values = new ContentValues();
         values.put("cooldown_group", cooldownGroup);
         values.put("last_match_timestamp", Long.valueOf(lastMatchTimestamp));
         // cooldown_group is the primary key, so replace overwrites an earlier timestamp for the
         // same group instead of adding a row. For example, putting 1000 and then 2000 for one
         // group leaves only 2000.
         db.replace("cooldown", (String)null, values);
      } finally {
         db.close();
      }

   }

   @Override
   public final Option getSetting(String group) {
      SQLiteDatabase db = this.helper.getDatabase();

      try {
         String[] want = new String[]{"last_match_timestamp"};
         Cursor cursor = null;

         Option result;
         try {
            cursor = db.query("cooldown", want, "cooldown_group = ?", new String[]{group}, (String)null, (String)null, (String)null);
            if(cursor.moveToFirst()) {
               Option value = new SomeOption(Long.valueOf(cursor.getLong(0)));
               // The early return still runs both finally blocks, closing the cursor first and
               // then the database.
               return value;
            }

            // An unknown group gives NoneOption rather than a zero timestamp.
            result = NoneOption.getInstance();
         } finally {
            if(cursor != null) {
               cursor.close();
            }

         }

         return result;
      } finally {
         db.close();
      }
   }
}
