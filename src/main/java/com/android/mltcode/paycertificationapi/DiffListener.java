/*
 * Receives one change as a start index plus the removed and inserted items.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;

public interface DiffListener<T> {

    void onDiff(int addFrom, List<T> removed, List<T> inserted);

}
