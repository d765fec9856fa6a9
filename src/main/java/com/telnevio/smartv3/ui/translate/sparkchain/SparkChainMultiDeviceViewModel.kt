/*
 * Connects a local speech-recognition and translation use case to a two-sided translation page. It
 * passes on the use case's status, recording, audio-path and translated-text flows and keeps one
 * language choice per side. Each side's language lives in a state flow, and collectors push
 * left-side source settings and right-side target settings into the use case; changing the active
 * earpiece can swap those roles. Recognition results with status 2 are paired with the latest
 * translated text into messages, filtered for repeats, joined with the latest audio path and saved
 * through the use case. Language choices are stored as JSON in preferences and restored when the
 * ViewModel is created.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.AsrResult
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.TranslateViewCallbacks
import com.android.mltcode.paycertificationapi.TranslatorConfig
import com.android.mltcode.paycertificationapi.TranslationParams
import com.android.mltcode.paycertificationapi.normalizeText
import com.google.gson.Gson
import com.telnevio.smartv3.model.LanguageTranslationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class SparkChainMultiDeviceViewModel(
        private val useCase: LocalSparkChainAsrTranslateUseCase
) : ViewModel(), TranslateViewCallbacks {
    private val TAG = "SparkChainMultiDeviceViewModel"

    val asrFlow = useCase.asrResultFlow
    val asrState = useCase.statusFlow

    val translateTextFlow = useCase.translatedTextFlow

    override val recording: StateFlow<Boolean> = useCase.recordingState

    override val audioPathFlow: Flow<String> = useCase.ttsFileFlow

    /**
     * initLanguages falls back to entries 0 and 1 of this list, so it needs at least two entries.
     */
    val mLanguageTranslationList = TranslatorConfig.languages()

    /**
     * The starting value is only a placeholder until initLanguages emits the restored choice.
     * Until then both sides hold the same name, so isEqualOtherLanguage returns true.
     */
    private val _leftLanguageFlow =
            MutableStateFlow(
                    LanguageTranslationData(
                            name = "中文",
                    )
            )

    override val pageLeftLanguageFlow: StateFlow<LanguageTranslationData> = _leftLanguageFlow.asStateFlow()

    private val _rightLanguageFlow =
            MutableStateFlow(
                    LanguageTranslationData(
                            name = "中文",
                    )
            )

    override val pageRightLanguageFlow: StateFlow<LanguageTranslationData> = _rightLanguageFlow.asStateFlow()
    /**
     * Holds 1 for the left earpiece and 2 otherwise. It is read when each message is emitted, not
     * when recording starts, so a message takes the device type current at that moment.
     */
    private var deviceType = 1

    /**
     * combineTransform runs again whenever either the latest status-2 result or the latest
     * translated text changes. A new translation is therefore paired with the previous result, and
     * the other way round. The guard drops any pair in which either text is blank.
     */
    override val aiMessageFlow: Flow<TranslationParams> =
            asrFlow.filterIsInstance<AsrResult>()
                    // Only results with status 2 are paired with a translation
                    .filter { result -> result.status == 2 }
                    .combineTransform(translateTextFlow) { result, translateText ->
                        if (!result.text.isNullOrBlank() && !translateText.isNullOrBlank()) {
                            emit(
                                    TranslationParams(
                                            voiceText = result.text,
                                            text = translateText,
                                            type = deviceType
                                    )
                            )
                        }
                    }
                    // A message counts as a repeat when either of its normalized texts is unchanged
                    .distinctUntilChanged { old, new ->
                        old.voiceText.normalizeText() ==
                                new.voiceText.normalizeText() ||
                                old.text.normalizeText() == new.text.normalizeText()
                    }
                    .conflate()

    /**
     * combine emits nothing until both flows have emitted once. After that it emits on every
     * change of either flow. A new audio path re-saves the last message with that path, and a new
     * message is saved with the last known path.
     */
    private val saveFlow: Flow<TranslationParams> =
            combine(aiMessageFlow, audioPathFlow.conflate()) { message, path ->
                message.copy(audioPath = path)
            }

    /**
     * StateFlow gives each new collector its current value. So the languages emitted by
     * initLanguages reach the use case whichever of these coroutines runs first.
     */
    init {
        languageUpdate()
        initLanguages()
        collectSaveFlow()
    }

    /**
     * When isLeft is false, this applies the same mapping as languageUpdate, with left as source
     * and right as target. When isLeft is true, the right language becomes the source and the left
     * the target. A later change to either side's language makes its collector overwrite the
     * matching settings with the unswapped mapping.
     */
    private fun changeAsrLanguages(isLeft: Boolean) {
        val leftLanguage = pageLeftLanguageFlow.value
        val rightLanguage = pageRightLanguageFlow.value
        if (!isLeft) {
            useCase.updateState {
                setSourceRtasrLanguage(leftLanguage.rtasrLanguage)
                setSourceTtsVoiceName(leftLanguage.ttsViuceName)
                setTargetAsrLanguage(rightLanguage.asrLanguage)
                setTargetRtasrLanguage(rightLanguage.rtasrLanguage)
            }
        } else {
            useCase.updateState {
                setSourceRtasrLanguage(rightLanguage.rtasrLanguage)
                setSourceTtsVoiceName(rightLanguage.ttsViuceName)
                setTargetAsrLanguage(leftLanguage.asrLanguage)
                setTargetRtasrLanguage(leftLanguage.rtasrLanguage)
            }
        }
    }

    /**
     * Runs on IO until viewModelScope is cancelled, and hands each combined message to
     * useCase.saveItem.
     */
    private fun collectSaveFlow() =
            viewModelScope.launch(Dispatchers.IO) {
                saveFlow.collect { message -> useCase.saveItem(message) }
            }

    /**
     * Reads from the same preference keys that pageExchangeLeftAndRightLanguage and
     * pageLanguageSideUpdate write. A saved value is matched to the catalogue by name only, so the
     * current catalogue entry is used rather than the stored fields. If nothing is stored or no
     * name matches, entries 0 and 1 are used.
     */
    private fun initLanguages() =
            viewModelScope.launch(Dispatchers.IO) {
                val savedLeftLanguage =
                        Gson().fromJson(
                                AppPreferences.getSpUtils().getString(
                                        "AI_TRANSLATION_LEFT_LANGUAGE_" +
                                                LanguageTranslationData::class.java.name
                                ),
                                LanguageTranslationData::class.java
                        )
                val savedRightLanguage =
                        Gson().fromJson(
                                AppPreferences.getSpUtils().getString(
                                        "AI_TRANSLATION_RIGHT_LANGUAGE_" +
                                                LanguageTranslationData::class.java.name
                                ),
                                LanguageTranslationData::class.java
                        )
                val leftLanguage =
                        savedLeftLanguage?.let { saved ->
                            mLanguageTranslationList.firstOrNull { it.name == saved.name }
                        }
                                ?: mLanguageTranslationList[0]
                val rightLanguage =
                        savedRightLanguage?.let { saved ->
                            mLanguageTranslationList.firstOrNull { it.name == saved.name }
                        }
                                ?: mLanguageTranslationList[1]
                _leftLanguageFlow.emit(leftLanguage)
                _rightLanguageFlow.emit(rightLanguage)
            }

    /**
     * Each call starts two more collectors that run until the ViewModel is cleared. Every language
     * change then updates the use case once per running collector.
     */
    fun languageUpdate() =
            viewModelScope.launch(Dispatchers.IO) {
                launch {
                    pageLeftLanguageFlow.collect { leftLanguage ->
                        useCase.updateState {
                            setSourceRtasrLanguage(leftLanguage.rtasrLanguage)
                            setSourceTtsVoiceName(leftLanguage.ttsViuceName)
                        }
                    }
                }
                launch {
                    pageRightLanguageFlow.collect { rightLanguage ->
                        useCase.updateState {
                            setTargetAsrLanguage(rightLanguage.asrLanguage)
                            setTargetRtasrLanguage(rightLanguage.rtasrLanguage)
                        }
                    }
                }
            }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, which stops the collectors; the
     * use case is released after that.
     */
    override fun onCleared() {
        super.onCleared()
        useCase.release()
    }

    private fun startRecordAndTranslate() =
            viewModelScope.launch(Dispatchers.IO) {
                BaseBleLogger.debug("$TAG startRecordAndTranslate")
                useCase.releaseLicense()
            }

    private fun stopRecordAndTranslate() =
            viewModelScope.launch(Dispatchers.IO) {
                BaseBleLogger.debug("$TAG stopRecordAndTranslate")
                useCase.stopRecognition()
            }

    /**
     * A null language never matches. Languages are compared by name only, and isLeft selects the
     * right-side value for the comparison.
     */
    override fun isEqualOtherLanguage(
            language: LanguageTranslationData?,
            isLeft: Boolean
    ): Boolean {
        val otherLanguage =
                if (isLeft) {
                    pageRightLanguageFlow.value
                } else {
                    pageLeftLanguageFlow.value
                }
        return if (language != null) {
            language.name == otherLanguage.name
        } else {
            false
        }
    }

    /**
     * True only while deviceType is 1, as set by setCurrentAudioDeviceType.
     */
    override fun isLeftEarType(): Boolean {
        return deviceType == 1
    }

    override fun playAiMessageAudioPath(path: String) {
        useCase.playFile(path)
    }

    override fun saveAllDataAndExit() {
        useCase.saveAllData()
    }

    /**
     * Swaps both values at once on the caller's thread, then stores both sides. For example, left
     * A and right B become left B and right A. The languageUpdate collectors then push the swapped
     * settings to the use case.
     */
    override fun pageExchangeLeftAndRightLanguage() {
        val left = _leftLanguageFlow.value
        val right = _rightLanguageFlow.value
        _leftLanguageFlow.value = right
        _rightLanguageFlow.value = left
        AppPreferences.getSpUtils().put(
                "AI_TRANSLATION_LEFT_LANGUAGE_" +
                        LanguageTranslationData::class.java.name,
                Gson().toJson(_leftLanguageFlow.value),
                false
        )
        AppPreferences.getSpUtils().put(
                "AI_TRANSLATION_RIGHT_LANGUAGE_" +
                        LanguageTranslationData::class.java.name,
                Gson().toJson(_rightLanguageFlow.value),
                false
        )
    }

    /**
     * A null language is ignored. Side 1 updates the left language and side 2 the right; any other
     * side changes nothing. The update is emitted before it is stored, on IO.
     */
    override fun pageLanguageSideUpdate(language: LanguageTranslationData?, side: Int) {
        language?.let {
            viewModelScope.launch(Dispatchers.IO) {
                if ((side == 1)) {
                    _leftLanguageFlow.emit(language)
                    AppPreferences.getSpUtils().put(
                            "AI_TRANSLATION_LEFT_LANGUAGE_" +
                                    LanguageTranslationData::class.java.name,
                            Gson().toJson(language),
                            false
                    )
                }
                if ((side == 2)) {
                    _rightLanguageFlow.emit(language)
                    AppPreferences.getSpUtils().put(
                            "AI_TRANSLATION_RIGHT_LANGUAGE_" +
                                    LanguageTranslationData::class.java.name,
                            Gson().toJson(language),
                            false
                    )
                }
            }
        }
    }

    /**
     * deviceType is set first, so messages emitted after this call carry the new type while the
     * use case's languages are reassigned.
     */
    override fun setCurrentAudioDeviceType(isLeft: Boolean) {
        deviceType =
                if (isLeft) {
                    1
                } else {
                    2
                }
        changeAsrLanguages(isLeft)
    }

    /**
     * Decides from the current recording value, so the outcome follows whatever state the use case
     * last reported.
     */
    override fun startOrStopRecord() {
        if (recording.value) {
            stopRecordAndTranslate()
        } else {
            startRecordAndTranslate()
        }
    }
}
