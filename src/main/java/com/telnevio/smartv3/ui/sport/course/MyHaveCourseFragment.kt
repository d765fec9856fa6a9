package com.telnevio.smartv3.ui.sport.course

import android.os.Bundle
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R

/** A list of the user's courses, one row per course id. */
abstract class MyHaveCourseFragment : BaseDSLRecyclerFragment() {

    override fun layoutId(): Int = R.layout.course_fragment_rv

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun recyclerViewId(): Int = R.id.rv

    override fun refreshLayoutId(): Int = 0

    fun showData(courses: List<String>) {
        renderAdapter {
            clearAllItems()
            courses.forEach { dslItem(R.layout.item_horizontal_my_course) }
        }
    }
}
