/*
 * Shows integer sport-type codes grouped under category headings and returns the chosen code to
 * the calling activity. initData fills an ordered map from category title to codes. initView sets
 * up the title bar and renders one list item per category. Tapping a code puts it in a result
 * intent and finishes with RESULT_OK.
 */
package com.telnevio.smartv3.ui.sport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerActivity
import com.telnevio.smartv3.R

class SportTypeSelectionActivity : BaseDSLRecyclerActivity() {

    companion object {
        private const val SPORT_TYPE_EXTRA = "SPORT_TYPE_EXTRA"
        /**
         * Callers read the chosen code as an Int extra under this key from the result intent.
         */
        fun getSportTypeExtra() = SPORT_TYPE_EXTRA
    }

    private val TAG: String = "SportTypeActivity"

    private val abhTitleCenter by lazy { findViewById<TextView>(R.id.abh_title_center) }
    private val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }

    // 分类标题和运动类型组
    private val allSportData = linkedMapOf<String, List<Int>>()

    override fun layoutId() = R.layout.activity_sport_type_selection

    override fun recyclerViewId() = R.id.rv

    override fun refreshLayoutId() = 0

    override fun init(savedInstanceState: Bundle?) {
        initData()
    }

    private fun showAllSportType() {
        // Clearing first keeps a repeated call from appending a second copy of every category.
        dslAdapter.clearItems()
        renderAdapter {
            allSportData.forEach {
                // The map keeps insertion order, so categories appear in the order initData added
                // them, each as one SportListItem holding its code list.
                dslItem(SportListItem(it.key, it.value)).sportItemClick = { t: Int ->
                    val intent = Intent()
                    intent.putExtra(SPORT_TYPE_EXTRA, t)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    fun initData() {
        // Titles come from string resources, so the map is rebuilt from scratch instead of being
        // kept between calls.
        allSportData.clear()
        with(this) {
            allSportData[getString(R.string.sport_type_selection__title_leisure)] = listOf(13,11,14,100,65)
            allSportData[getString(R.string.sport_type_selection__title_health)] = listOf(47,189,46,52,51,111,99,123,122,21)
            allSportData[getString(R.string.sport_type_selection__title_ball)] = listOf(16,17,43,42,36,18,49,157)
            allSportData[getString(R.string.sport_type_selection__title_competition)] = listOf(25,45,184,119)
        }
    }

    override fun initView() {
        super.initView()
        abhTitleRight.visibility = View.GONE
        abhTitleCenter.setText(R.string.sport_type_selection__activity_title)
        // Renders from allSportData, so initData must already have filled it or the list is empty.
        showAllSportType()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }
}
