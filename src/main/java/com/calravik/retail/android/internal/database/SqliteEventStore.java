/*
 * Stores events in the events table, each with an id, a type, a formatted date and optional JSON
 * extras. addEventWithExtras checks the storeEvents setting, inserts a row and trims location and
 * error events to fixed limits. getEvents reads every row back into Event objects, and
 * removeEvents deletes events by id. Every method opens the shared database and closes it in a
 * finally block. The date text uses a zero-padded fixed-width pattern, so ordering it as text
 * gives time order, which trimming relies on.
 */
package com.calravik.retail.android.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calravik.retail.android.internal.model.Event;
import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.service.EventStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SqliteEventStore implements EventStore {
   private final DatabaseHelper helper;
   /**
    * At most 200 location_acquired events are kept after each insert of that type.
    */
   private final int locationLimit;
   /**
    * At most 30 error events are kept after each insert of that type.
    */
   private final int errorLimit;
   private final ConfigStore settings;

   public SqliteEventStore(DatabaseHelper helper, ConfigStore settings) {
      this.helper = helper;
      this.errorLimit = 30;
      this.locationLimit = 200;
      this.settings = settings;
      helper.addCallback(new EventSchema(this));
   }

   @Override
   public final void clear() {
      SQLiteDatabase db = this.helper.getDatabase();

      try {
         // The where clause "1" is true for every row, so all events are deleted.
         db.delete("events", "1", (String[])null);
      } finally {
         db.close();
      }

   }

   @Override
   public final void addEvent(String id, String type, Date date) {
      this.addEventWithExtras(id, type, date, Collections.emptyMap());
   }

   @Override
   public final void addEventWithExtras(String id, String type, Date date, Map extras) {
      // When the setting is absent, events are stored, and only an explicit false skips the write.
      boolean enabled = this.settings.getStoreEvents().getOrElse(Boolean.valueOf(true)).booleanValue();
      if(!enabled) {
         ;
      } else {
         // SimpleDateFormat instances are not thread-safe, so each call builds its own.
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
         SQLiteDatabase db = this.helper.getDatabase();

         try {
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("type", type);
            values.put("date", format.format(date));
            if(extras.isEmpty()) {
               // Empty extras are stored as NULL, which getEvents reads back as an empty map.
               values.putNull("extra");
            } else {
               try {
                  values.put("extra", toJson(extras));
               } catch (JSONException e) {
                  // The JSONException is rethrown unchecked, and the finally block still closes
                  // the database.
                  throw new RuntimeException("Marshalling error", e);
               }
            }

            db.insert("events", (String)null, values);
            // Trimming runs after the insert, so the new row is counted, and it is deleted at once
            // if it is older than the newest limit rows of its type. Other types are not trimmed.
            if("location_acquired".equals(type)) {
               trimEvents("location_acquired", this.locationLimit, db);
            }

            if("error".equals(type)) {
               trimEvents("error", this.errorLimit, db);
            }
         } finally {
            db.close();
         }

      }
   }

   @Override
   public final void removeEvents(Collection events) {
      SQLiteDatabase db = this.helper.getDatabase();

      try {
         // Each id fills one placeholder, so three events give the clause "id IN (?, ?, ?)".
         String[] ids = new String[events.size()];
         int i = 0;

         for(Iterator iterator = events.iterator(); iterator.hasNext(); ++i) {
            Event event = (Event)iterator.next();
            ids[i] = event.id;
         }

         String where = "id IN (" + placeholders(ids.length) + ")";
         db.delete("events", where, ids);
      } finally {
         db.close();
      }

   }

   @Override
   public final Set getEvents() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
      SQLiteDatabase db = this.helper.getDatabase();
      Cursor cursor = db.query("events", new String[]{"id", "type", "date", "extra"}, (String)null, (String[])null, (String)null, (String)null, (String)null);

      Set eventSet;
      try {
         if(cursor.moveToFirst()) {
            eventSet = new HashSet();

            while(!cursor.isAfterLast()) {
               // A NULL extra becomes a new, empty map.
               Map extras = cursor.isNull(3)?new HashMap():parseJson(cursor.getString(3));
               // Dates are parsed with the same pattern they were written with.
               Event event = new Event(cursor.getString(0), cursor.getString(1), format.parse(cursor.getString(2)), extras);
               eventSet.add(event);
               cursor.moveToNext();
            }

            return eventSet;
         }

         eventSet = Collections.emptySet();
         return eventSet;
      } catch (JSONException e) {
         // Bad JSON or bad date text aborts the whole read with a RuntimeException, not just the
         // one row.
         throw new RuntimeException("Marshalling error", e);
      } catch (ParseException e) {
         throw new RuntimeException("Unable to parse date", e);
      } finally {
         // The nested finally closes the database even if closing the cursor throws.
         try {
            cursor.close();
         } finally {
            db.close();
         }

      }
   }

   /**
    * Joins count question marks with ", ", so 3 gives "?, ?, ?" and 0 gives an empty string.
    */
   private static String placeholders(int count) {
      StringBuilder builder = new StringBuilder();

      for(int i = 0; i < count; ++i) {
         if(i > 0) {
            builder.append(", ");
         }

         builder.append('?');
      }

      return builder.toString();
   }

   /**
    * Every key is cast to String, and each value is passed to JSONObject.put as given.
    */
   private static String toJson(Map map) throws JSONException {
      JSONObject obj = new JSONObject();
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         obj.put((String)entry.getKey(), entry.getValue());
      }

      return obj.toString();
   }

   private static Map parseJson(String string) throws JSONException {
      HashMap map = new HashMap();
      JSONObject obj = new JSONObject(string);
      Iterator iterator = obj.keys();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         // Each value is read with getString, so the returned map holds String values.
         String value = obj.getString(key);
         map.put(key, value);
      }

      return map;
   }

   // Keeps only the newest events of the given type, up to the limit
   private static void trimEvents(String type, int limit, SQLiteDatabase db) {
      // The subquery keeps the newest limit ids of this type, ordered by date text. With limit 30
      // and 31 error rows, the single oldest row is deleted, and rows of other types fail the type
      // check and stay.
      db.delete("events", "id NOT IN(SELECT id FROM events WHERE type = ? ORDER BY date DESC LIMIT ?) AND type = ?", new String[]{type, Integer.toString(limit), type});
   }
}
