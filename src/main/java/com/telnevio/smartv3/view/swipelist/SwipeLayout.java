/*
 * Wraps exactly one content child and appends a 72 dp delete view after it, which is revealed by a
 * leftward swipe. Each move adds the horizontal delta to offset, clamped to [maxSwipeOffset, 0].
 * The delete view moves by offset and the content by three quarters of it. On release,
 * animateSwipe settles fully open or closed based on velocity or the halfway point. A tap calls
 * onContentTap and a click on the delete view calls onDelete. offset, lastX and totalDistance
 * carry state across touch events; the velocity tracker lives from attach to detach.
 */
package com.telnevio.smartv3.view.swipelist;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.telnevio.smartv3.R;

public class SwipeLayout extends LinearLayout {
    public SwipeLayout(Context context) {
        this(context, null);
    }

    //当前偏移值
    public int offset;
    /**
     * X of the previous event, stored at the end of every onTouchEvent, so move deltas are
     * measured from the last event.
     */
    public int lastX;
    public int touchSlop;
    /**
     * Absolute horizontal travel since the press, compared to touchSlop to tell a tap from a
     * swipe.
     */
    public double totalDistance;
    public int minFlingVelocity; //最小fling速度
    public ObjectAnimator translateAnimator;
    public SwipeListener swipeListener;
    public View deleteView;
    public View contentView;
    public VelocityTracker velocityTracker;
    public int maxSwipeOffset; //最大滑动偏移值，负值

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * true animates to 0 (closed), false to maxSwipeOffset (open) over 100 ms. The update listener
     * keeps offset in step so a new drag continues from the animated spot; the content follows at
     * 3/4, e.g. −216 → −162.
     */
    public void animateSwipe(boolean toCancel) {
        translateAnimator = ObjectAnimator.ofFloat(deleteView, "translationX",
                deleteView.getTranslationX(), toCancel ? 0 : maxSwipeOffset).setDuration(100);
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                offset = (int) value;

                contentView.setTranslationX(offset * 3 / 4f);
            }
        });
        translateAnimator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        velocityTracker = VelocityTracker.obtain();
    }

    @Override
    public void onDetachedFromWindow() {
        velocityTracker.recycle();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Exactly one child is required before the delete view is added as the second.
        if (getChildCount() != 1) {
            throw new IllegalStateException("SwipeDeleteLayout must host only one direct child");
        }
        contentView = getChildAt(0);
        deleteView = inflate(getContext(), R.layout.layout_swipe_delete, null);
        deleteView.setOnClickListener(view -> {
            if (swipeListener == null) return;
            swipeListener.onDelete();
        });
        // Inflated without a parent, so its size comes from these params: 72 dp wide, full height.
        addView(deleteView, new LayoutParams(SizeUtils.dp2px(72), LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Negative width of the delete view, e.g. 72 dp at density 3 → 216 px → −216.
        maxSwipeOffset = -deleteView.getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDistance = 0;
                // Stopping a running animation lets the drag resume from the offset it had
                // reached.
                if (translateAnimator != null) translateAnimator.cancel();
                // The parent may still intercept until a swipe is recognised in ACTION_MOVE.
                requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                totalDistance += Math.abs(x - lastX);
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                offset += x - lastX;
                // Clamped to [maxSwipeOffset, 0]; with max −216, an offset of −200 moved by −30
                // becomes −216.
                if (offset < maxSwipeOffset) offset = maxSwipeOffset;
                if (offset > 0) offset = 0;
                // offset accumulates from the first move, but the views only shift once the travel
                // reaches touchSlop or there is a fast, mostly horizontal fling (x speed over
                // twice y speed). The parent is then blocked from taking the gesture.
                if (totalDistance >= touchSlop ||
                        (Math.abs(xVelocity) > minFlingVelocity && Math.abs(xVelocity) > Math.abs(yVelocity) * 2)) {
                    deleteView.setTranslationX(offset);
                    contentView.setTranslationX(offset * 3 / 4f);
                    requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on an open row closes it; on a row that is not fully open, it reports a
                // content tap and closes only when a listener is set.
                if (totalDistance < touchSlop) {
                    if (offset == maxSwipeOffset) {
                        animateSwipe(true);
                    } else {
                        if (swipeListener != null) {
                            swipeListener.onContentTap();
                            animateSwipe(true);
                        }
                    }
                } else if (offset == maxSwipeOffset || offset == 0) {
                    break;
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    xVelocity = velocityTracker.getXVelocity();
                    // Closes on a fast rightward fling, or when not flinging left and past halfway
                    // toward 0. With max −216 the half is −108: −80 closes and −150 opens, while a
                    // fast leftward fling always opens.
                    animateSwipe(xVelocity > minFlingVelocity
                            || !(xVelocity < -minFlingVelocity) && offset > maxSwipeOffset / 2);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (offset != 0) {
                    animateSwipe(true);
                }
        }

        lastX = x;
        // Always consumes, so this view keeps receiving the rest of the gesture.
        return true;
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    /**
     * Receives content taps and delete-view clicks.
     */
    public interface SwipeListener {
        void onContentTap();

        void onDelete();
    }
}
