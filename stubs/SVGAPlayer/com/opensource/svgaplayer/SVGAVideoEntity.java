// Stands in for SVGAPlayer-Android (com.github.yyued, served on JitPack only):
// a parsed animation: its view box, frame rate, frame count and sprites. Images are not decoded.
package com.opensource.svgaplayer;

import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {
    private final SVGARect videoSize;
    private final int fps;
    private final int frames;
    private final List<SVGAVideoSpriteEntity> spriteList;
    private boolean antiAlias = true;

    public SVGAVideoEntity(SVGARect videoSize, int fps, int frames, List<SVGAVideoSpriteEntity> spriteList) {
        this.videoSize = videoSize;
        this.fps = fps;
        this.frames = frames;
        this.spriteList = spriteList == null ? new ArrayList<SVGAVideoSpriteEntity>() : spriteList;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public List<SVGAVideoSpriteEntity> getSpriteList() {
        return spriteList;
    }

    public boolean getAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }
}
