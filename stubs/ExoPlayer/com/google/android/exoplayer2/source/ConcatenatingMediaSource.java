// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// plays its child sources one after another.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> sources = new ArrayList<>();

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources.addAll(Arrays.asList(sources));
    }

    public synchronized void addMediaSource(MediaSource mediaSource) {
        sources.add(mediaSource);
    }

    public synchronized int getSize() {
        return sources.size();
    }

    @Override
    public synchronized void appendUris(List<Uri> out) {
        for (MediaSource source : sources) {
            source.appendUris(out);
        }
    }
}
