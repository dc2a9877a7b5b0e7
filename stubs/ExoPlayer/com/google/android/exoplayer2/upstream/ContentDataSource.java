// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// reads any URI the content resolver opens (file, android.resource, content) or http(s).
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ContentDataSource implements DataSource {

    final Context context;
    Uri uri;
    InputStream inputStream;

    public ContentDataSource(Context context) {
        this.context = context;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            inputStream = new URL(uri.toString()).openStream();
        } else {
            inputStream = context.getContentResolver().openInputStream(uri);
        }
        if (inputStream == null) {
            throw new IOException("Could not open " + uri);
        }
        long skipped = 0;
        while (skipped < dataSpec.position) {
            long n = inputStream.skip(dataSpec.position - skipped);
            if (n <= 0) {
                break;
            }
            skipped += n;
        }
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return inputStream.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (inputStream != null) {
            inputStream.close();
            inputStream = null;
        }
    }
}
