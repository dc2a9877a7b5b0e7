// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// the default container readers; the platform player reads the containers here.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    private boolean constantBitrateSeekingEnabled;

    public synchronized DefaultExtractorsFactory setConstantBitrateSeekingEnabled(boolean enabled) {
        constantBitrateSeekingEnabled = enabled;
        return this;
    }
}
