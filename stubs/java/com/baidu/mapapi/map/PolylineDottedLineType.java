// Plain stand-in for the Baidu map renderer: keeps what the app adds, draws nothing.
package com.baidu.mapapi.map;

public enum PolylineDottedLineType {
    DOTTED_LINE_SQUARE
}
