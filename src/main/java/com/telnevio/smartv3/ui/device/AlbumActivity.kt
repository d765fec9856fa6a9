package com.telnevio.smartv3.ui.device

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.AppUtils
import com.brinomex.androidbase.base.BaseActivity

/**
 * The photos the camera screen saved, newest first: from the app's DCIM folder in the media store
 * (Android 10 on), else from the app's image folder.
 */
class AlbumActivity : BaseActivity() {

    private val photos = mutableListOf<Uri>()
    private val grid by lazy { RecyclerView(this) }

    /** No layout of its own: the grid is the whole screen. */
    override fun layoutId(): Int = 0

    override fun setContentView(layoutResID: Int) {
        setContentView(grid)
    }

    override fun init(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.MediaColumns._ID),
                "${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ?",
                arrayOf("%" + AppUtils.getAppName() + "%"),
                "${MediaStore.MediaColumns.DATE_ADDED} DESC"
            )?.use {
                while (it.moveToNext()) {
                    photos += ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0))
                }
            }
        } else {
            PathUtils2.getDir(PathType.IMAGE).listFiles { file -> file.name.endsWith(".jpg") }
                ?.sortedByDescending { it.lastModified() }
                ?.forEach { photos += Uri.fromFile(it) }
        }
    }

    override fun initView() {
        grid.layoutManager = GridLayoutManager(this, 3)
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val size = parent.width / 3
                val image = ImageView(parent.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else 300)
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun getItemCount(): Int = photos.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).setImageURI(photos[position])
            }
        }
    }
}
