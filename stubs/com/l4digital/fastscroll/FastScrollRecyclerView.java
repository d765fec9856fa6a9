// Stand-in for FastScroll (com.l4digital.fastscroll): a RecyclerView; the fast-scroll thumb is not drawn.
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {
    public FastScrollRecyclerView(Context context) { super(context); }
    public FastScrollRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
