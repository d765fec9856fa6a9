/*
 * Shows a popup with a two-column grid of thumbnails, one per path passed in, inflated into
 * BasePopup's contentView. Tapping a thumbnail reports its index in paths to the
 * OnFilePickedListener and then closes the popup.
 */
package com.telnevio.smartv3.ui.device.dial

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.BasePopup
import com.android.mltcode.paycertificationapi.OnFilePickedListener
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.blankj.utilcode.util.FileUtils
import com.telnevio.smartv3.R
import java.io.File

class DialBgFilePickerPopup(activity: Activity, paths:List<String>, callback: OnFilePickedListener) :
    BasePopup(activity) {

    val bottomButton: Button
    val pathList: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.pop_dial_bg_file_picker, contentView)
        bottomButton = contentView.findViewById(R.id.btn_bottom)
        pathList = contentView.findViewById(R.id.rv)
        pathList.layoutManager = GridLayoutManager(context, 2)
        pathList.adapter =
            object :
                CommonAdapter<String>(activity, R.layout.item_dial_bg_file_picker, paths) {
                override fun convert(holder: ViewHolder, path: String, position: Int) {
                    val view : ImageView = holder.getView(R.id.iv)
                    // A path with no file on disk gets no image set during this bind.
                    if (FileUtils.isFileExists(path)) {
                        view.setImageURI(Uri.fromFile(File(path)))
                    }
                   val iv : ImageView = holder.getView(R.id.iv)
                    // position is the item's index in paths at bind time, so the callback receives
                    // an index rather than the path itself.
                    iv.setOnClickListener {
                        callback.onPositionSelected(position)
                        dismiss()
                    }
                }

            }

    }

}
