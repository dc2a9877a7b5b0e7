package recording;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.opengl.EGLContext;

import java.io.File;
import java.io.IOException;

import media.Shareable;

/**
 * Records one segment at a time from the microphone into an MP4 (AAC) file beside the output
 * path, and reports start, pause and stop to the listener given to {@link #start}.
 */
public final class RecordingController implements Shareable {
    private static final RecordingController INSTANCE = new RecordingController();

    private String outputPath;
    private boolean enableAudio = true;
    private boolean checkFrameCount;
    private int segmentIndex;
    private String segmentPath;
    private MediaRecorder recorder;
    private ShareableDefaults listener;
    private int width;
    private int height;
    private boolean active;

    private RecordingController() {
    }

    public static RecordingController getInstance() {
        return INSTANCE;
    }

    /** Drops any recorder left from an earlier segment. */
    public synchronized RecordingController prepare() {
        release();
        return this;
    }

    public RecordingController setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        return this;
    }

    public RecordingController setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
        return this;
    }

    public RecordingController setCheckFrameCount(boolean checkFrameCount) {
        this.checkFrameCount = checkFrameCount;
        return this;
    }

    /** Starts a new segment; width and height size a video track, which needs the camera pipeline. */
    public synchronized void start(int width, int height, ShareableDefaults listener) {
        this.listener = listener;
        active = true;
        segmentPath = outputPath + "_" + (segmentIndex++) + ".m4a";
        new File(segmentPath).getParentFile().mkdirs();
        if (enableAudio) {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(44100);
            recorder.setOutputFile(segmentPath);
            try {
                recorder.prepare();
                recorder.start();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                release();
            }
        }
        // Reported once start returns, as an encoder thread would, so the caller's timer is set up first
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStart(this));
        }
    }

    /** Sizes the next segment to the camera preview. */
    public void configure(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Starts a segment for the camera preview, reporting to the listener of the last {@link #start}. */
    public void start(Context context, EGLContext sharedContext) {
        start(width, height, listener);
    }

    /** The camera is a stand-in: segments record no picture, so preview frames are not encoded. */
    public void beginFrame() {
    }

    public void encodeFrame(int textureId, long timestampNs) {
    }

    /** Asks the listener to pause; it pauses the segment through {@link #pauseSegment()}. */
    public void pause() {
        if (listener != null) {
            listener.onPause(this);
        }
    }

    public synchronized void pauseSegment() {
        if (recorder != null) {
            try {
                recorder.pause();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** Ends the current segment and tells the listener, which collects it with {@link #finishSegment()}. */
    public void stop() {
        synchronized (this) {
            if (!active) {
                return;
            }
            active = false;
            if (recorder != null) {
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                release();
            }
        }
        if (listener != null) {
            listener.onStop(this);
        }
    }

    /** The file of the segment that just ended. */
    public String finishSegment() {
        return segmentPath;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
