/*
 * Static helpers for clamping, linear interpolation, floor division and modulo, inclusive range
 * tests, key-path matching, and turning a shape made of cubic segments into an Android Path.
 * appendShapeToPath keeps the current pen position in the static scratchPoint, which each call
 * overwrites.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class GeometryUtils {
    public static final PointF scratchPoint = new PointF();

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clampDouble(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int lerpInt(int a, int b, @FloatRange(from = 0.0D, to = 1.0D) float percentage) {
        // The result is truncated toward zero: lerpInt(0, 10, 0.55f) gives 5.5, which is cast to
        // 5.
        return (int)((float)a + percentage * (float)(b - a));
    }

    public static float lerpFloat(float a, float b, @FloatRange(from = 0.0D, to = 1.0D) float percentage) {
        return a + percentage * (b - a);
    }

    public static double lerpDouble(double a, double b, @FloatRange(from = 0.0D, to = 1.0D) double percentage) {
        return a + percentage * (b - a);
    }

    // Integer division rounding toward negative infinity.
    public static int floorDivInt(int a, int b) {
        // Java division truncates toward zero, so when the signs differ and there is a remainder
        // the quotient is one too high: -7 / 2 gives -3 with remainder -1, which is adjusted to
        // -4.
        int quotient = a / b;
        boolean sameSign = (a ^ b) >= 0;
        int remainder = a % b;
        return !sameSign && remainder != 0 ? quotient - 1 : quotient;
    }

    public static int floorModInt(int a, int b) {
        // The result takes the sign of b: floorModInt(-7, 2) = -7 - 2 * (-4) = 1.
        return a - b * floorDivInt(a, b);
    }

    public static int floorModFloat(float a, float b) {
        // Both arguments are cut to int first, so fractions are dropped: 5.9 mod 2.5 becomes 5 mod
        // 2, which is 1.
        return floorModInt((int)a, (int)b);
    }

    public static boolean inRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    public static void collectMatching(LayerKeyPath currentPartialKeyPath, int depth, List<LayerKeyPath> accumulator, LayerKeyPath fullyResolvedKeyPath, KeyPathElement simpleKeyPathElement) {
        // A path is added only when the partial path matches the element's name at this depth; the
        // new path is fullyResolvedKeyPath extended by that name.
        if (currentPartialKeyPath.matches(simpleKeyPathElement.getName(), depth)) {
            accumulator.add(fullyResolvedKeyPath.addKey(simpleKeyPathElement.getName()).resolve(simpleKeyPathElement));
        }
    }

    public static PointF addPoints(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static void appendShapeToPath(ShapePathData shape, Path outPath) {
        // Clears outPath first, so anything it held before is lost.
        outPath.reset();
        PointF moveTo = shape.getInitialPoint();
        outPath.moveTo(moveTo.x, moveTo.y);
        scratchPoint.set(moveTo.x, moveTo.y);

        for(int i = 0; i < shape.getCurves().size(); ++i) {
            CubicSegment curveData = (CubicSegment)shape.getCurves().get(i);
            PointF cp1 = curveData.getControlPoint1();
            PointF cp2 = curveData.getControlPoint2();
            PointF vertex = curveData.getVertex();
            // A segment whose first control point is the current position and whose second control
            // point is its vertex is a straight line, so lineTo is used instead of cubicTo.
            if (cp1.equals(scratchPoint) && cp2.equals(vertex)) {
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }

            // Moves the pen to this vertex, so the straight-line test for the next segment
            // compares against it.
            scratchPoint.set(vertex.x, vertex.y);
        }

        if (shape.isClosed()) {
            outPath.close();
        }

    }
}
