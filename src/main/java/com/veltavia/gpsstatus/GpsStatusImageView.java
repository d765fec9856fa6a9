/*
 * Shows a GPS icon chosen from four drawables by the satellite count a shared LocationTracker
 * reports. loadAttributes reads the drawables and two thresholds from XML, falls back to bundled
 * icons, and registers signalListener. Satellite updates pass through updateLevel to
 * setSignalStrength, which stores the level and invalidates. onDraw then draws that level's
 * drawable over the bounds set in onMeasure. A stop event resets the level to none.
 */
package com.veltavia.gpsstatus;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.mltcode.paycertificationapi.LocationTracker;
import com.android.mltcode.paycertificationapi.GpsStatusListener;

public class GpsStatusImageView extends ImageView {

    public int threshold1To2 = 4; // LEVEL_WEAK up to this satellite count.
    public int threshold2To3 = 7; // LEVEL_FAIR up to this satellite count. Above it, LEVEL_GOOD
    /**
     * These are compile-time constants, which lets onDraw use them as case labels. signalStrength
     * must hold one of them, or onDraw draws nothing.
     */
    public final int LEVEL_NONE = 0;
    public final int LEVEL_WEAK = 1;
    public final int LEVEL_FAIR = 2;
    public final int LEVEL_GOOD = 3;
    public int signalStrength = LEVEL_NONE; // 0-3

    public Drawable level0Drawable;
    public Drawable level1Drawable;
    public Drawable level2Drawable;
    public Drawable level3Drawable;

    public Context context;
    public LocationTracker statusManager;

    public int getSignalStrength() {
        return signalStrength;
    }

    /**
     * A field initializer runs before any constructor body, so this listener is non-null when
     * loadAttributes registers it. Only stop and satellite status events change the icon.
     */
    public GpsStatusListener signalListener = new GpsStatusListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onFixLost() {

        }

        @Override
        public void onFixAcquired() {

        }

        @Override
        public void onStop() {
            setSignalStrength(LEVEL_NONE);
        }

        @Override
        public void onSatelliteStatus(int satellitesCount, int onSearch) {
            updateLevel(satellitesCount, onSearch);
        }

    };


    public GpsStatusImageView(Context context, AttributeSet attrs){
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public GpsStatusImageView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }


    @TargetApi(21)
    public GpsStatusImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
    }


    /**
     * The level depends only on satelliteCount, and both thresholds are inclusive. With the
     * defaults 4 and 7, 0 to 4 satellites give LEVEL_WEAK, 5 to 7 give LEVEL_FAIR and 8 or more
     * give LEVEL_GOOD. Even zero satellites give LEVEL_WEAK, so LEVEL_NONE comes only from the
     * initial value and onStop.
     */
    public final void updateLevel(int satelliteCount, int fixedCount) {
        if (satelliteCount <= threshold1To2) {
            setSignalStrength(LEVEL_WEAK);
        }
        else if (satelliteCount <= threshold2To3) {
            setSignalStrength(LEVEL_FAIR);
        }
        else {
            setSignalStrength(LEVEL_GOOD);
        }
    }

    private void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
        // invalidate schedules a redraw, so onDraw shows the drawable for the new level.
        invalidate();
    }

    /**
     * Called from every constructor. Passing 0 as the default style attribute and resource means
     * the constructors' style arguments do not affect these attributes. Thresholds missing from
     * XML keep 4 and 7.
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // get attributes from xml
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GpsStatusImageView, 0, 0);
        level0Drawable = typedArray.getDrawable(R.styleable.GpsStatusImageView_drawable0);
        level1Drawable = typedArray.getDrawable(R.styleable.GpsStatusImageView_drawable1);
        level2Drawable = typedArray.getDrawable(R.styleable.GpsStatusImageView_drawable2);
        level3Drawable = typedArray.getDrawable(R.styleable.GpsStatusImageView_drawable3);
        threshold1To2 = typedArray.getInt(R.styleable.GpsStatusImageView_thr_1_2, threshold1To2);
        threshold2To3 = typedArray.getInt(R.styleable.GpsStatusImageView_thr_2_3, threshold2To3);
        // The TypedArray must not be read after this recycle call.
        typedArray.recycle();

        // provide default values
        if (level0Drawable == null) level0Drawable = getResources().getDrawable(R.drawable.ic_gps_0_24dp);
        if (level1Drawable == null) level1Drawable = getResources().getDrawable(R.drawable.ic_gps_1_24dp);
        if (level2Drawable == null) level2Drawable = getResources().getDrawable(R.drawable.ic_gps_2_24dp);
        if (level3Drawable == null) level3Drawable = getResources().getDrawable(R.drawable.ic_gps_3_24dp);

        statusManager = LocationTracker.getInstance(context.getApplicationContext());
        // The listener is added at construction and again on each attach, and onDetachedFromWindow removes it.
        statusManager.addListener(signalListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        statusManager.addListener(signalListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        statusManager.removeListener(signalListener);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so ImageView's own image is never drawn and only the
        // drawable for the current level appears.
        switch (signalStrength){
            case LEVEL_NONE:
                level0Drawable.draw(canvas);
                break;
            case LEVEL_WEAK:
                level1Drawable.draw(canvas);
                break;
            case LEVEL_FAIR:
                level2Drawable.draw(canvas);
                break;
            case LEVEL_GOOD:
                level3Drawable.draw(canvas);
                break;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A Drawable's bounds start empty, so each one is stretched here to the full measured
        // size; without this, onDraw would draw nothing visible.
        level0Drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        level1Drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        level2Drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        level3Drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
