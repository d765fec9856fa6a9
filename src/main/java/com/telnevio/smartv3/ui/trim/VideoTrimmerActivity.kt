package com.telnevio.smartv3.ui.trim

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.ImageUtils
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import java.io.File

/**
 * Makes a video into the frames of a video face: [EXTRA_COUNT] pictures taken at even steps over the
 * video, each cut to the face's size; the caller gets their paths ("urls") and the time between two
 * frames ("interval", ms). A video that can't be read gives no result.
 */
class VideoTrimmerActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_video_trim

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        val path = intent.getStringExtra(EXTRA_PATH) ?: ""
        val width = intent.getIntExtra(EXTRA_WIDTH, 240)
        val height = intent.getIntExtra(EXTRA_HEIGHT, 240)
        val count = intent.getIntExtra(EXTRA_COUNT, 1).coerceAtLeast(1)
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            val dir = File(PathUtils2.getDir(PathType.CACHE), "video_frames").apply { deleteRecursively(); mkdirs() }
            val urls = ArrayList<String>()
            for (i in 0 until count) {
                val frame = retriever.getFrameAtTime(duration * 1000 * i / count) ?: continue
                val file = File(dir, "frame_$i.png")
                ImageUtils.save(cropTo(frame, width, height), file, Bitmap.CompressFormat.PNG)
                urls += file.path
            }
            if (urls.isNotEmpty()) {
                setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("urls", urls)
                    .putExtra("interval", (duration / count).toInt()))
            }
        } catch (e: RuntimeException) {
            // Not a video that can be read: no frames
        } finally {
            retriever.release()
        }
        finish()
    }

    /** The middle of [frame] at the face's proportions, scaled to its size. */
    private fun cropTo(frame: Bitmap, width: Int, height: Int): Bitmap {
        val scale = maxOf(width.toFloat() / frame.width, height.toFloat() / frame.height)
        val cropWidth = minOf(frame.width, (width / scale).toInt().coerceAtLeast(1))
        val cropHeight = minOf(frame.height, (height / scale).toInt().coerceAtLeast(1))
        val cropped = Bitmap.createBitmap(frame, (frame.width - cropWidth) / 2, (frame.height - cropHeight) / 2, cropWidth, cropHeight)
        return Bitmap.createScaledBitmap(cropped, width, height, true)
    }

    companion object {
        private const val EXTRA_PATH = "path"
        private const val EXTRA_WIDTH = "width"
        private const val EXTRA_HEIGHT = "height"
        private const val EXTRA_COUNT = "count"

        /** Opens the trimmer on the video at [path]; its frames come back to [activity] under request code 1. */
        fun call(activity: Activity, path: String, width: Int, height: Int, count: Int) {
            activity.startActivityForResult(
                Intent(activity, VideoTrimmerActivity::class.java).putExtra(EXTRA_PATH, path)
                    .putExtra(EXTRA_WIDTH, width).putExtra(EXTRA_HEIGHT, height).putExtra(EXTRA_COUNT, count), 1
            )
        }
    }
}
