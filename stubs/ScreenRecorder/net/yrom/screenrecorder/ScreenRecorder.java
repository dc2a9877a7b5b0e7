// Stands in for yrom ScreenRecorder (sample source, no artifact): mirrors a MediaProjection onto
// the input surface of a MediaCodec video encoder and writes the encoded stream into an MP4 with
// MediaMuxer, on a thread of its own, until quit(). Only video is recorded; an audio config is
// taken but not used.
package net.yrom.screenrecorder;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.nio.ByteBuffer;

public class ScreenRecorder {
    private final VideoEncodeConfig video;
    private final int dpi;
    private final MediaProjection projection;
    private final String dstPath;
    private HandlerThread thread;
    private volatile boolean quit;

    public ScreenRecorder(Context context, VideoEncodeConfig video, Object audio, int dpi,
            MediaProjection projection, String dstPath) {
        this.video = video;
        this.dpi = dpi;
        this.projection = projection;
        this.dstPath = dstPath;
    }

    public void start() {
        thread = new HandlerThread("ScreenRecorder");
        thread.start();
        new Handler(thread.getLooper()).post(this::record);
    }

    public final void quit() {
        quit = true;
    }

    public void release() {
        quit();
    }

    private void record() {
        MediaCodec encoder = null;
        VirtualDisplay display = null;
        MediaMuxer muxer = null;
        int track = -1;
        try {
            encoder = video.codecName != null ? MediaCodec.createByCodecName(video.codecName)
                    : MediaCodec.createEncoderByType(video.mimeType);
            encoder.configure(video.toFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            Surface surface = encoder.createInputSurface();
            encoder.start();
            display = projection.createVirtualDisplay("ScreenRecorder-display", video.width,
                    video.height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, surface, null, null);
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (!quit) {
                int index = encoder.dequeueOutputBuffer(info, 10_000);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && track < 0) {
                    track = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (index >= 0) {
                    ByteBuffer buffer = encoder.getOutputBuffer(index);
                    boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    if (!config && info.size > 0 && track >= 0 && buffer != null) {
                        muxer.writeSampleData(track, buffer, info);
                    }
                    encoder.releaseOutputBuffer(index, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (display != null) display.release();
            if (encoder != null) {
                try { encoder.stop(); } catch (RuntimeException ignored) { }
                encoder.release();
            }
            if (muxer != null) {
                try { if (track >= 0) muxer.stop(); } catch (RuntimeException ignored) { }
                muxer.release();
            }
            projection.stop();
            thread.quitSafely();
        }
    }
}
