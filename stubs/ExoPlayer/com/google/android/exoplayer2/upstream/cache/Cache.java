// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// a folder of whole cached streams, one file a URI.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {
    /** The file that holds (or will hold) the whole stream of key. */
    File getCacheFile(String key);

    /** Called once the stream of key has been written out completely. */
    void commitFile(String key);
}
