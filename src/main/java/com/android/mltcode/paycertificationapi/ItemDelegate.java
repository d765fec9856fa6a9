/*
 * Per-view-type contract: isForViewType picks the delegate, getItemLayoutId gives its layout, and
 * convert binds the ViewHolder.
 */
package com.android.mltcode.paycertificationapi;

import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder;

public interface ItemDelegate<T> {
    void convert(ViewHolder viewHolder, T t, int i);

    int getItemLayoutId();

    boolean isForViewType(T t, int i);
}
