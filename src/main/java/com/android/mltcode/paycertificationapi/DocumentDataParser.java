/*
 * Builds a DocumentData from one JSON object by walking its keys with reader.II8L(NAMES), whose
 * result picks a case by the key's position in NAMES. Each field starts at a default and is
 * overwritten only when its key appears, and keys that match no case go to the default branch.
 * Only the box position and the box size are multiplied by scale; font size, line height and the
 * other numbers are kept as read.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser implements ValueParser<DocumentData> {
  public static final DocumentDataParser INSTANCE = new DocumentDataParser();

  /**
   * The order matters because each key's position here is its case number in parse, so "ps" is
   * case 11 and "sz" is case 12.
   */
  public static final JsonReader.XA8IAXI NAMES = JsonReader.XA8IAXI.XA8IAXI(
      "t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

  @Override
  public DocumentData parse(JsonReader reader, float scale) throws IOException {
    String text = null;

    String fontName = null;
    float fontSize = 0f;
    DocumentData.Justification justification = DocumentData.Justification.CENTER;
    int tracking = 0;
    float lineHeight = 0;
    float baselineShift = 0f;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0f;
    PointF boxPosition = null;
    PointF boxSize = null;
    // Stays true unless the key at position 10 is present.
    boolean strikethrough = true;

    reader.L8I8I();
    while (reader.IoII()) {
      switch (reader.II8L(NAMES)) {
        case 0:
          text = reader.XoALLA();
          break;
        case 1:
          fontName = reader.XoALLA();
          break;
        case 2:
          fontSize = (float) reader.XoAoIX();
          break;
        case 3:
          // Negative values and values past CENTER's ordinal fall back to CENTER; any other value
          // indexes values() directly.
          int justificationInt = reader.L8I();
          if (justificationInt > DocumentData.Justification.CENTER.ordinal() || justificationInt < 0) {
            justification = DocumentData.Justification.CENTER;
          } else {
            justification = DocumentData.Justification.values()[justificationInt];
          }
          break;
        case 4:
          tracking = reader.L8I();
          break;
        case 5:
          lineHeight = (float) reader.XoAoIX();
          break;
        case 6:
          baselineShift = (float) reader.XoAoIX();
          break;
        case 7:
          fillColor = JsonColorUtil.readColor(reader);
          break;
        case 8:
          strokeColor = JsonColorUtil.readColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.XoAoIX();
          break;
        case 10:
          strikethrough = reader.LIXooL();
          break;
        case 11:
          reader.Xo8oI8ooo();
          // Reads two numbers between Xo8oI8ooo() and A8ALAL(); for example, 10 and 5 at scale 2
          // give a position of (20, 10).
          float x = (float) reader.XoAoIX();
          float y = (float) reader.XoAoIX();
          boxPosition = new PointF(x * scale, y * scale);
          reader.A8ALAL();
          break;
        case 12:
          reader.Xo8oI8ooo();
          float width = (float) reader.XoAoIX();
          float height = (float) reader.XoAoIX();
          boxSize = new PointF(width * scale, height * scale);
          reader.A8ALAL();
          break;
        default:
          // Keys that match no case are passed to AA() and III88() before the loop moves on to the
          // next key.
          reader.AA();
          reader.III88();
      }
    }
    reader.X8();

    return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight, baselineShift,
        fillColor, strokeColor, strokeWidth, strikethrough, boxPosition, boxSize);
  }
}
