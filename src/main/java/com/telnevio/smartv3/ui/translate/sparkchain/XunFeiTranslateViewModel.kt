/*
 * Backs the translation page: it holds the left and right language selections, forwards each
 * change to the use case's translator config, and accumulates recognition results for display.
 * Saved selections are loaded from preferences at start, falling back to the first two listed
 * languages. Swapping or changing a side updates the holders and saves them as JSON under a prefix
 * plus LanguageTranslationData's class name. Clearing the view model stops the use case.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.DispatcherProvider
import com.android.mltcode.paycertificationapi.FlowConverter
import com.android.mltcode.paycertificationapi.RecognitionResult
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.android.mltcode.paycertificationapi.TranslateViewModelApi
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.telnevio.smartv3.model.LanguageTranslationData

class XunFeiTranslateViewModel(
    internal val useCase: LocalSparkChainTranslateUseCase
) : ViewModel(), TranslateViewModelApi {

    private val TAG = "XunFeiTranslateViewModel"

    /**
     * Read once at construction; initLanguages uses entries 0 and 1 as defaults, so with nothing
     * saved the list needs at least two languages.
     */
    val mLanguageTranslationList: List<LanguageTranslationData> = useCase.getLanguages()

    /**
     * Placeholder left selection until initLanguages sets the saved or default language.
     */
    internal val _leftLanguageFlow =
        StateFlowFactory.create(LanguageTranslationData("中文"))
    override val pageLeftLanguageFlow = FlowConverter.asReadOnly(_leftLanguageFlow)

    internal val _rightLanguageFlow =
        StateFlowFactory.create(LanguageTranslationData("中文"))
    override val pageRightLanguageFlow = FlowConverter.asReadOnly(_rightLanguageFlow)

    override val recordingAndTranslatingFlow = useCase.recordingAndTranslating
    val isRecording = useCase.recordState

    private val _audioPlayFlag = StateFlowFactory.create(true)
    val audioPlay = FlowConverter.asReadOnly(_audioPlayFlag)

    /**
     * Starting value of the accumulated display; DisplayFlowCollector appends every accepted
     * result to whatever this holds.
     */
    internal val _displayFlow = StateFlowFactory.create(
        RecognitionResult(code = "-10086")
    )
    override val displayFlow = _displayFlow

    init {
        languageUpdate()
        initLanguages()

        // Runs for as long as the use case keeps emitting results, launched in viewModelScope on a
        // background dispatcher.
        CoroutineRunner.launch(viewModelScope, DispatcherProvider.background()) {
            val collector = DisplayFlowCollector(this@XunFeiTranslateViewModel)
            useCase.results
                .collect(object : FlowCollector<RecognitionResult> {
                    override suspend fun emit(value: RecognitionResult) {
                        // 只处理状态为 2 的结果
                        if (value.recognizeStatus == 2 || value.translateStatus == 2) {
                            collector.emit(value)
                        }
                    }
                })
        }
    }

    /**
     * Restores the saved selections; if Gson yields null for a side, entry 0 (left) or 1 (right)
     * of the language list is used instead.
     */
    private fun initLanguages() = CoroutineRunner.launch(viewModelScope, DispatcherProvider.background()) {
        val leftLang = Gson().fromJson(
            AppPreferences.instance.spUtils().getString(
                "AI_TRANSLATION_LEFT_LANGUAGE_".plus(
                    LanguageTranslationData::class.java.name
                )
            ), LanguageTranslationData::class.java
        ) ?: mLanguageTranslationList[0]

        val rightLang = Gson().fromJson(
            AppPreferences.instance.spUtils().getString(
                "AI_TRANSLATION_RIGHT_LANGUAGE_".plus(
                    LanguageTranslationData::class.java.name
                )
            ), LanguageTranslationData::class.java
        ) ?: mLanguageTranslationList[1]

        _leftLanguageFlow.emit(leftLang)
        _rightLanguageFlow.emit(rightLang)
    }

    override fun changeRecordStatus() {
        CoroutineRunner.launch(viewModelScope, DispatcherProvider.background()) {
            // The negated current state is logged as whether this click starts recording.
            val isStartRecord = !(useCase.recordingAndTranslating.value)
            BaseBleLogger.instance.debug("$TAG changeRecordStatus isStartRecord:$isStartRecord")
            if (isStartRecord) {
                _leftLanguageFlow.value.ttsViuceName
            }
            useCase.onStopClicked()
        }
    }

    /**
     * Matches on name only, against the side opposite to `left`. A null argument is never equal.
     */
    override fun isEqualOtherLanguage(languageData: LanguageTranslationData?, left: Boolean): Boolean {
        val equal: Boolean
        if (left) {
            val rightLanguage = pageRightLanguageFlow.value
            equal = languageData != null && languageData.name == rightLanguage.name
        } else {
            val leftLanguage = pageLeftLanguageFlow.value
            equal = languageData != null && languageData.name == leftLanguage.name
        }
        return equal
    }

    /**
     * Each side is collected in its own child coroutine, so the two collections run side by side
     * instead of the right waiting for the left to end.
     */
    fun languageUpdate() = CoroutineRunner.launch(viewModelScope, DispatcherProvider.background()) {
        CoroutineRunner.launch(this) {
            pageLeftLanguageFlow.collect(LeftLanguageCollector(this@XunFeiTranslateViewModel))
        }
        CoroutineRunner.launch(this) {
            pageRightLanguageFlow.collect(RightLanguageCollector(this@XunFeiTranslateViewModel))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the use case's work once the page's view model is gone.
        useCase.stopAll()
    }

    override fun pageExchangeLeftAndRightLanguage() {
        CoroutineRunner.launch(viewModelScope, DispatcherProvider.background()) {
            // Both values are read before either is written; reading after the first write would
            // copy the same language to both sides.
            val leftLang = _leftLanguageFlow.value
            val rightLang = _rightLanguageFlow.value

            _leftLanguageFlow.value = rightLang
            _rightLanguageFlow.value = leftLang

            // After the swap, fromLan gets the old left's TTS voice and toLan the old right's; a
            // null voice name becomes an empty string.
            useCase.updateAiRecord {
                it.fromLan = _rightLanguageFlow.value.ttsViuceName.orEmpty()
                it.toLan = _leftLanguageFlow.value.ttsViuceName.orEmpty()
            }

            // Both sides are saved so that initLanguages restores the swapped order next time.
            AppPreferences.instance.spUtils().put(
                "AI_TRANSLATION_LEFT_LANGUAGE_"
                    .plus(LanguageTranslationData::class.java.name),
                Gson().toJson(_leftLanguageFlow.value),
                false
            )
            AppPreferences.instance.spUtils().put(
                "AI_TRANSLATION_RIGHT_LANGUAGE_"
                    .plus(LanguageTranslationData::class.java.name),
                Gson().toJson(_rightLanguageFlow.value),
                false
            )
        }
    }

    override fun pageLanguageSideUpdate(languageData: LanguageTranslationData?, updatedSide: Int) {

        // A null language is ignored; updatedSide 1 sets and saves the left side, 2 the right, and
        // any other value changes nothing.
        languageData?.let { data ->
            CoroutineRunner.launch(viewModelScope, DispatcherProvider.background()) {
                if (updatedSide == 1) {
                    _leftLanguageFlow.emit(data)
                    AppPreferences.instance.spUtils().put(
                        "AI_TRANSLATION_LEFT_LANGUAGE_".plus(LanguageTranslationData::class.java.name),
                        Gson().toJson(data),
                        false
                    )
                }
                if (updatedSide == 2) {
                    _rightLanguageFlow.emit(data)
                    AppPreferences.instance.spUtils().put(
                        "AI_TRANSLATION_RIGHT_LANGUAGE_".plus(LanguageTranslationData::class.java.name),
                        Gson().toJson(data),
                        false
                    )
                }
            }
        }
    }

    fun ttsAndPlayUpdate() {
        // Turns on the use case's auto-play.
        useCase.setAutoPlay(true)
    }
}
