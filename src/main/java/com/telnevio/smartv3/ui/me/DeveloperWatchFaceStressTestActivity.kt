/*
 * Runs a sequential stress test that pushes every watch face in a stored list to the connected BLE
 * device, one entry at a time. init parses the list from preferences and registers the callback.
 * onStartTest resets the counters and calls startNextTest, which uses startTest to pick the next
 * entry and syncWatchFace to send a cached .bin or download it first. Results come back through
 * the inner callback: a finished stream triggers a package status read, a good status counts a
 * success and advances, and errors go through testFailed. The stop button's visibility serves as
 * the shared "running" flag that every delayed step checks before continuing.
 */
package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.android.mltcode.paycertificationapi.ErrorMessages
import com.brinomex.androidbase.list.BaseListActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BlePackageStatus
import java.io.File

class DeveloperWatchFaceStressTestActivity : BaseListActivity<WatchFaceInfo>() {
    private val TAG = "WatchFaceStressTest"

    private val btStart by lazy {
        findViewById<AppCompatButton>(R.id.bt_start)
    }

    private val btStop by lazy {
        findViewById<AppCompatButton>(R.id.bt_stop)
    }

    private val tvStatus by lazy {
        findViewById<TextView>(R.id.tv_status)
    }

    private val cbSkipCheckBox by lazy {
        findViewById<CheckBox>(R.id.cb_skip_failed)
    }

    /**
     * Registered in init and removed in onDestroy; every stream, status and timeout event for the
     * test arrives here.
     */
    private val mBleHandleCallback: WatchFaceTestCallback = WatchFaceTestCallback()
    /**
     * Delayed continuations are posted here so they can all be cancelled together in onDestroy.
     */
    private val mHandler = Handler()
    /**
     * Non-null only while a transfer is in flight, so the disconnect handler counts a failure only
     * for an active item.
     */
    private var mProgressPop: ProgressPopup? = null
    private lateinit var dataList: List<WatchFaceInfo>
    /**
     * Holds both the attempt count and the 1-based position of the entry under test: startTest
     * increments it before indexing, so attempt n uses dataList[n - 1].
     */
    private var mCurTestTime = 0
    private var mCurTestFailedTime = 0
    private var mCurTestSuccessTime = 0
    /**
     * Read from the checkbox at each startTest, so toggling it during a transfer affects how that
     * item's failure is handled.
     */
    private var isSkipFailed = false

    private fun changeBtn(isTesting: Boolean) {
        if (isTesting) {
            btStart.visibility = View.GONE
            btStop.visibility = View.VISIBLE
        } else {
            btStart.visibility = View.VISIBLE
            btStop.visibility = View.GONE
        }
    }

    private fun changeStatus() {
        tvStatus.text =
            "当前测试${mCurTestTime}次，成功${mCurTestSuccessTime}次，失败${mCurTestFailedTime}次"
    }

    private fun startNextTest() {
        // With three entries, the third success leaves mCurTestTime at 3, which equals the size,
        // so the run ends here. An empty list ends on the first call.
        if (mCurTestTime >= dataList.size) {
            BaseBleLogger.instance.debug("$TAG -> Test done!")
            changeBtn(false)
            ToastUtils.showLong("压测结束")
            changeStatus()
            tvStatus.append("\n压测结束")
            return
        }
        BaseBleLogger.instance.debug("$TAG -> startNextTest")
        // startTest runs before changeStatus so the status line already shows the incremented
        // attempt count.
        startTest()
        changeBtn(true)
        changeStatus()
    }

    private fun startTest() {
        try {
            // Any exception here, such as an index past the list, is only logged. testFailed is
            // not called, so no failure is counted and no next step is scheduled.
            mCurTestTime++
            isSkipFailed = cbSkipCheckBox.isChecked
            val currentWatchFaceInfo = dataList[mCurTestTime - 1]
            BaseBleLogger.instance.debug("$TAG startTest -> isSkipFailed:${isSkipFailed}, mCurTestTime:${mCurTestTime}, $currentWatchFaceInfo")
            syncWatchFace(currentWatchFaceInfo)
        } catch (e: Exception) {
            BaseBleLogger.instance.error("$TAG startTest Exception:${e.message}")
        }
    }

    private fun syncWatchFace(watchFace: WatchFaceInfo) {
        // Recreated for each item because testFailed and stream completion both dismiss the popup
        // and set it to null.
        if (mProgressPop == null) {
            mProgressPop = ProgressPopup(this).apply {
                setProgress(0)
            }
        }
        if (mProgressPop?.isShowing == false) {
            mProgressPop?.showAtContent()
        }
        mProgressPop?.setMessage("$mCurTestTime/${dataList.size} - ${watchFace.id}")
        // The name combines prototype, device name and watch face id, for example P_N_12.bin, so
        // cached binaries for different devices stay separate.
        val fileName = "${BleCache.mPrototype}_${BleCache.mBleName}_${watchFace.id}.bin"
        val fileDir = PathUtils2.getDir(PathType.WATCH_FACE)
        val file = File(fileDir, fileName)
        // A cached file is sent without downloading again. The download saves under the same name,
        // so later runs hit this branch.
        if (file.exists()) {
            BaseBleLogger.instance.debug("$TAG syncWatchFace -> WatchFace try get from WatchFaceFile file = ${fileName} size:${FileUtils.getSize(file)}")
            BleConnector.sendStream(BleKey.WATCH_FACE, PathUtils2.getPath(PathType.WATCH_FACE, fileName))
        } else {
            NetWorkUtils.download(watchFace.binPath, fileDir.absolutePath, fileName, object : HttpProgressCallback<String>() {
                override fun handleResponse(response: String?) {
                    BaseBleLogger.instance.debug("$TAG syncWatchFace -> WatchFace try get from net")
                    BleConnector.sendStream(BleKey.WATCH_FACE, PathUtils2.getPath(PathType.WATCH_FACE, fileName))
                }

                override fun handleError(error: String) {
                    // Removes any partial download so a later run does not send a truncated cached
                    // file.
                    FileUtils.delete(file)
                    ToastUtils.showLong(ErrorMessages.getMessage(1))
                    testFailed("There was a download error：$error")
                }

                override fun handleProgress(progress: Int) {
                }
            })
        }
    }

    /**
     * Clearing the popup first means a disconnect that follows this failure is not counted a
     * second time for the same item.
     */
    private fun testFailed(error: String) {
        mProgressPop?.dismiss()
        mProgressPop = null
        mCurTestFailedTime++
        BaseBleLogger.instance.debug("$TAG testFailed -> reason: $error")
        ToastUtils.showLong(error)
        changeStatus()
        if (isSkipFailed) {
            BaseBleLogger.instance.debug("$TAG -> The stress test failed, Skip to the next stress test!")
            // Waits 3 seconds, then continues only if the stop button is still visible, meaning
            // the user has not stopped the run.
            mHandler.postDelayed({
                if (btStop.visibility == View.VISIBLE) {
                    startNextTest()
                }
            }, 3000)
        } else {
            BaseBleLogger.instance.debug("$TAG -> Interrupt the stress test!")
            changeBtn(false)
            tvStatus.append("\n压测失败，中断压测")
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)

        // Missing or malformed JSON yields an empty list, so starting a test ends immediately with
        // the "done" message.
        dataList = try {
            val jsonElement = JsonParser.parseString(AppPreferences.instance.spUtils.getString("WATCHFACE_LIST"))
            jsonElement.asJsonArray.map { jsonElement2 -> Gson().fromJson(jsonElement2, WatchFaceInfo::class.java) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun initList(): MutableList<WatchFaceInfo> {
        return dataList.toMutableList()
    }

    override fun initView() {
        super.initView()
        changeBtn(false)
    }

    override fun initItem(holder: ListViewHolder, item: WatchFaceInfo, position: Int) {
        holder.setText(android.R.id.text1, item.id.toString())
        holder.setTextColor(android.R.id.text1, resources.getColor(R.color.line_color))
    }

    override fun itemLayoutId(): Int {
        return android.R.layout.simple_list_item_1
    }

    override fun layoutId(): Int {
        return R.layout.activity_developer_watchface_stress_test
    }

    override fun onDestroy() {
        // Drops pending delayed steps so none of them touch views or send commands after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null)
        mProgressPop?.dismiss()
        mProgressPop = null
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
        BleConnector.launch()
    }

    override fun onHandleBackPressed() {
        // Back is blocked while a run is active, which is exactly when the stop button is visible.
        if (btStop.visibility == View.VISIBLE) {
            ToastUtils.showLong("压测中...")
            return
        }
        super.onHandleBackPressed()
    }

    fun onStartTest(view: View) {
        BleActionGuard.runIfConnected {
            // Counters reset on each start, so every run begins again from the first entry.
            mCurTestTime = 0
            mCurTestSuccessTime = 0
            mCurTestFailedTime = 0
            changeBtn(true)
            startNextTest()
            changeStatus()
        }
    }

    fun onStopTest(view: View) {
        BaseBleLogger.instance.debug("$TAG -> Stop test!")
        // Only hides the stop button. An in-flight transfer is not cancelled, but the delayed
        // steps and onReadPackageStatus check this visibility and stop advancing.
        changeBtn(false)
    }

    inner class WatchFaceTestCallback : BleHandleCallback {
        override fun onSessionStateChange(connected: Boolean) {
            // Ignored when no popup exists, because then no item is in transfer.
            if (!connected && null != mProgressPop) {
                testFailed("Disconnected")
            }
        }

        override fun onStreamProgress(success: Boolean, state: Int, total: Int, progress: Int, key: BleKey) {
            if (success) {
                // Progress 512 of total 2048 gives 0.25 × 100 = 25 percent.
                mProgressPop?.setProgress((progress.toFloat() / total * 100).toInt())
                // When the stream completes, the device's package status is read 3 seconds later,
                // and onReadPackageStatus decides the outcome.
                if (total == progress) {
                    mProgressPop?.dismiss()
                    mProgressPop = null
                    mHandler.postDelayed({
                        if (btStop.visibility == View.VISIBLE) {
                            BleConnector.sendData(BleKey.PACKAGE_STATUS, BleKeyFlag.READ)
                        }
                    }, 3000)
                }
            } else {
                // On SIFLI, state 2 is treated as a lack of space: clear the watch faces and retry the same one
                if (BleCache.mPlatform == "SIFLI" && state == 2) {
                    BaseBleLogger.instance.debug("$TAG testFailed -> If the capacity is insufficient, empty the watchface first!")
                    BleConnector.sendData(BleKey.WATCH_FACE, BleKeyFlag.DELETE)
                    mHandler.postDelayed({
                        if (btStop.visibility == View.VISIBLE) {
                            // Undoes the increment that startTest is about to make so the same
                            // entry is retried: 4 becomes 3 and then 4 again, which still indexes
                            // dataList[3].
                            mCurTestTime--
                            startTest()
                        }
                    }, 1000)
                } else {
                    testFailed("errorCode:$state")
                }
            }
        }

        override fun onCommandSendTimeout(key: BleKey, flag: BleKeyFlag) {
            // Timeouts for any other key are ignored and do not fail the test.
            if (key == BleKey.WATCH_FACE) {
                testFailed("BleKey.WATCH_FACE send timeout")
            } else if (key == BleKey.PACKAGE_STATUS) {
                testFailed("BleKey.PACKAGE_STATUS send timeout")
            }
        }

        override fun onReadPackageStatus(packageStatus: BlePackageStatus) {
            if (btStop.visibility == View.VISIBLE) {
                // A status of 1 for the UI package or the font package counts as a failure. Any
                // other value counts as success.
                if (packageStatus.mUIPackageStatus == 1) {
                    testFailed("ui error")
                    return
                }
                if (packageStatus.mFontPackageStatus == 1) {
                    testFailed("font error")
                    return
                }
                // A success is counted only while the run is active. A status that arrives after
                // the user stops is discarded.
                mCurTestSuccessTime++
                startNextTest()
            }
        }
    }
}
