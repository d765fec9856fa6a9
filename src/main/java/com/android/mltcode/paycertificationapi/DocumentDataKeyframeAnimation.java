/*
 * Supplies Lottie DocumentData values for text keyframes without blending between them: each frame
 * shows either a keyframe's start or its end document. If a value callback is set, getValue hands
 * the whole decision to it. setTextCallback installs such a callback, which adapts a
 * string-producing holder. It copies the current frame's timing into a FrameInfo of strings, asks
 * that holder for text, and merges the text into a DocumentData built from the active keyframe.
 */
package com.android.mltcode.paycertificationapi;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

/**
 * 文档数据关键帧动画
 */
public class DocumentDataKeyframeAnimation extends BaseKeyframeAnimation<DocumentData> {
    public DocumentDataKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        if (valueCallback != null) {
            // A missing endFrame becomes Float.MAX_VALUE and a missing endValue falls back to
            // startValue, so the callback always receives non-null bounds.
            return valueCallback.interpolate(
                    keyframe.startFrame,
                    keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
                    keyframe.startValue,
                    keyframe.endValue == null ? keyframe.startValue : keyframe.endValue,
                    keyframeProgress, getInterpolatedCurrentKeyframeProgress(), getOverallProgress());
        }

        // The value only switches at exactly 1. A progress of 0.99 still yields startValue, so
        // text changes in one step at the keyframe's end.
        if (keyframeProgress == 1f && keyframe.endValue != null) {
            return keyframe.endValue;
        }

        return keyframe.startValue;
    }

    public void setTextCallback(final ObservableHolder<String> textCallback) {
        // Both objects are created once and reused on every frame. Each call overwrites them, and
        // every frame returns the same DocumentData instance.
        final FrameInfo<String> frameInfo = new FrameInfo<>();
        final DocumentData documentData = new DocumentData();
        super.setValueCallback(new ObservableHolder<DocumentData>() {
            @Override
            public DocumentData getValue(
                    FrameInfo<DocumentData> frameInfo2) {
                frameInfo.set(
                        frameInfo2.getStartFrame(),
                        frameInfo2.getEndFrame(),
                        frameInfo2.getStartKeyframe().XA8IAXI,
                        frameInfo2.getEndKeyframe().XA8IAXI,
                        frameInfo2.getLinearKeyframeProgress(),
                        frameInfo2.getInterpolatedKeyframeProgress(),
                        frameInfo2.getOverallProgress());

                String text = textCallback.getValue(frameInfo);

                // This follows the rule in getValue. The end keyframe's fields are used only when
                // the interpolated progress is exactly 1; otherwise the start keyframe's fields
                // are used.
                DocumentData documentData2 =
                        frameInfo2.getInterpolatedKeyframeProgress() == 1f ?
                                frameInfo2.getEndKeyframe() :
                                frameInfo2.getStartKeyframe();
                // The callback's text is passed to XA8IAXI together with the chosen keyframe's
                // fields, refilling the one shared DocumentData.
                documentData.XA8IAXI(
                        text,
                        documentData2.Xo8oI8ooo,
                        documentData2.L8I8I,
                        documentData2.A8ALAL,
                        documentData2.X8,
                        documentData2.IoII,
                        documentData2.LIXooL,
                        documentData2.XoAoIX,
                        documentData2.oAIXXL,
                        documentData2.L8I,
                        documentData2.L8XXIL8IA,
                        documentData2.XoALLA,
                        documentData2.LXoAo);

                return documentData;
            }
        });
    }
}
