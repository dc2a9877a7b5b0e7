// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// a source of media for a player. Here a source names the URIs it plays and how many times.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.List;

public interface MediaSource {
    /** Adds the URIs this source plays, in order. */
    void appendUris(List<Uri> out);

    /** How many times the URIs play; Integer.MAX_VALUE loops for ever. */
    default int getLoopCount() {
        return 1;
    }
}
