/*
 * Backs a two-sided translation page by exposing the use case's recognizing, speech and WAV-path
 * flows and keeping one selected language per side in state flows. On creation the languages are
 * restored from preferences. Every change to a side's language, whether a swap or a single-side
 * update, writes that side back as Gson JSON under the same keys that init reads. Recording is a
 * toggle that passes both languages and the current device side to the use case, and the use case
 * is released when the ViewModel is cleared.
 */
package com.telnevio.smartv3.ui.translate.microsoft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.FlowConverter
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.android.mltcode.paycertificationapi.TranslatePageModel
import com.android.mltcode.paycertificationapi.LanguageRepository
import com.google.gson.Gson
import com.telnevio.smartv3.model.LanguageTranslationData

class MicrosoftMultiDeviceViewModel(
    private val useCase: LocalMicrosoftAsrTranslateUseCase
) : ViewModel(), TranslatePageModel {

    private val TAG = "MicrosoftMultiDeviceViewModel"

    override val recording = useCase.recognizingFlow
    override val aiMessageFlow = useCase.speakFlow
    override val audioPathFlow = useCase.wavPathFlow

    private val mLanguageTranslationList = LanguageRepository.languageList

    /**
     * Starts at the first list entry so the flow always has a value before the saved language is
     * restored.
     */
    private val _leftLanguageFlow =
        StateFlowFactory.create(mLanguageTranslationList.first())
    override val pageLeftLanguageFlow = FlowConverter.asReadOnly(_leftLanguageFlow)

    private val _rightLanguageFlow =
        StateFlowFactory.create(mLanguageTranslationList.getOrElse(1) { mLanguageTranslationList.first() })
    override val pageRightLanguageFlow = FlowConverter.asReadOnly(_rightLanguageFlow)

    // 1 while the left device is the current audio device, otherwise 2
    private var deviceType = 1

    init {
        initLanguages()
    }

    // Restores the saved left/right languages, falling back to the list defaults
    private fun initLanguages() = CoroutineRunner.launch(viewModelScope, AppDispatchers.getMainDispatcher()) {
        // The key ends with the fully qualified class name, so these keys match the ones written
        // by the swap and side-update methods.
        val leftJson = AppPreferences.getUtils().getString("AI_TRANSLATION_LEFT_LANGUAGE_" + LanguageTranslationData::class.java.name)
        val rightJson = AppPreferences.getUtils().getString("AI_TRANSLATION_RIGHT_LANGUAGE_" + LanguageTranslationData::class.java.name)

        // Gson returns null for a null string, so a missing preference gives a null name here.
        val left = LanguageRepository.findLanguage(Gson().fromJson(leftJson, LanguageTranslationData::class.java)?.name, 0)
        val right = LanguageRepository.findLanguage(Gson().fromJson(rightJson, LanguageTranslationData::class.java)?.name, 1)

        BaseBleLogger.debug("$TAG initLanguages left=${left.name} right=${right.name}")
        // Until this coroutine runs, observers see the defaults set at construction.
        _leftLanguageFlow.emit(left)
        _rightLanguageFlow.emit(right)
    }

    override fun pageExchangeLeftAndRightLanguage() {
        // The left value is captured first; without this, both sides would end up holding the
        // right language.
        val left = _leftLanguageFlow.value

        _leftLanguageFlow.value = _rightLanguageFlow.value
        _rightLanguageFlow.value = left

        AppPreferences.getUtils().put("AI_TRANSLATION_LEFT_LANGUAGE_" + LanguageTranslationData::class.java.name, Gson().toJson(_leftLanguageFlow.value), false)
        AppPreferences.getUtils().put("AI_TRANSLATION_RIGHT_LANGUAGE_" + LanguageTranslationData::class.java.name, Gson().toJson(_rightLanguageFlow.value), false)
    }

    override fun pageLanguageSideUpdate(lang: LanguageTranslationData?, side: Int) {
        // A null language, or a name the repository cannot match, leaves both sides unchanged.
        val matched = LanguageRepository.findByName(lang?.name) ?: return
        CoroutineRunner.launch(viewModelScope, AppDispatchers.getMainDispatcher()) {
            // Side 1 is left and side 2 is right; any other value launches the coroutine but
            // changes nothing.
            if (side == 1) {
                _leftLanguageFlow.emit(matched)
                AppPreferences.getUtils().put("AI_TRANSLATION_LEFT_LANGUAGE_" + LanguageTranslationData::class.java.name, Gson().toJson(matched), false)
            }
            if (side == 2) {
                _rightLanguageFlow.emit(matched)
                AppPreferences.getUtils().put("AI_TRANSLATION_RIGHT_LANGUAGE_" + LanguageTranslationData::class.java.name, Gson().toJson(matched), false)
            }
        }
    }

    // Stops a running recording, otherwise starts one with both page languages
    override fun startOrStopRecord() {
        // Toggles on the recognizing flow's current value, so the use case must update that flow
        // for the next call to stop recording.
        if (recording.value) {
            useCase.stopTranslate()
        } else {
            // The device side is passed twice, once as a boolean and once as the raw 1/2 value.
            useCase.startTranslate(
                isLeftEarType(),
                pageLeftLanguageFlow.value,
                pageRightLanguageFlow.value,
                deviceType
            )
        }
    }

    override fun isLeftEarType() = deviceType == 1
    override fun setCurrentAudioDeviceType(isLeft: Boolean) {
        deviceType = if (isLeft) 1 else 2
    }

    override fun isEqualOtherLanguage(language: LanguageTranslationData?, isLeft: Boolean): Boolean {
        val other = if (isLeft) pageRightLanguageFlow.value else pageLeftLanguageFlow.value
        // Compares by name only; null never counts as equal.
        return language != null && language.name == other.name
    }

    override fun playAiMessageAudioPath(audioPath: String) {
        useCase.playWav(audioPath)
    }

    override fun saveAllDataAndExit() {
        useCase.saveAllData()
    }

    public override fun onCleared() {
        super.onCleared()
        // Frees the use case that this ViewModel's flows are drawn from.
        useCase.release()
    }
}
