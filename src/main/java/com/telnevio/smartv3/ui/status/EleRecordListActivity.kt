/*
 * Screen listing ECG measurements as month cards, filtered by day, symptom and ECG type tab, with
 * multi-select deletion. refresh() is the hub: it picks a source list, which is either the cached
 * last-year list or a cached single day outside that window, and starts a background load when
 * that source is missing. Each load stores its result and calls refresh() again. applyFilters
 * memoises results per tab and symptom combination, and renderList rebuilds every card and row
 * from the result. Selection state lives in mSelectMode, mSelectedTimes and mRowViews, keyed by
 * record mTime. Deletion goes through the DAO in batches, then prunes the caches and refreshes.
 */
package com.telnevio.smartv3.ui.status

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.android.mltcode.paycertificationapi.CalendarPopup
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ThemeManager
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.ElectrocardiogramDao
import com.telnevio.smartv3.model.EcgMeasurement
import com.telnevio.smartv3.model.EcgMeasurementStore
import com.telnevio.smartv3.model.EcgSymptom
import com.telnevio.smartv3.model.EcgType
import com.telnevio.smartv3.view.text.PFMedium

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 心电历史列表 - 按月分组的卡片列表 */
class EleRecordListActivity : BaseActivity() {

    private val abhTitleCenter by lazy { findViewById<PFMedium>(R.id.abh_title_center) }
    private val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }
    private val abhTitleOtherRight by lazy { findViewById<ImageView>(R.id.abh_title_other_right) }
    private val mEmptyView by lazy { findViewById<View>(R.id.ele_record_empty) }
    private val mCardContainer by lazy { findViewById<LinearLayout>(R.id.ele_record_card_container) }
    private val mDeleteBar by lazy { findViewById<View>(R.id.ele_record_delete_bar) }
    private val mDeleteButton by lazy { findViewById<View>(R.id.ele_record_delete_btn) }
    private val mSelectAllButton by lazy { findViewById<View>(R.id.ele_record_select_all_btn) }
    private val mSelectAllIcon by lazy { findViewById<ImageView>(R.id.ele_record_select_all_icon) }
    private val mSelectAllText by lazy { findViewById<TextView>(R.id.ele_record_select_all_text) }
    private val mDeleteMask by lazy { findViewById<View>(R.id.ele_record_delete_mask) }
    private val mDialogCancel by lazy { findViewById<View>(R.id.ele_record_delete_dialog_cancel) }
    private val mDialogConfirm by lazy { findViewById<View>(R.id.ele_record_delete_dialog_confirm) }
    /**
     * In the shown code the DAO is used only for deletes; reads go through EcgMeasurementStore.
     */
    private val mElectrocardiogram: ElectrocardiogramDao by lazy { MyDb.mDatabase.electrocardiogramDao() }

    private var mPopupWindow: PopupWindow? = null
    private var mOnlySymptom = false // 标题切换：false=所有心电，true=有症状心电
    private var mTabIndex = TAB_ALL // 心电类型 tab 索引
    private var mFilterDate: Calendar? = null // 日历选中日，null 表示不过滤
    private var mCalendarPopup: CalendarPopup? = null // 日历弹窗，首次点击时创建
    private var mSelectMode = false // 删除模式
    /**
     * Records are identified by mTime everywhere here: in selection, in the row map and in the
     * delete lookup.
     */
    private val mSelectedTimes = LinkedHashSet<Long>() // 删除模式选中项
    private var mDisplayedRecords: List<EcgMeasurement> = emptyList() // 当前筛选列表
    /**
     * Cleared and refilled by every renderList, so a selection toggle can redraw one row without
     * rebuilding the list.
     */
    private val mRowViews = HashMap<Long, View>() // time -> 行视图，用于刷新选中态
    /**
     * For year Y and zero-based month 2, the key is Y*12+2; monthOf recovers the year and month
     * with /12 and %12. The set is never cleared, so collapsed months stay collapsed across
     * re-renders and filter changes.
     */
    private val mCollapsedMonths = HashSet<Int>() // 折叠的月份，key = year * 12 + month
    private val mTabTexts = arrayOfNulls<TextView>(TAB_COUNT) // tab 文字，供选中态切换
    private val mTabIndicators = arrayOfNulls<View>(TAB_COUNT) // tab 下划线指示
    /**
     * Lazy, so the window is computed once on first use and stays fixed for the life of the
     * activity.
     */
    private val mYearRange by lazy { yearRange() } // 近一年 [起, 止)
    private var mLoadPopup: LoadingPopup? = null // 加载遮罩
    private var mLoadingJob: Job? = null // 延迟显示 loading 的任务
    /**
     * True while a query runs; during that time any further load request returns at once, and the
     * finishing load's refresh() renders whatever filter is current by then.
     */
    private var mLoading = false
    private var mYearRecords: List<EcgMeasurement>? = null // 近一年记录，按需加载
    private var mOutRangeDay: List<EcgMeasurement>? = null // 近一年范围外所选日的记录缓存
    /**
     * Start-of-day millis of the day held in mOutRangeDay; only one such day is cached at a time.
     */
    private var mOutRangeDayKey = 0L
    /**
     * Start-of-day millis of the selected day, or 0 when no day filter is set.
     */
    private var mFilterDateKey = 0L // 换日清缓存用
    /**
     * Example: tab 2 with only-symptom on gives key 2*2+1 = 5, so there are 10 keys from 0 to 9.
     * The key does not include the source list or the day, so the cache must be cleared whenever
     * either of them changes.
     */
    private val mFilterCache = HashMap<Int, List<EcgMeasurement>>() // 内存过滤缓存，按 tab*2+symptom

    override fun layoutId() = R.layout.activity_electrocardiogram_list

    override fun init(savedInstanceState: Bundle?) {}

    /**
     * The trailing refresh() triggers the first load, because mYearRecords starts as null.
     */
    override fun initView() {
        initTitle()
        initTabs()
        mDeleteButton.setOnClickListener { showDeleteDialog() }
        mSelectAllButton.setOnClickListener { toggleSelectAll() }
        mDeleteMask.setOnClickListener { hideDeleteDialog() }
        mDialogCancel.setOnClickListener { hideDeleteDialog() }
        mDialogConfirm.setOnClickListener { deleteSelected() }
        refresh()
    }

    /** 初始化标题 */
    private fun initTitle() {
        abhTitleCenter.gravity = Gravity.CENTER
        setTitleText(R.string.ecg_record_title_all)
        abhTitleCenter.setOnClickListener { showTitlePopup(it) }
        // 用左侧 padding 补偿，让文字居中（需在 View 布局后计算）
        centerTitle()

        // 右上角：日历
        abhTitleOtherRight.visibility = View.VISIBLE
        abhTitleOtherRight.setImageResource(R.drawable.icon_calendar_normal)
        // 右上角：删除
        abhTitleRight.visibility = View.VISIBLE
        abhTitleRight.setImageResource(R.drawable.ic_ecg_record_delete)
    }

    companion object {
        /** 各 tab 视图 id */
        private val TAB_IDS = intArrayOf(
            R.id.ele_record_tab_1, R.id.ele_record_tab_2,
            R.id.ele_record_tab_3, R.id.ele_record_tab_4, R.id.ele_record_tab_5
        )

        /**
         * Parallel to TAB_IDS: entry i is the underline for tab i.
         */
        private val TAB_INDICATOR_IDS = intArrayOf(
            R.id.ele_record_tab_indicator_1, R.id.ele_record_tab_indicator_2,
            R.id.ele_record_tab_indicator_3, R.id.ele_record_tab_indicator_4,
            R.id.ele_record_tab_indicator_5
        )

        // 批量删除时每批的时间戳数量
        private const val DELETE_BATCH_SIZE = 500

        private const val RECORD_TIME_PATTERN = "MM/dd HH:mm:ss"

        /** 标题箭头与文字间距 */
        private const val ARROW_GAP_DP = 4f

        /** 文字尾部 span 占位，实际图标由 ImageSpan 填入 */
        private const val ARROW_SPAN_TEXT = " "

        /** 记录间分隔线两侧留白 */
        private const val DIVIDER_MARGIN_DP = 7.5f

        /** 延迟显示 loading 的时长（ms） */
        private const val LOADING_POPUP_DELAY = 200L

        /**
         * These values are indices into the tab arrays and also drive the ECG type check in
         * matchTab.
         */
        private const val TAB_ALL = 0
        private const val TAB_SINUS = 1
        private const val TAB_AFIB = 2
        private const val TAB_TACHYCARDIA = 3
        private const val TAB_BRADYCARDIA = 4

        /** tab 总数，索引 0..TAB_COUNT-1 */
        private const val TAB_COUNT = 5
    }

    /** 渲染 tab 文字颜色与下划线可见 */
    private fun applyTabState(index: Int, selected: Boolean) {
        mTabTexts[index]?.setTextColor(
            ThemeManager.getColor(
                mContext,
                if (selected) R.color.ecg_record_tab_selected else R.color.ecg_record_tab_normal
            )
        )
        mTabIndicators[index]?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    /** 初始化 tab 点击 */
    private fun initTabs() {
        for (i in 0 until TAB_COUNT) {
            val row = findViewById<LinearLayout>(TAB_IDS[i])
            // The first child of each tab row is taken as its label; if it is not a TextView the
            // entry is null, and applyTabState then skips the colour change.
            mTabTexts[i] = row.getChildAt(0) as? TextView
            mTabIndicators[i] = findViewById(TAB_INDICATOR_IDS[i])
            row.setOnClickListener { selectTab(i) }
            applyTabState(i, i == mTabIndex)
        }
    }

    /** 切换心电类型 tab */
    private fun selectTab(tabIndex: Int) {
        // Tapping the current tab does nothing, so it neither drops the selection nor re-renders.
        if (mTabIndex == tabIndex) return
        mTabIndex = tabIndex
        for (i in 0 until TAB_COUNT) {
            applyTabState(i, i == tabIndex)
        }
        // Select mode is left before refresh(), so selections made in the old list do not carry
        // into the new tab.
        setSelectMode(false)
        refresh()
    }

    /**
     * 用左侧 padding 把标题文字在父布局中视觉居中
     */
    private fun centerTitle() {
        // Posted so it runs after layout, when left and width are measured; if the parent still
        // has width 0, nothing changes.
        abhTitleCenter.post {
            val parentView = abhTitleCenter.parent as? View ?: return@post
            if (parentView.width == 0) return@post
            val parentCenterX = parentView.width / 2
            val titleCenterX = abhTitleCenter.left + abhTitleCenter.width / 2
            // Example: parent width 400, title left 100 and width 100 give 200 - 150 = 50, so the
            // left padding is 100. With centered gravity that moves the text 50 px right, onto the
            // parent's center.
            val spaceLeft = parentCenterX - titleCenterX
            if (spaceLeft > 0) {
                // 加大标题左侧空区，让文字在屏幕上视觉居中
                abhTitleCenter.setPadding(spaceLeft * 2, 0, 0, 0)
            }
        }
    }

    /** 弹出所有心电 / 有症状心电切换层 */
    private fun showTitlePopup(anchor: View) {
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.popup_ele_center_title_layout, null)
        // Any popup still open is dismissed before its reference is replaced.
        mPopupWindow?.dismiss()
        mPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
        }

        // measure(0, 0) uses unspecified specs, so measuredWidth is known before showing and the
        // popup can be centered under the anchor.
        contentView.measure(0, 0)
        val anchorLoc = IntArray(2)
        anchor.getLocationOnScreen(anchorLoc)
        // 横向居中、紧贴标题下方
        val x = anchorLoc[0] + anchor.width / 2 - contentView.measuredWidth / 2
        val y = anchorLoc[1] + anchor.height
        mPopupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)

        contentView.findViewById<View>(R.id.ele_all_record).setOnClickListener {
            mPopupWindow?.dismiss()
            switchTitleMode(false)
        }
        contentView.findViewById<View>(R.id.ele_symptom_record).setOnClickListener {
            mPopupWindow?.dismiss()
            switchTitleMode(true)
        }
    }

    private fun switchTitleMode(onlySymptom: Boolean) {
        // Choosing the mode already active is a no-op.
        if (mOnlySymptom == onlySymptom) return
        mOnlySymptom = onlySymptom
        setTitleText(
            if (mOnlySymptom) R.string.ecg_record_title_symptom
            else R.string.ecg_record_title_all
        )
        setSelectMode(false)
        refresh()
    }

    /** 设置标题文字，尾部追加箭头图标 */
    private fun setTitleText(resId: Int) {
        val text = getString(resId)
        // If the arrow drawable is missing, the title is set as plain text and no span is added.
        val arrow = ThemeManager.getDrawable(mContext, R.drawable.ic_ecg_record_title_arrow)
            ?: run {
                abhTitleCenter.text = text
                return
            }

        // InsetDrawable 给箭头加左侧间距
        val gap = dp(ARROW_GAP_DP)
        val arrowDrawable = InsetDrawable(arrow, gap, 0, 0, 0)
        val builder = SpannableStringBuilder(text)
            .append(ARROW_SPAN_TEXT)
        // The span covers only the one placeholder character appended last, which is the range
        // length-1 to length.
        builder.setSpan(
            CenteredImageSpan(arrowDrawable),
            builder.length - 1,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        abhTitleCenter.text = builder
    }

    /** 图标按文字垂直居中绘制的 ImageSpan */
    class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val fm = paint.fontMetricsInt
            val d = drawable ?: return
            // (2y + descent + ascent) / 2 is the vertical middle of the text around baseline y,
            // and subtracting half the drawable height centers the icon on it. Example: y=40,
            // ascent=-30, descent=8 gives 29; with a 20 px bounds bottom the shift is 29-10 = 19.
            val transY = (y + fm.descent + y + fm.ascent) / 2 - d.bounds.bottom / 2
            // save/restore keeps the translation from affecting later drawing on the same canvas.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            d.draw(canvas)
            canvas.restore()
        }
    }

    /** 显示删除确认层，未选中任何记录时提示 */
    private fun showDeleteDialog() {
        // With nothing selected, only a toast is shown and the confirmation mask stays hidden.
        if (mSelectedTimes.isEmpty()) {
            ToastUtils.showShort(getString(R.string.ecg_record_delete_none_selected))
            return
        }
        mDeleteMask.visibility = View.VISIBLE
    }

    private fun hideDeleteDialog() {
        mDeleteMask.visibility = View.GONE
    }

    private fun toggleRecordSelected(time: Long) {
        // remove returns false when the time was absent, so one call flips the state either way.
        if (!mSelectedTimes.remove(time)) mSelectedTimes.add(time)
        // Only that row is redrawn; a time with no rendered row just changes in the set.
        mRowViews[time]?.let { applyRowSelectState(it, time) }
        updateDeleteBar()
    }

    /** 当前列表全选 / 取消全选 */
    private fun toggleSelectAll() {
        // Because renderList keeps only displayed times in the set, equal sizes mean every
        // displayed record is selected.
        val allSelected = mDisplayedRecords.isNotEmpty() && mSelectedTimes.size == mDisplayedRecords.size
        mSelectedTimes.clear()
        if (!allSelected) mSelectedTimes += mDisplayedRecords.map { it.mTime }
        mRowViews.forEach { (time, view) -> applyRowSelectState(view, time) }
        updateDeleteBar()
    }

    private fun setSelectMode(enable: Boolean) {
        // Repeating the same mode is a no-op; leaving select mode discards the selection.
        if (mSelectMode == enable) return
        mSelectMode = enable
        if (!mSelectMode) mSelectedTimes.clear()
        mRowViews.forEach { (time, view) -> applyRowSelectState(view, time) }
        updateDeleteBar()
    }

    private fun updateDeleteBar() {
        mDeleteBar.visibility = if (mSelectMode) View.VISIBLE else View.GONE
        // Same test as toggleSelectAll, so the icon and label always match what the next tap will
        // do.
        val allSelected = mDisplayedRecords.isNotEmpty() && mSelectedTimes.size == mDisplayedRecords.size
        mSelectAllIcon.setImageResource(
            if (allSelected) R.drawable.ic_ecg_record_select_all_checked
            else R.drawable.ic_ecg_record_select_all_normal
        )
        mSelectAllText.setText(
            if (allSelected) R.string.ecg_record_cancel_select_all
            else R.string.ecg_record_select_all
        )
    }

    /** 按选日与缓存刷新列表，缓存未命中时加载 */
    private fun refresh() {
        // 选日变了清内存过滤缓存，但近一年/范围外日缓存仍可复用
        val range = mFilterDate?.let { dayRange(it) }
        // The day's start millis serves as its key, and 0 means no day filter.
        val newKey = range?.get(0) ?: 0L
        if (newKey != mFilterDateKey) {
            mFilterDateKey = newKey
            mFilterCache.clear()
        }
        // 选日在近一年外：用单独查询的当日缓存，未命中则按天加载
        if (range != null && !inYearRange(range)) {
            val outRangeDay = mOutRangeDay
            // A hit needs the same day start and a loaded list; otherwise the day is queried.
            if (mOutRangeDayKey == range[0] && outRangeDay != null) {
                renderList(applyFilters(outRangeDay, range))
                return
            }
            loadDayRecords(range)
            return
        }

        val year = mYearRecords
        if (year == null) {
            loadYearRecords()
            return
        }

        // 选中日落在近一年内或无日过滤 —— 内存筛
        renderList(applyFilters(year, range))
    }

    /** 近一年范围外的选日单独查询 */
    private fun loadDayRecords(range: LongArray) {
        // Returns while another load is running; see mLoading.
        if (mLoading) return
        startLoading()
        lifecycleScope.launch {
            // try/finally clears the loading state even when the query throws or the coroutine is
            // cancelled; the exception still propagates.
            val day = try {
                withContext(Dispatchers.IO) {
                    EcgMeasurementStore.inRange(range[0], range[1]).sortedWith(DayRecordTimeComparator())
                }
            } finally {
                stopLoading()
            }
            // If the activity is finishing or destroyed, the result is dropped without touching
            // state or views.
            if (isFinishing || isDestroyed) return@launch
            // The key and list are stored before refresh(), so that call hits the cache and
            // renders instead of loading again.
            mOutRangeDayKey = range[0]
            mOutRangeDay = day
            // The filter cache does not know its source list, so it is emptied whenever a new
            // source arrives.
            mFilterCache.clear()
            refresh()
        }
    }

    /** 按需加载近一年记录，按时间倒序（最新在前） */
    private fun loadYearRecords() {
        if (mLoading) return
        startLoading()
        lifecycleScope.launch {
            val records = try {
                withContext(Dispatchers.IO) {
                    // Sorted newest first; renderList relies on this order for month order and row
                    // order.
                    EcgMeasurementStore.inRange(mYearRange[0], mYearRange[1]).sortedWith(YearRecordTimeComparator())
                }
            } finally {
                stopLoading()
            }
            if (isFinishing || isDestroyed) return@launch
            mYearRecords = records
            mFilterCache.clear()
            refresh()
        }
    }

    /**
     * The popup only appears if the load lasts longer than LOADING_POPUP_DELAY; faster loads show
     * no overlay.
     */
    private fun startLoading() {
        mLoading = true
        // Any pending show from an earlier load is cancelled before a new one is scheduled.
        mLoadingJob?.cancel()
        mLoadingJob = lifecycleScope.launch {
            delay(LOADING_POPUP_DELAY)
            if (isFinishing || isDestroyed) {
                return@launch
            }
            // The popup is created on first use and reused after that.
            if (mLoadPopup == null) {
                mLoadPopup = LoadingPopup(this@EleRecordListActivity).apply {
                    contentResId = R.string.ecg_record_loading
                }
            }
            mLoadPopup?.showAtContent()
        }
    }

    /**
     * Cancels a show that has not fired yet and dismisses the popup if it is visible.
     */
    private fun stopLoading() {
        mLoading = false
        mLoadingJob?.cancel()
        mLoadingJob = null
        mLoadPopup?.dismiss()
    }

    /** 月份标题格式 */
    private fun monthFormat() =
        SimpleDateFormat(getString(R.string.ecg_record_month_pattern), Locale.getDefault())

    /** MM/dd HH:mm:ss */
    private fun recordTimeFormat() = SimpleDateFormat(RECORD_TIME_PATTERN, Locale.getDefault())

    /**
     * 按日期、有症状与 tab 类型过滤
     */
    private fun applyFilters(source: List<EcgMeasurement>, dayRange: LongArray?): List<EcgMeasurement> {
        // 缓存 key = tab*2+symptom，换日时缓存已清空
        val cacheKey = mTabIndex * 2 + (if (mOnlySymptom) 1 else 0)
        // A hit returns the stored list without looking at source or dayRange; correctness depends
        // on the clears in refresh, the loaders and deleteSelected.
        mFilterCache[cacheKey]?.let { return it }
        val result = source.asSequence()
            // 日过滤：dayRange = [dayStart, dayEnd)
            .filter { dayRange == null || it.mTime in dayRange[0] until dayRange[1] }
            .filter { !mOnlySymptom || EcgSymptom.hasDiscomfort(it.mSymptom) }
            .filter { matchTab(it.mECGType) }
            .toList()
        mFilterCache[cacheKey] = result
        return result
    }

    /** 给定 ECGType 是否在当前 tabIndex 选中范围内 */
    private fun matchTab(ecgType: Int): Boolean {
        // TAB_SINUS matches type 0, TAB_AFIB type 2, TAB_TACHYCARDIA type 5 and TAB_BRADYCARDIA
        // type 4; any other index, including TAB_ALL, matches every type.
        return when (mTabIndex) {
            TAB_SINUS -> ecgType == 0
            TAB_AFIB -> ecgType == 2
            TAB_TACHYCARDIA -> ecgType == 5
            TAB_BRADYCARDIA -> ecgType == 4
            else -> true // TAB_ALL
        }
    }

    /** 渲染记录按月分组的卡片列表 */
    private fun renderList(displayed: List<EcgMeasurement>) {
        // The whole list is rebuilt on every render, and the row map is rebuilt with it.
        mCardContainer.removeAllViews()
        mRowViews.clear()
        mDisplayedRecords = displayed
        // Selections of records no longer displayed are dropped, which keeps the all-selected size
        // comparison valid.
        mSelectedTimes.retainAll(displayed.map { it.mTime }.toSet())
        // An empty result shows the empty view but still updates the delete bar, so select-all
        // resets.
        if (displayed.isEmpty()) {
            mEmptyView.visibility = View.VISIBLE
            updateDeleteBar()
            return
        }
        mEmptyView.visibility = View.GONE

        // 按月（年 * 12 + 月）分组，加载时已按时间倒序
        val grouped = displayed.groupBy { record ->
            val cal = Calendar.getInstance().apply { timeInMillis = record.mTime }
            // groupBy keeps the order in which keys first appear, so newest-first input gives
            // newest months first with rows still newest first.
            cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH)
        }
        for ((monthKey, records) in grouped) {
            mCardContainer.addView(buildMonthCard(monthKey, records))
        }
        updateDeleteBar()
    }

    /** 一个月内多条记录共用一张圆角卡片 + 标题栏（标题 + 箭头） */
    private fun buildMonthCard(monthKey: Int, records: List<EcgMeasurement>): View {
        val card = LayoutInflater.from(mContext)
            .inflate(R.layout.item_ele_record_month, mCardContainer, false)
        val header = card.findViewById<View>(R.id.ele_record_month_header)
        val title = card.findViewById<TextView>(R.id.ele_record_month_title)
        val arrow = card.findViewById<ImageView>(R.id.ele_record_month_arrow)
        val rowsContainer = card.findViewById<LinearLayout>(R.id.ele_record_month_rows)

        // monthOf turns the key back into the first day of that month for formatting.
        title.text = monthFormat().format(monthOf(monthKey).time)

        // 按折叠态同步布局可见 / 箭头朝向
        val applyState = Runnable {
            // The state is read from mCollapsedMonths on each run, so a rebuilt card takes back
            // its earlier collapsed state.
            val collapsed = monthKey in mCollapsedMonths
            rowsContainer.visibility = if (collapsed) View.GONE else View.VISIBLE
            // Rotation 0 marks a collapsed card and 180 an expanded one.
            arrow.rotation = if (collapsed) 0f else 180f
        }
        applyState.run()
        header.setOnClickListener {
            // remove returns false when the month was expanded, so the same tap collapses it
            // instead.
            if (!mCollapsedMonths.remove(monthKey)) {
                mCollapsedMonths.add(monthKey)
            }
            applyState.run()
        }

        for ((index, record) in records.withIndex()) {
            // Dividers go only between rows, never before the first.
            if (index > 0) rowsContainer.addView(buildDivider())
            rowsContainer.addView(buildRecordRow(record))
        }
        return card
    }

    private fun dp(dp: Float) = SizeUtils.dp2px(dp)

    /** 卡片内行与行之间的细分隔线 */
    private fun buildDivider(): View {
        return View(mContext).apply {
            // The divider is 1 px high in raw pixels, with dp margins on both sides.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1
            ).apply {
                marginStart = dp(DIVIDER_MARGIN_DP)
                marginEnd = dp(DIVIDER_MARGIN_DP)
            }
            setBackgroundColor(ThemeManager.getColor(mContext, R.color.ecg_record_divider))
        }
    }

    /** 单条心电记录行：类型名 + 平均心率 + 时间 */
    private fun buildRecordRow(record: EcgMeasurement): View {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_ele_record_row, mCardContainer, false)

        val name = view.findViewById<TextView>(R.id.ele_record_item_name)
        name.text = getString(EcgType.listNameRes(record.mECGType))
        // Every type other than 0 uses the abnormal name colour.
        val abnormal = record.mECGType != 0
        name.setTextColor(
            ThemeManager.getColor(
                mContext,
                if (abnormal) R.color.ecg_record_name_abnormal else R.color.ecg_record_name_text
            )
        )
        // 平均心率
        view.findViewById<TextView>(R.id.ele_record_item_avg_hr).text =
            getString(R.string.ecg_record_avg_hr_format, record.mValue)
        view.findViewById<TextView>(R.id.ele_record_item_time).text =
            recordTimeFormat().format(Date(record.mTime))

        // 有不适症状时显示症状数标签
        val chip = view.findViewById<TextView>(R.id.ele_record_item_chip)
        // The chip shows the number of discomfort symptoms and is hidden when that number is zero.
        val symptomCount = EcgSymptom.discomfortOf(record.mSymptom).size
        if (symptomCount == 0) {
            chip.visibility = View.GONE
        } else {
            chip.visibility = View.VISIBLE
            chip.text = getString(R.string.ecg_record_symptom_count_format, symptomCount)
        }

        view.setOnClickListener {
            // In select mode a tap toggles selection instead of opening the details screen.
            if (mSelectMode) {
                toggleRecordSelected(record.mTime)
                return@setOnClickListener
            }
            // 跳详情页
            val bundle = Bundle()
            // The details screen receives the record's start and end times under these extra keys.
            bundle.putLong("extra_ecg_time", record.mTime)
            bundle.putLong("extra_ecg_end_time", record.mEndTime)
            val intent = Intent(this, ElectrocardiogramDetailsActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // If two records share an mTime, the later row replaces the earlier one in the map.
        mRowViews[record.mTime] = view
        applyRowSelectState(view, record.mTime)
        return view
    }

    /** 给定记录选中态控制行右侧勾选 / 箭头显示 */
    private fun applyRowSelectState(view: View, time: Long) {
        // In select mode each row shows a checkbox reflecting its selection; otherwise it shows
        // the arrow.
        val selected = time in mSelectedTimes
        view.findViewById<ImageView>(R.id.ele_record_item_arrow).visibility =
            if (mSelectMode) View.GONE else View.VISIBLE
        view.findViewById<ImageView>(R.id.ele_record_item_checkbox).apply {
            visibility = if (mSelectMode) View.VISIBLE else View.GONE
            setImageResource(
                if (selected) R.drawable.ic_ecg_record_checkbox_checked
                else R.drawable.ic_ecg_record_checkbox_normal
            )
        }
    }

    /** 单日筛选区间：[dayStart, dayEnd)，半开右开 */
    private fun dayRange(date: Calendar): LongArray {
        // Midnight of the given day in the default time zone.
        val start = Calendar.getInstance().apply {
            timeInMillis = date.timeInMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The end is cloned and advanced by one calendar day, so days of unusual length still end
        // at the next midnight.
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        return longArrayOf(start.timeInMillis, end.timeInMillis)
    }

    /** 删除选中记录（含每条记录的全部时间戳），分批删除 */
    private fun deleteSelected() {
        hideDeleteDialog()
        if (mSelectedTimes.isEmpty()) return
        // Only displayed records are deleted, and renderList keeps the selection within those.
        val toDelete = mDisplayedRecords.filter { it.mTime in mSelectedTimes }
        // 选中记录涉及的全部时间
        val subTimes = toDelete.flatMap { it.allTimes }
        // Example: 1203 timestamps give batches of 500, 500 and 203.
        for (group in subTimes.chunked(DELETE_BATCH_SIZE)) {
            mElectrocardiogram.deleteByTimes(group)
        }
        // 同步移除内存缓存中的已删记录
        val deletedMainTimes = toDelete.mapTo(HashSet()) { it.mTime }
        // The caches are pruned in place by main time instead of being reloaded; the filter cache
        // is then emptied so refresh re-filters.
        mYearRecords = mYearRecords?.filter { rec -> rec.mTime !in deletedMainTimes }
        mOutRangeDay = mOutRangeDay?.filter { rec -> rec.mTime !in deletedMainTimes }
        mFilterCache.clear()
        mSelectedTimes.clear()
        // Called after the clear so that leaving select mode redraws rows with nothing checked.
        setSelectMode(false)
        refresh()
    }

    /** 近一年区间：[一年前当日 0 点, 明日 0 点) */
    private fun yearRange(): LongArray {
        // The window starts at midnight of the same date one year back and ends at the next
        // midnight after today.
        val start = (Calendar.getInstance().apply { add(Calendar.YEAR, -1) })
        val startDay = dayRange(start)
        val end = (Calendar.getInstance())
        val endDay = dayRange(end)
        return longArrayOf(startDay[0], endDay[1])
    }

    /** day 落在近一年 [) 内 */
    private fun inYearRange(day: LongArray) = day[0] >= mYearRange[0] && day[1] <= mYearRange[1]


    /** 月份索引 -> 该月 1 号 Calendar */
    private fun monthOf(monthKey: Int): Calendar {
        // clear() resets every field, so the result is midnight on day 1 of the decoded year and
        // month.
        return Calendar.getInstance().apply {
            clear()
            set(monthKey / 12, monthKey % 12, 1)
        }
    }

    fun onTitleLeftClick(view: View) {
        // While in select mode, the left title button exits select mode instead of closing the
        // screen.
        if (mSelectMode) setSelectMode(false) else finish()
    }

    override fun onHandleBackPressed() {
        // Back behaves the same way: it leaves select mode first.
        if (mSelectMode) setSelectMode(false) else super.onHandleBackPressed()
    }

    fun onTitleRightClick(view: View) {
        // Entering select mode needs at least one displayed record; leaving it is always allowed.
        if (mSelectMode || mDisplayedRecords.isNotEmpty()) setSelectMode(!mSelectMode)
    }

    /** 标题右侧日历：选中某天过滤，清除后回到全部 */
    fun onTitleRightOtherClick(view: View) {
        if (mCalendarPopup == null) {
            // The calendar popup and its callbacks are created once, on first tap.
            mCalendarPopup = CalendarPopup(mContext).apply {
                setOnDateSelected { date ->
                    mFilterDate = date
                    refresh()
                    true
                }
                setOnClear {
                    // Clearing only refreshes when a day filter was actually set.
                    if (mFilterDate != null) {
                        mFilterDate = null
                        refresh()
                    }
                }
            }
        }
        // 再点打开就回到上次选的天
        mCalendarPopup?.setDate(mFilterDate ?: Calendar.getInstance())
        // The popup opens on the selected day, or on today when there is none.
        mCalendarPopup?.showAtContent()
    }

    /**
     * lifecycleScope cancels running loads here, and their finally blocks call stopLoading.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLoadingJob?.cancel()
        mLoadPopup?.dismiss()
        mCalendarPopup?.dismiss()
        mPopupWindow?.dismiss()
    }
}
