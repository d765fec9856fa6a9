/*
 * Sorts ad assets so that required ones come first, by comparing isRequired flags in reverse
 * order.
 */
package com.android.mltcode.paycertificationapi

import com.vungle.ads.internal.model.AdAsset

import java.util.Comparator

class AdAssetComparator<T> : Comparator<AdAsset> {
    override fun compare(a: AdAsset, b: AdAsset): Int {

        return compareValues(b.isRequired, a.isRequired)
    }
}
