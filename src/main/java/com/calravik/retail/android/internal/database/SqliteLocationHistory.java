/*
 * Keeps a short rolling history of device locations in the locationhistory table and answers three
 * questions about it: whether enough samples exist, the average speed over the newest samples, and
 * whether the newest samples agree closely enough to call the device stationary. onLocation trims
 * the oldest rows by rowid before each insert, so the table stays capped at maxSamples rows. Each
 * query or write opens its own database through DatabaseHelper and closes it before returning, and
 * loadRecent hands samples back oldest first.
 */
package com.calravik.retail.android.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.calravik.retail.android.internal.service.LocationSource;
import com.calravik.retail.android.internal.util.GeoUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class SqliteLocationHistory implements LocationSource {

    private final DatabaseHelper databaseHelper;

    private final int minSamples;
    private final int maxSamples;

    public SqliteLocationHistory(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
        // The history holds 5 to 10 rows: 5 samples are enough for hasEnoughSamples and
        // getAverageSpeed, but isStationary needs 10.
        this.minSamples     = 5;
        this.maxSamples     = 10;

        // Gives DatabaseHelper the create and upgrade steps for the table this class reads and
        // writes.
        databaseHelper.addCallback(new LocationHistorySchema(this));
    }

    /**
     * Opens a database only for this query and closes it in finally, also when the query throws;
     * the list is fully built before the close, so callers can use it afterwards.
     */
    private List loadRecent(int quantity) {
        SQLiteDatabase db = databaseHelper.getDatabase();

        try {
            return queryRecent(quantity, db);
        }
        finally {
            db.close();
        }
    }

    /**
     * Load the most recently inserted locations
     */
    private static List queryRecent(int quantity, SQLiteDatabase db) {
        List ordered = new LinkedList();

        // Sorting by rowid DESC with a LIMIT of quantity picks the newest rows; with 3 stored rows
        // and quantity 5, all 3 come back.
        Cursor cursor = db.query(
                "locationhistory",
                new String[]{
                        "timestamp",
                        "latitude",
                        "longitude",
                        "accuracy"
                },
                null,
                null,
                null,
                null,
                "rowid DESC",
                String.valueOf(quantity));

        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Location location = new Location("SQLite");

                    location.setTime(cursor.getLong(0));
                    location.setLatitude(cursor.getDouble(1));
                    location.setLongitude(cursor.getDouble(2));
                    location.setAccuracy(cursor.getFloat(3));

                    ordered.add(location);

                    cursor.moveToNext();
                }
            }

            // we ordered using SQL to limit the result set,
            // so we need to list the result in the proper order now
            Collections.reverse(ordered);
        } finally {
            cursor.close();
        }

        return ordered;
    }

    private long count() {
        SQLiteDatabase db = databaseHelper.getDatabase();

        try {
            return DatabaseUtils.queryNumEntries(db,
                    "locationhistory");
        }
        finally {
            db.close();
        }
    }

    @Override
    public void onLocation(Location location) {
        SQLiteDatabase db = databaseHelper.getDatabase();

        try {
            // delete the oldest locations if adding this one
            // would exceed the maximum history size
            long size = DatabaseUtils.queryNumEntries(db, "locationhistory");

            // Math.max keeps the cap at least minSamples; with 5 and 10 the cap is 10.
            long maxSize = Math.max(this.minSamples, this.maxSamples);

            if (size >= maxSize) {
                // Deleting size - maxSize + 1 rows leaves room for exactly one insert: with 10
                // stored rows and a cap of 10, one row is deleted, and 10 remain after the insert.
                long offset = (size - maxSize + 1);

                db.execSQL("DELETE FROM locationhistory WHERE rowid IN (SELECT rowid FROM locationhistory ORDER BY rowid ASC LIMIT " + offset + ")");
            }

            ContentValues contentValues = new ContentValues();

            contentValues.put("timestamp", location.getTime());
            contentValues.put("latitude",  location.getLatitude());
            contentValues.put("longitude", location.getLongitude());
            contentValues.put("accuracy",  location.getAccuracy());

            db.insert("locationhistory", null, contentValues);
        }
        finally {
            db.close();
        }
    }

    @Override
    public boolean hasEnoughSamples() {
        // Counts rows in a separate database session; with minSamples at 5 this turns true from
        // the fifth stored sample on.
        return this.count() >= this.minSamples;
    }

    @Override
    public double getAverageSpeed() {
        Location previous = null;

        double distance = 0;
        long   millis   = 0;

        // Reads at most minSamples newest rows, oldest first, so consecutive entries form legs; 5
        // samples give 4 legs.
        List samples = this.loadRecent(this.minSamples);

        for (Object element : samples) {
            Location location = (Location) element;

            if (previous != null) {
                double localDistance = GeoUtils.distanceMeters(
                        previous.getLatitude(),
                        previous.getLongitude(),
                        location.getLatitude(),
                        location.getLongitude());

                // Math.abs keeps elapsed time non-negative if stored timestamps are out of order.
                long localTime = Math.abs(location.getTime() - previous.getTime());

                distance += localDistance;
                millis   += localTime;
            }

            previous = location;
        }

        // Speed is total distance over total time, not a mean of per-leg speeds: 4 legs covering
        // 400 in 40 s give 10 per second. Fewer than two samples, or equal timestamps, leave
        // millis at 0, and the method returns 0 instead of dividing by zero.
        if (millis > 0)
        {
            double seconds = millis / 1000.0;

            return distance / seconds;
        }

        return 0;
    }

    @Override
    public boolean isStationary() {
        // require a minimum history of coordinates that agree to report that the device stands
        // still

        if (this.count() < this.maxSamples) {
            return false;
        }

        List samples = this.loadRecent(this.maxSamples);

        boolean acceptable = true;
        int     iterated   = 0;

        // Walks back from the newest sample; the sample at step iterated is compared with the
        // iterated newer samples before it, so each pair among the 10 is checked once, 45
        // comparisons in all.
        ListIterator outer = samples.listIterator(samples.size());
        while (iterated < this.maxSamples && outer.hasPrevious() && acceptable) {
            Location sampleO = (Location) outer.previous();

            ListIterator inner = samples.listIterator(samples.size());
            int innerIterated  = 0;

            while (innerIterated < iterated && inner.hasPrevious() && acceptable) {
                Location sampleI = (Location) inner.previous();

                double distance = GeoUtils.distanceMeters(
                        sampleO.getLatitude(),
                        sampleO.getLongitude(),
                        sampleI.getLatitude(),
                        sampleI.getLongitude());

                // A pair agrees when its distance is no more than the two accuracy radii added
                // together; the first pair that disagrees ends both loops and makes the result
                // false.
                acceptable = distance <= (sampleO.getAccuracy() + sampleI.getAccuracy());

                innerIterated++;
            }

            iterated++;
        }

        return acceptable;
    }
}
