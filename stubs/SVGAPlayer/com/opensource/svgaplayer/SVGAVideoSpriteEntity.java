// Stands in for SVGAPlayer-Android (com.github.yyued, served on JitPack only):
// one sprite of an animation, named by the image it shows.
package com.opensource.svgaplayer;

public class SVGAVideoSpriteEntity {
    private final String imageKey;
    private final String matteKey;

    public SVGAVideoSpriteEntity(String imageKey, String matteKey) {
        this.imageKey = imageKey;
        this.matteKey = matteKey;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getMatteKey() {
        return matteKey;
    }
}
