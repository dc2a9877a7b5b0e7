// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// whole streams kept as files in cacheDir, named by a hash of their key.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {

    private final File cacheDir;
    private final CacheEvictor evictor;

    public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        cacheDir.mkdirs();
    }

    @Override
    public File getCacheFile(String key) {
        return new File(cacheDir, Integer.toHexString(key.hashCode()) + ".exo");
    }

    @Override
    public void commitFile(String key) {
        File file = getCacheFile(key);
        file.setLastModified(System.currentTimeMillis());
        evictor.onCacheChanged(cacheDir);
    }
}
