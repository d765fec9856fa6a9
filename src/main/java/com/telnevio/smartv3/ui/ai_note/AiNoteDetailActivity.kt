/*
 * Shows one AI note. init asks AiNoteDetailViewModel to load a record by the id in mArg1, and
 * collectData renders each value of its aiNoteFlow as text plus a PcmPlayer built over the
 * record's audio file. The play button, the seek bar and the player's progress listener keep
 * isPlaying, the button icon, the seek bar and the time labels in step, and the seek bar counts in
 * the same units as durationSeconds. The title's right action opens a cached
 * TranslationDetailPopup for copy, export and delete. Seek drags, export and onPause all pause the
 * player through playerPause, and onDestroy stops it.
 */
package com.telnevio.smartv3.ui.ai_note

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PcmPlayer
import com.android.mltcode.paycertificationapi.TranslationDetailPopup
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.ShareUtil
import com.telnevio.smartv3.util.collectInLifecycle
import java.io.File

class AiNoteDetailActivity : BaseActivity() {

    /**
     * ViewModelProvider hands back the same view model across configuration changes, so a loaded
     * record survives rotation.
     */
    private val viewModel: AiNoteDetailViewModel by lazy { ViewModelProvider(this).get(AiNoteDetailViewModel::class.java) }

    private var mTranslationDetailPopup: TranslationDetailPopup? = null

    /**
     * Set only by collectData; showDeleteTipPopup will not open while it is null.
     */
    private var audioFile: File? = null

    /**
     * Formatted text from formatDuration(durationSeconds()); the popup's duration line reads it.
     */
    private var audioTotalTime: String = ""
    private var contentStr: String = ""


    private var contentTv: TextView? = null
    private var imgRecordPlay: ImageView? = null
    private var seekbar: SeekBar? = null
    private var tvTotalTime: TextView? = null
    private var tvCurrentTime: TextView? = null


    /**
     * Replaced by a new instance on each record emission, and stopped and cleared in onDestroy.
     */
    private var pcmAudioPlayer: PcmPlayer? = null


    override fun layoutId(): Int = R.layout.activity_ai_note_detail

    override fun init(savedInstanceState: Bundle?) {
        val arg = mArg1
        // A negative argument loads nothing, so the flow stays null and only the toast appears.
        if (arg >= 0) {
            viewModel.getAiRecordById(arg.toLong())
        } else {
            ToastUtils.showLong("当前参数错误")
        }
    }


    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).text = "笔记详情"

        contentTv = findViewById(R.id.aiNoteDetailContentTv)
        seekbar = findViewById(R.id.seekbar)
        tvTotalTime = findViewById(R.id.tv_totalTime)
        tvCurrentTime = findViewById(R.id.tv_currentTime)
        imgRecordPlay = findViewById(R.id.img_record_play)
        // The listeners read pcmAudioPlayer through a nullable field, so they tolerate clicks
        // before collectData has built a player.
        initListener()
        collectData()

    }

    private fun collectData() {
        // The StateFlow starts at null, so this block first runs with null; that pass skips both
        // the audio branch and the toast because of the it != null check.
        collectInLifecycle(viewModel.aiNoteFlow) {
            contentStr = it?.mContent.toString()
            contentTv?.text = it?.mContent
            if (!it?.mAudioPath.isNullOrEmpty()) {
                val pcmFile = File(it?.mAudioPath)
                // A missing file is logged and created empty, with its parent folders, before the
                // player opens it.
                if (!pcmFile.exists()) {
                    BaseBleLogger.instance.debug("PcmFile Does Not Exists :${it?.mAudioPath}")
                    pcmFile.parentFile?.mkdirs()
                    pcmFile.createNewFile()
                }
                audioFile = pcmFile

                val playerPcm: PcmPlayer = PcmPlayer(pcmFile)
                audioTotalTime = ShareUtil.formatDuration(playerPcm.durationSeconds())
                tvTotalTime?.text = audioTotalTime
                // The seek bar maximum is the duration in seconds, so a thumb position goes to
                // seekTo unchanged and is compared directly with durationSeconds.
                seekbar?.max = playerPcm.durationSeconds()
                pcmAudioPlayer = playerPcm
            } else if (it != null) {
                ToastUtils.showLong("当前文件已损坏")
            }
        }
    }

    fun onTitleLeftClick(v: View) {
        finish()
    }

    fun onTitleRightClick(view: View) {
        showDeleteTipPopup()

    }


    /**
     * A value set here after the popup is built does not change the popup's duration line.
     */
    fun setAudioTotalTime(audioTotalTime: String) {
        this.audioTotalTime = audioTotalTime
    }

    fun getAudioTotalTime(): String {
        return this.audioTotalTime
    }

    /**
     * Chooses between play and pause on each button click; the end of the track, a drag start and
     * onPause reset it to false.
     */
    private var isPlaying: Boolean = false
    private fun initListener() {
        tvCurrentTime?.text = ShareUtil.formatDuration(0)
        imgRecordPlay?.setOnClickListener {
            if (!isPlaying) {
                isPlaying = true
                imgRecordPlay?.setImageResource(R.drawable.ic_record_stop)
                // Seeking to the thumb first makes playback start where the bar shows; a thumb at
                // 42 calls seekTo(42) and then play.
                seekbar?.progress?.let { pos ->
                    pcmAudioPlayer?.seekTo(pos)
                }
                pcmAudioPlayer?.play()

                pcmAudioPlayer?.setProgressListener { progress: Int ->
                    tvCurrentTime?.text = ShareUtil.formatDuration(progress)
                    seekbar?.progress = progress
                    // At the full duration the UI resets: play icon, time 0 and thumb 0, so the
                    // next click calls seekTo(0).
                    if (pcmAudioPlayer?.durationSeconds() == progress) {
                        isPlaying = false
                        imgRecordPlay?.setImageResource(R.drawable.ic_record_play)
                        tvCurrentTime?.text = ShareUtil.formatDuration(0)
                        seekbar?.progress = 0
                    }
                }
            } else {
                isPlaying = false
                imgRecordPlay?.setImageResource(R.drawable.ic_record_play)
                pcmAudioPlayer?.pause()
            }
        }
        seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress updates from the player's listener set the label themselves, so only
                // drags are handled here.
                if (fromUser) {
                    tvCurrentTime?.text = ShareUtil.formatDuration(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
               playerPause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Releasing the thumb always starts playback from the new position, even if the
                // player was paused before the drag.
                isPlaying = true
                imgRecordPlay?.setImageResource(R.drawable.ic_record_stop)
                // Registers the same end-of-track handling as the play button, since this path can
                // start playback before the button was ever pressed.
                pcmAudioPlayer?.setProgressListener { progress: Int ->
                    tvCurrentTime?.text = ShareUtil.formatDuration(progress)
                    seekbar?.progress = progress
                    if (pcmAudioPlayer?.durationSeconds() == progress) {
                        isPlaying = false
                        imgRecordPlay?.setImageResource(R.drawable.ic_record_play)
                        tvCurrentTime?.text = ShareUtil.formatDuration(0)
                        seekbar?.progress = 0
                    }
                }
                seekbar?.progress?.let { pos ->
                    pcmAudioPlayer?.seekTo(pos)
                }
                pcmAudioPlayer?.play()
            }

        })
    }

    //显示笔记详情及操作弹窗
    fun showDeleteTipPopup() {
        val textContent: String = contentStr
        val file = audioFile
        // Nothing opens until a record with audio and non-empty text has loaded.
        if (file == null || textContent.isEmpty()) return
        // The popup is built once, and its duration, size and word-count lines keep the values
        // from that first opening.
        if (mTranslationDetailPopup == null) {
            val popup = TranslationDetailPopup(this)
            popup.duration = getString(R.string.action_details) + ": " + audioTotalTime
            popup.fileSize = getString(R.string.file_size_title_tip) + ": " + FileUtils.getSize(file)
            // The word count is the character count, so a 120-character note shows 120.
            popup.textNumber = getString(R.string.number_of_words) + ": " + textContent.length
            popup.time = getString(R.string.create_time_tip) + ": "
            // Index 1 copies the text; 2 pauses playback and exports it; 3 asks for confirmation,
            // then soft-deletes, toasts and closes the screen. Other indexes do nothing, and the
            // listener returns true for every index.
            popup.onActionListener = { index: Int ->
                when (index) {
                    1 -> {
                        ShareUtil.copyToClipboard(textContent)
                    }

                    2 -> {
                        playerPause()
                        ShareUtil.exportText(textContent, context = this, scope = lifecycleScope)
                    }

                    3 -> {
                        ShareUtil.showDeleteConfirm(this) {
                            viewModel.softDeleteAiNote()
                            ToastUtils.showLong(R.string.delete_success)
                            finish()
                        }
                    }
                }
                true
            }
            mTranslationDetailPopup = popup
        }
        mTranslationDetailPopup?.showAtContent()
    }

    /**
     * Each caller (the seek bar, export and onPause) gets isPlaying and the icon reset along with
     * the pause.
     */
    private fun playerPause() {
        isPlaying = false
        imgRecordPlay?.setImageResource(R.drawable.ic_record_play)
        pcmAudioPlayer?.pause()
    }


    override fun onDestroy() {
        super.onDestroy()
        pcmAudioPlayer?.stop()
        pcmAudioPlayer = null
    }

    override fun onPause() {
        super.onPause()
      // Leaving the foreground pauses playback, and the play button resumes it.
      playerPause()
    }
}
