// Stands in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core/-ui, not served here):
// reads a raw resource named by a rawresource:///id URI; reading and closing are
// ContentDataSource's.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;

public final class RawResourceDataSource extends ContentDataSource {

    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    public static class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(String message) {
            super(message);
        }

        public RawResourceDataSourceException(IOException cause) {
            super(cause);
        }
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    public RawResourceDataSource(Context context) {
        super(context);
    }

    @Override
    public long open(DataSpec dataSpec) throws RawResourceDataSourceException {
        uri = dataSpec.uri;
        if (!RAW_RESOURCE_SCHEME.equals(uri.getScheme())) {
            throw new RawResourceDataSourceException("URI must use scheme " + RAW_RESOURCE_SCHEME);
        }
        int resourceId;
        try {
            resourceId = Integer.parseInt(uri.getLastPathSegment());
        } catch (NumberFormatException e) {
            throw new RawResourceDataSourceException("Resource identifier must be an integer.");
        }
        try {
            AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(resourceId);
            if (descriptor == null) {
                inputStream = context.getResources().openRawResource(resourceId);
                return -1;
            }
            inputStream = new FileInputStream(descriptor.getFileDescriptor());
            inputStream.skip(descriptor.getStartOffset() + dataSpec.position);
            return descriptor.getLength() - dataSpec.position;
        } catch (IOException e) {
            throw new RawResourceDataSourceException(e);
        } catch (RuntimeException e) {
            throw new RawResourceDataSourceException(new IOException(e));
        }
    }
}
