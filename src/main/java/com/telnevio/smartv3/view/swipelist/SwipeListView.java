package com.telnevio.smartv3.view.swipelist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list whose rows are {@link SwipeLayout}s; each row handles its own swipe.
 */
public class SwipeListView extends ListView {
    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
