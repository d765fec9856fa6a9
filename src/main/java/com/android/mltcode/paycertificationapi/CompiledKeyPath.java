/*
 * Turns a keypath string into a compact byte array: one count byte, then a (type, argument) byte
 * pair per token, where '[', '.' and '*' become type codes and a digit run ended by ';' becomes an
 * index holding its number. parse builds the array, and getLength, getType and getArgument read it
 * back from offset. toString rebuilds the text, and writeTo copies the count plus all pairs into a
 * PacketWriter.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Pre-compiled keypath.
 */
public final class CompiledKeyPath {

  public static final int TYPE_START = 0;
  public static final int TYPE_DOT = 1;
  public static final int TYPE_WILDCARD = 2;
  public static final int TYPE_INDEX = 3;

  public static CompiledKeyPath parse(String keyPath) {
    // Null or empty input gives null rather than an empty path; writeTo turns a null path into a
    // single zero count byte.
    if (keyPath == null || keyPath.length() == 0) {
      return null;
    }

    int keyPathLength = keyPath.length();
    PacketWriter writer = new PacketWriter(keyPathLength);
    // Placeholder for the count, overwritten once the number of pairs is known.
    writer.putByte(TYPE_START);
    for (int i = 0; i < keyPathLength; i++) {
      char c = keyPath.charAt(i);
      switch (c) {
        case '[':
          writer.putBytePair(TYPE_START, 0);
          break;
        case '.':
          writer.putBytePair(TYPE_DOT, 0);
          break;
        case '*':
          writer.putBytePair(TYPE_WILDCARD, 0);
          break;
        case '0':
        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          int num = c - '0';
          // digits run until ';' or the end of the path
          while (i + 1 < keyPathLength) {
            i++;
            char cInt = keyPath.charAt(i);
            // Any other character throws; on ';' the outer loop's own i++ then steps past it.
            if (cInt < '0' || cInt > '9') {
              if (cInt == ';') {
                break;
              } else {
                throw new IllegalArgumentException();
              }
            }
            num = num * 10 + (cInt - '0');
          }
          writer.putBytePair(TYPE_INDEX, num);
          break;
        default:
          throw new IllegalArgumentException();
      }
    }
    byte[] data = writer.buffer;
    // position is 1 + 2n, so halving gives n: "[.*12;" writes four pairs, position reaches 9, and
    // the count is 4.
    data[0] = (byte) (writer.position / 2);
    return new CompiledKeyPath(data, 0);
  }

  public static void writeTo(CompiledKeyPath keyPath, PacketWriter w) {
    if (keyPath == null) {
      w.putByte(0); // length
    } else {
      // Copies the count byte plus two bytes per entry, e.g. 9 bytes for a count of 4.
      w.putBytes(keyPath.data, keyPath.offset, keyPath.data[keyPath.offset] * 2 + 1);
    }
  }

  public final byte[] data;
  public final int offset;

  public CompiledKeyPath(byte[] data, int offset) {
    this.data = data;
    this.offset = offset;
  }

  public int getLength() {
    return data[offset];
  }

  public int getType(int i) {
    return data[offset + 2 * i + 1];
  }

  public int getArgument(int i) {
    return data[offset + 2 * i + 2];
  }

  @Override
  public String toString() {
    int length = getLength();
    StringBuilder sb = new StringBuilder(length * 2);
    for (int i = 0; i < length; i++) {
      switch (getType(i)) {
        case TYPE_START:
          sb.append('[');
          break;
        case TYPE_DOT:
          sb.append('.');
          break;
        case TYPE_WILDCARD:
          sb.append('*');
          break;
        case TYPE_INDEX:
          // Every index is printed with a ';' after it, so parsing "[5" and printing gives "[5;".
          sb.append(getArgument(i)).append(';');
          break;
        default:
          throw new AssertionError();
      }
    }
    return sb.toString();
  }

}
