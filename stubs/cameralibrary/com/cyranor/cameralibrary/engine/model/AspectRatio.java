// Stand-in for the camera library's preview aspect ratios (com.cyranor.cameralibrary, a
// CainCamera-based camera engine that no registry serves).
package com.cyranor.cameralibrary.engine.model;

public enum AspectRatio {
    RATIO_4_3,
    RATIO_1_1,
    RATIO_16_9
}
