/*
 * Shows a community score number beside an icon, with its layout inflated into this view;
 * updateScore sets the number and picks the text size.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;

/**
 * An author's community score: an icon and the number, larger on a profile than in a row.
 */
public class CommunityScoreView extends LinearLayout {
    private final TextView scoreText;

    public CommunityScoreView(Context context) {
        // Delegates with null attributes so that code and XML construction share one setup.
        this(context, null);
    }

    public CommunityScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.community_score, this, true);
        scoreText = (TextView) findViewById(R.id.community_score_text);
    }

    public void updateScore(int score, boolean large) {
        scoreText.setText(String.valueOf(score));
        // The size is in scaled pixels, so it follows the user's font scale: 18sp when large, 12sp
        // otherwise.
        scoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, large ? 18 : 12);
    }
}
