// Stand-in for the Baidu map SDK (com.baidu.mapapi): a thing on the map.
package com.baidu.mapapi.map;

public class Overlay {
    final OverlayOptions options;
    private final BaiduMap map;

    Overlay(BaiduMap map, OverlayOptions options) { this.map = map; this.options = options; }

    public void remove() { map.removeOverlay(this); }
}
