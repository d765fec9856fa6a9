/*
 * Lists the chat AI services, each with a service name and an integer flag. Lookups by flag go
 * through a map that is built once, on first use.
 */
package com.telnevio.smartv3.dto

enum class ChatAiMode(val modelName: String, val modelFlag: Int) {
    BAI_DU("baiduAIService", 1),
    SPARK_CHAIN("sparkAIService", 2),
    OPEN_AI("openAIService", 3),
    DEEP_SEEK("deepseekAIService", 4),
    QIAN_WEN("qwenAIService", 7);

    companion object {
        private val flagToEnumMap: Map<Int, ChatAiMode> by lazy {
            entries.associateBy( ChatAiMode::modelFlag)
        }

        fun containsFlag(flag:Int): Boolean {
            return flagToEnumMap.containsKey(flag)
        }

        /**
         * A null or unmatched flag returns null; for example, flag 5 matches no entry.
         */
        fun getModelNameByFlag(flag:Int?): String? {
            return flagToEnumMap[flag]?.modelName
        }

        fun getModeByFlag(flag:Int): ChatAiMode? {
            return flagToEnumMap[flag]
        }
    }
}
