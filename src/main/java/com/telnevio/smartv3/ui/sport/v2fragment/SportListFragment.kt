/*
 * Shows a fixed sport menu of two items: a start-sport item, configured with spanCount 4 and
 * maxSize 8, followed by a sport-record item. The recycler gets a linear layout manager and the
 * list is built once the base layout is ready. 0 is returned in place of a refresh layout id.
 */
package com.telnevio.smartv3.ui.sport.v2fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.sport.item.SportListRecordItem
import com.telnevio.smartv3.ui.sport.item.StartSportListItem

class SportListFragment: BaseDSLRecyclerFragment() {
    override fun layoutId(): Int {
        return R.layout.fragment_sport_rv
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun onInitBaseLayoutAfter() {
        super.onInitBaseLayoutAfter()
        recyclerView.layoutManager = LinearLayoutManager(activity)
        showList()
    }

    override fun recyclerViewId(): Int {
        return R.id.rv
    }

    override fun refreshLayoutId(): Int {
        return 0
    }

    /**
     * The list is cleared inside the posted block before the two items are added, so calling this
     * again rebuilds the list instead of appending to it.
     */
    fun showList() {
        renderAdapter {
            // 2: loading
            setAdapterStatus(2)
            dslViewHolder.post {
                clearAllItems()
                dslItem(StartSportListItem().apply {
                    spanCount = 4
                    maxSize = 8
                })

                dslItem(SportListRecordItem())
                // The status returns to normal only in the render callback, after the new items
                // have been added.
                render {
                    // 0: normal
                    setAdapterStatus(0)
                }
            }
        }
    }


}
