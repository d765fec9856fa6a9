package com.android.mltcode.paycertificationapi;

/**
 * Binder that also receives the holder, item and position in initItem.
 */
public interface ItemInitializer<T> extends ItemBinder<T> {
    void initItem(@NonNull2 ListViewHolder holder, T item, int position);
}
