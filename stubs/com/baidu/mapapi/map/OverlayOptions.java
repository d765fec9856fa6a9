// Stand-in for the Baidu map SDK (com.baidu.mapapi): the base of the things drawn on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
