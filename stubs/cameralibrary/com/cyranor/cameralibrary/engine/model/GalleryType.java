// Stand-in for the camera library's capture modes (com.cyranor.cameralibrary, a CainCamera-based
// camera engine that no registry serves): picture, video or GIF.
package com.cyranor.cameralibrary.engine.model;

public enum GalleryType {
    PICTURE,
    VIDEO,
    GIF
}
