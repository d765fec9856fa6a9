/*
 * Runs a repeated firmware-upgrade stress loop that alternates between the last two stored
 * firmware versions and shows attempt, success and failure counts. onStartTest resets the counters
 * and calls startTest, which stores the chosen version and opens the platform's upgrade screen.
 * The FRIMWARE_UPGRADE_DONE event then arms a reconnect timeout. On reconnect, the BLE callback
 * reads the package status, and the answer leads either to startNextTest or to testFailed. The
 * stop button's visibility serves as the shared "run in progress" flag that every callback checks.
 */
package com.telnevio.smartv3.ui.me

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.runIfConnected
import com.brinomex.androidbase.list.BaseListActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.model.FirmwareVersionList
import com.telnevio.smartv3.ui.device.FirmwareUpgradeATSActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeJSmaActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeSActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeSmaActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BlePackageStatus

import java.util.concurrent.TimeUnit

class DeveloperOtaStressTestActivity : BaseListActivity<FirmwareVersion>() {

  /**
   * Must be assigned in init before initList is called, since reading a lateinit property earlier
   * throws.
   */
  private lateinit var dataList: ArrayList<FirmwareVersion>
  private val TAG = "OtaStressTest"

  private val btStart by lazy { findViewById<AppCompatButton>(R.id.bt_start) }
  private val btStop by lazy { findViewById<AppCompatButton>(R.id.bt_stop) }

  private val etTestTime by lazy { findViewById<EditText>(R.id.et_test_time) }
  private val tvStatus by lazy { findViewById<TextView>(R.id.tv_status) }
  private val cbSkipCheckBox by lazy { findViewById<CheckBox>(R.id.cb_skip_failed) }

  /**
   * Read from the checkbox at each startTest, so toggling it mid-run takes effect from the next
   * attempt.
   */
  private var isSkipFailed = false

  private var mTestFirmwareList = mutableListOf<FirmwareVersion>()

  /**
   * Counts started attempts; startNextTest ends the run once it reaches mTotalTestTime.
   */
  private var mCurTestTime = 0
  private var mTotalTestTime = 1

  private var mCurTestSuccessTime = 0
  private var mCurTestFailedTime = 0

  override fun layoutId(): Int {
    return R.layout.activity_developer_ota_stress_test
  }

  override fun init(bundle: Bundle?) {
    // Registered here and removed in onDestroy, so BLE events reach this screen for its whole
    // lifetime.
    BleConnector.addHandleCallback(mBleHandleCallback)

    val sp = AppPreferences.instance.spUtils()
    // When parsing yields null, an empty FirmwareVersionList supplies the data, and onStartTest
    // then refuses to start.
    dataList = (Gson().fromJson(sp.getString(FirmwareVersionList::class.java.name), FirmwareVersionList::class.java) ?: FirmwareVersionList()).data

  }

  override fun initView() {
    super.initView()
    changeBtn(false)
  }

  override fun initEvent(): Boolean {
    return true
  }

  override fun initList() = dataList

  override fun itemLayoutId() = android.R.layout.simple_list_item_1

  override fun initItem(holder: ListViewHolder, item: FirmwareVersion, position: Int) {
    holder.setText(android.R.id.text1, item.toString())
    holder.setTextColor(android.R.id.text1, resources.getColor(R.color.line_color))
  }

  override fun onDestroy() {
    super.onDestroy()
    BleConnector.removeHandleCallback(mBleHandleCallback)
    // Cancels a pending reconnect timeout so it cannot fire after the screen is gone.
    mHandler.removeCallbacks(mConnectedFailRunnable)
    BleInitializer.setXmodemSet(false)
  }

  private val mBleHandleCallback = object : BleHandleCallback {

    override fun onReadPackageStatus(packageStatus: BlePackageStatus) {
      // Acts only during a run; a status read after Stop or after completion is ignored.
      if (btStop.isVisible) {
        when {

          // The UI status is checked before the font status, so if both equal 1, only the UI
          // failure is reported; any other combination counts as a success.
          packageStatus.mUIPackageStatus == 1 -> {
            testFailed("ui error")
          }

          packageStatus.mFontPackageStatus == 1 -> {
            testFailed("font error")
          }

          else -> {
            mCurTestSuccessTime++
            startNextTest()
          }
        }
      }
    }

    override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
      // Only a timed-out PACKAGE_STATUS request during a run counts as a failure; timeouts on
      // other keys are ignored.
      if (bleKey == BleKey.PACKAGE_STATUS && btStop.isVisible) {
        testFailed("BleKey.PACKAGE_STATUS send timeout")
      }
    }

    override fun onSessionStateChange(connected: Boolean) {
      if (connected) {
        mHandler.removeCallbacks(mConnectedFailRunnable)
        ToastUtils.showLong(R.string.device_connectied)
        // The status read that decides the result is requested here only when
        // DeviceFeatures.isSupported() is false.
        if (btStop.isVisible && !DeviceFeatures.isSupported()) {
          BleConnector.sendData(BleKey.PACKAGE_STATUS, BleKeyFlag.READ)
        }
      }
    }

    override fun onDeviceConnecting(connecting: Boolean) {
      if (connecting) ToastUtils.showLong(R.string.device_connecting)
    }
  }

  private fun changeBtn(isStart: Boolean) {
    if (isStart) {
      btStart.isVisible = false
      btStop.isVisible = true
    } else {
      btStart.isVisible = true
      btStop.isVisible = false
    }
  }

  private fun changeStatus() {
    tvStatus.text = "当前测试${mCurTestTime}次，成功${mCurTestSuccessTime}次，失败${mCurTestFailedTime}次"
  }

  private fun startNextTest() {
    // Example: with mTotalTestTime 3, the calls after attempts 1 and 2 start attempts 2 and 3, and
    // the call after attempt 3 finds 3 >= 3 and ends the run.
    if (mCurTestTime >= mTotalTestTime) {
      BaseBleLogger.debug("$TAG -> Test done!")
      changeBtn(false)
      ToastUtils.showLong("压测结束")
      changeStatus()
      tvStatus.append("\n压测结束")
    } else {
      BaseBleLogger.debug("$TAG -> startNextTest")
      startTest()
      changeBtn(true)
      changeStatus()
    }
  }

  private fun startTest() {
    // While an upgrade is already running, nothing starts, the counter stays the same, and no
    // retry is scheduled.
    if (BleInitializer.isUpdating()) {
      BaseBleLogger.debug("$TAG startTest -> Upgrading")
    } else {
      mCurTestTime++
      isSkipFailed = cbSkipCheckBox.isChecked
      // With the two-entry list, attempt 1 picks index 1, attempt 2 picks index 0, and attempt 3
      // picks index 1 again, so each upgrade switches version.
      val position = mCurTestTime % mTestFirmwareList.size
      // 每次都清除补丁数据
      AppPreferences.instance.spUtils().remove(ExtraPackVersions::class.java.name)
      AppPreferences.instance.spUtils().put(FirmwareVersion::class.java.name, Gson().toJson(mTestFirmwareList[position]))
      BaseBleLogger.debug("$TAG startTest -> isSkipFailed:${isSkipFailed}, mCurTestTime:${mCurTestTime}, mTotalTestTime:${mTotalTestTime}, ${mTestFirmwareList[position]}")
      toFirmwareUpdate()
    }
  }

  private fun testFailed(reason: String) {
    mCurTestFailedTime++
    BaseBleLogger.debug("$TAG testFailed -> reason: $reason")
    ToastUtils.showLong(reason)
    changeStatus()
    // With skipping on, the next attempt starts after 2000 ms; otherwise the run ends and the
    // counters stay on screen.
    if (isSkipFailed) {
      BaseBleLogger.debug("$TAG -> The stress test failed, Skip to the next stress test!")
      Handler().postDelayed({
        startNextTest()
      }, 2000)
    } else {
      BaseBleLogger.debug("$TAG -> Interrupt the stress test!")
      changeBtn(false)
      tvStatus.append("\n压测失败，中断压测")
    }
  }

  private val mHandler = Handler()

  /**
   * Fires when the reconnect timeout expires; if the link is still unavailable, it counts a
   * failure and ends the run even when skipping is enabled, because it does not go through
   * testFailed.
   */
  private val mConnectedFailRunnable = Runnable {
    if (!BleConnector.isAvailable()) {
      BaseBleLogger.debug("$TAG testFailed -> The device connection is abnormal")
      mCurTestFailedTime++
      changeBtn(false)
      changeStatus()
      tvStatus.append("\n设备连接异常")
    }
  }

  override fun onResume() {
    super.onResume()
  }

  private fun toFirmwareUpdate() {
    val bundle = Bundle().apply { putBoolean("isAutoUpdate", true) }
    // A platform string not listed here opens no upgrade screen.
    when (BleCache.mPlatform) {
      "SIFLI" -> {
        if (BleCache.mPrototype == "SF12") {
          startActivity(Intent(this, FirmwareUpgradeSmaActivity::class.java).apply {
            putExtras(bundle)
          })
        } else {
          startActivity(Intent(this, FirmwareUpgradeSActivity::class.java).apply {
            putExtras(bundle)
          })
        }
      }

      "JL",
      "JL707",
      "JL707Lite" ->{
        startActivity(Intent(this, FirmwareUpgradeJSmaActivity::class.java).apply {
          putExtras(bundle)
        })
      }

      "ATS" -> {
        startActivity(Intent(this, FirmwareUpgradeATSActivity::class.java).apply {
          putExtras(bundle)
        })

      }
    }
  }

  @EventSubscribe(tag = "FRIMWARE_UPGRADE_DONE")
  fun onFirmwareUpgradeDone(data: String) {
    BaseBleLogger.debug("$TAG onFirmwareUpgradeDone $data")
    changeStatus()
    // 超时仍未连上设备则判定失败，ATS 平台等待 4 分钟，其余 2 分钟
    mHandler.removeCallbacks(mConnectedFailRunnable)
    mHandler.postDelayed(mConnectedFailRunnable, TimeUnit.MINUTES.toMillis(if (BleCache.mPlatform == "ATS") 4L else 2L))
  }

  fun onStartTest(view: View) {
    // With fewer than two stored versions there is nothing to alternate between.
    if (dataList.size < 2){
      ToastUtils.showLong("ota错误, 轮训升级的ota配置文件不能少于两个版本信息")
      return
    }
    runIfConnected {
      // Blank or non-numeric input falls back to 1; because startTest is called directly below, at
      // least one attempt starts even for 0.
      mTotalTestTime = etTestTime.text?.toString()?.toIntOrNull() ?: 1
      mCurTestTime = 0
      mCurTestSuccessTime = 0
      mCurTestFailedTime = 0
      changeBtn(true)
      mTestFirmwareList.clear()
      mTestFirmwareList.addAll(dataList.takeLast(2))
      startTest()
    }
  }

  fun onStopTest(view: View) {
    BaseBleLogger.debug("$TAG -> Stop test!")
    // Only flips the buttons; callbacks then ignore late results, but the counters keep their
    // values until the next start.
    changeBtn(false)
  }
}
