/*
 * Tints a TextView to show the GPS state reported by a shared LocationTracker. loadAttributes
 * reads three colors from XML, registers statusListener and asks the tracker to update its
 * listeners. The listener only changes the text color and ignores satellite counts. The listener
 * is added again on attach and removed on detach.
 */
package com.veltavia.gpsstatus;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.android.mltcode.paycertificationapi.LocationTracker;
import com.android.mltcode.paycertificationapi.GpsStatusListener;

public class GpsStatusTextView extends TextView {

    public int colorClosed;
    public int colorFixed;
    public int colorUnFixed;
    public Context context;
    public LocationTracker statusManager;

    public GpsStatusTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public GpsStatusTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    @RequiresApi(api = 21)
    public GpsStatusTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
    }

    /**
     * Field initializers run before any constructor body, even when written after the
     * constructors, so loadAttributes never registers null here. A start and a lost fix share the
     * unfixed color.
     */
    public GpsStatusListener statusListener = new GpsStatusListener() {
        @Override
        public void onStart() {
            setTextColor(colorUnFixed);
        }

        @Override
        public void onFixLost() {
            setTextColor(colorUnFixed);
        }

        @Override
        public void onFixAcquired() {
            setTextColor(colorFixed);
        }

        @Override
        public void onStop() {
            setTextColor(colorClosed);
        }

        @Override
        public void onSatelliteStatus(int satellitesCount, int onSearch) {

        }
    };



    /**
     * Called from every constructor. Passing 0 as the default style attribute and resource means
     * the constructors' style arguments do not affect these colors. Colors missing from XML take
     * the gps_icon_red, gps_icon_green and gps_icon_yellow resources for closed, fixed and
     * unfixed.
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // get attributes from xml
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GpsStatusTextView, 0, 0);
        colorClosed = typedArray.getColor(R.styleable.GpsStatusTextView_colorClosed, getResources().getColor(R.color.gps_icon_red));
        colorFixed = typedArray.getColor(R.styleable.GpsStatusTextView_colorFixed, getResources().getColor(R.color.gps_icon_green));
        colorUnFixed = typedArray.getColor(R.styleable.GpsStatusTextView_colorUnFixed, getResources().getColor(R.color.gps_icon_yellow));
        typedArray.recycle();


        statusManager = LocationTracker.getInstance(context.getApplicationContext());
        statusManager.addListener(statusListener);

        // Runs after addListener, so statusListener is already registered when the tracker updates
        // its listeners.
        statusManager.updateListeners();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach; addListener ignores a listener already added.
        statusManager.addListener(statusListener);
        // Same order as in loadAttributes: the update runs only once the listener is back in
        // place.
        statusManager.updateListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the addListener call made in loadAttributes or onAttachedToWindow.
        statusManager.removeListener(statusListener);
    }
}
