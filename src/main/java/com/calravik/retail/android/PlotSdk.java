package com.calravik.retail.android;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notification the SDK is about to show: its id, the id of this match, its text (title), what a
 * tap opens (action: a URI, a landing page URL or app-link JSON), how it was triggered (enter, exit
 * or dwelling), its small icon and accent colour. A NotificationFilterService may hand back its own
 * Android notification to show instead.
 */
public final class PlotSdk implements Parcelable {
    /**
     * id and matchId must not be null, since equals and hashCode dereference both.
     */
    public final String id;
    public final String matchId;
    public final String title;
    public final String action;
    public final String transition;
    public final int icon;
    public final int color;
    /**
     * Not final and not part of equals, so a filter can set it after construction.
     */
    public Notification notification;

    public PlotSdk(String id, String matchId, String title, String action, String transition, int icon, int color) {
        this.id = id;
        this.matchId = matchId;
        this.title = title;
        this.action = action;
        this.transition = transition;
        this.icon = icon;
        this.color = color;
    }

    /**
     * Reads must follow the exact order and types of writeToParcel, or every later field is
     * misread.
     */
    private PlotSdk(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(),
                in.readInt());
        // Read last because it is written last; it may be null when no replacement notification
        // was set.
        notification = in.readParcelable(Notification.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(matchId);
        out.writeString(title);
        out.writeString(action);
        out.writeString(transition);
        out.writeInt(icon);
        out.writeInt(color);
        out.writeParcelable(notification, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlotSdk> CREATOR = new Creator<PlotSdk>() {
        @Override
        public PlotSdk createFromParcel(Parcel in) {
            return new PlotSdk(in);
        }

        @Override
        public PlotSdk[] newArray(int size) {
            return new PlotSdk[size];
        }
    };

    /** Two notifications are the same match when their ids and match ids are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof PlotSdk && id.equals(((PlotSdk) other).id)
                && matchId.equals(((PlotSdk) other).matchId);
    }

    /**
     * Uses the same two fields as equals, so equal objects share a hash.
     */
    @Override
    public int hashCode() {
        return 31 * id.hashCode() + matchId.hashCode();
    }
}
