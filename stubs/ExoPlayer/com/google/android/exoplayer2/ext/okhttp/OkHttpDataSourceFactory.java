// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// OkHttp extension: data sources that read http(s) URIs through the given client.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDataSourceFactory implements DataSource.Factory {

    private final Call.Factory callFactory;
    private final String userAgent;

    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, TransferListener listener) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private Uri uri;
            private Response response;
            private InputStream stream;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                uri = dataSpec.uri;
                Request.Builder request = new Request.Builder().url(uri.toString());
                if (userAgent != null) {
                    request.header("User-Agent", userAgent);
                }
                if (dataSpec.position > 0) {
                    request.header("Range", "bytes=" + dataSpec.position + "-");
                }
                response = callFactory.newCall(request.build()).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    int code = response.code();
                    close();
                    throw new IOException("HTTP " + code + " for " + uri);
                }
                stream = response.body().byteStream();
                return response.body().contentLength();
            }

            @Override
            public int read(byte[] buffer, int offset, int readLength) throws IOException {
                return stream.read(buffer, offset, readLength);
            }

            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public void close() {
                if (response != null) {
                    response.close();
                }
                response = null;
                stream = null;
            }
        };
    }
}
