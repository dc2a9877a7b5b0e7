// Stands in for SVGAPlayer-Android (com.github.yyued, served on JitPack only):
// told which click area (set with SVGADynamicEntity.setClickArea) was tapped.
package com.opensource.svgaplayer;

public interface SVGAClickAreaListener {
    void onClick(String clickKey);
}
