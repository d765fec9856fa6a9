/*
 * Runs a two-sided conversation translation screen backed by a translate view model, which uses
 * either the Microsoft or the SparkChain use case depending on TranslateConfig. Once audio
 * permissions are granted, a tap on either record button goes to startOrStopRecord. New messages
 * come in through the view model's flows; each is added to the list and, when the device supports
 * audio text, sent over BLE to the watch. The two language labels follow the left and right
 * language flows, the chooser's result is written back by side, and the centre icon swaps the
 * languages. Language changes are refused while recording, and leaving saves all data first.
 */
package com.telnevio.smartv3.ui.translate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.BaseTranslateViewModel
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PermissionHelper
import com.android.mltcode.paycertificationapi.TranslateConfig
import com.android.mltcode.paycertificationapi.TranslateModule
import com.android.mltcode.paycertificationapi.TranslationParams
import com.android.mltcode.paycertificationapi.onDebounceClick
import com.android.mltcode.paycertificationapi.requestPermissions
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.otherdevice.charge.ChooseLanguageActivity
import com.telnevio.smartv3.ui.translate.microsoft.MicrosoftMultiDeviceViewModel
import com.telnevio.smartv3.ui.translate.microsoft.MicrosoftMultiDeviceViewModelFactory
import com.telnevio.smartv3.ui.translate.sparkchain.SparkChainMultiDeviceViewModel
import com.telnevio.smartv3.ui.translate.sparkchain.SparkChainMultiDeviceViewModelFactory
import com.telnevio.smartv3.ui.translate.sparkchain.TranslateSessionListActivity
import com.telnevio.smartv3.util.collectInLifecycle
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleVoice
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SparkChainMultiDeviceActivity : BaseActivity() {

    /**
     * Lazy, so only the factory for the selected engine is built, and its use case is bound to
     * this activity's lifecycleScope.
     */
    private val factory by lazy {
        SparkChainMultiDeviceViewModelFactory(
            TranslateModule.createLocalSparkChainAsrTranslateUseCase(lifecycleScope)
        )
    }

    private val microsoftFactory by lazy {
        MicrosoftMultiDeviceViewModelFactory(
            TranslateModule.createLocalMicrosoftAsrTranslateUseCase(lifecycleScope)
        )
    }

    override fun layoutId(): Int = R.layout.activity_sparkchain_multidevice

    /**
     * The engine is chosen once, on first access. The rest of the screen uses only the
     * BaseTranslateViewModel API, so it works the same with either engine.
     */
    private val viewModel: BaseTranslateViewModel by lazy {
        if (TranslateConfig.useMicrosoftEngine()) {
            ViewModelProvider(this, microsoftFactory)[MicrosoftMultiDeviceViewModel::class.java]
        } else {
            ViewModelProvider(this, factory)[SparkChainMultiDeviceViewModel::class.java]
        }
    }

    private val leftRecordIv: ImageView by lazy { findViewById(R.id.left_recording_img) }
    private val rightRecordIv: ImageView by lazy { findViewById(R.id.right_recording_img) }
    private val recyclerview: RecyclerView by lazy { findViewById(R.id.rv) }
    private val abhTitleRight: ImageView by lazy { findViewById(R.id.abh_title_right) }
    private val transformLanguageImg: ImageView by lazy { findViewById(R.id.transform_language_img) }
    private val dialogueTranslationLeftTv: TextView by lazy { findViewById(R.id.dialogue_translation_left_tv) }
    private val dialogueTranslationRightTv: TextView by lazy { findViewById(R.id.dialogue_translation_right_tv) }


    /**
     * Set while the swap spin runs. startRotateAnimation returns early while it is true, so
     * several taps within the 500 ms window swap the languages only once.
     */
    private var rotateAnimationSwitching = false
    val adapter = TranslateMultiDeviceAdapter()
    /**
     * The listener reads viewModel only when an item asks to play, so the lazy view model is not
     * created during construction.
     */
    init {
        adapter.setPlayListener(object : TranslateMultiDeviceAdapter.PlayListener{
            override fun play(path: String) {
                viewModel.playAiMessageAudioPath(path)
            }

        })
    }
    /**
     * The icon is picked by the view model's ear type, not by the button that was tapped.
     * Recording shows the end icon; idle shows the plain face on the left and the blue face on the
     * right.
     */
    private fun changeRecordState(isRecording: Boolean = false) {
        val iv = if (viewModel.isLeftEarType()) leftRecordIv else rightRecordIv
        iv.setImageResource(if(isRecording) R.drawable.icon_translate_face_end else {
            if (viewModel.isLeftEarType()) R.drawable.icon_translate_face else R.drawable.icon_translate_face_blue
        })
    }

    private fun collectData() {
        collectInLifecycle(viewModel.audioPathFlow) {
            adapter.updateLastAudioPathByEmpty(it)
        }
        // Each message is added, the list scrolls to its last row, and the message is then handed
        // on for sending to the watch.
        collectInLifecycle(viewModel.aiMessageFlow) {
            adapter.add(it)
            recyclerview.scrollToPosition(adapter.itemCount - 1)
            prepareSendAudioText(it)
        }
        collectInLifecycle(viewModel.recording) {
            changeRecordState(it)
        }
        collectInLifecycle(viewModel.pageLeftLanguageFlow) {
            dialogueTranslationLeftTv.text = it.name
        }
        collectInLifecycle(viewModel.pageRightLanguageFlow) {
            dialogueTranslationRightTv.text = it.name
        }
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        initListener()

        collectData()

    }

    fun initListener() {
        recyclerview.adapter = adapter
        // Each record action runs only inside the permission callback, after RECORD_AUDIO and
        // MODIFY_AUDIO_SETTINGS are requested.
        leftRecordIv.onDebounceClick {
            PermissionHelper.requestPermissions(
                arrayOf(
                    "android.permission.RECORD_AUDIO",
                    "android.permission.MODIFY_AUDIO_SETTINGS",
                )
            ) {
                viewModel.resetRecordState()
                viewModel.startOrStopRecord()
            }
        }
        rightRecordIv.onDebounceClick {
            PermissionHelper.requestPermissions(
                arrayOf(
                    "android.permission.RECORD_AUDIO",
                    "android.permission.MODIFY_AUDIO_SETTINGS",
                )
            ) {
                viewModel.setCurrentAudioDeviceType(false)

                viewModel.startOrStopRecord()
            }
        }
        transformLanguageImg.setOnClickListener {
            // While recording.value is true, a language change is refused and the recording tip is
            // shown instead; both label handlers below use the same guard.
            if (viewModel.recording.value) {
                ToastUtils.showLong(getString(R.string.recording_tip))
                return@setOnClickListener
            }
            startRotateAnimation()
        }
        dialogueTranslationLeftTv.setOnClickListener {
            if (viewModel.recording.value) {
                ToastUtils.showLong(getString(R.string.recording_tip))
                return@setOnClickListener
            }
            gotoLanguageSelect(viewModel.pageLeftLanguageFlow.value, true)

        }
        dialogueTranslationRightTv.setOnClickListener {
            if (viewModel.recording.value) {
                ToastUtils.showLong(getString(R.string.recording_tip))
                return@setOnClickListener
            }
            gotoLanguageSelect(viewModel.pageRightLanguageFlow.value, false)

        }
        abhTitleRight.setOnClickListener {
            Intent(this, TranslateSessionListActivity::class.java).run {
                startActivity(this)
            }
        }
        // The callback disables itself so that onBackPressed falls through to the default back
        // handling instead of re-entering here. It is re-enabled afterwards so the next back press
        // saves again.
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                isEnabled = false;
                viewModel.saveAllDataAndExit()
                onBackPressedDispatcher.onBackPressed();
                isEnabled = true;
            }
        })
    }



    /**
     * mArg1 carries the ear type and mArg3 the current language, while the other two keys are
     * null. Request code 1 marks the left side and 2 the right, and onActivityResult matches on
     * these codes.
     */
    private fun gotoLanguageSelect(info: LanguageTranslationData?, isLeftSide: Boolean) {
        Intent(this, ChooseLanguageActivity::class.java).run {
            val bundle = Bundle()
            bundle.putString("mArg0", null)
            bundle.putInt("mArg1", TranslateConfig.getEarType())
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", info)
            putExtras(bundle)
            startActivityForResult(this, if (isLeftSide) 1 else 2)
        }
    }
    fun startRotateAnimation(){
        if (rotateAnimationSwitching) return
        // The languages are swapped at once; the spin that follows is only visual.
        viewModel.pageExchangeLeftAndRightLanguage()
        transformLanguageImg.clearAnimation()
        // Spins from 360 to 0 degrees around the icon's centre. Duration is 500 ms and repeat is
        // infinite (-1), so the coroutine below, cancelling after a 500 ms delay, leaves about one
        // full turn.
        val rotateAnimation = RotateAnimation(
            360.0f, 0.0f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = -1
        rotateAnimationSwitching = true
        transformLanguageImg.startAnimation(rotateAnimation)
        lifecycleScope.launch {
            delay(500)
            rotateAnimation.cancel()
            transformLanguageImg.clearAnimation()
            rotateAnimationSwitching = false
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            1 -> {
                // A missing result intent gives a null info, which is still passed on to
                // pageLanguageSideUpdate. If the new left language clashes with the other side, as
                // reported by isEqualOtherLanguage, the sides are swapped through the same spin as
                // a manual tap.
                val info = intent?.getSerializableExtra("language") as LanguageTranslationData?
                viewModel.pageLanguageSideUpdate(info,1)
                if (viewModel.isEqualOtherLanguage(info)) {
                    startRotateAnimation()
                }
            }
            2 -> {
                val info = intent?.getSerializableExtra("language") as LanguageTranslationData?
                viewModel.pageLanguageSideUpdate(info, 2)
                // The right side updates side 2 and passes false to the same check.
                if (viewModel.isEqualOtherLanguage(info, false)) {
                    startRotateAnimation()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Saves as the back callback does, then finishes directly without going through the back
     * dispatcher.
     */
    fun onTitleLeftClick(view: View) {
        viewModel.saveAllDataAndExit()
        finish()

    }


    fun prepareSendAudioText(msgData: TranslationParams) {
        // The timestamp is taken once per message, so both records built from it carry the same
        // mTime and the AI_TRANSLATE mode.
        val audioTimestamp = System.currentTimeMillis()
        val mode = BleVoice.BleVoiceMode.AI_TRANSLATE.flag
        // voiceText goes out as mType 0 and text as mType 1, and each is skipped when null or
        // empty. A message with neither sends nothing.
        if (!msgData.voiceText.isNullOrEmpty()) {
            sendAudioTextToDevice(
                BleVoice(mType = 0, mMode = mode, mTime = audioTimestamp, mContent = msgData.voiceText)
            )
        }
        if (!msgData.text.isNullOrEmpty()) {
            sendAudioTextToDevice(
                BleVoice(mType = 1, mMode = mode, mTime = audioTimestamp, mContent = msgData.text)
            )
        }

    }

    /**
     * 发送到手表进行音译
     */
    private fun sendAudioTextToDevice(
        audioTextItem: BleVoice
    ) {
        // On devices without audio text support the item is dropped without notice.
        if (DeviceFeatures.isAudioTextSupported()) {
            BleConnector.sendObject(BleKey.AUDIO_TEXT, BleKeyFlag.UPDATE, audioTextItem)
        }

    }

}
