// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// plays its child source a number of times, or for ever.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.List;

public final class LoopingMediaSource implements MediaSource {

    private final MediaSource childSource;
    private final int loopCount;

    public LoopingMediaSource(MediaSource childSource) {
        this(childSource, Integer.MAX_VALUE);
    }

    public LoopingMediaSource(MediaSource childSource, int loopCount) {
        this.childSource = childSource;
        this.loopCount = loopCount;
    }

    @Override
    public void appendUris(List<Uri> out) {
        childSource.appendUris(out);
    }

    @Override
    public int getLoopCount() {
        return loopCount;
    }
}
