// Stand-in for MaterialSearchView (com.miguelcatalan.materialsearchview): a plain frame, hidden until shown, since no screen opens it.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    public MaterialSearchView(Context context) { this(context, null); }
    public MaterialSearchView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public void showSearch() { setVisibility(VISIBLE); }
    public void closeSearch() { setVisibility(GONE); }
    public boolean isSearchOpen() { return getVisibility() == VISIBLE; }
}
