package com.android.mltcode.paycertificationapi;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * A value holder of type T with a single listener that is notified when the value changes.
 */
public class ObservableHolder<T> {

    /**
     * One evaluator is shared by every interpolate call on this holder.
     */
    public final ValueEvaluator<T> evaluator = new ValueEvaluator<>();

    @Nullable
    public T value = null;
    @Nullable
    public ValueListener<?, ?> listener;

    /**
     * Initializes the holder to null.
     */
    public ObservableHolder() {}

    /**
     * Initializes the holder to the given value of type T.
     * @param value the value of the holder initially.
     */
    public ObservableHolder(@Nullable T value) {
        this.value = value;
    }

    /**
     * @param value the new value to set in the holder.
     */
    public final void setValue(@Nullable T value) {
        // The value is stored before notifying, so the listener sees it; it fires even when the
        // value is unchanged.
        this.value = value;
        if(this.listener != null) {
            this.listener.notifyChanged();
        }
    }

    /**
     * Sets a single observer on the holder that will be notified of value changes.
     * @param listener the new listener that will observe on the value.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setListener(@Nullable ValueListener<?, ?> listener) {
        // Replaces any earlier listener; passing null stops notifications.
        this.listener = listener;
    }

    /**
     * Returns the held value; subclasses may compute a value from the given evaluator.
     * @return the held value.
     */
    @Nullable
    public T getValue(ValueEvaluator<T> evaluator) {
        // The base class ignores the evaluator and returns the stored value.
        return value;
    }

    /**
     * Fills the evaluator with the given arguments and returns {@link #getValue(ValueEvaluator)} for it.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T interpolate(float percent, float duration, T objectThis, T objectThat,
                        float scaleFactor, float pinchX, float pinchY) {
        // All arguments go to the shared evaluator, whose result is handed to getValue.
        return getValue(evaluator.evaluate(
            percent,
            duration,
            objectThis,
            objectThat,
            scaleFactor,
            pinchX,
            pinchY
        ));
    }
}
