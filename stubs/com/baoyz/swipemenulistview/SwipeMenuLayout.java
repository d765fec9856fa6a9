// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview): one row: the menu buttons wait past the row's end, beside the content, and slide in with it as it slides aside.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuLayout extends FrameLayout {
    private final LinearLayout mMenuView;
    private View mContentView;
    private int position;
    private boolean open;

    public SwipeMenuLayout(Context context, SwipeMenu menu, SwipeMenuListView listView) {
        super(context);
        mMenuView = new LinearLayout(context);
        mMenuView.setOrientation(LinearLayout.HORIZONTAL);
        int index = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            final int itemIndex = index++;
            LinearLayout button = new LinearLayout(context);
            button.setGravity(Gravity.CENTER);
            button.setOrientation(LinearLayout.VERTICAL);
            button.setBackground(item.getBackground());
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(item.getIcon());
                button.addView(icon);
            }
            if (item.getTitle() != null) {
                TextView title = new TextView(context);
                title.setText(item.getTitle());
                title.setGravity(Gravity.CENTER);
                if (item.getTitleSize() > 0) title.setTextSize(item.getTitleSize());
                if (item.getTitleColor() != 0) title.setTextColor(item.getTitleColor());
                button.addView(title);
            }
            button.setOnClickListener(v -> listView.onMenuItemClick(this, menu, itemIndex));
            mMenuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        addView(mMenuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    void setContentView(View content) {
        if (mContentView == content) return;
        if (mContentView != null) removeView(mContentView);
        mContentView = content;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public View getContentView() { return mContentView; }
    public View getMenuView() { return mMenuView; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public boolean isOpen() { return open; }

    int menuWidth() { return mMenuView.getWidth(); }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mMenuView.setTranslationX(menuWidth() + offset());
    }

    /** Slides the content by dx (negative opens), within the menu's width. */
    void swipe(float dx) {
        if (mContentView == null) return;
        mContentView.setTranslationX(Math.max(-menuWidth(), Math.min(0f, dx)));
        mMenuView.setTranslationX(menuWidth() + offset());
    }

    float offset() { return mContentView == null ? 0f : mContentView.getTranslationX(); }

    public void smoothOpenMenu() {
        open = true;
        swipe(-menuWidth());
    }

    public void smoothCloseMenu() {
        open = false;
        swipe(0f);
    }

    public void closeMenu() { smoothCloseMenu(); }
}
