/*
 * One follower row, with its layout inflated into itself; setUser fills the name, the small
 * community score taken from the profile's level, and the avatar loaded by the user's id.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cmn.DensityUtils;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.pickup.ImageLoader;

/**
 * A row of a followers list: the user's avatar, name and community score.
 */
public class FollowerItemView extends LinearLayout {
    private final ImageView avatar;
    private final TextView name;
    private final CommunityScoreView score;

    public FollowerItemView(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.follower_item, this, true);
        // The inflate above attaches the children first, so these lookups find them.
        avatar = (ImageView) findViewById(R.id.ImageView01);
        name = (TextView) findViewById(R.id.nickname);
        score = (CommunityScoreView) findViewById(R.id.community_score);
    }

    public void setUser(Ratings$UserProfile user) {
        name.setText(user.name_);
        score.updateScore(user.level_, false);
        // The avatar is keyed by the id as a string and sized to 40dp converted to pixels, e.g. 80
        // px at density 2.
        ImageLoader.loadAvatar(String.valueOf(user.userId_), avatar, DensityUtils.dpToPx(40.0f));
    }
}
