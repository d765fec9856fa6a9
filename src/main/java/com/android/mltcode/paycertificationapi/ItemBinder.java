package com.android.mltcode.paycertificationapi;

import java.util.List;

/**
 * Supplies a list screen's rows and the layout that shows each row.
 */
public interface ItemBinder<T> {
    List<T> initList();

    int itemLayoutId();
}
