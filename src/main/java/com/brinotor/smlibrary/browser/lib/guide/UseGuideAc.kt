/*
 * Runs a step-by-step guide over a fixed, ordered list of guide fragments in a swipe-disabled
 * ViewPager2, with a title and a page indicator that follow the current page. Pages move only
 * through nextStep, either at once or after an OK-scale animation whose end listener calls
 * nextStep again. Motion-sensor readings come in through the IGameSensorListener callback and go
 * on the UI thread to the fragment on screen. A scheduled task re-enables game and sensor mode,
 * and onDestroy undoes everything that initView and initBle set up.
 */
package com.brinotor.smlibrary.browser.lib.guide

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.dia.ExitGuideDia
import com.brinotor.smlibrary.browser.lib.utils.AudioPlayer
import com.brinotor.smlibrary.browser.lib.utils.BaseConstants
import com.brinotor.smlibrary.browser.lib.utils.ExoPlayerManager
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils
import com.brinotor.smlibrary.browser.lib.utils.event.EventManager
import com.brinotor.smlibrary.browser.lib.utils.event.EventType
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.intent.lazyField
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.AcSmUseGuideBinding
import com.brinotor.smlibrary.entity.SMGameSensor
import com.brinotor.smlibrary.listener.IGameSensorListener
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.event.EventReportManager
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty

class UseGuideAc : BaseActivity<AcSmUseGuideBinding>(), IGameSensorListener {

    private var isDoneAll = false

    // Read from the launching intent's extras, keyed by the property name
    private var isFirstIn: Boolean by lazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // java.lang.Boolean does not implement Parcelable, so this check is false and the
        // serializable branch is the one that runs; a missing or non-Boolean extra gives false.
        val value = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? Boolean
        } else {
            activity?.intent?.getSerializableExtra(name) as? Boolean
        }
        value ?: false
    }
    private var connectStatus = -1

    // Read from the launching intent's extras, keyed by the property name
    var entrySource: String by lazyField { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // String is not Parcelable either, so the value comes from getSerializableExtra; a missing
        // extra gives an empty string, which turns off the event reports below.
        val value = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? String
        } else {
            activity?.intent?.getSerializableExtra(name) as? String
        }
        value ?: ""
    }
    var index = 0
        private set

    /**
     * Page order here drives everything keyed by position: stepStrId must have the same number of
     * entries (seven), and the first and last pages are left out of the indicator count.
     */
    private val listFm: List<BaseGuideFm<*>> by lazy<List<BaseGuideFm<*>>> {
        listOf<BaseGuideFm<*>>(
            UserGuideFm0.newInstance(0),
            UserGuideFm2.newInstance(2),
            UserGuideFm3.newInstance(3),
            UserGuideFm4.newInstance(4),
            UserGuideFm5.newInstance(5),
            UserGuideFm6.newInstance(6),
            UserGuideFm8.newInstance(7),
        ).mapIndexed { i, fm ->
            // Prefer fragments the FragmentStateAdapter restored after recreation (tag "f" + item id).
            (supportFragmentManager.findFragmentByTag("f$i") as? BaseGuideFm<*>) ?: fm
        }
    }

    fun needCheckGuidePageType(): Boolean {
        return false
    }

    /**
     * Indexed by ViewPager2 position in onPageSelected, so adding a page to listFm without adding
     * a title here would throw IndexOutOfBoundsException.
     */
    private val stepStrId by lazy {
        listOf(
            R.string.sm_guide_title_first,
            R.string.sm_giude_step_1,
            R.string.sm_giude_step_2,
            R.string.sm_giude_step_3,
            R.string.sm_giude_step_4,
            R.string.sm_giude_step_5,
            R.string.sm_guide_do_all
        )
    }

    private val viewPager2Ada by lazy {
        // createFragment hands back the cached instances from listFm rather than new ones, so
        // gameSensor and the exit dialog reach the same objects the pager shows.
        object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return listFm[position]
            }

            override fun getItemCount(): Int {
                return listFm.size
            }
        }
    }

    val scaleAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.ok_scale_bounce).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Advances only when nextStep(true) armed playAni; clearing the flag first keeps a
                // second end callback from skipping another page.
                override fun onAnimationEnd(animation: Animation?) {
                    if (playAni) {
                        playAni = false
                        mBind.flGuide.show(false)
                        mBind.clGuideContent.show(true)
                        nextStep()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
    }

    private val exitGuideDia: ExitGuideDia by lazy {
        ExitGuideDia(this).apply {
            exitAction = {
                val size = listFm.size
                // Guards the list lookup so a GUIDE_CONFIRM event is recorded only for a valid
                // page.
                if (index in 0..<size) {
                    EventManager.instance.addOrUpdateEvent(listFm[index].pageType, EventType.GUIDE_CONFIRM)
                }
                if (entrySource.isNotEmpty()) {
                    EventReportManager.getInstance().addEvent(
                        "ftue_widget_click",
                        "entry_source" to entrySource,
                        "button_name" to "关闭"
                    )
                }
                finish()
            }
        }
    }

    var playAni = false

    fun getCurrentItem(): Int = index

    fun isFromFirstIn(): Boolean = isFirstIn

    private fun initBle() {
        //订阅数据
        SMGameClient.getInstance().setGameSensorListener(this)
        SmActionUtils.openOrCloseSensor(true)
    }

    /**
     * Edits the incoming SMGameSensor in place: when the device check in SmActionUtils passes, x
     * and y gravity are swapped with the new x negated, so (x=1, y=2) becomes (x=-2, y=1).
     */
    override fun gameSensor(gamePadId: Int, sensor: SMGameSensor) {
        Log.i("useGuideAc", sensor.toString())
        if (SmActionUtils.isSamsung) {
            val xGravity = sensor.x_Gravity
            sensor.x_Gravity = -sensor.y_Gravity
            sensor.y_Gravity = xGravity
        }
        // The update is posted to the UI thread and sent to the pager's currentItem, not to index,
        // so it reaches whichever page is showing when the post runs.
        runOnUiThread {
            listFm[mBind.viewPager2.currentItem].sensorData(
                SensorBean(sensor.x_Gravity, sensor.y_Gravity, sensor.z_Gravity, sensor.x, sensor.y, sensor.speed)
            )
        }
    }

    private val executors: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    fun initBleConnect(isConnect: Boolean) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvGuideExit.text = R.string.sm_guide_exit.getString()
        UseGuideVm.audioPlayerEffect = AudioPlayer(this).apply {
            bindToLifecycle(this@UseGuideAc)
        }
        UseGuideVm.audioPlayer = AudioPlayer(this).apply {
            bindToLifecycle(this@UseGuideAc)
        }
        // After an initial 6 s delay, re-sends open commands for game and sensor mode every 6 s
        // until onDestroy shuts the executor down.
        executors.scheduleWithFixedDelay({
            SmActionUtils.openOrCloseGame(true)
            SmActionUtils.openOrCloseSensor(true)
        }, 6000L, 6000L, TimeUnit.MILLISECONDS)

        // The pager and its page-change callback are set up before sensor subscription, so sensor
        // posts find an adapter already in place.
        setupViewpager()
        initBle()
        if (entrySource.isNotEmpty()) {
            EventReportManager.getInstance().addEvent(
                "ftue_widget_view",
                "entry_source" to entrySource
            )
        }
    }

    fun setupViewpager() {
        // Seven pages give an indicator of five dots. In onPageSelected, position - 1 maps pages
        // 1..5 to dots 0..4, and page 0 gives -1.
        mBind.guideIndicator.setIndicatorCount(listFm.size - 2)
        mBind.tvGuideTitle.text = stepStrId[0].getString()
        mBind.clGuideContent.show(true)
        mBind.viewPager2.apply {
            offscreenPageLimit = listFm.size
            adapter = viewPager2Ada
            // Swiping is off, so nextStep and the initial setCurrentItem are the only ways the
            // page changes.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    mBind.tvGuideTitle.text = stepStrId[position].getString()
                    mBind.guideIndicator.setSelectedPosition(position - 1)
                }
            })
        }

        // Selecting page 0 without smooth scroll. index is also reset here because onPageSelected
        // may not fire again for the page already selected.
        mBind.viewPager2.setCurrentItem(0, false)
        index = 0
    }

    /**
     * Stops both media players first so audio from the page being left does not play over the next
     * one.
     */
    fun nextStep(isAni: Boolean = false) {
        if (ExoPlayerManager.isPlaying()) {
            ExoPlayerManager.pause()
        }
        UseGuideVm.audioPlayer?.stop()
        if (isAni) {
            mBind.ivGuideOk.clearAnimation()
            mBind.flGuide.show(true)
            mBind.clGuideContent.show(false)
            playAni = true
            mBind.ivGuideOk.startAnimation(scaleAnim)
        } else {
            mBind.ivGuideOk.clearAnimation()
            mBind.flGuide.show(false)
            mBind.clGuideContent.show(true)
            // Clamped to the last page, so repeated calls on the final page stay there. From index
            // 5, 6 equals size - 1, which hides the indicator, overlay and exit button.
            index = (index + 1).coerceIn(0, listFm.size - 1)
            if (index == listFm.size - 1) {
                mBind.guideIndicator.show(false)
                mBind.flGuide.show(false)
                mBind.tvGuideExit.show(false)
                isDoneAll = true
            } else {
                mBind.guideIndicator.show()
            }
            mBind.viewPager2.setCurrentItem(index, false)
        }
    }

    /**
     * Back leaves at once only on the final page; on every other page it opens the exit
     * confirmation.
     */
    override fun onBackPressed() {
        if (mBind.viewPager2.currentItem == listFm.size - 1) {
            super.onBackPressed()
        } else {
            exitGuideDia.show()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvGuideExit.onClick {
            exitGuideDia.show()
        }
    }

    /**
     * Tears down in reverse of setup: unsubscribes from sensor data, closes game and sensor mode,
     * stops the repeating task, and releases and nulls the shared audio players so fragments
     * cannot use them after this point.
     */
    override fun onDestroy() {
        logE("onDestroy onDestroy", "onDestroy")
        SMGameClient.getInstance().setGameSensorListener(null)
        SmActionUtils.openOrCloseGame(false)
        SmActionUtils.openOrCloseSensor(false)
        // runCatching keeps any exception from shutdownNow from skipping the rest of the cleanup
        // and super.onDestroy.
        runCatching {
            executors.shutdownNow()
        }
        BaseConstants.currentGuidePageType = null
        UseGuideVm.audioPlayer?.release()
        UseGuideVm.audioPlayerEffect?.release()
        UseGuideVm.audioPlayer = null
        UseGuideVm.audioPlayerEffect = null
        mBind.ivGuideOk.clearAnimation()
        ExoPlayerManager.releasePlayer()
        super.onDestroy()
    }
}
