package com.telnevio.smartv3.ui.status.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.mltcode.paycertificationapi.AxisLabelFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.telnevio.smartv3.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * A month page of a status screen: the month's values as bars, one per day, with the selected day's value and the month's totals.
 */
public abstract class StatusBaseMonthFragment<T> extends BaseDetailsMonthFragment<T> {
    public ImageView image;
    public TextView valueUnit;
    public TextView oneTV;
    public TextView oneValue;
    public TextView oneUnit;
    public TextView twoTV;
    public TextView twoValue;
    public TextView twoUnit;
    public View oneLl;
    public BarChart barChart;
    /** The lowest value of the y axis; set before initView. */
    public float axisMinimum = 0f;
    /** The bars of the shown period, one x per day. */
    public final List<BarEntry> values = new ArrayList<>();
    /** One bucket per day of the shown period, keyed by the day's end. */
    public final LinkedHashMap<Long, ArrayList<T>> monthData = new LinkedHashMap<>();

    private static final long DAY = 86400 * 1000L;

    @Override
    public int layoutId() {
        return R.layout.fragment_status_month;
    }

    @Override
    public void initView() {
        image = mView.findViewById(R.id.image);
        valueUnit = mView.findViewById(R.id.valueUnit);
        oneTV = mView.findViewById(R.id.oneTV);
        oneValue = mView.findViewById(R.id.oneValue);
        oneUnit = mView.findViewById(R.id.oneUnit);
        twoTV = mView.findViewById(R.id.twoTV);
        twoValue = mView.findViewById(R.id.twoValue);
        twoUnit = mView.findViewById(R.id.twoUnit);
        oneLl = mView.findViewById(R.id.oneLl);
        barChart = mView.findViewById(R.id.barChart);
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(axisMinimum);
        barChart.getAxisRight().setAxisMinimum(axisMinimum);
        setChartRenderer();
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                updateItemData(e);
                long day = firstDay() + (long) e.getX() * DAY;
                nowTimeDetails().setText(new java.text.SimpleDateFormat("MM/dd", java.util.Locale.getDefault()).format(day));
            }

            @Override
            public void onNothingSelected() {
            }
        });
        super.initView();
    }

    private long firstDay() {
        return monthData.isEmpty() ? 0 : monthData.keySet().iterator().next() - DAY;
    }

    private TextView nowTimeDetails() {
        return getNowTimeDetails();
    }

    /** Rebuilds the buckets for the period starting at [startTime]. */
    public void clearCache(long startTime) {
        monthData.clear();
        int days = bucketCount(startTime);
        for (int i = 1; i <= days; i++) {
            monthData.put(startTime + DAY * i, new ArrayList<>());
        }
    }

    protected int bucketCount(long startTime) {
        return mMonthDays;
    }

    /** The number of days of the shown month, set before clearCache. */
    private int mMonthDays = 30;

    public int getMonthDays() {
        return mMonthDays;
    }

    public void setMonthDays(int monthDays) {
        mMonthDays = monthDays;
    }

    /** Starts a new set of bars; subclasses add theirs after this. */
    public void filterData(List<T> data) {
        values.clear();
    }

    /** Shows [values] as the chart's bars over the period's days and selects the last one. */
    public void updateChartData(List<BarEntry> values) {
        barChart.getXAxis().setAxisMinimum(-0.5f);
        barChart.getXAxis().setAxisMaximum(monthData.size() - 0.5f);
        // A label every five days.
        barChart.getXAxis().setLabelCount(7);
        barChart.getXAxis().setValueFormatter(new AxisLabelFormatter(IntStream.rangeClosed(1, monthData.size()).mapToObj(String::valueOf).collect(Collectors.toList())));
        BarDataSet set = new BarDataSet(new ArrayList<>(values), setDataLabel());
        set.setDrawValues(false);
        setColor(set);
        barChart.setData(new BarData(set));
        barChart.animateY(500);
        barChart.invalidate();
        barChart.highlightValue(values.isEmpty() ? 0f : values.get(values.size() - 1).getX(), 0);
    }

    /** Sets a renderer of its own on barChart; the chart's own by default. */
    public void setChartRenderer() {
    }

    public abstract String setDataLabel();

    public abstract void setColor(BarDataSet value);

    public abstract void updateItemData(Entry e);
}
