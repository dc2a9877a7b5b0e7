// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// makes the container readers for progressive streams.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
