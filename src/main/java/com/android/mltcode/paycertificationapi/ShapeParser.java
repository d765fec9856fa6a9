/*
 * Reads one shape object from a Lottie JSON reader into a ShapeModel. Key positions in NAMES
 * select the case: name, position, size, hd flag and direction. A direction of 3 marks the shape
 * as reversed. The d argument sets that default, and a "d" key in the JSON overrides it.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
    public static final JsonReader.XA8IAXI NAMES = JsonReader.XA8IAXI.XA8IAXI("nm", "p", "s", "hd", "d");

    public static ShapeModel parseShape(JsonReader reader, Composition composition, int d) throws IOException {
        AnimatableValue<PointF, PointF> position = null;
        PointFKeyframeAnimation size = null;
        boolean hd = false;
        String name = null;
        boolean reversed = d == 3;

        while (reader.IoII()) {
            switch (reader.II8L(NAMES)) {
                case 0:
                    name = reader.XoALLA();
                    break;
                case 1:
                    // Position is read by PositionParser, while size is read as a point keyframe
                    // animation by ValueParser.
                    position = PositionParser.parse(reader, composition);
                    break;
                case 2:
                    size = ValueParser.parsePoint(reader, composition);
                    break;
                case 3:
                    hd = reader.LIXooL();
                    break;
                case 4:
                    reversed = reader.L8I() == 3;
                    break;
                default:
                    // Keys outside NAMES go here; the branch calls AA and then III88 before moving
                    // to the next key.
                    reader.AA();
                    reader.III88();
            }
        }

        return new ShapeModel(name, position, size, reversed, hd);
    }
}
