package com.telnevio.smartv3.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

/** The bar chart of the week and month status pages. */
class CustomBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BarChart(context, attrs, defStyle)
