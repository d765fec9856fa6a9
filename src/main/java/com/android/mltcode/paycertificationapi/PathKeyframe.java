/*
 * Copies a PointF keyframe's values, interpolators and frame range into a new keyframe. When the
 * start and end points differ, it builds a Path between them from the source keyframe's two
 * control points, and getPath then returns that Path.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
	@Nullable
	public Path path;
	public final Keyframe<PointF> keyframe;

	public PathKeyframe(Composition composition, Keyframe<PointF> keyFrame) {
		super(composition,(PointF)keyFrame.startValue, (PointF)keyFrame.endValue, keyFrame.interpolator, keyFrame.xInterpolator, keyFrame.yInterpolator, keyFrame.startFrame, keyFrame.endFrame);
		// This field must be set before computePath runs, because computePath reads the control
		// points from it.
		this.keyframe = keyFrame;
		this.computePath();
	}

	public void computePath() {
		boolean pointsEqual = this.endValue != null && this.startValue != null && ((PointF)this.startValue).equals(((PointF)this.endValue).x, ((PointF)this.endValue).y);
		if (this.startValue != null && this.endValue != null && !pointsEqual) {
			this.path = PathInterpolator.createPath((PointF)this.startValue, (PointF)this.endValue, this.keyframe.pathCp1, this.keyframe.pathCp2);
		}

	}

	@Nullable
	public Path getPath() {
		return this.path;
	}
}
