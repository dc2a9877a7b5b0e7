// Stands in for SVGAPlayer-Android (com.github.yyued, served on JitPack only):
// told as an SVGAImageView runs through its frames.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
