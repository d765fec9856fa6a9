/*
 * Builds a vertical sport list once the base layout is ready, and fills it with four items in
 * order: a start-sport item, a record item, a navigator item and a more-sports item. While the
 * item list is rebuilt, the adapter shows its loading status, and it returns to the content status
 * once rendering finishes.
 */
package com.telnevio.smartv3.ui.sport

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.sport.item.MoreSportListItem
import com.telnevio.smartv3.ui.sport.item.NavigatorItem
import com.telnevio.smartv3.ui.sport.item.SportListRecordItem
import com.telnevio.smartv3.ui.sport.item.StartSportListItem

class SportListFragment : BaseDSLRecyclerFragment() {

    override fun init(bundle: Bundle?) {

    }

    override fun layoutId(): Int = R.layout.fragment_sport_rv

    override fun recyclerViewId(): Int = R.id.rv

    override fun refreshLayoutId(): Int = 0

    override fun onInitBaseLayoutAfter() {
        super.onInitBaseLayoutAfter()
        // The layout manager is set before showList runs, so the items are laid out vertically
        // from the first render.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        showList()
    }

    fun showList() {
        renderAdapter {
            // show the loading status
            setAdapterStatus(2)
            // The rebuild is posted through the view holder rather than run directly, after the
            // loading status has already been set.
            dslViewHolder.post {
                // All items are cleared first, so calling showList again replaces the list instead
                // of appending duplicates.
                clearAllItems()
                val startItem = StartSportListItem()
                startItem.spanCount = 4
                startItem.maxSize = 8
                dslItem(startItem)

                dslItem(SportListRecordItem())

                dslItem(NavigatorItem()) {
                    // A tap opens the navigator records.
                    itemClick = { startActivity(Intent(it.context, NavigatorActivity::class.java)) }
                }

                dslItem(MoreSportListItem())

                render {
                    // back to the content status
                    setAdapterStatus(0)
                }
            }
        }
    }

}
