package com.telnevio.smartv3.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A clock that shows the time of mCalendar's time zone moved by mOffset milliseconds, in mFormat,
 * and ticks each second while it is attached.
 */
public class MyDigitalClock extends AppCompatTextView {
    private Calendar mCalendar = Calendar.getInstance();
    private String mFormat = "HH:mm";
    private int mOffset;
    private boolean mTicking;

    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (!mTicking) return;
            refresh();
            long now = SystemClock.uptimeMillis();
            postDelayed(this, 1000 - now % 1000);
        }
    };

    public MyDigitalClock(Context context) {
        this(context, null);
    }

    public MyDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public Calendar getMCalendar() {
        return mCalendar;
    }

    public void setMCalendar(Calendar calendar) {
        mCalendar = calendar;
        refresh();
    }

    public String getMFormat() {
        return mFormat;
    }

    public void setMFormat(String format) {
        mFormat = format;
        refresh();
    }

    public int getMOffset() {
        return mOffset;
    }

    public void setMOffset(int offset) {
        mOffset = offset;
        refresh();
    }

    private void refresh() {
        if (mCalendar == null || mFormat == null) return;
        mCalendar.setTimeInMillis(System.currentTimeMillis() + mOffset);
        SimpleDateFormat format = new SimpleDateFormat(mFormat, Locale.getDefault());
        format.setTimeZone(mCalendar.getTimeZone());
        setText(format.format(mCalendar.getTime()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mTicking = true;
        mTicker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        mTicking = false;
        removeCallbacks(mTicker);
        super.onDetachedFromWindow();
    }
}
