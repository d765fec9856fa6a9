/*
 * Helpers for record screens: formatting seconds as minutes and seconds, a delete confirmation,
 * copying text with a toast, and exporting text to a file to share through a chooser. exportText
 * writes the file on AppDispatchers.io and switches to AppDispatchers.main only to start the
 * chooser. Any exception during writing or sharing is caught and printed, so callers get no
 * failure signal.
 */
package com.telnevio.smartv3.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.android.mltcode.paycertificationapi.App
import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.PathType
import com.brinomex.androidbase.io.Location
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope

object ShareUtil {

    /**
     * 秒数格式化为 mm:ss
     */
    fun formatDuration(duration: Int): String {
        // The early return gives the same text the format path would produce for zero.
        if (duration == 0) {
            return "00:00"
        }
        // Example: 3725 gives 3725 % 3600 = 125 and 125 / 60 = 2 minutes, and 3725 % 60 = 5
        // seconds, so "02:05". Minutes stay within 0..59.
        val minute = duration % 3600 / 60
        val second = duration % 60
        return String.format("%02d:%02d", minute, second)
    }

    fun showDeleteConfirm(mContext: Activity, actions: () -> Unit) {
        val dialog = ConfirmDialog(mContext)
        dialog.setTitle(R.string.weather_del_file)
        dialog.setNegativeButton(R.string.cancel) { onCancelClick() }
        // actions runs only on delete, and true is handed back to the dialog.
        dialog.setPositiveButton(R.string.delete) {
            actions()
            true
        }
        dialog.show()
    }

    private fun onCancelClick(): Boolean {
        return true
    }

    /**
     * 复制到剪切板
     */
    fun copyToClipboard(text: String) {
        ClipboardUtils.copyText(text)
        ToastUtils.showLong(R.string.copied)
    }


    /**
     * 分享
     */
    fun exportText(textToExport: String, name: String = "record_detail.txt", context: Context, scope: CoroutineScope) {
        CoroutineRunner.launch(scope, AppDispatchers.io) {
            // The file sits in the "share" folder under the current database path on external
            // storage. The default name means each export replaces the last one.
            val exportPath = PathType.buildFile(Location.EXTERNAL, App.getInstance().getCurrentDatabaseFolderPath("share"),
                    name)
            try {
                // Deleting an existing file first means each export starts from a new empty file.
                if (exportPath.exists()) {
                    exportPath.delete()
                }
                FileUtils.createOrExistsFile(exportPath)
                FileWriter(exportPath).use { bufferedWriter ->
                    bufferedWriter.write(textToExport)
                }
                // PathType.getUri turns the file into the Uri passed to the receiving app.
                val shareFileUri = PathType.getUri(exportPath)
                val intentSend = Intent(Intent.ACTION_SEND)
                intentSend.putExtra(Intent.EXTRA_TEXT, "Share txt")
                intentSend.putExtra(Intent.EXTRA_STREAM, shareFileUri)
                // The wildcard type, with both text and stream extras, lets any share target be
                // offered.
                intentSend.type = "*/*"
                // NEW_TASK is needed because context may not be an Activity.
                intentSend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // startActivity is called from the main dispatcher, not io.
                CoroutineRunner.withContext(AppDispatchers.main) {
                    context.startActivity(Intent.createChooser(intentSend, "Share txt"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
