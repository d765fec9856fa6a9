/*
 * Maps the comma-separated symptom keys stored in a record to enum values and back. parse reads a
 * stored string, the discomfort helpers set NO_DISCOMFORT apart from real complaints, and join
 * writes a collection back in displayOrder.
 */
package com.telnevio.smartv3.model

import androidx.annotation.StringRes
import com.telnevio.smartv3.R
import kotlin.jvm.JvmStatic

/**
 * ECG symptom.
 *
 * Stored as comma-separated keys in Electrocardiogram.mSymptom.
 */
enum class EcgSymptom(val key: String, @StringRes val nameRes: Int) {
    CHEST_TIGHTNESS("chest_tightness", R.string.ecg_symptom_chest_tightness),   
    PALPITATION("palpitation", R.string.ecg_symptom_palpitation),           
    MISSED_BEAT("missed_beat", R.string.ecg_symptom_missed_beat),         
    NO_DISCOMFORT("no_discomfort", R.string.ecg_symptom_no_discomfort),      
    CHEST_PAIN("chest_pain", R.string.ecg_symptom_chest_pain),             
    DIZZINESS("dizziness", R.string.ecg_symptom_dizziness),              
    RAPID_BREATHING("rapid_breathing", R.string.ecg_symptom_rapid_breathing),      
    SHORTNESS_OF_BREATH("shortness_of_breath", R.string.ecg_symptom_shortness_of_breath),
    FATIGUE("fatigue", R.string.ecg_symptom_fatigue),            
    OTHER("other", R.string.ecg_symptom_other),               ;

    companion object {
        @JvmStatic
        fun fromKey(key: String): EcgSymptom? =
            entries.find { it.key == key }

        @JvmStatic
        fun parse(symptom: String?): List<EcgSymptom> {
            if (symptom.isNullOrBlank()) return emptyList()
            // Each piece is trimmed, and unknown or empty keys are dropped, so "palpitation, x"
            // yields only PALPITATION. Key matching is exact and case-sensitive.
            return symptom.split(",")
                .mapNotNull { fromKey(it.trim()) }
        }

        @JvmStatic
        fun hasDiscomfort(symptom: String?): Boolean {
            val keys = parse(symptom)
            // A blank string, or one with only unknown keys, counts as no discomfort, and so does
            // "no_discomfort" on its own.
            if (keys.isEmpty()) return false
            return keys.any { it != NO_DISCOMFORT }
        }

        @JvmStatic
        fun discomfortOf(symptom: String?): List<EcgSymptom> =
            parse(symptom).filter { it != NO_DISCOMFORT }

        /**
         * The output follows displayOrder rather than the input order, and each symptom appears
         * once: {OTHER, CHEST_PAIN} becomes "chest_pain,other".
         */
        @JvmStatic
        fun join(symptoms: Collection<EcgSymptom>): String =
            displayOrder.filter { it in symptoms }.joinToString(",") { it.key }

        /**
         * Lists all ten entries, so join never drops a symptom. NO_DISCOMFORT always comes last.
         */
        @JvmStatic
        val displayOrder: List<EcgSymptom> = listOf(
            CHEST_TIGHTNESS,
            CHEST_PAIN,
            SHORTNESS_OF_BREATH,
            PALPITATION,
            DIZZINESS,
            FATIGUE,
            MISSED_BEAT,
            RAPID_BREATHING,
            OTHER,
            NO_DISCOMFORT,
        )
    }
}
