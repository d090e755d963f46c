/*
 * Keeps geotrigger notifications in the SQLite "notifications" table, keyed by remote_id, and
 * keeps each one's four detail lists (timespans, cooldown groups, segmentation ids and properties)
 * through the LocalDatabase detail store, always passing it the same open database handle. Every
 * public method gets a database from the DatabaseHelper and closes it in a finally block. Reads
 * join a row with its detail lists to build GeotriggerNotification objects. Writes upsert rows by
 * remote_id and reset the offered flag. Deletes remove the rows and their details together.
 */
package com.calravik.retail.android.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.calravik.retail.android.internal.service.LocalDatabase;
import com.calravik.retail.android.internal.service.LocationStore;
import com.calravik.retail.android.internal.model.GeoPoint;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.util.GeoUtils;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A {@link LocationStore} which returns Geotriggers.
 */
public final class NotificationStore implements LocationStore {
    /**
     * Holds the per-notification detail lists; each call here passes it the currently open
     * database, so detail reads and writes use the handle of the surrounding operation.
     */
    private final LocalDatabase detailStore;
    private final DatabaseHelper dbHelper;

    /**
     * Registers a GeofenceNotificationSchema built on this store as a schema callback with the
     * helper.
     */
    public NotificationStore(LocalDatabase detailStore, DatabaseHelper dbHelper) {
        this.detailStore = detailStore;
        this.dbHelper = dbHelper;

        dbHelper.addCallback(new GeofenceNotificationSchema(this));
    }

    /**
     * Returns the smallest edge distance over the notifications from getKeys(false), or NoneOption
     * when that set is empty; getKeys opens and closes its own database, and the one opened here
     * is only closed.
     */
    @Override
    public Option getForLocation(Location location) {
        Option result = NoneOption.getInstance();

        SQLiteDatabase db = dbHelper.getDatabase();

        try {
            Set keys = getKeys(false);
            Set localBeaconIds = detailStore.getEnteredIds();

            double closestDistance = Double.MAX_VALUE;

            for (Object obj : keys) {
                GeotriggerNotification trigger = (GeotriggerNotification) obj;
                // Distance between the trigger's point and the given location as computed by
                // GeoUtils.distanceMeters, in the units the match range is compared in.
                double distance = GeoUtils.distanceMeters(trigger.location.getLatitude(), trigger.location.getLongitude(), location.getLatitude(), location.getLongitude());

                /*
                 * Distance to the edge of the match range, never negative. Exit triggers whose id is
                 * in the detail store's id set measure from inside the range, all others from outside.
                 */
                if (!trigger.isTriggerOnExit() || !localBeaconIds.contains(trigger.getId())) {
                    // Example: range 100 at distance 150 gives 50; at distance 80 the location is
                    // inside, so the result clamps to 0.
                    distance = Math.max(0, distance - trigger.getMatchRange());
                }
                else {
                    // Example: an entered exit trigger with range 100 at distance 30 gives 70 left
                    // to the edge; at distance 120 it is already outside and clamps to 0.
                    distance = Math.max(0, trigger.getMatchRange() - distance);
                }

                // Keep the smallest distance found so far.
                if (result.isEmpty() || distance < closestDistance) {
                    // Only the distance is kept, not which trigger produced it.
                    result = new SomeOption(distance);
                    closestDistance = distance;
                }
            }

        } finally {
            db.close();
        }

        return result;
    }

    /**
     * Unlike getKeys, this ignores the offered flag and applies no timespan or segmentation
     * filter; it returns NoneOption when no row has the key.
     */
    @Override
    public Option getForKey(String key) {
        SQLiteDatabase db = dbHelper.getDatabase();


        try {
            Cursor c = db.query("notifications", new String[]{"remote_id", "latitude", "longitude", "message", "data",
                    "match_range", "trigger_on_exit", "dwelling_minutes", "handler_type"}, "remote_id = ?", new String[]{key}, null, null, null);
            try {
                // Only the first matching row is read.
                if (c.moveToFirst()) {
                    List tags = detailStore.loadTimespans(c.getString(0), db);
                    List includes = detailStore.loadCooldownGroups(c.getString(0), db);
                    List inDwelling = detailStore.loadSegmentationIds(c.getString(0), db);
                    List exDwelling = detailStore.loadSegmentationProperties(c.getString(0), db);
                    // The three handler_type booleans reverse the encoding of getHandlerType: 1
                    // landing page, 2 geotrigger, 3 applink; trigger_on_exit is stored as 1 or 0,
                    // so only 1 reads as true.
                    Object result = new SomeOption(new GeotriggerNotification(
                            c.getString(0),
                            new GeoPoint(c.getDouble(1), c.getDouble(2)),
                            c.getString(3),
                            tags,
                            c.getString(4),
                            c.getInt(5),
                            (c.getInt(6) == 1),
                            c.getInt(7),
                            includes,
                            (c.getInt(8) == 1),
                            (c.getInt(8) == 2),
                            (c.getInt(8) == 3),
                            inDwelling,
                            exDwelling
                    ));

                    // Returning here still runs both finally blocks, closing the cursor and then
                    // the database.
                    return (Option) result;
                }
            } finally {
                if (null != c) {
                    c.close();
                }
            }
        } finally {
            db.close();
        }

        return NoneOption.getInstance();
    }

    /**
     * Despite the name, the set holds full GeotriggerNotification objects, not key strings.
     */
    @Override
    public Set getKeys(boolean offered) {
        SQLiteDatabase db = dbHelper.getDatabase();
        try {
            return queryAll(offered, db);
        } finally {
            db.close();
        }
    }

    /**
     * The caller owns the database and must keep it open until this returns, since detail lists
     * are loaded on the same handle while the cursor is open.
     */
    private Set queryAll(boolean offered, SQLiteDatabase db) {
        Set result = null;
        {
            // Without offered, only notifications that have not been offered yet are returned.
            String selection = (offered ? null : "offered = 0");
            String [] columns = {"remote_id", "latitude", "longitude", "message", "data", "match_range", "trigger_on_exit", "dwelling_minutes", "handler_type"};
            String[] selectionArgs = null;
            String groupBy = null;
            String having = null;
            String orderBy = null;
            Cursor c = db.query("notifications",
                columns,
                selection, selectionArgs,
                groupBy, having, orderBy);

            try {
                if (c.moveToFirst()) {
                    result = new HashSet();
                    while (!c.isAfterLast()) {
                        String remoteId = c.getString(0);
                        List tags = detailStore.loadTimespans(remoteId, db);
                        List includes = detailStore.loadCooldownGroups(remoteId, db);
                        List inDwelling = detailStore.loadSegmentationIds(remoteId, db);
                        List exDwelling = detailStore.loadSegmentationProperties(remoteId, db);

                        // Rows outside their timespans or failing the segmentation check are
                        // skipped, so a table with rows can still yield an empty, mutable HashSet.
                        if (detailStore.isInTimespans(tags) && detailStore.matchesSegmentation(exDwelling, db)) {

                            GeotriggerNotification notification = new GeotriggerNotification(
                                remoteId,
                                new GeoPoint(c.getDouble(1), c.getDouble(2)),
                                c.getString(3),
                                tags,
                                c.getString(4),
                                c.getInt(5),
                                (c.getInt(6) == 1),
                                c.getInt(7),
                                includes,
                                (c.getInt(8) == 1),
                                (c.getInt(8) == 2),
                                (c.getInt(8) == 3),
                                inDwelling,
                                exDwelling
                            );
                            result.add(notification);
                        }
                        // Advances in both branches; without this the loop would never reach
                        // isAfterLast.
                        c.moveToNext();
                    }
                } else {
                    // An immutable empty set when the table query returns no rows, so callers must
                    // not add to the result.
                    result = Collections.emptySet();
                }
            } finally {
                c.close();
            }

        }
        return result;
    }

    /**
     * Updates the flag only; a key with no row changes nothing and inserts nothing.
     */
    @Override
    public void putFlag(String key, boolean offered){
        SQLiteDatabase db = dbHelper.getDatabase();
        try {
            ContentValues cv = new ContentValues();
            cv.put("offered", offered ? 1 : 0);
            db.update("notifications", cv, "remote_id = ?", new String[]{key});
        } finally {
            db.close();
        }
    }

    /**
     * Upserts each notification by remote_id and then hands it to the detail store, all on one
     * database handle.
     */
    @Override
    public void putAll(List items) {
        SQLiteDatabase db = dbHelper.getDatabase();
        try {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                GeotriggerNotification notification = (GeotriggerNotification) iterator.next();
                ContentValues values = new ContentValues();
                values.put("latitude", Double.valueOf(notification.location.getLatitude()));
                values.put("longitude", Double.valueOf(notification.location.getLongitude()));
                values.put("message", notification.getMessage());
                values.put("data", notification.getData());
                values.put("match_range", Integer.valueOf(notification.getMatchRange()));
                // Every put resets offered to 0, so re-putting an already offered notification
                // makes it visible to getKeys(false) again.
                values.put("offered", Integer.valueOf(0));
                values.put("trigger_on_exit", Integer.valueOf(notification.isTriggerOnExit() ? 1 : 0));
                values.put("dwelling_minutes", Integer.valueOf(notification.getDwellingMinutes()));
                values.put("handler_type", Integer.valueOf(getHandlerType(notification)));
                // Insert the row when no existing row was updated.
                int num = db.update("notifications", values, "remote_id = ?", new String[]{notification.getId()});
                // Zero updated rows means the id is new; remote_id is added to the values only for
                // the insert, as the update matches on it.
                if (num != 1) {
                    values.put("remote_id", notification.getId());
                    db.insert("notifications", (String) null, values);
                }

                // Runs for both updated and newly inserted rows.
                this.detailStore.insertGeofenceDetails(notification, db);
            }
        } finally {
            db.close();
        }

    }

    /**
     * Checks in order landing page, geotrigger, applink, so a notification that is both a landing
     * page and an applink is stored as 1; none of them gives 0.
     */
    private static int getHandlerType(GeotriggerNotification notification) {
        return notification.isLandingPage() ? 1 : (notification.isGeotrigger() ? 2 : (notification.isApplink() ? 3 : 0));
    }

    /**
     * Empties the table and deletes the details of every removed id.
     */
    @Override
    public void clear() {
        SQLiteDatabase db = dbHelper.getDatabase();
        try {
            List keys = new ArrayList();
            // Ids are read before the delete, since afterwards nothing is left to tell the detail
            // store which details to drop.
            Cursor remoteIds = db.query("notifications", new String[]{"remote_id"}, null, null, null, null, null);

            try {
                if (remoteIds.moveToFirst()) {
                    while (!remoteIds.isAfterLast()) {
                        keys.add(remoteIds.getString(0));
                        remoteIds.moveToNext();
                    }
                }
            } finally {
                if (null != remoteIds) {
                    remoteIds.close();
                }
            }

            db.delete("notifications", null, null);
            detailStore.deleteAllDetails(keys, db);
        } finally {
            db.close();
        }
    }

    /**
     * Runs clear, which opens and closes its own database, then clears the detail store as a
     * separate step.
     */
    @Override
    public void commit() {
        clear();
        detailStore.clear();
    }

    @Override
    public void remove(String key) {
        SQLiteDatabase db = dbHelper.getDatabase();
        try {
            // Deleting a missing key is a no-op for the row; the detail store is still asked to
            // delete its details.
            db.delete("notifications", "remote_id = ?", new String[]{key});
            detailStore.deleteDetails(key, db);
        } finally {
            db.close();
        }
    }
}
