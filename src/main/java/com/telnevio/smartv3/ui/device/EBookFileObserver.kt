/*
 * Relays file-browse events to EBookManagerActivity. A storage status change picks the first
 * online card, clears the listing and requests the current directory. Each received batch is
 * filtered into mFiles. A read that stops before the end asks for the next page, and a read that
 * ends in the "music" folder shows the list. All other events are only logged.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.jieli.jl_filebrowse.FileBrowseManager
import com.jieli.jl_filebrowse.bean.FileStruct
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_filebrowse.interfaces.FileObserver

class EBookFileObserver(private val activity: EBookManagerActivity) : FileObserver {

    override fun onSdCardStatusChange(list: List<SDCardBean>) {
        BaseBleLogger.instance.debug("${activity.TAG} -> onSdCardStatusChange $list")
        // This is null when no card is online, and null is then what getCurrentInfo receives.
        activity.mSDCardBean = list.firstOrNull { it.isOnline() }
        activity.mFiles.clear()
        activity.getCurrentInfo(activity.mSDCardBean)
    }

    override fun onFileReceiver(fileStructs: List<FileStruct>) {
        BaseBleLogger.instance.debug("${activity.TAG} -> onFileReceiver size:${fileStructs.size}, $fileStructs")
        // The batch size is stored before filtering. TransferCallback checks it against 30 to
        // decide whether to page further.
        activity.onFileReceiverSize = fileStructs.size
        // The suffix checks ignore case, so "Song.MP3" and "x.TMP" are both dropped.
        activity.mFiles.addAll(fileStructs.filter { !it.name.endsWith(".tmp", true) && !it.name.endsWith(".mp3", true) })
    }

    override fun OnFlayCallback(success: Boolean) {
        BaseBleLogger.instance.debug("${activity.TAG} -> OnFlayCallback $success")
    }

    override fun onFileReadStart() {
        BaseBleLogger.instance.debug("${activity.TAG} -> onFileReadStart")
    }

    override fun onFileReadStop(isEnd: Boolean) {
        val currentReadFile = FileBrowseManager.getInstance().getCurrentReadFile(activity.mSDCardBean)
        BaseBleLogger.instance.debug("${activity.TAG} -> onFileReadStop $isEnd ${currentReadFile.name}")
        // While the listing is incomplete, the next page is requested and nothing is shown yet.
        if (!isEnd) {
            activity.loadMore(activity.mSDCardBean)
            return
        }
        if (currentReadFile.name.equals("music", true)) {
            activity.showList()
        }
    }

    override fun onFileReadFailed(reason: Int) {
        BaseBleLogger.instance.debug("${activity.TAG} -> onFileReadFailed $reason")
    }
}
