// Stand-in for the camera library's preview renderer (a CainCamera-based camera engine that no
// registry serves). The library draws the camera through GL filters; this one shows the plain
// camera preview on the given SurfaceView through the tree's camera.CameraEngine. It captures no
// stills, so the frame listener it keeps is never written to.
package preview;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import app.dvb.sink.ByteSink;
import camera.CameraConfig;
import camera.CameraEngine;

public final class PlaybackRenderer {

    private static final PlaybackRenderer instance = new PlaybackRenderer();

    private Activity activity;
    private SurfaceHolder holder;
    private ByteSink frameListener;

    public static PlaybackRenderer getInstance() {
        return instance;
    }

    private PlaybackRenderer() {
    }

    public PlaybackRenderer setFrameListener(ByteSink frameListener) {
        this.frameListener = frameListener;
        return this;
    }

    /** Opens the configured camera; with no camera on the device the preview stays empty. */
    public void open(Activity activity) {
        this.activity = activity;
        openCamera();
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                holder = surfaceHolder;
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                holder = null;
                Camera camera = CameraEngine.getInstance().getCamera();
                if (camera != null) {
                    camera.stopPreview();
                }
            }
        });
    }

    /** Turns to the other camera (front and back) and restarts the preview on it. */
    public void switchCamera() {
        CameraConfig config = CameraConfig.getInstance();
        config.cameraId = config.cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        CameraEngine.getInstance().releaseCamera();
        openCamera();
        startPreview();
    }

    public void release() {
        CameraEngine.getInstance().releaseCamera();
    }

    private void openCamera() {
        if (activity == null || CameraEngine.getInstance().getCamera() != null) {
            return;
        }
        try {
            CameraEngine.getInstance().openDefaultCamera(activity);
        } catch (RuntimeException e) {
            // No camera, or it is in use: the screen works without a preview.
            e.printStackTrace();
        }
    }

    private void startPreview() {
        Camera camera = CameraEngine.getInstance().getCamera();
        if (camera == null || holder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }
}
