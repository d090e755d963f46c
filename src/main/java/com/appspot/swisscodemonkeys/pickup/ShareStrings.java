package com.appspot.swisscodemonkeys.pickup;

/**
 * The string resources a share is made of: subject, footer, the chooser's title and an extra line.
 */
public final class ShareStrings {
    /**
     * All four are string resource ids, resolved by whoever builds the share.
     */
    public final int subjectId;
    public final int footerId;
    public final int titleId;
    public final int extraLineId;

    public ShareStrings(int subjectId, int footerId, int titleId, int extraLineId) {
        this.subjectId = subjectId;
        this.footerId = footerId;
        this.titleId = titleId;
        this.extraLineId = extraLineId;
    }
}
