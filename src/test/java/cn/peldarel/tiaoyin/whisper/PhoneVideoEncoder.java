// Stand-in for the phone's hardware video encoder and the GPU drawing into its input surface, which
// Robolectric lacks (createInputSurface returns null, signalEndOfInputStream does nothing, EGL and GL
// draw nothing). Not a real H.264 encoder: each frame the app swaps onto an EGL window surface made
// from the encoder's input surface is the texture it last uploaded (GLUtils), at the presentation time
// it set (EGLExt); the frame's pixels, deflated, are queued as one input of Robolectric's byte-buffer
// codec, which reports its format change and hands each out as one output buffer; the end of the input
// stream queues the end-of-stream buffer. Robolectric's MediaMuxer shadow writes the samples to the file.
// The phone's video decoder draws each output buffer released for rendering onto the surface it was configured
// with: the SurfaceTexture that its thread made that surface from (the one it last gave a frame listener) then
// tells its listener, on the listener's handler, that a frame is available.
// Registered as Robolectric shadows by the tests that export a video (@Config(shadows = ...)).
package cn.peldarel.tiaoyin.whisper;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.zip.Deflater;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;

public final class PhoneVideoEncoder {
    /** Each input and output buffer of a video encoder: a deflated frame fits. */
    private static final int BUFFER = 1 << 20;
    /** An encoder's input surface -> the encoder. */
    private static final Map<Surface, Codec> INPUTS = Collections.synchronizedMap(new IdentityHashMap<>());
    /** An EGL window surface -> the surface it draws into. */
    private static final Map<EGLSurface, Surface> WINDOWS = Collections.synchronizedMap(new IdentityHashMap<>());
    /** An EGL surface -> the presentation time of its next frame, in ns. */
    private static final Map<EGLSurface, Long> TIMES = Collections.synchronizedMap(new IdentityHashMap<>());
    /** A thread's SurfaceTexture with a frame listener: telling it a frame is available. */
    private static final ThreadLocal<Runnable> FRAME = new ThreadLocal<>();
    /** The texture a GL thread uploaded last: what its full-viewport draw shows. */
    private static final ThreadLocal<Bitmap> TEXTURE = new ThreadLocal<>();

    private PhoneVideoEncoder() {
    }

    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        @RealObject
        private MediaCodec codec;
        private long lastUs;
        /** The surface a decoder draws its frames into. */
        private Surface output;

        @Override
        @Implementation
        protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
            if (nameIsType && encoder && name.startsWith("video/")) {
                addEncoder(name, new CodecConfig(BUFFER, BUFFER, (in, out) -> out.put(in)));
            }
            super.__constructor__(name, nameIsType, encoder);
        }

        @Override
        @Implementation(minSdk = 27)
        protected void native_configure(String[] keys, Object[] values, Surface surface, android.media.MediaCrypto crypto,
                @ClassName("android.os.IHwBinder") Object descrambler, int flags) {
            output = surface;
            super.native_configure(keys, values, surface, crypto, descrambler, flags);
        }

        /** A decoded frame rendered: its surface's texture has a new image. */
        @Override
        @Implementation
        protected void releaseOutputBuffer(int index, boolean render) {
            super.releaseOutputBuffer(index, render);
            Runnable frame = FRAME.get();
            if (render && output != null && frame != null) {
                frame.run();
            }
        }

        @Implementation
        protected Surface createInputSurface() {
            Surface surface = new Surface(new SurfaceTexture(0));
            INPUTS.put(surface, this);
            return surface;
        }

        @Implementation
        protected void signalEndOfInputStream() {
            queue(new byte[0], lastUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        private void queue(byte[] bytes, long us, int flags) {
            int index = codec.dequeueInputBuffer(-1);
            codec.getInputBuffer(index).put(bytes);
            codec.queueInputBuffer(index, 0, bytes.length, us, flags);
            lastUs = us;
        }
    }

    @Implements(SurfaceTexture.class)
    public static class Texture {
        @RealObject
        private SurfaceTexture texture;

        @Implementation
        protected void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener, Handler handler) {
            Handler to = handler != null ? handler : new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            FRAME.set(listener == null ? null : () -> to.post(() -> listener.onFrameAvailable(texture)));
        }
    }

    @Implements(EGL14.class)
    public static class Egl extends ShadowEGL14 {
        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs, int offset) {
            EGLSurface surface = ShadowEGL14.eglCreateWindowSurface(display, config, window, attribs, offset);
            if (window instanceof Surface) {
                WINDOWS.put(surface, (Surface) window);
            }
            return surface;
        }

        /** A frame posted: the encoder behind the window takes the texture drawn over it. */
        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            Surface window = WINDOWS.get(surface);
            Codec codec = window == null ? null : INPUTS.get(window);
            Bitmap frame = TEXTURE.get();
            if (codec != null && frame != null) {
                codec.queue(deflate(frame), TIMES.getOrDefault(surface, 0L) / 1000, 0);
            }
            return true;
        }
    }

    @Implements(EGLExt.class)
    public static class EglExt {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long nsecs) {
            TIMES.put(surface, nsecs);
            return true;
        }
    }

    @Implements(GLUtils.class)
    public static class Gl {
        @Implementation
        protected static int native_texImage2D(int target, int level, int internalformat, Bitmap bitmap, int type, int border) {
            TEXTURE.set(bitmap);
            return 0;
        }

        @Implementation
        protected static int native_texSubImage2D(int target, int level, int xoffset, int yoffset, Bitmap bitmap, int format, int type) {
            TEXTURE.set(bitmap);
            return 0;
        }
    }

    private static byte[] deflate(Bitmap frame) {
        ByteBuffer pixels = ByteBuffer.allocate(frame.getByteCount());
        frame.copyPixelsToBuffer(pixels);
        Deflater deflater = new Deflater();
        deflater.setInput(pixels.array());
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[1 << 16];
        while (!deflater.finished()) {
            out.write(chunk, 0, deflater.deflate(chunk));
        }
        deflater.end();
        return out.toByteArray();
    }
}
