/*
 * Shows a popup grid of watch face previews, one cell per entry in ids, and reports which cell was
 * tapped. Preview data is read once, at construction, from Gson JSON kept in preferences. When
 * categoryType is 0 it is the whole watch face list; otherwise it is the list of the category
 * whose type matches. Each cell picks its image by id range, either loading a preview through
 * Glide into GrayPreviewTarget or PreviewBitmapTarget, or showing a locally saved PNG. A tap
 * passes the cell position to the callback and then dismisses the popup.
 */
package com.telnevio.smartv3.ui.device.dial

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BasePopup
import com.android.mltcode.paycertificationapi.DialSelectListener
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.WatchFaceCategory
import com.telnevio.smartv3.model.WatchFaceInfo
import com.valrevia.smable3.component.BleCache
import java.io.File

class DialPickerPopup(activity: Activity, ids: List<Int>, categoryType: Int = 0, callback: DialSelectListener) : BasePopup(activity) {
    val recyclerView: RecyclerView

    init {
        // infos ends up null when the stored string is absent or no category has a matching type,
        // so every later read goes through a safe call.
        val infos = if (categoryType == 0) {
            Gson().fromJson(
                AppPreferences.instance.spUtils.getString("WATCHFACE_LIST_" + Array<WatchFaceInfo>::class.java.name),
                Array<WatchFaceInfo>::class.java
            )
        } else {
            Gson().fromJson(
                AppPreferences.instance.spUtils.getString("WATCHFACE_CATEGORY_" + Array<WatchFaceCategory>::class.java.name),
                Array<WatchFaceCategory>::class.java
            )?.find { it.type == categoryType }?.list?.toTypedArray()
        }

        LayoutInflater.from(context).inflate(R.layout.pop_dial_picker, contentView)
        recyclerView = contentView.findViewById(R.id.rv)
        // The grid has three columns once there are more than two ids, otherwise one column per
        // id, so two ids give two columns. ids must not be empty, because GridLayoutManager
        // rejects a span count below 1.
        recyclerView.layoutManager = GridLayoutManager(context, if (ids.size > 2) 3 else ids.size)
        recyclerView.adapter = object : CommonAdapter<Int>(activity, R.layout.item_dial_picker, ids) {
            override fun convert(holder: ViewHolder, id: Int, position: Int) {
                val iv = holder.getView<ImageView>(R.id.iv)
                if (id == 0) {
                    val first = infos?.firstOrNull()
                    if (first != null) {
                        iv.loadPreview(first.previewPath)
                    } else {
                        iv.setImageDrawable(null)
                        iv.setBackgroundResource(R.color.line_color)
                    }
                } else if (id < 1_000_000) {
                    val info = infos?.find { it.id == id }
                    LogUtils.d(info?.previewPath)
                    iv.setBackgroundResource(R.color.line_color)
                    Glide.with(this@DialPickerPopup.context)
                        .asBitmap()
                        .load(info?.previewPath)
                        .into(PreviewBitmapTarget(iv))
                } else {
                    // Prefer a preview image saved locally for this device, else fall back to the first preview
                    val file = File(PathUtils2.getDir(PathType.DIAL_PREVIEW), "${BleCache.mPrototype}_${BleCache.mBleName}_$id.png")
                    if (FileUtils.isFileExists(file)) {
                        iv.setImageURI(Uri.fromFile(file))
                    } else {
                        infos?.firstOrNull()?.let { iv.loadPreview(it.previewPath) } ?: iv.setBackgroundResource(R.color.line_color)
                    }
                }
                // The callback receives the adapter position, not the id, so listeners get an
                // index into ids rather than a watch face id.
                holder.getView<ImageView>(R.id.iv).setOnClickListener {
                    callback.onDialSelected(position)
                    dismiss()
                }
            }
        }
    }

    /**
     * The placeholder colour is set first so the cell is not blank while Glide loads; the
     * grayscale target clears it once the bitmap arrives.
     */
    fun ImageView.loadPreview(url: String) {
        setBackgroundResource(R.color.line_color)
        Glide.with(this@DialPickerPopup.context).asBitmap().load(url).into(GrayPreviewTarget(this, this@DialPickerPopup))
    }
}
