/*
 * Stores beacon notification items in the beacons table. Their related lists (timespans, cooldown
 * groups, segmentation ids and properties) are kept by the LocalDatabase helper under the same
 * remote_id. Each public method opens the shared database from DatabaseHelper and closes it in a
 * finally block, which releases the reference taken there. putAll writes rows with their details,
 * getSetting reads one item by remote_id, and getKeys reads every item that passes the timespan
 * and segmentation checks. clearAll and remove delete rows together with their details. The
 * constructor registers BeaconSchema so the table is built when DatabaseHelper next creates or
 * upgrades the file.
 */
package com.calravik.retail.android.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.service.LocalDatabase;
import com.calravik.retail.android.internal.service.PreferenceStore;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BeaconStore implements PreferenceStore {
   private final LocalDatabase helper;
   private final DatabaseHelper databaseHelper;

   public BeaconStore(LocalDatabase helper, DatabaseHelper databaseHelper) {
      this.helper = helper;
      this.databaseHelper = databaseHelper;
      databaseHelper.addCallback(new BeaconSchema(this));
   }

   @Override
   public final void commit() {
      // The rows and their details are removed before the helper's own clear runs.
      this.clearAll();
      this.helper.clear();
   }

   @Override
   public final void clearAll() {
      SQLiteDatabase db = this.databaseHelper.getDatabase();

      ArrayList keys;
      Cursor cursor;
      try {
         keys = new ArrayList();
         cursor = null;

         try {
            // The remote ids are collected before the delete because deleteAllDetails needs them
            // to find each row's details once the rows are gone.
            cursor = db.query("beacons", new String[]{"remote_id"}, (String)null, (String[])null, (String)null, (String)null, (String)null);
            if(cursor.moveToFirst()) {
               for(; !cursor.isAfterLast(); cursor.moveToNext()) {
                  String key = cursor.getString(0);
                  keys.add(key);
               }
            }
         } finally {
            if(cursor != null) {
               cursor.close();
            }

         }

         db.delete("beacons", (String)null, (String[])null);
         // Details are deleted through the same open database, before the outer finally block
         // closes it.
         this.helper.deleteAllDetails(keys, db);
      } finally {
         db.close();
      }

   }

   @Override
   public final void putFlag(String key, boolean value) {
      SQLiteDatabase db = this.databaseHelper.getDatabase();

      try {
         ContentValues args = new ContentValues();
         // The boolean is stored as 1 or 0. If no row has this remote_id, the update changes
         // nothing and no row is created.
         args.put("offered", Integer.valueOf(value?1:0));
         db.update("beacons", args, "remote_id = ?", new String[]{key});
      } finally {
         db.close();
      }

   }

   @Override
   public final void remove(String key) {
      SQLiteDatabase db = this.databaseHelper.getDatabase();

      try {
         db.delete("beacons", "remote_id = ?", new String[]{key});
         // The details are deleted by the same key on the same open database, after the row
         // itself.
         this.helper.deleteDetails(key, db);
      } finally {
         db.close();
      }

   }

   @Override
   public final Option getSetting(String key) {
      SQLiteDatabase db = this.databaseHelper.getDatabase();

      Option result;
      try {
         String[] want = new String[]{"remote_id", "major_id", "minor_id", "message", "data", "match_range", "trigger_on_exit", "dwelling_minutes", "handler_type"};
         Cursor cursor = null;

         try {
            // The unique index on remote_id means at most one row can match, so only the first row
            // is read.
            cursor = db.query("beacons", want, "remote_id = ?", new String[]{key}, (String)null, (String)null, (String)null);
            if(cursor.moveToFirst()) {
               String remoteId = cursor.getString(0);
               List keys = this.helper.loadTimespans(remoteId, db);
               List tags = this.helper.loadCooldownGroups(remoteId, db);
               List names = this.helper.loadSegmentationIds(remoteId, db);
               List types = this.helper.loadSegmentationProperties(remoteId, db);
               // A NULL minor_id becomes NoneOption, so a stored 0 and an absent minor id stay
               // distinct.
               Option minorID = cursor.isNull(2)?NoneOption.getInstance():new SomeOption(Integer.valueOf(cursor.getInt(2)));
               // handler_type is split into three flags: a stored 2 gives false, true, false, and
               // a stored 0 gives all false. Unlike getKeys, this lookup applies no timespan or
               // segmentation check.
               BeaconNotificationItem notificationItem = new BeaconNotificationItem(remoteId, cursor.getInt(1), minorID, cursor.getString(3), keys, cursor.getString(4), cursor.getInt(5), cursor.getInt(6) == 1, cursor.getInt(7), tags, cursor.getInt(8) == 1, cursor.getInt(8) == 2, cursor.getInt(8) == 3, names, types);
               result = new SomeOption(notificationItem);
               // Returning here still runs both finally blocks, closing the cursor first and then
               // the database.
               return result;
            }

            result = NoneOption.getInstance();
         } finally {
            if(cursor != null) {
               cursor.close();
            }

         }
      } finally {
         db.close();
      }

      return result;
   }

   @Override
   public final void putAll(List items) {
      SQLiteDatabase db = this.databaseHelper.getDatabase();

      try {
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            BeaconNotificationItem item = (BeaconNotificationItem)iterator.next();
            ContentValues args = new ContentValues();
            args.put("major_id", Integer.valueOf(item.majorId));
            // An empty minorId is written as SQL NULL, which the readers turn back into
            // NoneOption.
            args.put("minor_id", item.minorId.isEmpty()?null:item.minorId.get());
            args.put("message", item.getMessage());
            args.put("data", item.getData());
            args.put("match_range", Integer.valueOf(item.getMatchRange()));
            // offered is reset to 0 on every put, for updated rows as well as new ones.
            args.put("offered", Integer.valueOf(0));
            args.put("trigger_on_exit", Integer.valueOf(item.isTriggerOnExit()?1:0));
            args.put("dwelling_minutes", Integer.valueOf(item.getDwellingMinutes()));
            // The flags are checked in the order landing page, geotrigger, applink, so an item
            // with both landing page and applink set is stored as 1.
            args.put("handler_type", Integer.valueOf(item.isLandingPage()?1:(item.isGeotrigger()?2:(item.isApplink()?3:0))));
            int updated = db.update("beacons", args, "remote_id = ?", new String[]{item.getId()});
            // No existing row was updated, so insert a new one
            if(updated != 1) {
               // remote_id is set only on the insert path, because the update already matched the
               // row by it.
               args.put("remote_id", item.getId());
               db.insert("beacons", (String)null, args);
            }

            // Details are written for every item, whether its row was updated or inserted.
            this.helper.insertBeaconDetails(item, db);
         }
      } finally {
         db.close();
      }

   }

   @Override
   public final Set getKeys() {
      SQLiteDatabase db = this.databaseHelper.getDatabase();

      Set beacons;
      try {
         // readBeacons works on the database opened here, which is closed only after all rows and
         // their details have been read.
         beacons = this.readBeacons(db);
      } finally {
         db.close();
      }

      return beacons;
   }

   private Set readBeacons(SQLiteDatabase db) {
      String[] want = new String[]{"remote_id", "major_id", "minor_id", "message", "data", "match_range", "trigger_on_exit", "dwelling_minutes", "handler_type"};
      Cursor cursor = db.query("beacons", want, (String)null, (String[])null, (String)null, (String)null, (String)null);

      Set result;
      try {
         if(cursor.moveToFirst()) {
            result = new HashSet();

            while(!cursor.isAfterLast()) {
               // Each remote id drives four detail lookups on the same open database before the
               // row is kept or skipped.
               List keys = this.helper.loadTimespans(cursor.getString(0), db);
               List tags = this.helper.loadCooldownGroups(cursor.getString(0), db);
               List names = this.helper.loadSegmentationIds(cursor.getString(0), db);
               List types = this.helper.loadSegmentationProperties(cursor.getString(0), db);
               // Rows outside their timespans or failing segmentation are skipped, so the result
               // can hold fewer items than the table.
               if(this.helper.isInTimespans(keys) && this.helper.matchesSegmentation(types, db)) {
                  BeaconNotificationItem item = new BeaconNotificationItem(cursor.getString(0), cursor.getInt(1), cursor.isNull(2)?NoneOption.getInstance():new SomeOption(Integer.valueOf(cursor.getInt(2))), cursor.getString(3), keys, cursor.getString(4), cursor.getInt(5), cursor.getInt(6) == 1, cursor.getInt(7), tags, cursor.getInt(8) == 1, cursor.getInt(8) == 2, cursor.getInt(8) == 3, names, types);
                  result.add(item);
               }

               cursor.moveToNext();
            }

            return result;
         }

         // An empty table yields the immutable Collections.emptySet(). A non-empty table yields a
         // new HashSet, even if every row was skipped.
         result = Collections.emptySet();
         return result;
      } finally {
         cursor.close();
      }
   }
}
