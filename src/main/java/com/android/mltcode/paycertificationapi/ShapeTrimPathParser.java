/*
 * Builds one ShapeTrimPath from a JsonReader: the loop runs while reader.IoII() is true, and the
 * index from reader.II8L(NAMES) picks which of start, end, offset, name, type or hidden to read;
 * other indexes go to reader.III88().
 */
package com.android.mltcode.paycertificationapi;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {

  /**
   * Positions 0 to 5 here line up with the case numbers in parse, so reordering the names changes
   * which field each key fills.
   */
  public static final JsonReader.XA8IAXI NAMES = JsonReader.XA8IAXI.XA8IAXI("s", "e", "o", "nm", "m", "hd");

  public static ShapeTrimPath parse(JsonReader reader, Composition composition) throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatableFloat start = null;
    AnimatableFloat end = null;
    AnimatableFloat offset = null;
    boolean hidden = false;

    // A key that never appears leaves its field null (hidden stays false) and that null goes to
    // the constructor as is; a repeated key overwrites the earlier value.
    while (reader.IoII()) {
      switch (reader.II8L(NAMES)) {
        case 0:
          start = AnimatableValueReader.parseFloatValue(reader, composition, false);
          break;
        case 1:
          end = AnimatableValueReader.parseFloatValue(reader, composition, false);
          break;
        case 2:
          offset = AnimatableValueReader.parseFloatValue(reader, composition, false);
          break;
        case 3:
          name = reader.XoALLA();
          break;
        case 4:
          type = ShapeTrimPath.Type.forId(reader.L8I());
          break;
        case 5:
           hidden = reader.LIXooL();
           break;
         default:
          reader.III88();
      }
    }

    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }
}
