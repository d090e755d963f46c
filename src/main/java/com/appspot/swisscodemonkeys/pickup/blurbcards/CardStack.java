/*
 * Manages the front and back blurb cards as detail fragments tagged by blurb id, and keeps the
 * SwipePager's two views in step with them. updateCards advances the stack: it removes the front
 * fragment, promotes the back one, builds a new back fragment from the feed's queue and asks for
 * another page when the queue runs low. The front card's details decide when swiping is allowed;
 * BlurbDetailsListener reports this to the CardStateListener.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.pickup.EventTracker$EventContext;
import com.appspot.swisscodemonkeys.pickup.fragments.BlurbCommentsFragment;
import com.appspot.swisscodemonkeys.pickup.fragments.BlurbDetailFragment;
import com.google.protobuf.InvalidProtocolBufferException;

/** Wrapper around the Fragment-based set of views. */
public class CardStack {
    private static final String TAG = "CardStack";

    final FragmentManager fragmentManager;
    private final BlurbFeed feed;
    /**
     * The dequeued blurbs now on the front and back cards; null means that card holds no blurb
     * fragment.
     */
    Ratings$Blurb frontBlurb;
    Ratings$Blurb backBlurb;

    CardStateListener listener;

    public CardStack(FragmentManager fragmentManager, BlurbFeed feed) {
        this.fragmentManager = fragmentManager;
        this.feed = feed;
    }

    /**
     * Returns null when the key is absent or the bytes do not parse, so that card is treated as
     * empty.
     */
    static Ratings$Blurb restoreBlurb(Bundle blurbFragmentsData, String key) {
        if (!blurbFragmentsData.containsKey(key)) {
            return null;
        }

        try {
            byte[] cardData = blurbFragmentsData.getByteArray(key);
            return Ratings$Blurb.parseFrom(cardData);
        } catch (InvalidProtocolBufferException e) {
            // Not a serious issue; simply load again.
            return null;
        }
    }

    /**
     * Example: a blurb with id 42 gives the tag "blurbdetails:42"; adding and looking up a
     * fragment must use the same key.
     */
    private static String blurbDetailsKey(Ratings$Blurb blurb) {
        return "blurbdetails:" + blurb.id;
    }

    /**
     * Attaches a details callback to the Blurb's fragment and reports the fragment's current
     * loading state to it.
     * @param blurb the currently viewed Blurb
     */
    final void showBlurb(Ratings$Blurb blurb) {
        BlurbDetailFragment detailsFragment = getDetailsFragment(blurb);
        detailsFragment.callback = new BlurbDetailsListener(this, blurb);
        // If the details already loaded or already failed, the callback fires at once; otherwise
        // nothing fires here and swiping stays off.
        if (detailsFragment.blurbDetails != null) {
            detailsFragment.callback.onDetailsLoaded();
        } else if (detailsFragment.loadFailed) {
            detailsFragment.callback.onDetailsFailed();
        }
    }

    public final void updateCards(SwipePager swipePager) {
        while (true) {
            FragmentTransaction transaction = null;

            if (frontBlurb != null) {
                // Remove the front Blurb from the stack.
                BlurbDetailFragment details = getDetailsFragment(frontBlurb);
                // The outgoing fragment is marked hidden and its view leaves the front card before
                // the fragment is removed.
                details.setUserVisibleHint(false);
                swipePager.setFrontView(null);

                transaction = fragmentManager.beginTransaction();
                transaction.remove(details);

                frontBlurb = null;
            }

            if (backBlurb != null) {
                // Move the back Blurb to the front.
                BlurbCommentsFragment backDetails =
                    getDetailsFragment(backBlurb);

                // The back fragment's view moves to the front card; SwipePager detaches it from
                // the back card first.
                swipePager.setFrontView(backDetails.getView());
                backDetails.setUserVisibleHint(true);

                frontBlurb = backBlurb;
                backBlurb = null;
            }

            if (feed.hasBlurbs()) {
                Ratings$Blurb nextBlurb;
                if (!feed.blurbs.isEmpty()) {
                    nextBlurb = (Ratings$Blurb) feed.blurbs.remove(0);
                    // Fetch more Blurbs when the queue runs low.
                    if (feed.blurbs.size() <= 2) {
                        feed.loadNext();
                    }
                } else {
                    nextBlurb = null;
                }
                backBlurb = nextBlurb;

                BlurbCommentsFragment backDetails = BlurbCommentsFragment.newInstance(
                    backBlurb,
                    new EventTracker$EventContext(Ratings$EventOrigin.DAILY_TOP, null, null));
                backDetails.setUserVisibleHint(false);

                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                // Committing and executing at once makes the new fragment's view exist before it
                // goes onto the back card.
                transaction.add(backDetails, blurbDetailsKey(backBlurb));
                transaction.commit();
                fragmentManager.executePendingTransactions();

                swipePager.setBackView(backDetails.getView());
            } else if (transaction != null) {
                // With nothing queued, only the front removal is committed and the back card stays
                // empty.
                transaction.commit();
            }

            if (frontBlurb != null) {
                if (listener != null) {
                    // A new front card cannot be dragged until showBlurb's callback reports its
                    // details.
                    listener.disableSwiping();
                }
                showBlurb(frontBlurb);
            } else if (listener != null) {
                listener.showFrontState();
            }

            // If no cards were available to show, try until a front card is available.
            if (frontBlurb != null || backBlurb == null) {
                return;
            }
        }
    }

    /**
     * Null when no fragment has that tag.
     */
    final BlurbCommentsFragment getDetailsFragment(Ratings$Blurb blurb) {
        return (BlurbCommentsFragment) fragmentManager.findFragmentByTag(blurbDetailsKey(blurb));
    }
}
