// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// decides how much media to buffer.
package com.google.android.exoplayer2;

public interface LoadControl {
}
