/*
 * Reacts to each left-language emission by sending the current left and right pair to the use
 * case, ignoring the emitted value itself.
 */
package com.telnevio.smartv3.ui.translate.microsoft

import com.telnevio.smartv3.model.LanguageTranslationData
import kotlinx.coroutines.flow.FlowCollector

class LeftLanguageCollector(val activity: MicrosoftSimultaneousViewModel) :
    FlowCollector<LanguageTranslationData> {
    override suspend fun emit(value: LanguageTranslationData) {
        activity.updateUseCaseLanguages()
    }
}
