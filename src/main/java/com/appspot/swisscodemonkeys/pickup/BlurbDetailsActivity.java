/*
 * Detail screen for a single blurb. start serialises the blurb to bytes and adds an event origin,
 * and onCreate parses it back and places a BlurbViewTimeFragment in a frame wrapped with an ad
 * banner. An interstitial is loaded once in onCreate and shown when the user presses back.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.FrameLayout;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.fragments.BlurbViewTimeFragment;
import com.zalnonex.ads.Interstitial;
import com.zalnonex.ads.InterstitialHandler;
import com.zalnonex.ads.InterstitialHandler$InterstitialLocation;
import com.google.protobuf.InvalidProtocolBufferException;

public class BlurbDetailsActivity extends MenuHelper {

    private static final String TAG = "BlurbDetailsActivity";

    private Interstitial interstitial;

    public static void start(Activity activity, Ratings$Blurb b, EventTracker$EventContext origin) {
        Intent intent = new Intent(activity, BlurbDetailsActivity.class);
        // The blurb travels as protobuf bytes and is rebuilt with parseFrom; the origin is read
        // back with getSerializable.
        intent.putExtra("blurb", b.toByteArray());
        intent.putExtra("origin", origin);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is handed entirely to the interstitial handler with DetailsBackCallback; the
        // default back behavior is not invoked here.
        InterstitialHandler.show(this, interstitial, new DetailsBackCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = InterstitialHandler.load(this, InterstitialHandler$InterstitialLocation.IN_APP);

        FrameLayout frameLayout = new FrameLayout(this);
        // A fixed id lets the fragment be added to this frame and found again by the fragment
        // manager after recreation.
        frameLayout.setId(R.id.fragMainId);
        setContentView(AdBannerLayout.wrapWithAdBanner(this, frameLayout));
        getSupportActionBar().show();


        // Only on first creation, because after recreation the fragment manager restores the
        // fragment itself.
        if(savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // Stays true when the extra is missing or cannot be parsed, so the activity closes
            // instead of showing an empty frame.
            boolean finish = true;
            if(extras != null && extras.containsKey("blurb")) {
                try {
                    Ratings$Blurb blurb = Ratings$Blurb.parseFrom(extras.getByteArray("blurb"));
                    BlurbViewTimeFragment fragment = BlurbViewTimeFragment.newInstance(blurb, (EventTracker$EventContext)extras.getSerializable("origin"));
                    finish = false;
                    android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.fragMainId, fragment, "blurb_details_fragment");
                    ft.commit();
                } catch (InvalidProtocolBufferException e) {
                    // An unreadable blurb closes the activity below.
                }
            }
            if(finish) {
                finish();
            }
        } else {
         getSupportFragmentManager().findFragmentByTag("blurb_details_fragment");
        }
    }



    @Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        addMenuItems(menu, false);
        return true;
    }

}
