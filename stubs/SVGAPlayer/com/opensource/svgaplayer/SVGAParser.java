// Stands in for SVGAPlayer-Android (com.github.yyued, served on JitPack only):
// reads an animation from assets, a URL or a stream off the main thread and hands the parsed
// SVGAVideoEntity (view box, frame rate, frames, sprite keys) to its callback on the main thread.
// Both formats are read: 1.x (a zip holding movie.spec JSON or movie.binary) and 2.x (deflated
// protobuf).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();
    private static final SVGAParser SHARE_PARSER = new SVGAParser(null);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Context mContext;

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARE_PARSER;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setFrameSize(int frameWidth, int frameHeight) {
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        if (mContext == null) {
            MAIN.post(() -> callback.onError());
            return;
        }
        THREAD_POOL.execute(() -> {
            try (InputStream inputStream = mContext.getAssets().open(name)) {
                deliver(readAll(inputStream), callback);
            } catch (IOException e) {
                MAIN.post(() -> callback.onError());
            }
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        THREAD_POOL.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(20_000);
                connection.setReadTimeout(20_000);
                try (InputStream inputStream = connection.getInputStream()) {
                    deliver(readAll(inputStream), callback);
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                MAIN.post(() -> callback.onError());
            }
        });
    }

    /** Use decodeFromURL. */
    @Deprecated
    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        decodeFromInputStream(inputStream, cacheKey, callback, false);
    }

    public void decodeFromInputStream(final InputStream inputStream, String cacheKey, final ParseCompletion callback,
                                      final boolean closeInputStream) {
        THREAD_POOL.execute(() -> {
            try {
                deliver(readAll(inputStream), callback);
            } catch (IOException e) {
                MAIN.post(() -> callback.onError());
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    private static void deliver(byte[] bytes, ParseCompletion callback) {
        SVGAVideoEntity entity;
        try {
            entity = decode(bytes);
        } catch (Exception e) {
            entity = null;
        }
        final SVGAVideoEntity result = entity;
        MAIN.post(() -> {
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = inputStream.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity decode(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().endsWith("movie.binary")) {
                        return decodeMovieEntity(readAll(zip));
                    }
                    if (entry.getName().endsWith("movie.spec")) {
                        return decodeSpec(new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)));
                    }
                }
            }
            return null;
        }
        try (InputStream in = new InflaterInputStream(new ByteArrayInputStream(bytes))) {
            return decodeMovieEntity(readAll(in));
        }
    }

    private static SVGAVideoEntity decodeSpec(JSONObject spec) {
        JSONObject movie = spec.optJSONObject("movie");
        if (movie == null) {
            return null;
        }
        JSONObject viewBox = movie.optJSONObject("viewBox");
        double width = viewBox == null ? 0 : viewBox.optDouble("width", 0);
        double height = viewBox == null ? 0 : viewBox.optDouble("height", 0);
        List<SVGAVideoSpriteEntity> sprites = new ArrayList<>();
        JSONArray array = spec.optJSONArray("sprites");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject sprite = array.optJSONObject(i);
            if (sprite != null) {
                sprites.add(new SVGAVideoSpriteEntity(sprite.optString("imageKey", null), sprite.optString("matteKey", null)));
            }
        }
        return new SVGAVideoEntity(new SVGARect(0, 0, width, height), movie.optInt("fps", 20), movie.optInt("frames", 0), sprites);
    }

    /** MovieEntity: params = 2 (viewBoxWidth 1, viewBoxHeight 2, fps 3, frames 4), sprites = 4 (imageKey 1, matteKey 3). */
    private static SVGAVideoEntity decodeMovieEntity(byte[] bytes) {
        ProtoReader movie = new ProtoReader(bytes);
        float width = 0;
        float height = 0;
        int fps = 20;
        int frames = 0;
        List<SVGAVideoSpriteEntity> sprites = new ArrayList<>();
        while (movie.next()) {
            if (movie.field == 2 && movie.wireType == 2) {
                ProtoReader params = new ProtoReader(movie.bytes());
                while (params.next()) {
                    switch (params.field) {
                        case 1: width = params.float32(); break;
                        case 2: height = params.float32(); break;
                        case 3: fps = (int) params.varint(); break;
                        case 4: frames = (int) params.varint(); break;
                        default: params.skip();
                    }
                }
            } else if (movie.field == 4 && movie.wireType == 2) {
                ProtoReader sprite = new ProtoReader(movie.bytes());
                String imageKey = null;
                String matteKey = null;
                while (sprite.next()) {
                    if (sprite.field == 1 && sprite.wireType == 2) {
                        imageKey = new String(sprite.bytes(), StandardCharsets.UTF_8);
                    } else if (sprite.field == 3 && sprite.wireType == 2) {
                        matteKey = new String(sprite.bytes(), StandardCharsets.UTF_8);
                    } else {
                        sprite.skip();
                    }
                }
                sprites.add(new SVGAVideoSpriteEntity(imageKey, matteKey));
            } else {
                movie.skip();
            }
        }
        return new SVGAVideoEntity(new SVGARect(0, 0, width, height), fps, frames, sprites);
    }

    private static final class ProtoReader {
        private final byte[] data;
        private int pos;
        int field;
        int wireType;

        ProtoReader(byte[] data) {
            this.data = data;
        }

        boolean next() {
            if (pos >= data.length) {
                return false;
            }
            long key = varint();
            field = (int) (key >>> 3);
            wireType = (int) (key & 7);
            return true;
        }

        long varint() {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IllegalStateException("malformed varint");
        }

        float float32() {
            int bits = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        byte[] bytes() {
            int length = (int) varint();
            byte[] out = new byte[length];
            System.arraycopy(data, pos, out, 0, length);
            pos += length;
            return out;
        }

        void skip() {
            switch (wireType) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: int length = (int) varint(); pos += length; break;
                case 5: pos += 4; break;
                default: throw new IllegalStateException("unknown wire type " + wireType);
            }
        }
    }
}
