/*
 * Holds the camera, capture and UI settings as public mutable fields on one eagerly created
 * instance shared by the whole process. The private constructor runs resetDefaults, so every field
 * starts from a known value before getInstance can hand the object out. CameraEngine reads
 * cameraId from it and writes back what it learns from the device: flashSupported, previewFps, the
 * chosen preview size and displayOrientation. Nothing synchronizes access, so readers on other
 * threads see whatever was last written.
 */
package camera;

import com.cyranor.cameralibrary.engine.model.AspectRatio;
import com.cyranor.cameralibrary.engine.model.GalleryType;

import capture.PhotoSaver;
import capture.VideoRecorder;
import app.dvb.sink.ByteBufferSink;
import app.dvb.sink.ByteSink;
import sink.ByteSinkWriter;
import touch.TouchHandler;

/**
 * Shared camera and preview settings.
 **/

public final class CameraConfig {

    public boolean recording;
    public boolean paused;

    public AspectRatio aspectRatio;
    public float previewAspect;

    // capture params
    public int frameRate;
    public int previewFps;
    public int pictureWidth;
    public int pictureHeight;
    public int previewWidth;
    public int previewHeight;

    // ui state
    public boolean gridEnabled;
    public boolean soundEnabled;
    public boolean flashSupported;

    public boolean timerEnabled;
    public boolean stabilizationEnabled;
    public boolean hdrEnabled;
    public boolean beautyEnabled;
    public boolean faceDetectEnabled;

    public int minDurationMs;
    public int maxDurationMs;
    public int selectedIndex;

    public boolean autoFocusEnabled;
    public GalleryType galleryType;
    public int displayOrientation;
    public int cameraId;

    public VideoRecorder videoRecorder;
    public PhotoSaver photoSaver;
    public TouchHandler touchHandler;

    public ByteSink filterState;
    public ByteBufferSink stickerState;
    public ByteSinkWriter beautyState;

    public boolean flashEnabled;
    public boolean muteEnabled;
    public boolean countdownEnabled;
    public boolean overlayEnabled;

    /**
     * Created during class initialization, so getInstance never returns null and there is exactly
     * one instance.
     */
    private static final CameraConfig instance = new CameraConfig();

    private CameraConfig() {
        resetDefaults();
    }

    private void resetDefaults() {
        recording = false;
        paused = false;

        aspectRatio = AspectRatio.RATIO_4_3;
        // 3f / 4 is 0.75, the reciprocal of the 4:3 ratio set on the line above.
        previewAspect = 3f / 4;

        frameRate = 25;
        // Stays 0 until CameraEngine.startCamera stores the rate returned by selectFpsRange, which
        // is scaled by 1000 (25 fps is stored as 25000).
        previewFps = 0;

        pictureWidth = 1024;
        pictureHeight = 768;
        // Both preview dimensions stay 0 until CameraEngine.applyPreviewSize writes the size the
        // device actually accepted.
        previewWidth = 0;
        previewHeight = 0;

        gridEnabled = false;
        displayOrientation = 0;
        soundEnabled = false;
        // Camera index that openCamera passes to Camera.open; startCamera overwrites it with
        // whichever id it actually opened.
        cameraId = 1;

        flashSupported = false;
        minDurationMs = 1000;
        autoFocusEnabled = true;
        maxDurationMs = 15000;

        timerEnabled = false;
        stabilizationEnabled = true;
        hdrEnabled = false;
        beautyEnabled = false;
        faceDetectEnabled = false;

        // -1 lies outside any valid list index.
        selectedIndex = -1;
        galleryType = GalleryType.PICTURE;

        videoRecorder = null;
        photoSaver = null;

        filterState = null;
        stickerState = null;
        beautyState = null;

        flashEnabled = false;
        muteEnabled = false;
        countdownEnabled = false;
        overlayEnabled = false;

        // Unlike the recorder, saver and state sinks, which start null, the touch handler is
        // always present after a reset.
        touchHandler = new TouchHandler();
    }

    public static CameraConfig getInstance() {
        return instance;
    }
}
