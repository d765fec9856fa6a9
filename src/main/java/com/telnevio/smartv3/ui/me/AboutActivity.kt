/*
 * Shows the About screen: the app version, feature-gated links, a hidden developer entry and a
 * hidden log upload. Uploading a log first asks the connected watch for raw sleep data and, on
 * some platforms, a device file. It then builds a file name from the stored user identity and asks
 * for confirmation. On confirm it checks the upload quota, shows a loading popup, and three
 * seconds later zips the log directories on a background task and uploads the zip. Success leads
 * to a share dialog that screenshots the confirmation text. The BLE callback is registered in init
 * and removed in onDestroy.
 */
package com.telnevio.smartv3.ui.me

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BackgroundTasks
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.InputPopup
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.LogService
import com.android.mltcode.paycertificationapi.PermissionHelper
import com.android.mltcode.paycertificationapi.PopupController
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.StorageDirs
import com.android.mltcode.paycertificationapi.getCacheDir
import com.android.mltcode.paycertificationapi.getFileDir
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.io.Location
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.UploadFileManager
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.util.getDeviceFileIndex
import com.telnevio.smartv3.util.getServerName
import com.telnevio.smartv3.util.isChinaUser
import com.telnevio.smartv3.util.prepareDeviceFile
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import java.io.File
import java.util.Date

open class AboutActivity : BaseActivity() {

    /**
     * Anchor view that the developer input popup is shown against.
     */
    private val rootView: View by lazy { findViewById(R.id.root_view) }

    private val ll_open_source: View by lazy { findViewById(R.id.ll_open_source) }

    private val mPartyPersonalList: View by lazy { findViewById(R.id.abh_party_personal_list) }

    private val mThirdPartyPersonalList: View by lazy { findViewById(R.id.abh_third_party_personal_list) }

    /**
     * Created on the first confirmed upload and reused after that; while it is showing, back
     * presses are ignored.
     */
    private var mLoadingPopup: LoadingPopup? = null

    override fun layoutId() = R.layout.activity_about

    override fun init(savedState: Bundle?) {
        // The same callback instance must be removed in onDestroy, which is why it is kept in a
        // field.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.about)
        val version = getAppVersionName()
        findViewById<TextView>(R.id.tvVersion).text = version

        //是否显示开源组件入口
        val hasCameraRemote: Boolean = PopupController.isCameraRemoteSupported()
        ll_open_source.visibility = if (hasCameraRemote) View.VISIBLE else View.GONE
        val hasBatteryWearMode: Boolean = PopupController.isWeatherCardSupported()
        findViewById<View?>(R.id.ll_icp)?.visibility = if (hasBatteryWearMode) View.VISIBLE else View.GONE
        // Both personal-information list entries are shown only for China users.
        mPartyPersonalList.visibility = if (isChinaUser()) View.VISIBLE else View.GONE
        mThirdPartyPersonalList.visibility = if (isChinaUser()) View.VISIBLE else View.GONE

        mPartyPersonalList.setOnClickListener {
            PopupController.openPrivacyUser(this)
        }
        mThirdPartyPersonalList.setOnClickListener {
            PopupController.openPrivacySdkPage(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    override fun onHandleBackPressed() {
        // Keeps the user from leaving the screen while an upload is in progress.
        if (mLoadingPopup?.isShowing == true) return
        super.onHandleBackPressed()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * Counts taps toward the hidden developer entry and resets to 0 on the seventh tap.
     */
    private var mClicked = 0
    private var mEditPop: InputPopup? = null
    /**
     * Taps 1 to 6 do nothing, tap 7 shows the popup and resets the count, and tap 14 shows it
     * again. The popup is built only once, so later openings reuse the same validator.
     */
    fun toDeveloper(view: View) {
        mClicked++
        if (mClicked == 7) {
            mClicked = 0
            if (null == mEditPop) {
                val pop = InputPopup(mContext)
                mEditPop = pop
                pop.editText.hint = "?"
                pop.inputType = InputType.TYPE_CLASS_NUMBER
                // The validator opens DeveloperActivity only when the entered text equals the
                // fixed code, and it returns whether it matched.
                pop.textValidator = {
                    val valid = it == "837765"
                    if (valid) {
                        startActivity(Intent(this, DeveloperActivity::class.java))
                    }
                    valid
                }
            }
            mEditPop?.showAtBottom(rootView)
        }
    }

    fun toPrivacyPolicy(view: View) {
        PopupController.openPrivacyPolicy(this)
    }

    /**
     * The two exact URL matches are tested before the substring check. A base URL containing
     * "192.168" gets the whole URL appended after a dash, for example "1.2.0-" followed by the
     * URL.
     */
    private fun getAppVersionName(): String {
        val version = AppUtils.getAppVersionName()
        return when {
            Api.BASE_URL == "https://test.backend.example/kotlinweb" -> version + "-ceshi"
            Api.BASE_URL == "https://dev.backend.example/kotlinweb" -> version + "-dev"
            Api.BASE_URL.contains("192.168") -> "$version-${Api.BASE_URL}"
            else -> version
        }
    }

    /**
     * Seventh tap on the version reveals the upload-log row. Nothing on this screen hides the row
     * again.
     */
    private var mVersionClicked = 0
    fun onVersion(view: View) {
        mVersionClicked++
        if (mVersionClicked == 7) {
            mVersionClicked = 0
            findViewById<View?>(R.id.ll_upload_log)?.visibility = View.VISIBLE
        }
    }

    private val mBleHandleCallback = DefaultBleHandleCallback()

    fun openSource(view: View) {
        startActivity(Intent(this, OpenSourceComponentNotification::class.java))
    }

    fun onUploadLog(view: View) {
        // Asks the device for raw sleep data before any log is zipped.
        BleConnector.sendObject(BleKey.RAW_SLEEP, BleKeyFlag.READ, null)
        // Only the three JL platform names also prepare device file 1 and request the device file
        // at the current index.
        if (BleCache.mPlatform == "JL"
            || BleCache.mPlatform == "JL707"
            || BleCache.mPlatform == "JL707Lite"
        ) {
            prepareDeviceFile(1)
            BleConnector.sendInt8(BleKey.DEVICE_FILE, BleKeyFlag.READ, getDeviceFileIndex())
        }

        // Gson returns null for a missing stored string, so an empty AppUser is used instead.
        val user = Gson().fromJson(
            AppPreferences.getSpUtils().getString(AppUser::class.java.name), AppUser::class.java
        ) ?: AppUser()
        // An empty identity falls back to the identity stored for the not-logged-in user, or to ""
        // if that is missing too.
        var identity = user.identity
            .ifEmpty {
                Gson().fromJson(
                    AppPreferences.getNoLoginSpUtils().getString("NO_LOGIN_USER_INFO_" + AppUser::class.java.name),
                    AppUser::class.java
                )?.identity ?: ""
            }
        // Uses the first 10 characters of the identity, for example "abcdefghijklmn" gives
        // "abcdefghij_" followed by the date and ".zip". An empty identity makes the name start
        // with "_".
        val zipFileName = identity.take(10) + "_" + DefaultSettings2.getFileDateFormat().format(Date()) + ".zip"
        val dialog = ConfirmDialog(this).apply {
            setTitleResId(R.string.upload_log)
            setMessage(
                getString(R.string.upload_log_tip) +
                        "\nName:\n${user.nickname}" +
                        "\nServer:\n${getServerName()}" +
                        "\nPath:\n${UploadFileManager.getUploadDir()}/$zipFileName"
            )

            // Removes the line limit so the long name, server and path message is not cut off. The
            // container is kept because the share step screenshots it.
            val contentView = contentContainer.findViewById<TextView>(R.id.tv_content)
            val root = contentContainer
            contentView.setMaxLines(Int.MAX_VALUE)
            addCancelButton(R.string.cancel)

            val activity = this@AboutActivity
            addPositiveButton(R.string.upload_log) {
                // When the quota check fails, only a toast naming the limit of 30 is shown and no
                // upload starts.
                if (!UploadFileManager.canUpload()) {
                    ToastUtils.showLong(this@AboutActivity.getString(R.string.upload_limit_tip, 30))
                    return@addPositiveButton true
                }
                if (mLoadingPopup == null) {
                    mLoadingPopup = LoadingPopup(activity)
                        .apply {
                            setTitleText(activity.getString(R.string.upload_waiting_tip))
                        }
                }
                mLoadingPopup?.showAtContent()
                // The Handler is created on the UI thread, so the delayed block starts there after
                // 3000 ms and hands the zipping and upload to a background task.
                Handler().postDelayed({
                    BackgroundTasks.runAsync {
                        val zipFile = genLogZipFile(zipFileName)
                        if (zipFile != null) {
                            UploadFileManager.uploadFile(
                                identity,
                                zipFile,
                                object : ResponseHandler<String> {
                                    // The zip is deleted on both outcomes. Success also stores the
                                    // current time under "UPLOADED_LOG_TIME" and posts the share
                                    // dialog to the UI thread.
                                    override fun handleResponse(response: String?) {
                                        FileUtils.delete(zipFile)  // Delete
                                        dismissLoadPopup()
                                        AppPreferences.getSpUtils().put("UPLOADED_LOG_TIME", System.currentTimeMillis())
                                        runOnUiThread {
                                            // The share dialog is built from the first
                                            // confirmation dialog's context.
                                            val shareDialog = ConfirmDialog(this@apply.context).apply {
                                                setTitleResId(R.string.upload_successful)
                                                setMessageResId(R.string.share_log_tip)
                                                setCancelable(false)
                                                addCancelButton(R.string.cancel)
                                                addPositiveButton(R.string.share) {
                                                    requestShareImage(activity, root)
                                                    true
                                                }
                                            }
                                            shareDialog.showAtContent()
                                        }
                                    }

                                    override fun handleError(error: String) {
                                        FileUtils.delete(zipFile)  // Delete
                                        dismissLoadPopup()
                                        ToastUtils.showLong(activity.getString(R.string.upload_failed))
                                    }
                                })
                        } else {
                            // A null zip means genLogZipFile hit an exception, so this case is
                            // reported the same way as a failed upload.
                            dismissLoadPopup()
                            ToastUtils.showLong(activity.getString(R.string.upload_failed))
                        }
                    }
                }, 3000)
                true
            }
            showAtContent()
        }
    }

    /**
     * Only after storage permission is granted, the dialog content is rendered to a bitmap and
     * saved to the album as JPEG, then offered through a share chooser. A denied permission or a
     * failed save shares nothing.
     */
    private fun requestShareImage(activity: AboutActivity, root: FrameLayout) {
        PermissionHelper.requestStoragePermission(activity.mContext) { req ->
            if (req) {
                val bitmap = ImageUtils.view2Bitmap(root)
                val f = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                f?.let {
                    activity.startActivity(Intent.createChooser(IntentUtils.getShareImageIntent(it), "Share Log"))
                }
            }
        }
    }

    /**
     * Creates the target zip in the external "share" subdirectory and packs three sources into it:
     * the internal default log path, the cache directory and the files directory. Any exception is
     * printed and null is returned.
     */
    private fun genLogZipFile(logFileName: String): File? {
        return try {
            val pathFile = LogService.getFile(Location.EXTERNAL, StorageDirs.getInstance().getSubDir("share"), logFileName)
            FileUtils.createOrExistsFile(pathFile)
            val path1 = LogService.getPath(
                Location.INTERNAL,
                StorageDirs.getDefaultDir()
            )
            val resFiles = arrayListOf<File>()
            resFiles.add(path1)
            val cacheDir = LogService.getCacheDir()
            val filesDir = LogService.getFileDir()
            val path2 = cacheDir
            resFiles.add(path2)
            resFiles.add(filesDir)
            ZipUtils.zipFiles(resFiles, pathFile)
            pathFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Safe to call from the upload callback or the background task, because the dismiss is posted
     * to the UI thread.
     */
    internal fun dismissLoadPopup() {
        runOnUiThread {
            mLoadingPopup?.dismiss()
        }
    }
}
