// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview): a ListView whose rows slide aside to show a menu of buttons.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnSwipeListener mOnSwipeListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean swiping;
    private int touchPosition = -1;
    private SwipeMenuLayout touchView;
    private float startOffset;

    public SwipeMenuListView(Context context) { this(context, null); }
    public SwipeMenuListView(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.listViewStyle); }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) { mMenuCreator = menuCreator; }
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) { mOnMenuItemClickListener = listener; }
    public void setOnSwipeListener(OnSwipeListener listener) { mOnSwipeListener = listener; }

    @Override
    public void setAdapter(ListAdapter adapter) { super.setAdapter(adapter == null ? null : new MenuAdapter(adapter)); }

    void onMenuItemClick(SwipeMenuLayout layout, SwipeMenu menu, int index) {
        boolean keepOpen = mOnMenuItemClickListener != null && mOnMenuItemClickListener.onMenuItemClick(layout.getPosition(), menu, index);
        if (!keepOpen) layout.smoothCloseMenu();
    }

    public void smoothOpenMenu(int position) {
        View child = getChildAt(position - getFirstVisiblePosition());
        if (child instanceof SwipeMenuLayout) ((SwipeMenuLayout) child).smoothOpenMenu();
    }

    public void smoothCloseMenu() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeMenuLayout) ((SwipeMenuLayout) child).smoothCloseMenu();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            touchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
            View child = getChildAt(touchPosition - getFirstVisiblePosition());
            SwipeMenuLayout previous = touchView;
            touchView = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
            if (previous != null && previous != touchView && previous.isOpen()) {
                previous.smoothCloseMenu();
                return true;
            }
            startOffset = touchView == null ? 0f : touchView.offset();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalSwipe(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return touchView != null && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isHorizontalSwipe(ev)) {
                    swiping = true;
                    if (mOnSwipeListener != null) mOnSwipeListener.onSwipeStart(touchPosition);
                }
                if (swiping) {
                    touchView.swipe(startOffset + ev.getX() - downX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    if (-touchView.offset() > touchView.menuWidth() / 2f) touchView.smoothOpenMenu();
                    else touchView.smoothCloseMenu();
                    if (mOnSwipeListener != null) mOnSwipeListener.onSwipeEnd(touchPosition);
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Wraps each row of the given adapter in a SwipeMenuLayout with the menu the creator builds. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) { mAdapter = adapter; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout layout;
            View oldContent = null;
            if (convertView instanceof SwipeMenuLayout && ((SwipeMenuLayout) convertView).getContentView() != null) {
                layout = (SwipeMenuLayout) convertView;
                layout.smoothCloseMenu();
                oldContent = layout.getContentView();
            } else {
                SwipeMenu menu = new SwipeMenu(getContext());
                menu.setViewType(mAdapter.getItemViewType(position));
                if (mMenuCreator != null) mMenuCreator.create(menu);
                layout = new SwipeMenuLayout(getContext(), menu, SwipeMenuListView.this);
            }
            layout.setContentView(mAdapter.getView(position, oldContent, layout));
            layout.setPosition(position);
            return layout;
        }

        @Override public ListAdapter getWrappedAdapter() { return mAdapter; }
        @Override public boolean areAllItemsEnabled() { return mAdapter.areAllItemsEnabled(); }
        @Override public boolean isEnabled(int position) { return mAdapter.isEnabled(position); }
        @Override public void registerDataSetObserver(DataSetObserver observer) { mAdapter.registerDataSetObserver(observer); }
        @Override public void unregisterDataSetObserver(DataSetObserver observer) { mAdapter.unregisterDataSetObserver(observer); }
        @Override public int getCount() { return mAdapter.getCount(); }
        @Override public Object getItem(int position) { return mAdapter.getItem(position); }
        @Override public long getItemId(int position) { return mAdapter.getItemId(position); }
        @Override public boolean hasStableIds() { return mAdapter.hasStableIds(); }
        @Override public int getItemViewType(int position) { return mAdapter.getItemViewType(position); }
        @Override public int getViewTypeCount() { return mAdapter.getViewTypeCount(); }
        @Override public boolean isEmpty() { return mAdapter.isEmpty(); }
    }
}
