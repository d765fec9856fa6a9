// Stand-in for the Baidu map SDK (com.baidu.mapapi): a text at a point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class TextOptions extends OverlayOptions {
    String text;
    int bgColor;
    int fontSize = 12;
    int fontColor = 0xFF000000;
    LatLng position;

    public TextOptions text(String t) { text = t; return this; }
    public TextOptions bgColor(int c) { bgColor = c; return this; }
    public TextOptions fontSize(int s) { fontSize = s; return this; }
    public TextOptions fontColor(int c) { fontColor = c; return this; }
    public TextOptions position(LatLng p) { position = p; return this; }
}
