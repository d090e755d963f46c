/*
 * A value object passed inside intents between the SDK's service and the host's GeotriggerService.
 * It is written field by field to a Parcel and rebuilt by CREATOR. Two instances are equal when
 * their id and matchId match.
 */
package com.calravik.retail.android;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A geotrigger for the host's GeotriggerService: its id, the id of this match, its text (title),
 * its data (action) and how it was triggered (enter, exit or dwelling).
 */
public final class Geotrigger implements Parcelable {
    public final String id;
    public final String matchId;
    public final String title;
    public final String action;
    public final String transition;

    public Geotrigger(String id, String matchId, String title, String action, String transition) {
        this.id = id;
        this.matchId = matchId;
        this.title = title;
        this.action = action;
        this.transition = transition;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order must match createFromParcel, which reads the strings back in sequence
        // into the constructor's positions; swapping any two swaps those fields.
        out.writeString(id);
        out.writeString(matchId);
        out.writeString(title);
        out.writeString(action);
        out.writeString(transition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Geotrigger> CREATOR = new Creator<Geotrigger>() {
        @Override
        public Geotrigger createFromParcel(Parcel in) {
            return new Geotrigger(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Geotrigger[] newArray(int size) {
            return new Geotrigger[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        // Title, action and transition are ignored. id and matchId must be non-null.
        return other instanceof Geotrigger && id.equals(((Geotrigger) other).id)
                && matchId.equals(((Geotrigger) other).matchId);
    }

    @Override
    public int hashCode() {
        // Combines the two equality fields, so equal objects hash alike; e.g. id "a" (97) and
        // matchId "b" (98) give 31*97+98 = 3105.
        return 31 * id.hashCode() + matchId.hashCode();
    }
}
