package com.telnevio.smartv3.model

import android.content.Context
import com.android.mltcode.paycertificationapi.ThemeManager
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.EnergyRating

fun filterEnergyRatingDayData(
    data: List<EnergyRating>,
    weekData: LinkedHashMap<Long, ArrayList<EnergyRating>>,
    values: MutableList<Entry>
){
    // Each rating goes only into the first period whose key, the period's end, is later than its time
    data.forEach { energyRating ->
        for (entity in weekData) {
            val date = entity.key
            val energyRatingArray = entity.value
            // Map iteration follows insertion order, and a rating no earlier than every key is
            // dropped.
            if (energyRating.mTime < date){
                energyRatingArray.add(energyRating)
                break
            }
        }
    }

    val periodData = weekData.map {
        it.value.maxByOrNull { item ->
            item.mScore
        } ?: EnergyRating()
    }

    // x advances for every period, so zero-score periods leave gaps. For example, scores 0, 70, 0
    // give one entry at x=1.
    var x = 0F
    periodData.forEach {
        if (it.mScore != 0)
            values.add(Entry(x, it.mScore.toFloat()))
        x++
    }
}

fun getEnergyRatingColorLevel(mContext: Context) = listOf(
    ThemeManager.getColor(mContext, R.color.energy_rating_0),
    ThemeManager.getColor(mContext, R.color.energy_rating_1),
    ThemeManager.getColor(mContext, R.color.energy_rating_2),
    ThemeManager.getColor(mContext, R.color.energy_rating_3),
    ThemeManager.getColor(mContext, R.color.energy_rating_4),
)

/**
 * Scores above 100 or below 20, negatives included, map to level 0.
 */
fun getEnergyRatingLevel(score: Int): Int {
    return when (score) {
        in 80..100 -> 4
        in 60..79 -> 3
        in 40..59 -> 2
        in 20..39 -> 1
        else -> 0
    }
}
