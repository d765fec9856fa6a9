/*
 * Drives a view transition with an ObjectAnimator that animates this object's "phase" property
 * from 0 to 1 over the given duration. The instance registers itself as both update and lifecycle
 * listener. run starts the animator. When the animation ends or is cancelled, subclasses are told
 * through onAnimationFinished, and any IllegalArgumentException it throws is swallowed. The start
 * and end offsets are stored here and read back through getters; this class does not use them
 * itself.
 */
package com.android.mltcode.paycertificationapi;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("NewApi")
public abstract class PhaseAnimator extends ViewTransitionTask implements ValueAnimator.AnimatorUpdateListener,
        Animator.AnimatorListener
{

    /**
     * Created once in the constructor and reused by run and reverseAnimation.
     */
    public ObjectAnimator      animator;
    /**
     * Current animated value, written by the animator through setPhase on each frame.
     */
    public float               phase;
    public float               startOffset;
    public float               endOffset;

    /**
     * Builds and wires the animator but does not start it; run does that.
     */
    public PhaseAnimator(ChartState state, float xValue, float yValue, CoordinateTransform2 transformer, View view,
            float startOffset, float endOffset, long duration) {
        super(state, xValue, yValue, transformer, view);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // "phase" is resolved by ObjectAnimator through setPhase/getPhase
        animator = ObjectAnimator.ofFloat(this, "phase", new float[] { 0.0f, 1.0f });
        animator.setDuration(duration);
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    public float getPhase() {
        return phase;
    }

    public float getEndOffset() {
        return endOffset;
    }

    public float getStartOffset() {
        return startOffset;
    }

    /**
     * Listeners are detached for the reverse() call and reattached afterwards, so callbacks fired
     * synchronously inside reverse() do not reach this object, while later updates and the end or
     * cancel of the reversed run still do.
     */
    public void reverseAnimation() {
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
        animator.reverse();
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    /**
     * Called by the ObjectAnimator with the animated value; after reverseAnimation the value runs
     * back toward 0.
     */
    public void setPhase(float phase) {
        this.phase = phase;
    }

    /**
     * Android's cancel() also fires onAnimationEnd afterwards, so a cancelled run reaches
     * onAnimationFinished twice, once from here and once from onAnimationEnd.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        try {
            onAnimationFinished();
        }
        catch (IllegalArgumentException e) {
            // empty catch block
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            onAnimationFinished();
        }
        catch (IllegalArgumentException e) {
            // empty catch block
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

    /**
     * ValueAnimator.start must be called on a thread with a Looper, as Android requires.
     */
    @Override
    @SuppressLint("NewApi")
    public void run() {
        animator.start();
    }

    /**
     * Called on end and on cancel; an IllegalArgumentException thrown here is discarded by the
     * callers.
     */
    public abstract void onAnimationFinished();

}
