/*
 * Reads an animation transform object from JSON into an AnimatableTransform. parseTransform walks
 * the member names and uses each one's index in TRANSFORM_NAMES to choose a parser. It then sets
 * to null any static property equal to its identity: zero anchor, position, rotation, skew and
 * skew axis, or unit scale. The is* helpers make those checks and treat a null input as already at
 * its identity.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TransformParser {

  /**
   * The indexes here are what selectName returns and must match the case labels in parseTransform;
   * reordering the names would send values to the wrong parser.
   */
  public static final JsonReader.Options TRANSFORM_NAMES = JsonReader.Options.of(
      "a",  // 0 anchor
      "p",  // 1 position
      "s",  // 2 scale
      "rz", // 3 rotation
      "r",  // 4 rotation
      "o",  // 5 opacity
      "so", // 6 start opacity
      "eo", // 7 end opacity
      "sk", // 8 skew
      "sa" // 9 skew axis
  );

  /**
   * Matches the "k" member inside the anchor object.
   */
  public static final JsonReader.Options KEYFRAMES_KEY= JsonReader.Options.of("k");

  /**
   * This checks if the scale is analytically default. If it's an animation with
   * several values that are the same it isn't going to be caught.
   * <p>
   * This leads to more rendering than required but preserves accuracy.
   *
   */
  public static boolean isDefaultScale(ScaleKeyframes value) {
    return value == null
        || (value.isStatic()
        && ((Keyframe<ScaleValue>) value.getValues().get(0)).startValue
            .equals(1f, 1f));
  }


  public static boolean isZeroFloatAnimation(FloatKeyframes value) {
    // True for null, or for a static animation whose first keyframe starts at exactly 0f; a tiny
    // value such as 0.0001f is kept.
    return value == null ||
        ((value.isStatic()
        && ((Keyframe<Float>) value.getValues().get(0)).startValue == 0f));
  }

  public static boolean isZeroRotation(FloatKeyframes value) {
    return value == null
        || (value.isStatic()
        && ((Keyframe<Float>) value.getValues().get(0)).startValue == 0f);
  }


  public static AnimatableTransform parseTransform(JsonReader reader, Composition composition)
      throws IOException {
    // The reader may be at the transform's opening brace or already inside it; the braces are
    // consumed only in the first case.
    boolean isObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    if (isObject) {
      reader.beginObject();
    }

    oAL8ooXPlaceholderCheck:
    ;
    PointKeyframes anchorPoint = null;
    AnimatableValue<PointF, PointF> position = null;
    ScaleKeyframes scale = null;
    FloatKeyframes rotation = null;
    OpacityKeyframes opacity = null;
    FloatKeyframes startOpacity = null;
    FloatKeyframes endOpacity = null;
    FloatKeyframes skew = null;
    FloatKeyframes skewAxis = null;
    while (reader.hasNext()) {
      switch (reader.selectName(TRANSFORM_NAMES)) {
        case 0:
          // The anchor arrives as an object. Only its "k" member is parsed, and every other member
          // is skipped.
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(KEYFRAMES_KEY)) {
              case 0:
                anchorPoint = PathParser.parsePoints(reader, composition);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();

          break;
        case 1:
          position = PathParser.parsePosition(reader, composition);
          break;
        case 2:
          scale = ValueParser.parseScale(reader, composition);
          break;
        case 3:
          // This is a 3 part rotation for 3d layers.
          composition.addWarning("Lottie doesn't support 3D layers.");
          // Falls through to parse the value as a rotation.
        case 4:
          // Both "rz" and "r" land here, so if both occur, the later one overwrites the earlier.
          rotation = ValueParser.parseFloat(reader, composition, false);
          // An empty list, or a first keyframe with no start value, gets a keyframe built from 0f
          // values and composition.getEndFrame(), so the isZeroRotation check below has a first
          // keyframe to read.
          if (rotation.getValues().isEmpty()) {
            rotation.getValues().add(new Keyframe<>(composition, 0f, 0f, null, 0f,
                composition.getEndFrame()));
          } else if (rotation.getValues().get(0).startValue == null) {
            rotation.getValues().set(0, new Keyframe<>(composition, 0f, 0f, null, 0f,
                composition.getEndFrame()));
          }
          break;
        case 5:
          opacity = ValueParser.parseOpacity(reader, composition);
          break;
        case 6:
          startOpacity = ValueParser.parseFloat(reader, composition, false);
          break;
        case 7:
          endOpacity = ValueParser.parseFloat(reader, composition, false);
          break;
        case 8:
          skew = ValueParser.parseFloat(reader, composition, false);
          break;
        case 9:
          skewAxis = ValueParser.parseFloat(reader, composition, false);
          break;
        // Unknown names are skipped along with their values, so extra keys don't stop parsing.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (isObject) {
      reader.endObject();
    }

    // Ignore un-animated values that match the base values.

    anchorPoint = isZeroAnchor(anchorPoint) ? null : anchorPoint;
    // Opacity, start opacity and end opacity are never pruned, unlike the fields here, and reach
    // AnimatableTransform as parsed or null.
    position = isZeroPosition(position) ? null : position;
    rotation = isZeroRotation(rotation) ? null : rotation;
    // Scale is dropped only at exactly (1,1); a static (1, 0.5) is kept.
    scale = isDefaultScale(scale) ? null : scale;
    skew = isZeroFloatAnimation(skew) ? null : skew;
    skewAxis = isZeroFloatValue(skewAxis) ? null : skewAxis;
    return new AnimatableTransform(
        anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAxis);
  }

  
  /**
   * Same test as isZeroFloatAnimation and isZeroRotation, used here for the skew axis.
   */
  public static boolean isZeroFloatValue(FloatKeyframes value) {
    return value == null
        || (value.isStatic()
        && ((Keyframe<Float>) value.getValues().get(0)).startValue == 0f);
  }

  public static boolean isZeroAnchor(PointKeyframes anchor) {
    return anchor == null
        || (anchor.isStatic() && (anchor.getValues().get(0)).startValue.equals(0, 0));
  }

  /**
   * A SplitPosition never counts as zero, so parseTransform keeps it even when it is static at the
   * origin.
   */
  public static boolean isZeroPosition(AnimatableValue<PointF, PointF> position) {
    return position == null
        || (!(position instanceof SplitPosition)
        && position.isStatic()
        && (position.getValues().get(0)).startValue.equals(0, 0));
  }
}
