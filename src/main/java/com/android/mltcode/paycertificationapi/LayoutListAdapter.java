/*
 * List adapter for a single item layout. The constructor registers one delegate that supplies the
 * given layout id and passes binding on to the subclass's bindViewHolder.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;

import java.util.List;

public abstract class LayoutListAdapter<T> extends DelegatingListAdapter<T> {
    public LayoutListAdapter(Context context, final int layoutId, List<T> data) {
        super(context, data);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Claiming every item and position makes this delegate handle the whole list.
                return true;
            }

            @Override
            public void bindView(ListViewHolder holder, T t, int position) {
                bindViewHolder(holder, t, position);
            }
        });
    }

    @Override
    public abstract void bindViewHolder(ListViewHolder holder, T t, int position);
}
