// Stand-in for Baidu Map SDK: com.baidu.mapapi.map.Overlay
package com.baidu.mapapi.map;

public abstract class Overlay {
}
