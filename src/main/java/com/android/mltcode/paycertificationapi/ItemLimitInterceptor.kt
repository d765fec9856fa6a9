/*
 * Caps the chain's item list at maxItems entries and passes shorter lists through unchanged.
 */
package com.android.mltcode.paycertificationapi

import com.angcyo.dsladapter.DslAdapterItem

/**
 * 用于获取[items]时过滤器
 */
open class ItemLimitInterceptor : ChainInterceptor() {

    var maxItems: Int = Int.MAX_VALUE

    override fun intercept(chain: InterceptorChain): List<DslAdapterItem> {
        return if (chain.items().size >= maxItems) {
            // With 10 items and maxItems 4, this keeps indices 0 to 3.
            chain.items().subList(0, maxItems)
        } else {
            chain.items()
        }
    }
}
