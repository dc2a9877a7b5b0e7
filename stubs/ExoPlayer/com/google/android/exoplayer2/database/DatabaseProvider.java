// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// where a cache keeps its index.
package com.google.android.exoplayer2.database;

import android.content.Context;

public interface DatabaseProvider {
    Context getContext();
}
