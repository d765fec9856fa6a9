/*
 * Connects the page contract to LocalMicrosoftSimultaneousUseCase by holding the left and right
 * language state, the latest recognition result and the use case's recording flag. On creation it
 * copies use case results into the display flow, watches both language flows so any change calls
 * updateUseCaseLanguages, and restores the saved pair from preferences. Language choices are
 * stored as Gson JSON under per-side keys that initLanguages reads back. The use case always
 * receives the right language first and the left second.
 */
package com.telnevio.smartv3.ui.translate.microsoft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.LanguageRepository
import com.android.mltcode.paycertificationapi.RecognitionResult
import com.android.mltcode.paycertificationapi.SimultaneousTranslationContract
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.android.mltcode.paycertificationapi.StateHolder
import com.android.mltcode.paycertificationapi.asStateHolder
import com.google.gson.Gson
import com.telnevio.smartv3.model.LanguageTranslationData
import kotlinx.coroutines.launch

/**
 * 本地微软同声传译ViewModel
 * 基于LocalMicrosoftSimultaneousUseCase实现
 */
class MicrosoftSimultaneousViewModel(
    private val useCase: LocalMicrosoftSimultaneousUseCase
) : ViewModel(), SimultaneousTranslationContract {

    private val TAG = "MicrosoftSimultaneousViewModel"

    // 支持的语言列表
    private val mLanguageTranslationList: List<LanguageTranslationData> = LanguageRepository.languageList

    // 左侧语言流
    val _leftLanguageFlow = StateFlowFactory.create(mLanguageTranslationList.first())
    /**
     * Read-only view of _leftLanguageFlow, through which updateUseCaseLanguages and
     * isEqualOtherLanguage read the current left language.
     */
    override val pageLeftLanguageFlow: StateHolder<LanguageTranslationData> = _leftLanguageFlow.asStateHolder()

    // 右侧语言流，列表不足两项时使用第一项
    val _rightLanguageFlow =
        StateFlowFactory.create(mLanguageTranslationList.getOrElse(1) { mLanguageTranslationList.first() })
    override val pageRightLanguageFlow: StateHolder<LanguageTranslationData> = _rightLanguageFlow.asStateHolder()

    /**
     * 当前显示的录制结果
     */
    val _displayFlow =
        StateFlowFactory.create(RecognitionResult(id = "-10086"))
    override val displayFlow: StateHolder<RecognitionResult> = _displayFlow

    /**
     * 是否正在录制和翻译
     * 与 UseCase 的 recordingFlow 保持同步
     */
    override val recordingAndTranslatingFlow: StateHolder<Boolean> = useCase.recordingFlow

    /**
     * Launches three coroutines on the main dispatcher. languageUpdate is launched before
     * initLanguages, so the language collectors are launched ahead of the restored languages being
     * emitted.
     */
    init {
        collectResult()
        languageUpdate()
        initLanguages()
    }

    /**
     * 收集用例层传来的识别结果，并更新显示
     */
    private fun collectResult() = viewModelScope.launch(AppDispatchers.main()) {
        // Stays active while recordFlow emits and viewModelScope is alive, and each result
        // replaces the value of _displayFlow.
        useCase.recordFlow.collect(DisplayFlowCollector(this@MicrosoftSimultaneousViewModel))
    }

    /**
     * 恢复上次保存的语言设置，并更新左右语言
     */
    private fun initLanguages() =
        viewModelScope.launch(AppDispatchers.main()) {
            // The key joins a fixed prefix with the class name. pageExchangeLeftAndRightLanguage
            // and pageLanguageSideUpdate write under the same keys, so changing the pattern in
            // only one place breaks restoring.
            val leftJson = AppPreferences.spUtils.getString(
                "AI_TRANSLATION_LEFT_LANGUAGE_${LanguageTranslationData::class.java.name}"
            )
            val rightJson = AppPreferences.spUtils.getString(
                "AI_TRANSLATION_RIGHT_LANGUAGE_${LanguageTranslationData::class.java.name}"
            )
            // Gson returns null for a null JSON string, so the names below are read with safe
            // calls and may be null.
            val savedLeftLanguage = Gson().fromJson(leftJson, LanguageTranslationData::class.java)
            val savedRightLanguage = Gson().fromJson(rightJson, LanguageTranslationData::class.java)

            // The second argument is 0 for the left side and 1 for the right, the same positions
            // used for the defaults above.
            val resolvedLeft = LanguageRepository.findLanguage(savedLeftLanguage?.name, 0)
            val resolvedRight = LanguageRepository.findLanguage(savedRightLanguage?.name, 1)
            
            BaseBleLogger.debug("$TAG initLanguages left=${resolvedLeft.name} right=${resolvedRight.name}")
            // These emits reach the collectors started in languageUpdate, which push the restored
            // pair to the use case.
            _leftLanguageFlow.emit(resolvedLeft)
            _rightLanguageFlow.emit(resolvedRight)
        }  

    /**
     * 监听左右语言变化并同步配置到 UseCase
     */
    private fun languageUpdate() = viewModelScope.launch(AppDispatchers.main()) {
        // Each collect runs in its own child coroutine, because a collect that never returns would
        // otherwise keep the second side from being watched.
        launch{pageLeftLanguageFlow.collect(LeftLanguageCollector(this@MicrosoftSimultaneousViewModel))}
        launch{pageRightLanguageFlow.collect(RightLanguageCollector(this@MicrosoftSimultaneousViewModel))}
    } 

    /**
     * 更新 UseCase 中的语言配置
     */
    fun updateUseCaseLanguages() {
        // 传递新的语言配置到用例
        useCase.setLanguages(pageRightLanguageFlow.value, pageLeftLanguageFlow.value)
    }

    /**
     * 开始/停止录制
     */
    override fun changeRecordStatus() {
        viewModelScope.launch(AppDispatchers.main()) {
            // The current pair is pushed first, so the use case toggles with the languages held
            // now even if a collector has not yet delivered the latest change.
            updateUseCaseLanguages()
            // 委托给 UseCase 处理识别开始或停止逻辑
            useCase.toggleRecording()
        }
    }

    /**
     * 判断传入语言是否与另一侧语言相同
     */
    override fun isEqualOtherLanguage(data: LanguageTranslationData?, isLeft: Boolean): Boolean {
        // When isLeft is true the comparison is against the right language. Only names are
        // compared, and null data is never equal.
        val otherLanguage =
            if (isLeft) pageRightLanguageFlow.value else pageLeftLanguageFlow.value
        return data != null && data.name == otherLanguage.name
    }

    /**
     * 清理资源
     */
    override fun onCleared() {
        super.onCleared()
        // Releases the use case when the view model is cleared, so its resources do not outlive
        // the view model.
        useCase.release()
    }

    /**
     * 交换左右语言设置
     */
    override fun pageExchangeLeftAndRightLanguage() {
        // temp keeps the old left value because the next line overwrites it. With left English and
        // right French, left becomes French and right English. The use case is then updated
        // directly.
        val temp = _leftLanguageFlow.value
        _leftLanguageFlow.value = _rightLanguageFlow.value
        _rightLanguageFlow.value = temp
        
        // 更新 UseCase 中的语言配置
        updateUseCaseLanguages()
        
        // 保存到SharedPreferences
        AppPreferences.spUtils.put(
            "AI_TRANSLATION_LEFT_LANGUAGE_${LanguageTranslationData::class.java.name}",
            Gson().toJson(_leftLanguageFlow.value),
            false
        )
        // Both sides are saved after the swap under the keys initLanguages reads, so the swapped
        // pair is the one restored later.
        AppPreferences.spUtils.put(
            "AI_TRANSLATION_RIGHT_LANGUAGE_${LanguageTranslationData::class.java.name}",
            Gson().toJson(_rightLanguageFlow.value),
            false
        )
    }

    /**
     * 更新左侧或右侧语言设置
     * @param data 目标语言数据
     * @param side 1表示左侧，2表示右侧
     */
    override fun pageLanguageSideUpdate(data: LanguageTranslationData?, side: Int) {
        // If data is null or findByName finds nothing, the let body is skipped, and no language is
        // changed or saved.
        LanguageRepository.findByName(data?.name)?.let { language ->
            viewModelScope.launch(AppDispatchers.main()) {
                // Only side 1 and side 2 are handled, and any other value emits and saves nothing.
                // The use case is updated only through the collectors observing the emitted flow.
                if (side == 1) {
                    _leftLanguageFlow.emit(language)
                    // 保存到SharedPreferences
                    AppPreferences.spUtils.put(
                        "AI_TRANSLATION_LEFT_LANGUAGE_${LanguageTranslationData::class.java.name}",
                        Gson().toJson(language),
                        false
                    )
                }
                if (side == 2) {
                    _rightLanguageFlow.emit(language)
                    // 保存到SharedPreferences 
                    AppPreferences.spUtils.put(
                        "AI_TRANSLATION_RIGHT_LANGUAGE_${LanguageTranslationData::class.java.name}",
                        Gson().toJson(language),
                        false
                    )
                }
            }
        }
    }
}
