/*
 * Repairs a device's firmware by downloading the latest release and writing it to the device over
 * Nordic DFU. Attaching to the window sets mStarted and starts a scan filtered to the cached DFU
 * address, and the scan callback stores any match in mDevice. An OTA callback drops the current
 * connection and scans again. checkFirmware fetches the release metadata and passes it to
 * download, which saves the zip and starts DFU only if mDevice is set. mStarted blocks back
 * navigation while true, and every failure path clears it.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothDevice
import android.os.Bundle

import com.android.mltcode.paycertificationapi.DeviceAddressFilter
import com.android.mltcode.paycertificationapi.AppPreferences
import com.brinomex.baseble.scanner.BleDevice
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ScanFactory
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ble.DfuService
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.getCheckFirmwareVersionBody
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

import java.io.File

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class FirmwareRepairNActivity : BaseFirmwareRepairActivity() {
    /**
     * Registered in initView and unregistered in onDestroy; it turns DFU service events into tip
     * text and bar progress.
     */
    private val mDfuProgressListener: DfuProgressListenerAdapter =
        object : DfuProgressListenerAdapter() {
            override fun onDfuProcessStarting(deviceAddress: String) {
                tvTip.setText(R.string.starting)
            }

            override fun onProgressChanged(
                deviceAddress: String,
                percent: Int,
                speed: Float,
                avgSpeed: Float,
                currentPart: Int,
                partsTotal: Int
            ) {
                // DFU reports whole percents from 0 to 100, and the bar takes a fraction, so 45
                // becomes 0.45.
                dfuProgress.setProgress(percent / 100f)
            }

            override fun onDfuCompleted(deviceAddress: String) {
                // A finished DFU resets the stored "firmware_upgrade_failed" preference to false,
                // then closes the screen.
                AppPreferences.getInstance().put("firmware_upgrade_failed", false)
                ToastUtils.showLong(R.string.repair_successful)
                finish()
            }

            override fun onDfuAborted(deviceAddress: String) {
                // Clearing mStarted lets back press work again while the screen stays open and
                // shows the failure.
                mStarted = false
                tvTip.setText(R.string.firmware_upgrading_failed)
            }

            override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
                mStarted = false
                tvTip.setText(R.string.firmware_upgrading_failed)
            }
        }
    /**
     * Stays null until the scan reports a device matching the DFU address; download reads it once
     * the zip is saved.
     */
    var mDevice: BluetoothDevice? = null
    /**
     * Built on first use, so the filter takes BleCache.mDfuAddress as it is at that moment and
     * later changes are not picked up.
     */
    internal val mBleScanner: BleScannerController by lazy {
        ScanFactory.newScanner()
            .setTimeout(10)
            .setFilter(DeviceAddressFilter(BleCache.mDfuAddress))
            .setCallback(object : BleListener {
                override fun onScanStateChanged(isScanning: Boolean) {}

                // Remembers the device found under the DFU address
                override fun onDeviceFound(result: BleDevice) {
                    mDevice = result.mBluetoothDevice
                }

                override fun onConnected() {}
            })
    }

    /**
     * Posts for the latest firmware with the body from getCheckFirmwareVersionBody("0"). Data in
     * the response shows the name and size, then starts the download; null data or a request error
     * clears mStarted.
     */
    fun checkFirmware() {
        tvTip.setText(R.string.firmware_repair_download_tip)
        val body = getCheckFirmwareVersionBody("0")
        val handler = object : ResponseHandler<FirmwareVersion?> {
            override fun handleResponse(data: FirmwareVersion?) {
                if (null != data) {
                    tvName.setText(data.fileName)
                    // Formats the byte count as a readable size with a unit.
                    tvSize.setText(ConvertUtils.byte2FitMemorySize(data.fileSize))
                    download(data)
                } else {
                    mStarted = false
                }
            }

            override fun handleError(error: String) {
                mStarted = false
            }
        }
        // The popup may be null, and both outcomes dismiss it before the handler runs.
        val popup: LoadingPopup? = NetWorkUtils.loadPopup(mContext, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/ble_firmware_version/latest")
        NetWorkUtils.printParam(baseUrl + "/ble_firmware_version/latest", body)
        val url = baseUrl + "/ble_firmware_version/latest"
        // The parser needs the type argument of Response at runtime, and generic erasure removes
        // it, so the type is built explicitly.
        @Suppress("UNCHECKED_CAST")
        val typeToken = TypeToken.getParameterized(Response::class.java, FirmwareVersion::class.java)
            as TypeToken<Response<FirmwareVersion>>
        AndroidNetworking.post(url)
            .addBodyParameter(body)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(typeToken, object : ParsedRequestListener<Response<FirmwareVersion>> {
                override fun onResponse(response: Response<FirmwareVersion>) {
                    popup?.dismiss()
                    handler.handleResponse(response.data)
                }

                override fun onError(anError: ANError) {
                    popup?.dismiss()
                    // A null error detail becomes an empty string, so handleError always gets a
                    // non-null value.
                    handler.handleError(anError.errorDetail ?: "")
                }
            })
    }

    /**
     * Accepts a name only if its canonical path sits directly in the firmware directory. "fw.zip"
     * passes. "../x.zip" resolves above the directory and fails, and "sub/fw.zip" fails because
     * its parent is "sub".
     */
    private fun isInFirmwareDir(fileName: String?): Boolean {
        if (fileName == null) return false
        val base = File(PathUtils2.getDir(PathType.FIRMWARE), "").canonicalFile
        val target = File(PathUtils2.getDir(PathType.FIRMWARE), fileName).canonicalFile
        return target.parentFile == base
    }

    fun download(firmwareVersion: FirmwareVersion) {
        // A rejected name stops the flow before any network download and releases back navigation.
        if (!isInFirmwareDir(firmwareVersion.fileName)) {
            mStarted = false
            return
        }
        NetWorkUtils.download(
            firmwareVersion.fileUrl,
            PathUtils2.getPath(PathType.FIRMWARE),
            firmwareVersion.fileName,
            object : HttpProgressCallback<String?>() {
                override fun handleResponse(data: String?) {
                    // DFU starts only if the scan has already found a device under the DFU
                    // address; otherwise mStarted is cleared so back navigation works again.
                    mDevice?.let {
                        // The zip path below joins the firmware directory with the same fileName
                        // that passed the check above.
                        val dfu = DfuServiceInitiator(it.address)
                        dfu.setDeviceName(it.name)
                        dfu.setKeepBond(true)
                        dfu.setDisableNotification(true)
                        // DFU retries up to 3 times before it reports an error to the progress
                        // listener.
                        dfu.setNumberOfRetries(3)
                        dfu.setZip(File(PathUtils2.getDir(PathType.FIRMWARE), firmwareVersion.fileName).absolutePath)
                        dfu.start(this@FirmwareRepairNActivity, DfuService::class.java)
                    } ?: run {
                        mStarted = false
                    }
                }

                // Download progress is ignored; only the DFU stage moves the bar.
                override fun handleProgress(progress: Int) {}
                override fun handleError(error: String) {
                    mStarted = false
                }
            })
    }

    /**
     * This callback reacts to OTA mode switches and is removed in onDestroy.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // From here until a failure path clears mStarted, back press does nothing.
        mStarted = true
        mBleScanner.scan(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Because mBleScanner is lazy, this call builds the scanner if it was never used before
        // exiting it.
        mBleScanner.exit()
        super.onDestroy()
        // The progress listener is unregistered last, after the superclass teardown.
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener)
    }

    override fun onHandleBackPressed() {
        // Back press is ignored while a repair may be in progress.
        if (!mStarted) {
            super.onHandleBackPressed()
        }
    }

    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        // Once the device switches to OTA mode, drop the link and scan for it under its DFU address
        override fun onOTA(isOta: Boolean) {
            if (isOta) {
                // The link is closed first so the rescan can find the device under its DFU
                // address.
                BleConnector.closeConnection(true)
                mBleScanner.scan(true)
            }
        }
    }
}
