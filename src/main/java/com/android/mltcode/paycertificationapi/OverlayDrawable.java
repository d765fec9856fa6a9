/*
 * Named node that can be drawn onto a canvas with an alpha and mapped through a matrix.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface OverlayDrawable extends NamedNode {
    /**
     * The inverse flag tells the implementation which direction the matrix is applied in.
     */
    void applyMatrix(RectF boundingRect, Matrix matrix, boolean inverse);

    void draw(Canvas canvas, Matrix sourceBoundingRect, int alpha);
}
