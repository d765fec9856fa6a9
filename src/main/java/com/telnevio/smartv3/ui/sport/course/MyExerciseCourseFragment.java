/*
 * After base layout setup, gives the inherited recycler view a vertical linear layout and shows a
 * fixed four-item list that contains a repeated entry.
 */
package com.telnevio.smartv3.ui.sport.course;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.CollectionsKt;

public final class MyExerciseCourseFragment extends MyHaveCourseFragment {

    @Override
    public void onInitBaseLayoutAfter() {
        super.onInitBaseLayoutAfter();
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        showData(CollectionsKt.mutableListOf("111", "222", "222", "333"));
    }

}
