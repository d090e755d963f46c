/*
 * Drives the front card's drag in SwipePager through ViewDragHelper. A drag can start only on the
 * front card, only while swiping is enabled and no settle is running, and the back card is
 * revealed while it lasts. On release the card either flies off one side or returns to rest.
 * Flying off queues a SwipeFinishTask as the pager's pendingAction to report the swipe once
 * settling ends. Returning to rest queues a HideBackViewTask.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;
import android.widget.FrameLayout;

/** Callback dragging the cards in SwipePager. */
final class SwipeDragCallback extends ViewDragHelper.Callback {
    final SwipePager pager;

    SwipeDragCallback(SwipePager pager) {
        this.pager = pager;
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // A nonzero range lets ViewDragHelper accept horizontal movement past touch slop as a
        // drag.
        return pager.getWidth();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) releasedChild.getLayoutParams();
        // Compared with xvel in pixels per second; on a 1000 px wide pager a fling must exceed
        // 2000 px/s.
        int viewDragThreshold = pager.getWidth() * 2;

        final int dragMargin = 0;
        // Example with a 1000 px pager: settleDistance is 660, so a 700 px drag swipes right, a
        // 100 px drag at 2500 px/s also swipes right, and a 100 px drag at 500 px/s snaps back.
        int settleDistance = (int) (pager.getWidth() * 0.66f);
        // Calculate the view's position relative to its resting position.
        int dragDistance = pager.dragOffset - layoutParams.leftMargin;

        if ((dragDistance > settleDistance || (dragDistance > dragMargin && (xvel > viewDragThreshold)))) {
            // Swipe right
            if (pager.getFrontView() != null) {
                pager.setBackViewVisible(true);

                // The card settles fully past the right edge, at the same top margin.
                final int newLeft = pager.getMeasuredWidth();
                final int newTop = pager.verticalMargin;
                pager.pendingAction = new SwipeFinishTask(pager, false);
                // True means a settle animation started and computeScroll runs pendingAction when
                // it ends; false means the card is already there, so the action runs now and is
                // cleared.
                if (pager.dragHelper.settleCapturedViewAt(newLeft, newTop)) {
                    ViewCompat.postInvalidateOnAnimation(pager);
                } else {
                    pager.pendingAction.run();
                    pager.pendingAction = null;
                }
            }
        } else if ((dragDistance < -settleDistance
            || (dragDistance < dragMargin && (xvel < -viewDragThreshold)))) {
            // Swipe left
            if (pager.getFrontView() != null) {
                pager.setBackViewVisible(true);

                final int newLeft = -pager.getMeasuredWidth();
                final int newTop = pager.verticalMargin;
                // A left swipe counts as forward and ends in onSwipeNext; a right swipe ends in
                // onSwipePrevious.
                pager.pendingAction = new SwipeFinishTask(pager, true);
                if (pager.dragHelper.settleCapturedViewAt(newLeft, newTop)) {
                    ViewCompat.postInvalidateOnAnimation(pager);
                } else {
                    pager.pendingAction.run();
                    pager.pendingAction = null;
                }
            }
        } else {
            // Return to start position
            if (pager.dragHelper.settleCapturedViewAt(layoutParams.leftMargin, layoutParams.topMargin)) {
                ViewCompat.postInvalidateOnAnimation(pager);

                // Assigned before the next frame, so computeScroll finds it when the card is back
                // at rest.
                pager.pendingAction = new HideBackViewTask(this);
            } else {
                // Already at rest, so the back card is hidden directly.
                pager.setBackViewVisible(false);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // 2 is the drag helper's settling state.
        return pager.swipingEnabled
            && pager.dragHelper.getViewDragState() != ViewDragHelper.STATE_SETTLING
            && child == pager.frontCard;
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // Keeps the latest left edge so onViewReleased can measure the drag and onLayout can keep
        // the card there.
        pager.dragOffset = left;
        float dragThreshold = (float) (left - pager.horizontalMargin)
            / (float) pager.getWidth();
        dragThreshold = Math.min(1f, dragThreshold);
        dragThreshold = Math.max(-1f, dragThreshold);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Keep the card at its top margin.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
        return layoutParams.topMargin;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // No horizontal limit, so the card can be dragged past either edge.
        return left;
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) capturedChild.getLayoutParams();
        // The drag is measured from the card's resting left margin.
        pager.dragOffset = layoutParams.leftMargin;
        // setBackViewVisible does nothing when the back card is empty.
        pager.setBackViewVisible(true);
    }

}
