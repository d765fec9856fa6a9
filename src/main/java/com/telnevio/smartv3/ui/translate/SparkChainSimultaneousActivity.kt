/*
 * Runs a simultaneous-interpretation screen: it picks one of two view models by the engine
 * setting, binds its flows to the views, and forwards each recognized and translated text to the
 * connected BLE device. initView wires the click listeners first and then starts the flow
 * collectors, and the first touch of viewModel builds it. Tapping a language label opens
 * ChooseLanguageActivity with request code 1 (left) or 2 (right), and onActivityResult sends the
 * pick back to the view model. Swapping the two languages always goes through
 * startRotateAnimation, whose flag blocks overlapping swaps for 500 ms.
 */
package com.telnevio.smartv3.ui.translate

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PermissionHelper
import com.android.mltcode.paycertificationapi.SimultaneousViewModel
import com.android.mltcode.paycertificationapi.TranslateModule
import com.android.mltcode.paycertificationapi.TranslateSettings
import kotlinx.coroutines.launch
import com.android.mltcode.paycertificationapi.requestPermissions
import com.android.mltcode.paycertificationapi.setDebouncedClickListener
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AIFunctionType
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.otherdevice.charge.ChooseLanguageActivity
import com.telnevio.smartv3.ui.ai_note.AiNoteActivity
import com.telnevio.smartv3.ui.translate.microsoft.MicrosoftSimultaneousViewModel
import com.telnevio.smartv3.ui.translate.microsoft.MicrosoftSimultaneousViewModelFactory
import com.telnevio.smartv3.ui.translate.sparkchain.SparkChainTranslateViewModelFactory
import com.telnevio.smartv3.ui.translate.sparkchain.XunFeiTranslateViewModel
import com.telnevio.smartv3.util.collectInLifecycle
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleVoice

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SparkChainSimultaneousActivity : BaseActivity() {
    private val originTextTv: TextView by lazy {
        findViewById(R.id.sparkChainOriginTextTv)
    }
    private val translateTv: TextView by lazy {
        findViewById(R.id.sparkChainTranslationTextTv)
    }
    private val recordIv: ImageView by lazy {
        findViewById(R.id.sparkChainRecordIv)
    }
    private val abhTitleRight: ImageView by lazy {
        findViewById(R.id.abh_title_right)
    }
    private val transformLanguageImg: ImageView by lazy {
        findViewById(R.id.transform_language_img)
    }
    private val dialogueTranslationLeftTv: TextView by lazy {
        findViewById(R.id.dialogue_translation_left_tv)
    }
    private val dialogueTranslationRightTv: TextView by lazy {
        findViewById(R.id.dialogue_translation_right_tv)
    }

    /**
     * Built lazily and only read when viewModel takes the non-Microsoft branch, so its use case,
     * tied to this activity's lifecycleScope, is never built otherwise.
     */
    private val factory: SparkChainTranslateViewModelFactory by lazy {
        SparkChainTranslateViewModelFactory(
            TranslateModule.createLocalSparkChainTranslateUseCase(
                lifecycleScope
            )
        )
    }

    private val microsoftFactory: MicrosoftSimultaneousViewModelFactory by lazy {
        MicrosoftSimultaneousViewModelFactory(
            TranslateModule.createLocalMicrosoftSimultaneousUseCase(
                lifecycleScope
            )
        )
    }

    /**
     * The engine is checked once, on first access. Changing the setting later does not switch the
     * view model this activity holds. ViewModelProvider looks the instance up by class in this
     * activity's store.
     */
    private val viewModel: SimultaneousViewModel by lazy {
        if (TranslateSettings.isMicrosoftEngine()) {
            ViewModelProvider(
                this, microsoftFactory
            ).get(MicrosoftSimultaneousViewModel::class.java)
        } else {
            ViewModelProvider(
                this, factory
            ).get(XunFeiTranslateViewModel::class.java)
        }
    }

    override fun init(bundle: Bundle?) {
    }

    /**
     * The request codes match the launches in initListener: 1 for the left label, 2 for the right.
     * resultCode is not checked, so a null Intent gives a null languageData, which is passed on as
     * is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                val languageData = data?.getSerializableExtra("language") as LanguageTranslationData?
                viewModel.pageLanguageSideUpdate(languageData, 1)
                // When this check returns true, startRotateAnimation swaps the two sides through
                // pageExchangeLeftAndRightLanguage.
                if (viewModel.isEqualOtherLanguage(languageData = languageData)) {
                    startRotateAnimation()
                }
            }

            2 -> {
                val languageData = data?.getSerializableExtra("language") as LanguageTranslationData?
                viewModel.pageLanguageSideUpdate(languageData, 2)
                // isLeft = false makes the check run for the right-hand pick.
                if (viewModel.isEqualOtherLanguage(languageData = languageData, isLeft = false)) {
                    startRotateAnimation()
                }
            }
        }
    }

    /**
     * Listeners are attached before the collectors start, so a tap and a collector can both read
     * viewModel. Whichever runs first builds it.
     */
    override fun initView() {
        initListener()
        collectData()
    }

    override fun layoutId() = R.layout.activity_sparkchain_simultaneous


    private fun collectData() {

        collectInLifecycle(viewModel.pageLeftLanguageFlow) {
            dialogueTranslationLeftTv.text = it.name
        }

        collectInLifecycle(viewModel.pageRightLanguageFlow) {
            dialogueTranslationRightTv.text = it.name
        }


        // Every emission updates both text views and sends the texts to the device again, even if
        // they did not change.
        collectInLifecycle(viewModel.displayFlow) {
            originTextTv.text = it.content
            translateTv.text = it.extraInfo
            sendMsgToDevice(it.content, it.extraInfo)
        }

        collectInLifecycle(viewModel.recordingAndTranslatingFlow) {
            if (it) {
                recordIv.setImageResource(R.drawable.ic_binaural_stop)
            } else {
                recordIv.setImageResource(R.drawable.ic_binaural_start)
            }
        }
    }

    private fun initListener() {
        // The icon is only made visible when one of the two features is on, but its click listener
        // is attached either way.
        if (DeviceFeatures.isSimultaneousEnabled() || DeviceFeatures.isAiNoteEnabled()) {
            abhTitleRight.visibility = View.VISIBLE
        }
        abhTitleRight.setOnClickListener {
            // Only mArg1 carries a value, the function type. The other three keys are put in
            // explicitly as null.
            val type = AIFunctionType.SIMULTANEOUS_INTERPRETATION.type
            val bundle = Bundle()
            bundle.putString("mArg0", null)
            bundle.putInt("mArg1", type)
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", null)
            val intent = Intent(this, AiNoteActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // changeRecordStatus is called only from the callback given to requestPermissions, never
        // directly from the click.
        recordIv.setDebouncedClickListener {
            PermissionHelper.requestPermissions(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
                )
            ) {
                viewModel.changeRecordStatus()
            }
        }

        transformLanguageImg.setOnClickListener {
            // The swap is refused with a toast while recording or translating is running. The two
            // language labels below follow the same rule.
            if (viewModel.recordingAndTranslatingFlow.value) {
                ToastUtils.showLong(getString(R.string.recording_tip))
                return@setOnClickListener
            }
            startRotateAnimation()
        }

        dialogueTranslationLeftTv.setOnClickListener {
            if (viewModel.recordingAndTranslatingFlow.value) {
                ToastUtils.showLong(getString(R.string.recording_tip))
                return@setOnClickListener
            }
            val languageType = TranslateSettings.languageType()
            val language = viewModel.pageLeftLanguageFlow.value
            val bundle = Bundle()
            bundle.putString("mArg0", null)
            bundle.putInt("mArg1", languageType)
            bundle.putParcelable("mArg2", null)
            // The current left language goes in as mArg3 for the chooser, and request code 1 sends
            // its result to the left branch of onActivityResult.
            bundle.putSerializable("mArg3", language)
            val intent = Intent(this, ChooseLanguageActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 1)
        }

        dialogueTranslationRightTv.setOnClickListener {
            if (viewModel.recordingAndTranslatingFlow.value) {
                ToastUtils.showLong(getString(R.string.recording_tip))
                return@setOnClickListener
            }
            val languageType = TranslateSettings.languageType()
            val language = viewModel.pageRightLanguageFlow.value
            val bundle = Bundle()
            bundle.putString("mArg0", null)
            bundle.putInt("mArg1", languageType)
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", language)
            val intent = Intent(this, ChooseLanguageActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 2)
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    private var loadingJob: Job? = null


    private fun sendAudioTextToDevice(audioText: BleVoice) {
        if (DeviceFeatures.isAudioTextBlocked().not()) {
            BleConnector.sendObject(BleKey.AUDIO_TEXT, BleKeyFlag.UPDATE, audioText)
        }
    }

    fun sendMsgToDevice(originalText: String?, translatedText: String?) {
        // One timestamp is taken, so the original and the translated message carry the same mTime.
        val currentTimeMillis = System.currentTimeMillis()
        val audioText =
            BleVoice(mType = 0, mMode = BleVoice.BleVoiceMode.SIMULTANEOUS.flag, mTime = currentTimeMillis)
        if (originalText?.isNotEmpty() == true) {
            // The positional arguments are type, 0, mode, null, time and text. The original text
            // goes out with the template's mType 0.
            val audioText2 = BleVoice(audioText.mType, 0, audioText.mMode, null, audioText.mTime, originalText)
            sendAudioTextToDevice(audioText2)
        }

        // Null or empty texts are skipped. For example, original "hello" with an empty translation
        // sends only the type-0 message.
        if (translatedText?.isNotEmpty() == true) {
            // The translated text is sent with mType 1, in the same mode and with the same time as
            // the original.
            val audioText3 =
                BleVoice(1, 0, audioText.mMode, null, audioText.mTime, translatedText)
            sendAudioTextToDevice(audioText3)
        }

    }

    /**
     * This flag is true for the 500 ms a swap animation runs, and any startRotateAnimation call
     * during that time returns without swapping.
     */
    private var rotateAnimationSwitching = false
    fun startRotateAnimation() {
        if (rotateAnimationSwitching) {
            return
        }
        // The languages are swapped at once, before the animation starts. A second call within 500
        // ms returns early, so one tap swaps only once.
        viewModel.pageExchangeLeftAndRightLanguage()
        transformLanguageImg.clearAnimation()
        // Rotating from 360 to 0 degrees around the view's center gives one counter-clockwise
        // turn.
        val rotateAnimation = RotateAnimation(
            360f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 500
        // The repeat is infinite, but the coroutine below cancels it after 500 ms, which matches
        // the duration, so the icon makes about one full turn.
        rotateAnimation.repeatCount = Animation.INFINITE


        rotateAnimationSwitching = true
        transformLanguageImg.startAnimation(rotateAnimation)

        // The stop runs in lifecycleScope. After the 500 ms delay it cancels and clears the
        // animation, then clears the flag so a new swap is allowed.
        lifecycleScope.launch {
            delay(500)
            rotateAnimation.cancel()
            transformLanguageImg.clearAnimation()
            rotateAnimationSwitching = false
        }


    }
}
