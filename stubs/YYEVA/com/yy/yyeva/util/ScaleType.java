// Stands in for YYEVA (io.github.yylive:yyeva, not served here): how a video fills its view.
package com.yy.yyeva.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
