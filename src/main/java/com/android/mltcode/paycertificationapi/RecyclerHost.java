package com.android.mltcode.paycertificationapi;

import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder;

/**
 * A RecyclerView screen's rows, their layout, and the hook that binds one row.
 */
public interface RecyclerHost<T> {
    java.util.List<T> initList();

    int itemLayoutId();

    void initItem(ViewHolder holder, T item, int position);
}
