/*
 * Stores per-notification targeting details and trigger state for the LocalDatabase interface in
 * SQLite tables: timespans, cooldown groups, segmentation ids and properties, a timestamped
 * segmentation history, and the sets of entered, dwelling and has-to-leave ids. Methods that
 * receive an SQLiteDatabase work on the caller's connection and do not close it, while the others
 * that touch the database open their own through DatabaseHelper and close it in finally. The
 * insert*Details methods replace a notification's rows by deleting and then inserting, and the
 * load* methods rebuild model objects from those rows. Dates are kept as toGMTString text and
 * parsed back with new Date(String), and segmentation operators are kept as enum ordinals.
 */
package com.calravik.retail.android.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.LocalDatabase;
import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.CooldownGroup;
import com.calravik.retail.android.internal.model.DwellingNotification;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.model.SegmentationOperator;
import com.calravik.retail.android.internal.model.SegmentationProperty;
import com.calravik.retail.android.internal.model.Timespan;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SqliteNotificationStore implements LocalDatabase {

    /**
     * Supplies the current time for dwelling expiry, timespan checks, history timestamps and
     * segmentation windows, so tests can fix the time.
     */
    private final Clock clock;
    private final DatabaseHelper databaseHelper;

    public SqliteNotificationStore(Clock clock, DatabaseHelper databaseHelper) {
        this.clock = clock;
        this.databaseHelper = databaseHelper;

        // Gives DatabaseHelper the create and upgrade steps for the tables this class uses.
        this.databaseHelper.addCallback(new NotificationSchema(this));
    }

    /**
     * Collects every notification_id in notification_entered into a mutable set; an empty table
     * gives an empty set, and the caller keeps ownership of db.
     */
    private static Set loadEnteredIds(SQLiteDatabase db) {
        Cursor cursor = db.query("notification_entered",
                new String[] {"notification_id"},
                null,
                null,
                null,
                null,
                null);

        Set ids = new HashSet();

        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    ids.add(cursor.getString(0));

                    cursor.moveToNext();
                }
            }
        } finally {
            cursor.close();
        }

        return ids;
    }

    /**
     * With a null currentTime, returns all dwelling ids. Otherwise it returns only ids whose
     * expiry is before currentTime. Expiry is parsed from the GMT string written by setDwelling.
     */
    private static Set loadDwellingIds(SQLiteDatabase db, Date currentTime) {
        Cursor cursor = db.query("notification_dwelling",
                new String[] {"notification_id", "expires"},
                null,
                null,
                null,
                null,
                null);
        try {
            if (cursor.moveToFirst()) {
                Set ids = new HashSet();

                while (!cursor.isAfterLast()) {
                    if (currentTime == null) {
                        ids.add(cursor.getString(0));
                    }
                    else {
                        // new Date(String) parses the toGMTString text setDwelling writes; an
                        // expiry equal to currentTime is not before it and so is not reported yet.
                        Date expiry = new Date(cursor.getString(1));

                        if (expiry.before(currentTime)) {
                            ids.add(cursor.getString(0));
                        }
                    }

                    cursor.moveToNext();
                }

                // Both returned sets are unmodifiable, which is why setDwelling copies the result
                // before removing ids from it.
                return Collections.unmodifiableSet(ids);
            }
            else {
                return Collections.emptySet();
            }
        } finally {
            cursor.close();
        }
    }

    private static void insertSegmentationProperty(SQLiteDatabase db, String notificationId, SegmentationProperty property) {
        ContentValues values = new ContentValues();
        values.put("notification_id", notificationId);
        values.put("segmentation_id", property.segmentationId);
        values.put("occurrences", property.occurrences);
        // The ordinal is stored, so reordering SegmentationOperator changes the meaning of rows
        // already stored; loadSegmentationProperties reads it back through
        // SegmentationOperator.VALUES.
        values.put("operator", property.operator.ordinal()); // mapping to SegmentationOperator enum
        // matchesSegmentation multiplies this value by 1000, so it is read as seconds.
        values.put("interval_seconds", property.intervalSeconds);

        db.insert("notification_segmentation_properties", null, values);
    }

    private static void insertCooldownGroup(SQLiteDatabase db, String notificationId, CooldownGroup cooldown) {
        ContentValues values = new ContentValues();
        values.put("notification_id", notificationId);
        // loadCooldownGroups reads these two columns back as the group id and its seconds.
        values.put("cooldown_group", cooldown.id);
        values.put("cooldown_seconds", cooldown.seconds);

        db.insert("notification_cooldown_groups", null, values);
    }

    private static void insertTimespan(SQLiteDatabase db, String notificationId, Timespan timespan) {
        ContentValues values = new ContentValues();

        // An absent bound is stored as NULL, and loadTimespans maps NULL back to NoneOption.
        if (timespan.start.isEmpty()) {
            values.putNull("start");
        }
        else {
            // Written in toGMTString form because loadTimespans and loadDwellingIds parse it back
            // with new Date(String).
            values.put("start", timespan.start.get().toGMTString());
        }

        if (timespan.end.isEmpty()) {
            values.putNull("end");
        }
        else {
            values.put("end", timespan.end.get().toGMTString());
        }

        values.put("notification_id", notificationId);

        db.insert("notifications_timespans", null, values);
    }

    private static void insertSegmentationId(SQLiteDatabase db, String notificationId, String segmentationId) {
        ContentValues values = new ContentValues();
        values.put("notification_id", notificationId);
        values.put("segmentation_id", segmentationId);

        db.insert("notification_segmentation_ids", null, values);
    }

    /**
     * Unlike loadDwellingIds, this returns a mutable set, and filterHasToLeave relies only on
     * reading it.
     */
    private static Set loadLeaveIds(SQLiteDatabase db) {
        Set ids = new HashSet();

        Cursor cursor = db.query("user_has_to_leave",
                new String[]{"notification_id"},
                null,
                null,
                null,
                null,
                null);

        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    ids.add(cursor.getString(0));

                    cursor.moveToNext();
                }
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return ids;
    }

    @Override
    public Set getEnteredIds() {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            return loadEnteredIds(db);
        } finally {
            db.close();
        }
    }

    @Override
    public void insertBeaconDetails(BeaconNotificationItem notification, SQLiteDatabase db) {
        db.delete("notifications_timespans",
                "notification_id = ?",
                new String[] {notification.getId()});

        db.delete("notification_cooldown_groups",
                "notification_id = ?",
                new String[] {notification.getId()});

        db.delete("notification_segmentation_ids",
                "notification_id = ?",
                new String[] {notification.getId()});

        db.delete("notification_segmentation_properties",
                "notification_id = ?",
                new String[] {notification.getId()});

        for (Object timespan : notification.getTimespans()) {
            insertTimespan(db, notification.getId(), (Timespan) timespan);
        }

        for (Object group : notification.getCooldownGroups()) {
            insertCooldownGroup(db, notification.getId(), (CooldownGroup) group);
        }

        for (Object sid : notification.getActiveIds()) {
            insertSegmentationId(db, notification.getId(), (String) sid);
        }

        for (Object segprop : notification.getSegmentationProperties()) {
            insertSegmentationProperty(db, notification.getId(), (SegmentationProperty) segprop);
        }
    }

    @Override
    public void insertGeofenceDetails(GeotriggerNotification notification, SQLiteDatabase db) {
        db.delete("notifications_timespans",
                "notification_id = ?",
                new String[] {notification.getId()});

        db.delete("notification_cooldown_groups",
                "notification_id = ?",
                new String[] {notification.getId()});

        db.delete("notification_segmentation_ids",
                "notification_id = ?",
                new String[] {notification.getId()});

        db.delete("notification_segmentation_properties",
                "notification_id = ?",
                new String[] {notification.getId()});

        for (Object timespan : notification.getTimespans()) {
            insertTimespan(db, notification.getId(), (Timespan) timespan);
        }

        for (Object group : notification.getCooldownGroups()) {
            insertCooldownGroup(db, notification.getId(), (CooldownGroup) group);
        }

        for (Object sid : notification.getActiveIds()) {
            insertSegmentationId(db, notification.getId(), (String) sid);
        }

        for (Object segprop : notification.getSegmentationProperties()) {
            insertSegmentationProperty(db, notification.getId(), (SegmentationProperty) segprop);
        }
    }

    /**
     * Records the id in user_has_to_leave. CONFLICT_IGNORE keeps a
     * repeated id from failing, but only if the table has a uniqueness constraint on that column.
     */
    @Override
    public void markHasToLeave(String sourceId) {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("notification_id", sourceId);

            db.insertWithOnConflict("user_has_to_leave", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
        finally {
            db.close();
        }
    }

    @Override
    public void deleteDetails(String sourceId, SQLiteDatabase db) {
        db.delete("notifications_timespans",
                "notification_id = ?",
                new String[] {sourceId});

        db.delete("notification_cooldown_groups",
                "notification_id = ?",
                new String[] {sourceId});

        db.delete("notification_segmentation_ids",
                "notification_id = ?",
                new String[] {sourceId});

        db.delete("notification_segmentation_properties",
                "notification_id = ?",
                new String[] {sourceId});
    }

    /**
     * Appends one history row per segmentation id, all with the same timestamp. The counts read by
     * matchesSegmentation rely on these rows.
     */
    @Override
    public void addSegmentationHistory(List segmentationIds) {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            // Epoch milliseconds shared by the whole batch, the same unit matchesSegmentation
            // compares against; an empty list inserts nothing.
            long ts = this.clock.now().getTime();

            for (Object segmentationId : segmentationIds) {
                String sid = (String) segmentationId;

                ContentValues history = new ContentValues();
                history.put("segmentation_id", sid);
                history.put("timestamp", ts);

                db.insert("notification_segmentation_history", null, history);
            }
        } finally {
            db.close();
        }
    }

    @Override
    public void deleteAllDetails(List keys, SQLiteDatabase db) {
        Iterator i = keys.iterator();

        while(i.hasNext()) {
            this.deleteDetails((String) i.next(), db);
        }
    }

    @Override
    public void setEnteredIds(Set items) {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            db.delete("notification_entered", null, null);

            Iterator i = items.iterator();

            while (i.hasNext()) {
                ContentValues values = new ContentValues();

                values.put("notification_id", (String) i.next());

                db.insert("notification_entered", null, values);
            }
        }
        finally {
            db.close();
        }
    }

    @Override
    public List loadTimespans(String sourceId, SQLiteDatabase db) {
        Cursor cursor = db.query("notifications_timespans",
                new String[] { "start", "end" },
                "notification_id = ?",
                new String[] {sourceId },
                null,
                null,
                null);

        try {
            List timespans = new ArrayList();

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Timespan timespan = new Timespan(
                            cursor.isNull(0) ? NoneOption.getInstance() : new SomeOption(new Date(cursor.getString(0))),
                            cursor.isNull(1)
                                    ? NoneOption.getInstance()
                                    : new SomeOption(new Date(cursor.getString(1))));

                    timespans.add(timespan);

                        cursor.moveToNext();
                    }
                }

            return timespans;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public Set getDwellingIds() {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            return loadDwellingIds(db, null);
        } finally {
            db.close();
        }
    }

    @Override
    public void setDwelling(Set pending) {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            Set current = loadDwellingIds(db, null);
            Set remove = new HashSet(current);

            Iterator i = pending.iterator();

            while (i.hasNext())
            {
                DwellingNotification pendingItem = (DwellingNotification) i.next();

                if (current.contains(pendingItem.getId()))
                {
                    // Leaving existing rows untouched keeps repeated calls from pushing an expiry
                    // further into the future.
                    remove.remove(pendingItem.getId());
                }
                else
                {
                    ContentValues values = new ContentValues();

                    values.put("notification_id", pendingItem.getId());

                    // Expiry is the clock's current time plus the dwelling minutes, so 15 minutes
                    // at 10:00 expires at 10:15.
                    Calendar expiryCal = clock.calendar();
                    expiryCal.add(Calendar.MINUTE, pendingItem.getDwellingMinutes());

                    values.put("expires", expiryCal.getTime().toGMTString());

                    db.insert("notification_dwelling", null, values);
                }
            }

            Iterator j = remove.iterator();

            while (j.hasNext())
            {
                db.delete("notification_dwelling", "notification_id = ?", new String[] { (String) j.next() });
            }
        } finally {
            db.close();
        }
    }

    @Override
    public boolean isInTimespans(List timespans) {
        if (timespans.isEmpty()) {
            return true;
        }

        Date currentDate = clock.now();

        for (Object obj : timespans) {
            Timespan timespan = (Timespan) obj;

            if ((!timespan.start.isEmpty()
                    && currentDate.compareTo(timespan.start.get()) < 0)
                    || (!timespan.end.isEmpty()
                    && currentDate.compareTo(timespan.end.get()) > 0)) {
                continue;
            }

            return true;
        }

        return false;
    }

    /**
     * Check each segmentation property against the number of history entries
     * recorded for its segmentation id within its interval.
     *
     * @param notifications predicates to match
     * @param db readable DB
     * @return false for any property that does not match
     */
    @Override
    public boolean matchesSegmentation(List notifications, SQLiteDatabase db) {
        long ts = this.clock.now().getTime();

        for (Object aNotification : notifications) {
            SegmentationProperty property = (SegmentationProperty) aNotification;

            String sid = property.segmentationId;

            // The window begins intervalSeconds before now in milliseconds, and 1000L keeps the
            // product in long arithmetic; with now at 10,000,000 ms and an interval of 3600, only
            // history after 6,400,000 counts, since the comparison is strict.
            String[] args = new String[]{sid, String.valueOf(ts - property.intervalSeconds * 1000L)};

            Cursor cursor = db.query("notification_segmentation_history",
                    new String[]{"COUNT(*)"},
                    "segmentation_id = ? AND timestamp > ?",
                    args,
                    null,
                    null,
                    null);

            boolean propertyMatches;

            try {
                if (cursor.moveToFirst()) {
                    int count = cursor.getInt(0);

                    Object[] format = new Object[]{
                            property.segmentationId,
                            ts,
                            property.intervalSeconds * 1000L,
                            count
                    };

                    // compared by the operator's stored ordinal
                    switch (property.operator.ordinal()) {
                        // Ordinals 0 to 5 compare count with occurrences as ==, !=, >, >=, <, <=,
                        // and any other ordinal fails the property; count 3, occurrences 2 and
                        // ordinal 3 give 3 >= 2, a match.
                        case 0:
                            propertyMatches = count == property.occurrences;
                            break;
                        case 1:
                            propertyMatches = count != property.occurrences;
                            break;
                        case 2:
                            propertyMatches = count > property.occurrences;
                            break;
                        case 3:
                            propertyMatches = count >= property.occurrences;
                            break;
                        case 4:
                            propertyMatches = count < property.occurrences;
                            break;
                        case 5:
                            propertyMatches = count <= property.occurrences;
                            break;
                        default:
                            propertyMatches = false;
                    }
                } else {
                    // A cursor with no row fails the whole check at once; the cursor is still
                    // closed by finally.
                    return false;
                }
            } finally {
                cursor.close();
            }

            // The first failing property ends the check, and an empty list returns true.
            if (!propertyMatches) {
                return false;
            }
        }

        return true;
    }

    @Override
    public List loadCooldownGroups(String sourceId, SQLiteDatabase db) {
        Cursor cursor = db.query("notification_cooldown_groups",
                new String[] {"cooldown_group", "cooldown_seconds"},
                "notification_id = ?",
                new String[] {sourceId},
                null,
                null,
                null);

        try {
            List groups = new ArrayList();

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    CooldownGroup group = new CooldownGroup(cursor.getString(0), cursor.getInt(1));

                    groups.add(group);

                    cursor.moveToNext();
                }
            }

            return groups;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public Set getExpiredDwellingIds() {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            Date currentTime = this.clock.now();

            return loadDwellingIds(db, currentTime);
        } finally {
            db.close();
        }
    }

    @Override
    public Set filterHasToLeave(Set notifications) {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            Set keepers = new HashSet();

            Iterator i = notifications.iterator();

            while (i.hasNext())
            {
                DwellingNotification dn = (DwellingNotification) i.next();

                if (!dn.isTriggerOnExit()) {
                    keepers.add(dn.getId());
                }
            }

            Set leaveIds = loadLeaveIds(db);

            // remove stored ids that are not in the kept set
            db.beginTransaction();
            try {
                i = leaveIds.iterator();

                while (i.hasNext())
                {
                    String id = (String) i.next();

                    if (!keepers.contains(id))
                    {
                        db.delete(
                                "user_has_to_leave",
                                "notification_id = ?",
                                new String[] {id});
                    }
                }

                // Without this call, endTransaction rolls every delete back.
                db.setTransactionSuccessful();
            }
            finally
            {
                db.endTransaction();
            }

            Set filtered = new HashSet();

            // Matching uses leaveIds as read before pruning, so a notification whose row was just
            // deleted can still be in the result of this call.
            i = notifications.iterator();

            while (i.hasNext())
            {
                DwellingNotification dn = (DwellingNotification) i.next();

                if (leaveIds.contains(dn.getId()))
                {
                    filtered.add(dn);
                }
            }

            return filtered;
        }
        finally {
            db.close();
        }
    }

    @Override
    public List loadSegmentationIds(String sourceId, SQLiteDatabase db) {
        Cursor cursor = db.query("notification_segmentation_ids",
                new String[] { "segmentation_id" },
                "notification_id = ?",
                new String[] { sourceId },
                null,
                null,
                null);

        try {
            List result = new ArrayList();

            if (cursor.moveToFirst()) {
                while(!cursor.isAfterLast())
                {
                    result.add(cursor.getString(0));

                    cursor.moveToNext();
                }
            }

            return result;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Returns the ids in user_has_to_leave.
     */
    @Override
    public Set getLeaveIds() {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            return loadLeaveIds(db);
        } finally {
            db.close();
        }
    }

    @Override
    public List loadSegmentationProperties(String sourceId, SQLiteDatabase db) {
        Cursor cursor = db.query(
                "notification_segmentation_properties",
                new String[] { "segmentation_id", "occurrences", "operator", "interval_seconds" },
                "notification_id = ?",
                new String[] {
                        sourceId
                },
                null,
                null,
                null);

        try {
            List result = new ArrayList();

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SegmentationProperty property = new SegmentationProperty(
                            cursor.getString(0),
                            cursor.getInt(1),
                            SegmentationOperator.VALUES[cursor.getInt(2)],
                            cursor.getInt(3));

                    result.add(property);

                    cursor.moveToNext();
                }
            }

            return result;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public void clear() {
        SQLiteDatabase db = this.databaseHelper.getDatabase();

        try {
            db.delete("notifications_timespans", null, null);
            db.delete("user_has_to_leave", null, null);
            db.delete("notification_entered", null, null);
            db.delete("notification_dwelling", null, null);
            db.delete("notification_cooldown_groups", null, null);
            db.delete("notification_segmentation_ids", null, null);
            db.delete("notification_segmentation_properties", null, null);
            db.delete("notification_segmentation_history", null, null);
        }
        finally {
            db.close();
        }

    }
}
