package com.android.mltcode.paycertificationapi;

/**
 * One row type of a list: its layout, which items it takes, and how it binds them.
 */
public interface ItemViewDelegate<T> {
    int getItemLayoutId();

    boolean isForViewType(T item, int position);

    void bindView(ListViewHolder holder, T t, int position);
}
