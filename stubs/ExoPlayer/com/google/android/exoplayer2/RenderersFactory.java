// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// makes the renderers of a player.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
