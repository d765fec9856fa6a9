/*
 * Parses a shape's JSON object into ShapeData made of cubic curve segments. The keys "c", "v", "i"
 * and "o" hold the closed flag, the vertices, the in-tangents and the out-tangents. Tangents are
 * relative to their vertex, so each control point is found by adding the tangent to its vertex.
 * INSTANCE is shared and holds no per-parse state.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {

  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * The key order sets the switch cases below: "c" is 0, "v" is 1, "i" is 2 and "o" is 3.
   */
  public static final JsonReader.XA8IAXI NAMES =
      JsonReader.XA8IAXI.XA8IAXI("c", "v", "i", "o");

  @Override
  public ShapeData parse(JsonReader reader, float scale) throws IOException {
    // The points data may be wrapped in an array.
    if (reader.XXXoIL() == JsonReader.Token.BEGIN_ARRAY) {
      reader.Xo8oI8ooo();
    }

    reader.L8I8I();

    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;
    while (reader.IoII()) {
      switch (reader.II8L(NAMES)) {
        case 0:
          closed = reader.LIXooL();
          break;
        case 1:
          pointsArray = JsonPointReader.readPoints(reader, scale);
          break;
        case 2:
          inTangents = JsonPointReader.readPoints(reader, scale);
          break;
        case 3:
          outTangents = JsonPointReader.readPoints(reader, scale);
          break;
        default:
          reader.AA();
          reader.III88();
      }
    }
    reader.X8();

    // Mirrors the optional array wrapper checked at the start of the method.
    if (reader.XXXoIL() == JsonReader.Token.END_ARRAY) {
      reader.A8ALAL();
    }

    // All three point lists are required; "c" may be absent, which leaves the shape open.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // An empty vertex list gives an open shape at the origin with no segments.
    if (pointsArray.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.<CubicBezier>emptyList());
    }

    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<CubicBezier> pointList = new ArrayList<>(length);

    // Segment i runs from vertex i-1 to vertex i. For example, vertices (0,0) and (10,0),
    // out-tangent (2,0) at vertex 0 and in-tangent (-2,0) at vertex 1 give controls (2,0) and
    // (8,0) and the end point (10,0).
    for (int i = 1; i < length; i++) {
      PointF point = pointsArray.get(i);
      PointF previousPoint = pointsArray.get(i - 1);
      PointF cp1 = outTangents.get(i - 1);
      PointF cp2 = inTangents.get(i);

      PointF shapeCp1 = PointMath.addPoints(previousPoint, cp1);
      PointF shapeCp2 = PointMath.addPoints(point, cp2);
      pointList.add(new CubicBezier(shapeCp1, shapeCp2, point));
    }

    // Closing adds a segment from the last vertex back to vertex 0, so n vertices give n segments
    // when closed and n-1 when open.
    if (closed) {
      PointF point = pointsArray.get(0);
      PointF previousPoint = pointsArray.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);

      PointF shapeCp1 = PointMath.addPoints(previousPoint, cp1);
      PointF shapeCp2 = PointMath.addPoints(point, cp2);
      pointList.add(new CubicBezier(shapeCp1, shapeCp2, point));
    }

    return new ShapeData(vertex, closed, pointList);
  }
}
