/*
 * Wraps a single weight record in a one-item list and passes it to uploadData.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.telnevio.smartv3.db.entity.Weight

internal fun HykyManager.uploadWeight(weight: Weight) {
    val arr = ArrayList<Weight>()
    arr.add(weight)
    uploadData(arr)
}
