/*
 * Shows the watch's language list in one of two modes, chosen by the view model's uiType. In
 * NORMAL mode it lists the device's languages, with swipe-to-delete and an update button on each
 * row. In ADD mode it lists the server's languages as checkboxes to pick. Each uiType change
 * rebuilds the page through refreshPage, which calls showNormalUI or showAddUI to refill the DSL
 * adapter. A separate observer on the view model's popup state shows or hides the progress popup
 * and sets mStarted, which locks the screen orientation while an update runs and restores it
 * afterwards.
 */
package com.telnevio.smartv3.ui.device

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.LanguageUpdateItems
import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.UpdateProgressPopup
import com.angcyo.dsladapter.SwipeMenuHelper
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.recycler.BaseDSLRecyclerActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.model.LanguageUiType
import com.telnevio.smartv3.ui.device.model.LanguageUpdateViewModel
import com.telnevio.smartv3.util.toDisplayTitle
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.entity.Languages
import java.util.Locale

class LanguageUpdateActivity2: BaseDSLRecyclerActivity() {
    private val TAG = "LanguageUpdateActivity2"
    private val rootView by lazy { findViewById<LinearLayout>(R.id.root_view) }
    private val mTvTip by lazy { findViewById<PFMedium>(R.id.tv_tip) }
    private val abhTitleCenter by lazy { findViewById<TextView>(R.id.abh_title_center) } //语言设置 / 语言添加
    private val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }
    private val btnBottom by lazy { findViewById<Button>(R.id.btn_bottom) }
    /**
     * Holds the orientation captured when mStarted goes from false to true; it is written back
     * when mStarted returns to false.
     */
    private var mSavedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    var mStarted = false
        set(value) {
            // Saves only on the false-to-true change. The popup observer sets true on every
            // progress update, and saving each time would overwrite the stored value with the
            // locked one.
            if (value && !field) mSavedOrientation = requestedOrientation
            if (!value && field) requestedOrientation = mSavedOrientation
            field = value
            // Only a true value locks orientation. Going from true to false restores the earlier orientation.
            if (value) disableOrientation()
        }

    /**
     * Created on first use. The back handler also reads it, so pressing back can create it even
     * when no update has run.
     */
    private val mLanguageUpdateProgressPopup by lazy {//更新进度pop
        UpdateProgressPopup(this)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance, and its language
     * lists, survives configuration changes.
     */
    private val viewModel: LanguageUpdateViewModel by lazy {
        ViewModelProvider(this)[LanguageUpdateViewModel::class.java]
    }


    override fun refreshLayoutId(): Int {
        return 0
    }
    override fun recyclerViewId(): Int {
        return R.id.rv
    }
    override fun init(bundle: Bundle?) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_language_update_2
    }

    override fun initView() {
        super.initView()
        abhTitleCenter?.setText(R.string.language_update2__language_setting)
        recyclerView.setHasFixedSize(false)

        // The load starts before the observers are added. LiveData still hands the latest value to
        // each observer once the activity is active, so no state is lost.
        viewModel.refreshData()

        // Every uiType change, including the first value, rebuilds the whole page.
        viewModel.uiType.observe(this@LanguageUpdateActivity2) {
            refreshPage()
        }

        //更新语言
        viewModel.popup.observe(this@LanguageUpdateActivity2) { state ->
            Log.d(TAG, "initView: popup = $state")
            // The observer fires for every progress step. The isShowing check stops the popup from
            // being shown again while it is already up.
            if (state.isShow){//更新中
                if (!mLanguageUpdateProgressPopup.isShowing()) mLanguageUpdateProgressPopup.showAtAnchor(rootView)
                mStarted = true
            }else {
                mLanguageUpdateProgressPopup.dismiss()
                mStarted = false
            }
            // The text and progress fields are copied onto the popup even after it has been
            // dismissed, so it keeps the last state it received.
            mLanguageUpdateProgressPopup.apply {
                progress = state.progress
                nameText = state.tv_name
                tipText = state.tv_progress_tip
                totalText = state.tv_total_progress
            }
        }
    }

    private fun refreshPage(){
        // Hidden first, then shown again further down only if the rules for the current mode allow
        // it.
        btnBottom?.isVisible = false
        abhTitleCenter?.setText(if (viewModel.uiType.value == LanguageUiType.NORMAL) R.string.language_update2__language_setting else R.string.language_update2__language_add)

        abhTitleRight?.also { v ->
            v.visibility = if (viewModel.uiType.value == LanguageUiType.NORMAL && viewModel.mDevLanguageData.size < viewModel.mLanguagesMaxCount) View.VISIBLE else View.INVISIBLE
            v.imageTintList = ThemeManager.getTintList(v.context, R.color.text_color)
            v.setImageResource(R.drawable.icon_language_update_add)
            v.setOnClickListener {
                // Switching to ADD triggers the uiType observer, which runs refreshPage again in
                // the new mode.
                viewModel.uiType.value = LanguageUiType.ADD
            }
        }
        mTvTip?.apply {
            setText(if (viewModel.uiType.value == LanguageUiType.NORMAL) R.string.language_update2__tip_left_slide_delete else R.string.language_update2__tip_language_add)
        }
        if (viewModel.uiType.value == LanguageUiType.NORMAL){//语言设置
            showNormalUI()
        }else { //语言添加
            showAddUI()
        }
        btnBottom.also { v ->
            if (viewModel.uiType.value == LanguageUiType.NORMAL){//语言设置
                // "Update all" appears only when at least two rows can be updated. With one, that
                // row's own button is enough.
                val count = viewModel.mDevLanguageData.count { it.canUpdate() }
                v.isVisible = count > 1
                v.setText(R.string.language_update2__btn_all_update)
            }else { //语言添加
                v.isVisible = true
                // Starts with an empty count suffix. The ADD item click handler later replaces it
                // with "(n)".
                v.setText(getString(R.string.language_update2__btn_downloading_update, ""))
            }
        }

        // mArg1 is reset to -1 before the call, so the automatic bottomClick runs only on the
        // first refresh that sees the value 1.
        if (mArg1 == 1){
            mArg1 = -1
            viewModel.bottomClick()
        }
    }


    //语言设置
    private fun showNormalUI(){
        // The outer render applies the cleared list. The rows are added in a second render that is
        // posted to the view's message queue.
        dslAdapter.clearItems()
        renderAdapter {
            dslViewHolder.post {
                renderAdapter {
                    viewModel.mDevLanguageData.forEachIndexed { _, data ->
                        dslItem(R.layout.item_language_update){
                            itemSwipeMenuFlag = 4
                            itemSwipeMenuType = 2

                            // Runs on every bind. It briefly sets the configuration locale to the
                            // row's language, so the title is the language's name in that language
                            // and the subtitle is its name in the default locale. It then resets
                            // the configuration to the default locale.
                            itemBindOverride = { itemHolder, itemPosition, _, _ ->
                                val locale = Languages.codeToLanguage(data.bleLanguagesItem!!.mCode)
                                resources.configuration.setLocale(locale)
                                data.title = resources.configuration.locale.getDisplayName(locale).toDisplayTitle()
                                data.titleSub = resources.configuration.locale.displayName
                                resources.configuration.setLocale(Locale.getDefault())

                                itemHolder.tv(R.id.tv_title1)?.text = data.title
                                itemHolder.tv(R.id.tv_title2)?.text = data.titleSub

                                itemHolder.v<PFMedium>(R.id.tv_state1)?.apply v@ {
                                    // Position 0 is treated as the language currently active on
                                    // the device.
                                    isVisible = itemPosition == 0
                                    setText(R.string.language_update2__state_now_enable)
                                }
                                itemHolder.v<PFMedium>(R.id.tv_state2)?.apply v@ {
                                    isVisible = false
                                }
                                itemHolder.v<ImageButton>(R.id.bt_delete_language)?.apply v@ { //show delete button
                                    isVisible = true
                                    (if (itemPosition == 0) R.color.line_color else R.color.delete_bg_color).also { setBackgroundResource(it) }
                                    // The swipe menu closes before any check, so it also closes
                                    // when deletion is refused.
                                    setOnClickListener {
                                        //关闭侧滑
                                        _itemSwipeMenuHelper?.closeSwipeMenu(itemHolder)

                                        //默认语言不能删除
                                        if (itemPosition == 0){
                                            ToastUtils.showLong(R.string.language_update2__tip_delete_device_enable)
                                            return@setOnClickListener
                                        }

                                        //显示删除语言提示弹窗
                                        ConfirmDialog(this@LanguageUpdateActivity2).apply {
                                            setTitle(R.string.language_update2__pop_delete_title)
                                            setMessage(R.string.language_update2__pop_delete_tip)
                                            setNegativeButton(R.string.cancel) {
                                                true
                                            }
                                            // The order is: remove the adapter item, then the view
                                            // model entry at the bound position, then refresh
                                            // dependent items.
                                            setPositiveButton(R.string.confirm) {
                                                //删除language item
                                                itemDslAdapter?.removeItem(this@dslItem)
                                                //刷新数据
                                                viewModel.removeDeviceLanguagesByIndex(itemPosition)
                                                itemDslAdapter?.updateItemDepend()
                                                //刷新数据标题
                                                abhTitleRight?.visibility = if (viewModel.uiType.value != LanguageUiType.NORMAL || viewModel.mDevLanguageData.size >= viewModel.mLanguagesMaxCount) View.INVISIBLE else View.VISIBLE
                                                true
                                            }
                                        }.showAt(this@v.rootView)
                                    }
                                }
                                itemHolder.v<PFMedium>(R.id.tv_btn)?.apply v@ {
                                    isVisible = true
                                    // The label follows the enabled state: "update" when
                                    // canUpdate() is true, "installed" otherwise.
                                    isEnabled = data.canUpdate()
                                    setText(if (isEnabled) R.string.language_update2__btn_update else R.string.language_update2__btn_installed)
                                    setOnClickListener { //直接更新
                                        // Updates only this row's language, wrapped as a
                                        // single-item LanguageUpdateItems.
                                        viewModel.updateLanguage(LanguageUpdateItems.of(data))
                                    }
                                }

                                itemHolder.v<ImageView>(R.id.checkBox)?.isVisible = false
                            }
                        }
                    }
                }
            }
        }
    }

    //语言添加
    private fun showAddUI(){
        dslAdapter.clearItems()
        renderAdapter {
            dslViewHolder.post {
                renderAdapter {
                    // States are recomputed every time the ADD page is built, so earlier
                    // selections are cleared. Only languages on the device with no newer version
                    // become 2 (locked). All others, including ones with newer versions, start at
                    // 0.
                    viewModel.mServiceLanguageData.forEachIndexed { index, data ->
                        Log.d(TAG, "showAddUI: index=$index,value=$data")
                        // state: 0 = not selected, 1 = selected, 2 = already on the device
                        data.state = if (data.hasBleLanguagesItem() && !data.hasNewerVersion()) 2 else 0
                        dslItem(R.layout.item_language_update){
                            itemSwipeMenuFlag = 4
                            itemSwipeMenuType = 2
                            // Swiping is off in ADD mode. Rows here are only selected, never
                            // deleted.
                            itemSwipeMenuEnable = false

                            itemBindOverride = { itemHolder, _, _, _ ->
                                val locale = Languages.codeToLanguage(data.serviceLanguages!!.type)
                                resources.configuration.setLocale(locale)
                                data.title = resources.configuration.locale.getDisplayName(locale).toDisplayTitle()
                                data.titleSub = resources.configuration.locale.displayName
                                resources.configuration.setLocale(Locale.getDefault())

                                itemHolder.tv(R.id.tv_title1)?.text = data.title
                                itemHolder.tv(R.id.tv_title2)?.text = data.titleSub

                                itemHolder.v<PFMedium>(R.id.tv_state1)?.apply v@ { //show exist or updated
                                    // When both checks are true, "updated" wins because it is set
                                    // last.
                                    isVisible = data.hasBleLanguagesItem() || data.hasNewerVersion()
                                    if (data.hasBleLanguagesItem()) setText(R.string.language_update2__state_exist)
                                    if (data.hasNewerVersion()) setText(R.string.language_update2__state_updated)
                                }
                                itemHolder.v<PFMedium>(R.id.tv_state2)?.apply v@ {
                                    isVisible = false
                                }
                                itemHolder.v<ImageButton>(R.id.bt_delete_language)?.apply v@ {
                                    isVisible = false
                                }
                                itemHolder.v<PFMedium>(R.id.tv_btn)?.apply v@ {
                                    isVisible = false
                                }

                                itemHolder.v<ImageView>(R.id.checkBox)?.apply {//show checkbox
                                    isVisible = true
                                    // Image for each state: 0 empty box, 1 checked, anything else
                                    // disabled box.
                                    when(data.state){
                                        0 -> {
                                            setImageResource(R.drawable.ic_charge_check_square_false)
                                        }
                                        1 -> {
                                            setImageResource(R.drawable.file_check_icon)
                                        }
                                        else -> {
                                            setImageResource(R.drawable.ic_charge_check_square_disable)
                                        }
                                    }
                                }
                            }

                            itemClick = click@{
                                // Toggles between 0 and 1. State 2 shows a toast and returns
                                // before the notify and the button update.
                                data.state = when(data.state){
                                    0 -> 1
                                    1 -> 0
                                    else -> {
                                        ToastUtils.showLong(R.string.language_update2__tip_select_exist)
                                        return@click
                                    }
                                }
                                // Refreshes only this row, so the checkbox image changes without
                                // rebuilding the list.
                                this@renderAdapter.notifyItemChanged(this@dslItem)

                                // Counts selections across all server languages. For example,
                                // three selected gives "(3)" and none gives an empty suffix.
                                val count = viewModel.mServiceLanguageData.count {
                                    it.state == 1
                                }
                                btnBottom.setText(getString(R.string.language_update2__btn_downloading_update, if (count == 0) "" else "($count)"))
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Does the same as the automatic call in refreshPage: it hands the action to the view model,
     * whatever the current mode.
     */
    fun onBottomClick(view: View) {
        viewModel.bottomClick()
    }

    override fun onInitBaseLayoutAfter() {
        super.onInitBaseLayoutAfter()
        // Installed after the base layout exists so the recycler view can be found. The
        // swipe-to-delete menu of the NORMAL rows depends on it.
        SwipeMenuHelper.install(dslViewHolder.v<RecyclerView>(recyclerViewId()))
    }

    /**
     * Back does nothing while the update popup is showing. In ADD mode it returns to NORMAL, which
     * rebuilds the page. Only in NORMAL mode does it leave the screen.
     */
    override fun onHandleBackPressed() {
        if (mLanguageUpdateProgressPopup.isShowing()) return
        if (viewModel.uiType.value == LanguageUiType.ADD){
            viewModel.uiType.value = LanguageUiType.NORMAL
            return
        }
        super.onHandleBackPressed()
    }

    /**
     * The title bar's back arrow follows the same rules as the system back action.
     */
    fun onTitleLeftClick(view: View) {
        onHandleBackPressed()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
