/*
 * Shows the camera preview on a surface through OpenGL: frames arrive in a SurfaceTexture, go
 * through the shared FrameRenderer, are drawn to an EGL window surface, and can also be fed to the
 * RecordingController. attachSurface must come first, because it builds the EGL context and
 * surface, initialises the renderer, creates the texture and calls reconfigure, which opens the
 * camera. requestRender counts arriving frames and posts message 4 to the handler. drawFrame
 * drains that count, renders, can save the pixels once, swaps buffers and may encode.
 * onPreviewFrame posts copies of the raw preview bytes as message 17 and gives the callback buffer
 * back to the camera.
 */
package app.preview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import camera.CameraConfig;
import camera.CameraEngine;
import touch.TouchHit;
import sticker.StickerLayer;
import texture.TextureFactory;
import recording.RecordingController;
import egl.EglCore;
import egl.EglSurface;
import overlay.OverlayLayer;
import marker.MarkerLayer;

import java.nio.ByteBuffer;

class CameraPreviewThread extends HandlerThread implements SurfaceTexture.OnFrameAvailableListener, Camera.PreviewCallback {

    /**
     * Guards changes to the renderer's layers and the posting of preview bytes in onPreviewFrame;
     * handlerLock guards the pending count and handler posts, and surfaceLock guards texture
     * latching and pixel reads.
     */
    private final Object frameLock = new Object();
    private final Object handlerLock = new Object();
    private final Object surfaceLock = new Object();

    private boolean rendering = false;
    private boolean recording = false;
    private boolean paused = false;

    private final float[] transformMatrix = new float[16];
    /**
     * Counts frames announced by requestRender that are not yet latched; drawFrame calls
     * updateTexImage once per count, which brings it back to zero.
     */
    private int pendingUpdates = 0;
    private long frameTimestamp = 0;

    /**
     * Sized and registered by reconfigure; onPreviewFrame hands it back to the camera after every
     * frame so the camera can fill it again.
     */
    private byte[] previewBuffer;
    private int previewWidth;
    private int previewHeight;
    private int textureId;
    private int processedTexture;

    private SurfaceTexture surfaceTexture;
    private EglCore eglCore;
    private EglSurface eglSurface;
    /**
     * Set by setHandler; requestRender and the pause check in onPreviewFrame skip posting while it
     * is null.
     */
    private DiffItem handler;
    private FrameRenderer renderer;
    private FrameSnapshot frameSnapshot;

    private Context context;
    private CameraConfig cameraConfig;

    public CameraPreviewThread(final Context context, String name) {
        super(name);

        this.context = context;
        cameraConfig = CameraConfig.getInstance();
        renderer = FrameRenderer.getInstance();
        frameSnapshot = new FrameSnapshot();
    }

    /**
     * Swaps the configured dimensions when the display is rotated by a quarter turn: a 1280x720
     * configuration at orientation 90 gives previewWidth 720 and previewHeight 1280, and the
     * renderer gets that portrait size.
     */
    private void updateSize() {
        if (cameraConfig.displayOrientation == 90 || cameraConfig.displayOrientation == 270) {
            previewWidth = cameraConfig.previewHeight;
            previewHeight = cameraConfig.previewWidth;
        } else {
            previewWidth = cameraConfig.previewWidth;
            previewHeight = cameraConfig.previewHeight;
        }

        renderer.setPreviewSize(previewWidth, previewHeight);
    }

    /**
     * Clears rendering before the camera is released, so requestRender stops counting frames and
     * posting work from this point on.
     */
    private void stopPreview() {
        rendering = false;
        CameraEngine.getInstance().releaseCamera();
    }

    private void startPreview() {
        CameraEngine.getInstance().startPreview();
        rendering = true;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    /**
     * Does nothing unless beautyState is set; otherwise it refreshes the snapshot and then passes
     * its data on.
     */
    void deliverSnapshot() {
        if (cameraConfig.beautyState != null) {
            frameSnapshot.update();
            cameraConfig.beautyState.deliver(frameSnapshot.getData());
        }
    }

    void addOverlay(OverlayLayer overlay) {
        synchronized (frameLock) {
            renderer.addOverlay(overlay);
        }
    }

    void addMarker(MarkerLayer marker) {
        synchronized (frameLock) {
            renderer.addMarker(marker);
        }
    }

    void addSticker(StickerLayer sticker) {
        synchronized (frameLock) {
            renderer.addSticker(sticker);
        }
    }

    void removeOverlay(OverlayLayer overlay) {
        synchronized (frameLock) {
            renderer.removeOverlay(overlay);
        }
    }

    void setMirrored(boolean mirror) {
        synchronized (frameLock) {
            renderer.setMirrored(mirror);
        }
    }

    /**
     * Holds handlerLock and then surfaceLock while draining, so requestRender cannot change the
     * count mid-drain; it returns early before attachSurface and after release, when
     * surfaceTexture is null.
     */
    void drawFrame() {
        synchronized (handlerLock) {
            synchronized (surfaceLock) {
                if (surfaceTexture == null)
                    return;

                while (pendingUpdates != 0) {
                    surfaceTexture.updateTexImage();
                    pendingUpdates--;
                }
            }
        }

        // Binds the EGL surface to this thread, then renders the texture using the
        // SurfaceTexture's transform; the processed texture is both drawn here and passed to the
        // encoder below.
        eglSurface.makeCurrent();
        surfaceTexture.getTransformMatrix(transformMatrix);
        processedTexture = renderer.processTexture(textureId, transformMatrix);
        renderer.renderTexture(processedTexture);

        // Treats mute as a one-shot request: the pixels are read before swapBuffers, while the
        // frame just drawn is still in the back buffer, and the flag is cleared so only one frame
        // is saved.
        if (cameraConfig.mute) {
            synchronized (surfaceLock) {
                ByteBuffer pixelBuffer = eglSurface.getPixelBuffer();
                cameraConfig.stickerState.saveFrame(pixelBuffer, eglSurface.getWidth(), eglSurface.getHeight());
                cameraConfig.mute = false;
            }
        }

        eglSurface.swapBuffers();

        // Encodes only while recording and not paused, stamping each frame with the SurfaceTexture
        // timestamp so the recording keeps the camera's timing.
        if (recording && !paused) {
            RecordingController.getInstance().beginFrame();
            RecordingController.getInstance().encodeFrame(processedTexture, surfaceTexture.getTimestamp());
        }
    }

    void deliverPreviewBytes(byte[] bytes) {
        if (cameraConfig.filterState != null) {
            cameraConfig.filterState.write(bytes);
        }
    }

    /**
     * Releases the old camera, opens the default one, attaches it to the texture, recomputes the
     * size and sets up a fresh buffer; it does not start the preview, which callers do.
     */
    void reconfigure() {
        stopPreview();
        CameraEngine.getInstance().openDefaultCamera(context);
        CameraEngine.getInstance().setPreviewTexture(surfaceTexture);
        updateSize();

        // YUV 4:2:0 frame: full-size luma plane plus two quarter-size chroma planes
        previewBuffer = new byte[previewWidth * previewHeight * 3 / 2];
        // With a 720x1280 preview the buffer holds 921,600 luma bytes plus 460,800 chroma bytes,
        // 1,382,400 in all.
        CameraEngine.getInstance().setPreviewCallbackBuffer(this, previewBuffer);

        if (cameraConfig.filterState != null) {
            cameraConfig.filterState.flush();
        }
    }

    /**
     * Counts only while rendering; it removes any queued message 4 before sending a new one, so at
     * most one stays queued while the counter still records every frame.
     */
    public void requestRender() {
        synchronized (handlerLock) {
            if (rendering) {
                pendingUpdates++;

                if (handler != null) {
                    handler.removeMessages(4);
                    handler.sendMessage(handler.obtainMessage(4));
                }
            }
        }
    }

    /**
     * Shares the EGL context with the recorder so it can read processedTexture, using the rotated
     * preview size; without an eglCore only the flag is set.
     */
    void startRecording() {
        if (eglCore != null) {
            RecordingController.getInstance().configure(previewWidth, previewHeight);
            RecordingController.getInstance().start(context, eglCore.getEglContext());
        }

        recording = true;
    }

    /**
     * Clones the bytes because previewBuffer goes straight back to the camera and the next frame
     * would overwrite it; copies are posted only while rendering or recording.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        synchronized (frameLock) {
            if (rendering || recording) {
                handler.sendMessage(handler.obtainMessage(17, data.clone()));
            }
        }

        if (previewBuffer != null) {
            camera.addCallbackBuffer(previewBuffer);
        }

        // While cameraConfig.paused is set, every preview frame also sends an empty message 19.
        if (handler != null && cameraConfig.paused) {
            handler.sendEmptyMessage(19);
        }
    }

    void stopRecording() {
        RecordingController.getInstance().stop();
        recording = false;
    }

    /**
     * The parameters shadow the fields, so only the renderer's size changes here; the preview then
     * starts.
     */
    void setPreviewSize(int previewWidth, int previewHeight) {
        renderer.setSize(previewWidth, previewHeight);
        startPreview();
    }

    /**
     * Makes the new EGL surface current on the calling thread, and the GL setup and texture
     * creation that follow depend on that binding.
     */
    void attachSurface(SurfaceHolder holder) {
        eglCore = new EglCore(null, 1);
        eglSurface = new EglSurface(eglCore, holder.getSurface(), false);
        eglSurface.makeCurrent();

        GLES30.glDisable(GLES30.GL_DEPTH_TEST);
        GLES30.glDisable(GLES30.GL_CULL_FACE);
        renderer.init(context);

        textureId = TextureFactory.generateTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);

        reconfigure();
    }

    /**
     * Releases the renderer and camera, then the SurfaceTexture, EGL surface and EGL core, nulling
     * each reference so later calls see them as gone.
     */
    void release() {
        renderer.release();
        stopPreview();

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        if (eglSurface != null) {
            eglSurface.release();
            eglSurface = null;
        }

        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    /**
     * Toggles soundEnabled and derives the camera from it, the back camera when true and the front
     * camera when false, then reopens and restarts the preview.
     */
    void switchCamera() {
        cameraConfig.soundEnabled = !cameraConfig.soundEnabled;
        cameraConfig.cameraId = cameraConfig.soundEnabled ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        reconfigure();
        startPreview();
    }

    /**
     * Saves the current pixels on demand, the same way the mute path in drawFrame does, and clears
     * mute too.
     */
    void captureFrame() {
        synchronized (surfaceLock) {
            ByteBuffer pixelBuffer = eglSurface.getPixelBuffer();
            cameraConfig.stickerState.saveFrame(pixelBuffer, eglSurface.getWidth(), eglSurface.getHeight());
            cameraConfig.mute = false;
        }
    }

    /**
     * Reads the renderer under handlerLock and returns null when there is no renderer.
     */
    public TouchHit hitTest(MotionEvent event) {
        synchronized (handlerLock) {
            if (renderer != null) {
                return renderer.hitTest(event);
            }

            return null;
        }
    }

    public void setHandler(DiffItem drawHandler) {
        this.handler = drawHandler;
    }
}
