/*
 * Hosts a swipeable two-card stack of blurbs that the user rates by swiping. It connects a
 * BlurbFeed for paged loading, a CardStack for the front and back detail fragments, and a
 * SwipePager for the dragged views. A finished swipe calls onSwipeNext or onSwipePrevious, which
 * advances the CardStack. The CardStack reports back through CardStateListener to turn swiping on
 * or off or to show a placeholder. Feed results arrive through CardsLoadListener. The queue and
 * both visible blurbs go into the saved state, so a recreated activity can rebuild the stack from
 * its restored fragments.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.appspot.swisscodemonkeys.resources.IdResources;
import com.appspot.swisscodemonkeys.resources.LayoutResources;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList$Builder;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders$BlurbLoaderConfig;
import com.appspot.swisscodemonkeys.pickup.MenuHelper;
import com.appspot.swisscodemonkeys.pickup.fragments.BlurbCommentsFragment;
import com.zalnonex.ads.InterstitialAd;
import com.zalnonex.ads.InterstitialHandler;
import com.zalnonex.ads.InterstitialHandler$InterstitialLocation;
import com.google.protobuf.InvalidProtocolBufferException;

public class BlurbCardsActivity extends MenuHelper implements CardStateListener, SwipeCallback {
    static final String TAG = BlurbCardsActivity.class.getSimpleName();

    private InterstitialAd interstitial;
    /**
     * Shared with CardStack, CardsLoadListener and the restore path, which all place views on its
     * front and back cards.
     */
    SwipePager swipePager;
    CardStack cardStack;
    BlurbFeed feed;

    /**
     * The rate count is incremented every time a Blurb has been rated. After 10 rated blurbs, we
     * show an Ad.
     */
    private int rateCount = 0;

    /**
     * The feed then starts from its default first-page token.
     */
    public static void start(Activity sourceActivity, BlurbLoaders$BlurbLoaderConfig loaderConfig) {
        Intent intent = new Intent(sourceActivity, BlurbCardsActivity.class);
        intent.putExtra("loader_config", loaderConfig);
        sourceActivity.startActivity(intent);
    }

    /**
     * The token replaces the feed's initial token in onCreate, so loading begins at that page
     * instead of the first.
     */
    public static void startWithToken(
            Activity sourceActivity,
            BlurbLoaders$BlurbLoaderConfig loaderConfig,
            String token) {
        Intent intent = new Intent(sourceActivity, BlurbCardsActivity.class);
        intent.putExtra("loader_config", loaderConfig);
        intent.putExtra("next_token", token);
        sourceActivity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        InterstitialHandler.showOnBackPressed(this, interstitial, new BackPressedListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prepared up front so a rating or back press can use it; onBlurbRated checks it for null
        // before replacing it.
        interstitial = InterstitialHandler.prepareInterstitial(
            this, InterstitialHandler$InterstitialLocation.IN_APP);

        setContentView(LayoutResources.single_blurb_layout);
        swipePager = (SwipePager) findViewById(IdResources.main);
        // The pager reports finished swipes here, and both directions count as a rating.
        swipePager.setSwipingCallback(this);

        BlurbLoaders$BlurbLoaderConfig loaderConfig =
            (BlurbLoaders$BlurbLoaderConfig) getIntent().getSerializableExtra("loader_config");
        feed = new BlurbFeed(BlurbLoaders.createLoader(loaderConfig));
        String nextToken = getIntent().getStringExtra("next_token");
        if (nextToken != null) {
            // Without the extra, the feed keeps its initial empty-string token, which still counts
            // as having a next page.
            feed.nextToken = nextToken;
        }
        cardStack = new CardStack(getSupportFragmentManager(), feed);
        // Attached before any cards move, so updateCards and showBlurb can toggle swiping from the
        // start.
        cardStack.listener = this;

        // Until a front blurb exists, the front card shows a spinner and cannot be dragged.
        swipePager.setSwipingEnabled(false);
        swipePager.setFrontView(createLoadingView());

        // The first fetch only starts in onStart, so this receiver is in place before any load
        // callback.
        feed.listener = new CardsLoadListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // If no Blurbs are available but there are more to load, load at least this batch.
        if (!feed.hasBlurbs() && feed.hasNextToken()) {
            // On a fresh start the queue is empty and the token is the initial empty string, so
            // the first page is fetched; loadNext ignores the call if a fetch is already running.
            feed.loadNext();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BlurbFeed feed = this.feed;
        // The remaining queue and the next-page token go into one serialized BlurbList; a null
        // token, meaning no more pages, is simply left unset.
        Ratings$BlurbList$Builder blurbListBuilder = Ratings$BlurbList.newBuilder();
        blurbListBuilder.addAllBlurbs(feed.blurbs);
        if (feed.nextToken != null) {
            blurbListBuilder.setNextToken(feed.nextToken);
        }
        byte[] blurbListData = ((Ratings$BlurbList) blurbListBuilder.build()).toByteArray();
        outState.putByteArray("blurb_stream", blurbListData);

        CardStack cardStack = this.cardStack;
        // The two visible blurbs are stored apart from the queue because they were already
        // dequeued; a missing key means that card was empty, which restoreBlurb turns back into
        // null.
        Bundle blurbFragmentsData = new Bundle();
        if (cardStack.frontBlurb != null) {
            blurbFragmentsData.putByteArray("front", cardStack.frontBlurb.toByteArray());
        }
        if (cardStack.backBlurb != null) {
            blurbFragmentsData.putByteArray("back", cardStack.backBlurb.toByteArray());
        }
        outState.putBundle("blurb_fragments", blurbFragmentsData);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) return;

        // If the bytes fail to parse, the feed keeps what it already holds and later loads fetch
        // again.
        try {
            Ratings$BlurbList blurbList =
                Ratings$BlurbList.parseFrom(savedInstanceState.getByteArray("blurb_stream"));
            feed.blurbs.clear();
            feed.blurbs.addAll(blurbList.blurbs);
            feed.nextToken = blurbList.nextToken;
        } catch (InvalidProtocolBufferException e) {
            // Not a serious issue; simply load again.
        }

        Bundle blurbFragmentsData = savedInstanceState.getBundle("blurb_fragments");
        CardStack cardStack = this.cardStack;
        SwipePager swipePager = this.swipePager;
        // Runs pending fragment transactions so the detail fragments recreated by the fragment
        // manager are attached and can be found by tag before their views are taken.
        cardStack.fragmentManager.executePendingTransactions();

        cardStack.backBlurb = CardStack.restoreBlurb(blurbFragmentsData, "back");
        View backView;
        if (cardStack.backBlurb != null) {
            BlurbCommentsFragment backDetails = cardStack.getDetailsFragment(cardStack.backBlurb);
            // The back fragment is marked not user-visible until updateCards promotes it.
            backDetails.setUserVisibleHint(false);
            backView = backDetails.getView();
        } else {
            backView = null;
        }
        swipePager.setBackView(backView);

        cardStack.frontBlurb = CardStack.restoreBlurb(blurbFragmentsData, "front");
        if (cardStack.frontBlurb != null) {
            BlurbCommentsFragment frontDetails = cardStack.getDetailsFragment(cardStack.frontBlurb);
            frontDetails.setUserVisibleHint(true);
            swipePager.setFrontView(frontDetails.getView());
            // Swiping stays off until showBlurb finds the front details loaded or failed, reported
            // through BlurbDetailsListener.
            if (cardStack.listener != null) {
                cardStack.listener.disableSwiping();
                cardStack.showBlurb(cardStack.frontBlurb);
            }
            return;
        }
        if (cardStack.listener != null) {
            // With no restored front card, the front shows a spinner, a retry card or an empty
            // card, depending on the feed.
            cardStack.listener.showFrontState();
        }
    }

    /**
     * Both swipe directions end here. Example: on the tenth swipe rateCount becomes 10, an
     * interstitial is attempted, and the counter resets to 0 whether or not it was shown.
     */
    private void onBlurbRated() {
        // Advance to the next card.
        cardStack.updateCards(swipePager);

        // Show an Ad every 10 rates.
        rateCount++;
        if (rateCount >= 10) {
            boolean shouldShowAd = InterstitialHandler.showInterstitial(
                this, interstitial, InterstitialHandler$InterstitialLocation.IN_APP);

            // Once the Ad has been shown, prepare a new one.
            if (interstitial != null && shouldShowAd) {
                // Only a shown, non-null interstitial is replaced; otherwise the same one is kept
                // for the next attempt.
                interstitial = InterstitialHandler.prepareInterstitial(
                    this, InterstitialHandler$InterstitialLocation.IN_APP);
            }

            rateCount = 0;
        }
    }

    private View createLoadingView() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent so SwipePager can place it inside its front card.
        View loadingSpinner = inflater.inflate(LayoutResources.loading_overlay, null);
        return loadingSpinner;
    }

    @Override
    public final void showFrontState() {
        // Placeholders are not draggable, so swiping goes off before the front view changes.
        swipePager.setSwipingEnabled(false);
        View frontView;
        // The feed state picks the view: a running fetch gives the spinner, a non-null token with
        // no fetch means the last page failed or never started, and a null token means the feed is
        // exhausted.
        if (feed.loading) {
            frontView = createLoadingView();
        } else if (feed.hasNextToken()) {
            // More Blurbs can be loaded; offer a retry.
            ViewGroup failedView =
                (ViewGroup) getLayoutInflater().inflate(LayoutResources.card_loading_failed, null);
            frontView = failedView;
            ((Button) failedView.findViewById(IdResources.retry_button))
                .setOnClickListener(new RetryClickListener(this));
        } else {
            frontView = getLayoutInflater().inflate(LayoutResources.card_empty, null);
        }
        swipePager.setFrontView(frontView);
    }

    @Override
    public final void disableSwiping() {
        swipePager.setSwipingEnabled(false);
    }

    @Override
    public final void enableSwiping() {
        swipePager.setSwipingEnabled(true);
    }

    @Override
    public final void enableSwipingAfterDrag() {
        // Behaves like enableSwiping here; the separate callback lets BlurbDetailsListener report
        // a failed details load.
        swipePager.setSwipingEnabled(true);
    }

    @Override
    public final void onSwipeNext() {
        onBlurbRated();
    }

    @Override
    public final void onSwipePrevious() {
        onBlurbRated();
    }
}
