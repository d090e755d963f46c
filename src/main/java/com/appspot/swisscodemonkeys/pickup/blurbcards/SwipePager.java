/*
 * Stacks two CardViews in a FrameLayout, a back card under a front card, and lets the user drag
 * the front card sideways with a ViewDragHelper whose callbacks are in SwipeDragCallback. Callers
 * fill the cards with setFrontView and setBackView. The back card stays hidden except while a drag
 * is in progress. dragOffset carries the front card's horizontal position across layout passes.
 * pendingAction holds the step to run once a settle animation finishes, which computeScroll posts.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cmn.DensityUtils;
import cmn.ThemeDialogHelper;

import com.appspot.swisscodemonkeys.resources.AttrResources;

/** FrameLayout for hosting swipeable card stacks. */
public class SwipePager extends FrameLayout {
    private CardView backCard;
    /**
     * Package-visible so SwipeDragCallback can limit drags to it.
     */
    CardView frontCard;

    ViewDragHelper dragHelper;
    SwipeCallback swipingCallback;

    int verticalMargin;
    int horizontalMargin;

    /**
     * Left edge of the front card in pixels; reset to horizontalMargin, its resting margin, when a
     * settle ends or the front view is replaced.
     */
    int dragOffset = 0;
    boolean swipingEnabled = true;
    /**
     * Set by SwipeDragCallback and posted once from computeScroll after the current settle.
     */
    Runnable pendingAction = null;

    public SwipePager(Context context) {
        super(context);
        initCards();
    }

    public SwipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCards();
    }

    public SwipePager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCards();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwipePager(Context context, AttributeSet attrs, int defStyle, int defRes) {
        super(context, attrs, defStyle, defRes);
        initCards();
    }

    /**
     * Each card holds at most one child; returns it, or null when the card is empty.
     */
    private View getCardChild(boolean isFront) {
        CardView card = isFront ? frontCard : backCard;
        int childCount = card.getChildCount();
        return childCount > 0 ? card.getChildAt(0) : null;
    }

    private void initCards() {
        // Both cards get the same margins, so at rest the back card sits exactly under the front
        // one.
        verticalMargin = DensityUtils.dpToPx(10.0F);
        horizontalMargin = DensityUtils.dpToPx(10.0F);

        FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

        // FrameLayout draws last view on top, so the bottom card must be added first.
        int cardBackgroundColor = ThemeDialogHelper.resolveColor(getContext().getTheme(),
            AttrResources.cardBackgroundColor, Color.BLACK);

        backCard = new CardView(getContext());
        backCard.setCardBackgroundColor(cardBackgroundColor);
        // The front card's higher elevation keeps its shadow above the back card.
        ViewCompat.setElevation(backCard, 6.0f);
        addView(backCard, params);

        frontCard = new CardView(getContext());
        frontCard.setCardBackgroundColor(cardBackgroundColor);
        ViewCompat.setElevation(frontCard, 12.0f);
        addView(frontCard, params);

        // A sensitivity of 0.5 makes the helper's touch slop twice ViewDragHelper's default.
        dragHelper = ViewDragHelper.create(this, 0.5f, new SwipeDragCallback(this));
    }

    private void setCardChild(boolean isFront, View view) {
        CardView childCard = isFront ? frontCard : backCard;
        CardView parentCard = isFront ? backCard : frontCard;

        // Setting the view that is already in place is a no-op; any other content is removed
        // first.
        if (childCard.getChildCount() > 0) {
            if (childCard.getChildAt(0) == view) {
                return;
            }
            childCard.removeAllViews();
        }

        if (view != null) {
            // A view can have only one parent, so a back view promoted to the front must leave the
            // back card before it is added.
            if (view.getParent() != null && view.getParent() == parentCard) {
                parentCard.removeAllViews();
            }
            childCard.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // A filled front card is shown; the back card is always left invisible and is revealed
        // only by setBackViewVisible during a drag.
        childCard.setVisibility(view != null && isFront ? VISIBLE : INVISIBLE);
    }

    final void setBackViewVisible(boolean visible) {
        if (getBackView() != null) {
            backCard.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling advances the settle animation and returns true while it runs. Once it
        // ends, dragOffset returns to the resting margin and the pending action is posted once, so
        // it runs after this draw pass.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragOffset = horizontalMargin;
            if (pendingAction != null) {
                post(pendingAction);
                pendingAction = null;
            }
        }
    }

    public View getBackView() {
        return getCardChild(false);
    }

    public View getFrontView() {
        return getCardChild(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Lets the drag helper take the gesture from the card's content once a drag starts.
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getFrontView() != null) {
            FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) frontCard.getLayoutParams();
            // A layout pass would put the front card back at its margin; this shifts it to
            // dragOffset instead. Example: a margin of 30 px and a dragOffset of 230 shift it 200
            // px right.
            if (dragOffset != layoutParams.leftMargin) {
                frontCard.offsetLeftAndRight(dragOffset - layoutParams.leftMargin);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setBackView(View view) {
        setCardChild(false, view);
    }

    public void setFrontView(View view) {
        setCardChild(true, view);
        // A new front view starts at rest, not where the previous card was dragged.
        dragOffset = horizontalMargin;
    }

    public void setSwipingCallback(SwipeCallback callback) {
        swipingCallback = callback;
    }

    public void setSwipingEnabled(boolean enabled) {
        swipingEnabled = enabled;
    }
}
