package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * ListView row holder: the row view, kept as its tag, with its child views looked up once.
 */
public class ListViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final int mLayoutId;

    public ListViewHolder(Context context, View itemView, int layoutId) {
        mConvertView = itemView;
        mLayoutId = layoutId;
        mConvertView.setTag(this);
    }

    /** Reuses convertView's holder when it shows layoutId, else inflates a new row. */
    public static ListViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView != null && convertView.getTag() instanceof ListViewHolder
                && ((ListViewHolder) convertView.getTag()).mLayoutId == layoutId) {
            return (ListViewHolder) convertView.getTag();
        }
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ListViewHolder(context, itemView, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ListViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ListViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public ListViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ListViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public View findViewById(int viewId) {
        return getView(viewId);
    }
}
