package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter whose rows are built by the first added delegate that takes the item.
 */
public abstract class DelegatingListAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mDatas;
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public DelegatingListAdapter(Context context, List<T> data) {
        mContext = context;
        mDatas = data;
    }

    public DelegatingListAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    private ItemViewDelegate<T> delegateFor(T item, int position) {
        for (ItemViewDelegate<T> delegate : mDelegates) {
            if (delegate.isForViewType(item, position)) {
                return delegate;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate takes the item at position " + position);
    }

    /** Binds a row through the delegate that takes its item. */
    public void bindViewHolder(ListViewHolder holder, T t, int position) {
        delegateFor(t, position).bindView(holder, t, position);
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, mDelegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        return mDelegates.indexOf(delegateFor(mDatas.get(position), position));
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        int layoutId = delegateFor(item, position).getItemLayoutId();
        ListViewHolder holder = ListViewHolder.get(mContext, convertView, parent, layoutId);
        bindViewHolder(holder, item, position);
        return holder.getConvertView();
    }
}
