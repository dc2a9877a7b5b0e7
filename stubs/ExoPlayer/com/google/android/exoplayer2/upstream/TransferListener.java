// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// told about data transfers.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
