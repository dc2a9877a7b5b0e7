// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// data sources that read a stream from the cache when it holds all of it, else from upstream,
// keeping a copy that becomes the cached file once the stream has been read to its end.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CacheDataSourceFactory implements DataSource.Factory {

    private final Cache cache;
    private final DataSource.Factory upstreamFactory;

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory, int flags) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private Uri uri;
            private String key;
            private FileInputStream cached;
            private DataSource upstream;
            private File partFile;
            private FileOutputStream copy;
            private boolean ended;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                uri = dataSpec.uri;
                key = uri.toString();
                File file = cache.getCacheFile(key);
                if (file.exists()) {
                    cached = new FileInputStream(file);
                    cached.skip(dataSpec.position);
                    return file.length() - dataSpec.position;
                }
                upstream = upstreamFactory.createDataSource();
                long length = upstream.open(dataSpec);
                if (dataSpec.position == 0) {
                    partFile = new File(file.getPath() + ".part");
                    copy = new FileOutputStream(partFile);
                }
                return length;
            }

            @Override
            public int read(byte[] buffer, int offset, int readLength) throws IOException {
                if (cached != null) {
                    return cached.read(buffer, offset, readLength);
                }
                int read = upstream.read(buffer, offset, readLength);
                if (read < 0) {
                    ended = true;
                } else if (copy != null) {
                    copy.write(buffer, offset, read);
                }
                return read;
            }

            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public void close() throws IOException {
                if (cached != null) {
                    cached.close();
                    cached = null;
                }
                if (upstream != null) {
                    upstream.close();
                    upstream = null;
                }
                if (copy != null) {
                    copy.close();
                    copy = null;
                    if (ended && partFile.renameTo(cache.getCacheFile(key))) {
                        cache.commitFile(key);
                    } else {
                        partFile.delete();
                    }
                }
            }
        };
    }
}
