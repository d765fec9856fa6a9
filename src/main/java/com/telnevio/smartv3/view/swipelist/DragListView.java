/*
 * Lets the user reorder list rows by dragging a snapshot of the pressed row. On a press, the
 * listener decides whether a drag starts, and the row is copied into a bitmap. While the finger
 * moves, dispatchDraw draws that bitmap under the finger, moveDragItem swaps the item one position
 * at a time, and handleEdgeScroll scrolls the list near the top or bottom edge. A non-null
 * dragBitmap marks an active drag in every method. The listener is called in this order:
 * canStartDrag, onPrepareDrag and adjustDragBitmap on the press; onDragStart on the first move;
 * canSwapItems and onItemMoved during moves; onDragEnd on release.
 */
package com.telnevio.smartv3.view.swipelist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

public class DragListView extends SwipeListView {

    /**
     * Child view that currently stands for the dragged item; after each successful swap it becomes
     * the view at the new position.
     */
    public View dragItemView;
    public int dragY;
    public int dragX;

    /**
     * Distance from the pressed row's top to the touch point, so the floating bitmap keeps the
     * finger at the same spot inside the row.
     */
    public int dragOffsetY;
    /**
     * Height of the top and bottom auto-scroll zones; both values are set in onSizeChanged.
     */
    public int scrollZoneHeight;
    public int scrollBottomBound;

    public int downX;
    public int downY;
    public int touchSlop;

    /**
     * Time of the last auto-scroll run, used to pace the next posted run.
     */
    public long lastScrollTime;

    /**
     * Adapter position the dragged item currently occupies; it moves forward with each accepted
     * swap.
     */
    public int fromPosition;

    /**
     * Target adapter position worked out from the finger; it is also the row that edge scrolling
     * keeps anchored.
     */
    public int toPosition;

    public Bitmap dragBitmap;

    /**
     * Defers onDragStart until the first move, so a press that is released without moving never
     * reports a drag start.
     */
    public boolean dragListenerNotified = false;

    /**
     * True while autoScrollRunnable is posted, so that at most one run is pending.
     */
    public boolean autoScrolling = false;

    /**
     * Replays the last finger position while the finger is held still near an edge. Each run can
     * post another through moveDragItem → handleEdgeScroll, so scrolling continues until the
     * finger leaves the zone or the drag ends.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            autoScrolling = false;
            if (dragBitmap != null) {
                lastScrollTime = System.currentTimeMillis();
                moveDragItem((int) lastDragY);
                invalidate();
            }
        }
    };

    /**
     * Clamped y of the last move, read by autoScrollRunnable.
     */
    public float lastDragY;

    public DragItemListener dragItemListener;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Swaps only when the target differs and the listener accepts it. The view at the target
     * becomes the dragged view, and fromPosition advances so the next swap starts from there. The
     * target view may be null if that position has no child on screen.
     */
    public final void swapDragItem(int toY) {
        if (toPosition != fromPosition
                && dragItemListener != null
                && dragItemListener.canSwapItems(fromPosition, toPosition)) {
            View fromView = dragItemView;
            View toView = getChildAt(toPosition - getFirstVisiblePosition());
            dragItemView = toView;
            dragItemListener.onItemMoved(fromPosition, toPosition, fromView, toView);
            fromPosition = toPosition;
        }
    }

    /**
     * Safe to call without an active drag: onDragEnd is only sent if a bitmap existed.
     * releasedViewY is the top of the floating image. Pending auto-scroll is always removed.
     */
    public void cancelDrag() {
        if (dragBitmap != null) {
            dragBitmap.recycle();
            dragBitmap = null;
            if (dragItemListener != null) {
                dragItemListener.onDragEnd(toPosition, dragItemView, dragY - dragOffsetY, dragX, dragY);
            }
        }
        if (dragItemView != null) {
            dragItemView = null;
        }
        autoScrolling = false;
        removeCallbacks(autoScrollRunnable);
    }

    /**
     * Scrolls only inside an edge zone and only after the finger has moved at least touchSlop from
     * the press toward that edge. At density 2 the step is 12 px: a target row with top 100 is
     * placed at 112, which scrolls the content toward the start. The next run is posted 15 −
     * elapsed ms later, or 15 ms if more than 15 ms have passed; for example, 5 ms elapsed gives a
     * 10 ms delay.
     */
    public void handleEdgeScroll(int eventY) {
        int offset = 0;
        if (eventY < scrollZoneHeight) {
            if (eventY <= downY - touchSlop) {
                offset = dpToPx(getContext(), 6);
            }
        } else if (eventY > scrollBottomBound) {
            if (eventY >= downY + touchSlop) {
                offset = -dpToPx(getContext(), 6);
            }
        }

        if (offset != 0) {
            View selectedView = getChildAt(toPosition - getFirstVisiblePosition());
            if (selectedView != null) {
                setSelectionFromTop(toPosition, selectedView.getTop() + offset);
                if (!autoScrolling) {
                    autoScrolling = true;
                    long delay = System.currentTimeMillis() - lastScrollTime;
                    postDelayed(autoScrollRunnable, delay > 15 ? 15 : 15 - delay);
                }
            }
        }
    }

    /**
     * Rounds to the nearest pixel, e.g. 6 dp at density 2.75 gives 16.5 + 0.5 → 17.
     */
    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragBitmap != null && !dragBitmap.isRecycled()) {
            // Drawn after the children, at the left edge, with its top at dragY − dragOffsetY.
            canvas.drawBitmap(dragBitmap, 0, dragY - dragOffsetY, null);
        }
    }

    /**
     * Returning true without calling super keeps drag gestures away from the superclass and the
     * children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any drag left over from an earlier gesture before a new one can start.
                cancelDrag();
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                int pos = pointToPosition(downX, downY);
                if (pos == AdapterView.INVALID_POSITION) {
                    return super.dispatchTouchEvent(ev);
                }
                toPosition = fromPosition = pos;
                ViewGroup itemView = (ViewGroup) getChildAt(pos - getFirstVisiblePosition());
                if (itemView != null) {
                    if (dragItemListener != null && dragItemListener.canStartDrag(itemView, downX, downY)) {
                        dragOffsetY = downY - itemView.getTop();
                        dragItemListener.onPrepareDrag(itemView);
                        // The snapshot is taken while the drawing cache is on; the cache is turned
                        // off again right after.
                        itemView.setDrawingCacheEnabled(true);
                        dragBitmap = Bitmap.createBitmap(itemView.getDrawingCache());
                        itemView.setDrawingCacheEnabled(false);
                        // The listener may supply its own bitmap; null keeps the snapshot.
                        Bitmap replacedBitmap = dragItemListener.adjustDragBitmap(itemView, dragBitmap);
                        if (replacedBitmap != null) {
                            dragBitmap = replacedBitmap;
                        }
                        dragListenerNotified = false;
                        dragY = downY;
                        dragX = downX;
                        dragItemView = itemView;
                        invalidate();
                        return true;
                    }
                }
                return super.dispatchTouchEvent(ev);

            case MotionEvent.ACTION_MOVE:
                if (dragBitmap != null) {
                    if (!dragListenerNotified) {
                        // dragBitmap is only set after a listener approved the drag, so a listener
                        // was present at the press.
                        dragItemListener.onDragStart(toPosition, dragItemView);
                        dragListenerNotified = true;
                    }
                    int y = (int) ev.getY();
                    // Clamped to the view so that position lookups and edge zones stay inside the
                    // list; lastDragY stores the value for auto-scroll.
                    if (y < 0) {
                        y = 0;
                    } else if (y > getHeight()) {
                        y = getHeight();
                    }
                    lastDragY = y;
                    moveDragItem(y);
                    dragY = y;
                    dragX = (int) ev.getX();
                    invalidate();
                    return true;
                }
                return super.dispatchTouchEvent(ev);

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                if (dragBitmap != null) {
                    // The final coordinates are recorded before cancelDrag, which passes them to
                    // onDragEnd.
                    dragX = (int) ev.getX();
                    dragY = (int) ev.getY();
                    cancelDrag();
                    invalidate();
                    return true;
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * With no item under the horizontal center at eventY, only edge scrolling runs. Otherwise each
     * position from fromPosition to the target is visited, and each on-screen one is swapped in
     * turn. Dragging from 2 to 5 gives the swaps 2→3, 3→4 and 4→5, because each row's top maps to
     * its own position.
     */
    public void moveDragItem(int eventY) {
        int toPos = pointToPosition(getWidth() / 2, eventY);
        if (toPos == AdapterView.INVALID_POSITION) {
            handleEdgeScroll(eventY);
            return;
        }

        int stepDirection = fromPosition > toPos ? -1 : 1;

        for (int p = fromPosition; stepDirection > 0 ? p <= toPos : p >= toPos; p += stepDirection) {
            // Positions without a child on screen are skipped.
            if (p - getFirstVisiblePosition() < getChildCount() && (p - getFirstVisiblePosition()) >= 0) {
                int above = getChildAt(p - getFirstVisiblePosition()).getTop();
                int posAbove = pointToPosition(0, above);
                if (posAbove != INVALID_POSITION) {
                    toPosition = posAbove;
                }

                // A top edge outside the visible children clamps the target to the first or last
                // adapter position.
                if (above < getChildAt(0).getTop()) {
                    toPosition = 0;
                } else if (above > getChildAt(getChildCount() - 1).getBottom()) {
                    toPosition = getAdapter().getCount() - 1;
                }

                swapDragItem(above);
            }
        }

        // Edge scrolling is checked even after swaps, so the list keeps moving while the finger is
        // in a zone.
        handleEdgeScroll(eventY);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, h = 1600 at density 2 gives a 160 px zone and a bottom bound of 1440.
        scrollZoneHeight = dpToPx(getContext(), 80);
        scrollBottomBound = h - scrollZoneHeight;
    }

    public void setDragItemListener(DragItemListener dragItemListener) {
        this.dragItemListener = dragItemListener;
    }

    /**
     * Callbacks that control and react to a drag; the call order is given above the package line.
     */
    public interface DragItemListener {

        boolean canStartDrag(View pressedView, int pressedX, int pressedY);

        void onPrepareDrag(View pressedView);

        Bitmap adjustDragBitmap(View pressedView, Bitmap dragBitmap);

        void onDragStart(int pressedPosition, View pressedView);

        void onDragEnd(int releasedPosition, View releasedView, int releasedViewY, int releasedX, int releasedY);

        boolean canSwapItems(int fromPosition, int toPosition);

        void onItemMoved(int fromPosition, int toPosition, View fromView, View toView);
    }

    /**
     * Hides the original row while its floating image is shown and animates swaps. Subclasses
     * supply canStartDrag, onPrepareDrag, adjustDragBitmap and canSwapItems.
     */
    public static abstract class DefaultDragItemListener implements DragItemListener {

        @Override
        public void onDragStart(int pressedPosition, View pressedView) {
            pressedView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDragEnd(int releasedPosition, View releasedView, int releasedViewY, int releasedX, int releasedY) {
            releasedView.setVisibility(View.VISIBLE);
            // Fades in only when the released image is more than a fifth of a row away from the
            // row's top; with a 100 px row, an image at 430 over a row at 400 differs by 30 > 20.
            if (Math.abs(releasedViewY - releasedView.getTop()) > releasedView.getHeight() / 5) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
                alphaAnimation.setDuration(150);
                releasedView.clearAnimation();
                releasedView.startAnimation(alphaAnimation);
            }
        }

        @Override
        public void onItemMoved(int fromPosition, int toPosition, View fromView, View toView) {
            if (fromView != null) {
                // The previously dragged view starts one row height above when moving to a lower
                // position, or below otherwise, and slides into place; the new target view is
                // hidden under the floating image.
                int translateY = fromPosition > toPosition ? -fromView.getHeight() : fromView.getHeight();
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, translateY, 0);
                translateAnimation.setDuration(200);
                fromView.clearAnimation();
                fromView.startAnimation(translateAnimation);
                fromView.setVisibility(View.VISIBLE);
            }
            if (toView != null) {
                toView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
