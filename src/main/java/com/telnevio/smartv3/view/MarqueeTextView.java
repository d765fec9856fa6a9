/*
 * Shows one string at a time from a list and, every switchInterval milliseconds, slides the next
 * string up into place. Two stacked TextViews take turns: switchToNext fills the hidden one and
 * animates both vertically, then swaps the references so that after each slide currentView names
 * the shown one. A self-reposting Runnable on a Handler drives the flips; attaching to a window
 * starts it and detaching removes it. setTextList has to supply at least two strings before
 * startScrolling posts anything, and the listener hears each new index.
 */
package com.telnevio.smartv3.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.mltcode.paycertificationapi.SkinHelper;
import com.android.mltcode.paycertificationapi.ThemeManager;
import com.android.mltcode.paycertificationapi.Skinnable;
import com.telnevio.smartv3.R;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends FrameLayout implements Skinnable {
    public List<String> textList = new ArrayList<>();
    public int currentIndex = 0;
    public TextView currentView, nextView;
    public SkinHelper skinHelper;
    public long switchInterval = 3000; // 毫秒
    public long animDuration = 500;   // 动画时间

    public Context context;
    public Handler handler = new Handler();
    public boolean running = false;

    /**
     * Flips once, then reposts itself, so flips repeat every switchInterval until stopScrolling
     * removes it from the handler.
     */
    public final Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            switchToNext();
            handler.postDelayed(this, switchInterval);
        }
    };

    public interface MarqueeListener {
        void onIndexChanged(int index);
    }

    public MarqueeListener listener;

    public void setMarqueeListener(MarqueeListener listener) {
        this.listener = listener;
    }

    public MarqueeTextView(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinHelper(this);
        skinHelper.init(attrs, defStyleAttr);
        this.context = context;

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MarqueTextView, 0, 0);
        switchInterval = ta.getInt(1, (int) switchInterval);
        animDuration = ta.getInt(0, (int) animDuration);
        // getDimension returns pixels, so the fallback 16 is in pixels too; createTextView
        // converts it back to sp.
        float textSize = ta.getDimension(3, 16);

        int textColor = ta.getColor(2, ThemeManager.getColor(context, R.color.text_color));
        ta.recycle();

        currentView = createTextView(textSize, textColor);
        nextView = createTextView(textSize, textColor);

        addView(currentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(nextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        nextView.setTranslationY(getHeight());
    }

    public final TextView createTextView(float textSize, int textColor) {
        TextView tv = new TextView(context);
        tv.setTextSize(pxToSp(textSize));
        tv.setTextColor(textColor);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    /**
     * TextView.setTextSize(float) takes sp, so dividing the pixel size by scaledDensity keeps the
     * drawn size equal to the dimension: 32 px at a scaledDensity of 2 becomes 16 sp, drawn as 32
     * px.
     */
    public final float pxToSp(float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / scale);
    }

    public void stopScrolling() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(flipRunnable);
    }

    public void startScrolling() {
        // With zero or one string there is nothing to flip to, and the check keeps switchToNext's
        // modulo from dividing by zero; the running flag stops a second start from posting a
        // second copy of flipRunnable.
        if (running || textList.size() <= 1) {
            return;
        }
        running = true;
        handler.postDelayed(flipRunnable, switchInterval);
    }

    @Override
    public void applySkin() {
        if (null != skinHelper) {
            skinHelper.apply();
        }
    }

    public TextView getCurrentView() {
        return currentView;
    }

    public TextView getNextView() {
        return nextView;
    }

    public final void switchToNext() {
        // Wraps around: with three strings and currentIndex 2, (2 + 1) % 3 gives 0.
        int nextIndex = (currentIndex + 1) % textList.size();
        nextView.setText(textList.get(nextIndex));
        nextView.setTranslationY(getHeight());

        // 当前上滑
        ObjectAnimator animOut = ObjectAnimator.ofFloat(currentView, "translationY", 0f, -getHeight());
        animOut.setDuration(animDuration);

        // 下一个滑入
        ObjectAnimator animIn = ObjectAnimator.ofFloat(nextView, "translationY", getHeight(), 0f);
        animIn.setDuration(animDuration);

        // Both animations start together with equal durations, so the two views move in step, one
        // view-height apart.
        animOut.start();
        animIn.start();

        // The roles are swapped and currentIndex advances only when the incoming slide ends, so
        // during the animation currentIndex still names the outgoing string.
        animIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 交换
                TextView temp = currentView;
                currentView = nextView;
                nextView = temp;

                currentIndex = nextIndex;
                // The view that just left is parked back below the top so the next flip can reuse
                // it.
                nextView.setTranslationY(getHeight());

                if (listener != null) {
                    listener.onIndexChanged(currentIndex);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes flipping on reattach; with fewer than two strings startScrolling does nothing,
        // and setTextList does not start it later, so a list given after attach needs an explicit
        // startScrolling call.
        if (!running) {
            startScrolling();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending flip so the handler stops posting work for a detached view.
        stopScrolling();
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // The null check covers a call that arrives before the constructor has assigned
        // skinHelper.
        if (null != skinHelper) {
            skinHelper.setBackgroundRes(resid);
        }
    }

    public void setCurrentView(TextView currentView) {
        this.currentView = currentView;
    }

    public void setNextView(TextView nextView) {
        this.nextView = nextView;
    }

    public void setTextList(List<String> textList) {
        if (textList == null || textList.isEmpty()) {
            return;
        }
        this.textList.clear();
        this.textList.addAll(textList);
        // Resets to the first string without moving either view, and tells the listener index 0
        // even when scrolling is not running.
        currentIndex = 0;
        currentView.setText(this.textList.get(0));
        if (listener != null) {
            listener.onIndexChanged(currentIndex);
        }
    }
}
