/*
 * Wraps the legacy android.hardware.Camera API around a single lazily created instance that owns
 * at most one open camera. startCamera, reached through openCamera or openDefaultCamera, opens the
 * device, picks a frame rate and focus mode, chooses the preview size closest to the screen,
 * computes the display rotation and records each result in CameraConfig. After that, callers
 * attach a texture with setPreviewTexture, optionally queue frame buffers with
 * setPreviewCallbackBuffer, then call startPreview; focusAt performs a one-shot tap focus using a
 * rectangle from getFocusRect. startCamera throws while a camera is still open, so releaseCamera
 * must run before reopening.
 */
package camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ScreenUtils;

public class CameraEngine {

    private Camera camera;

    /**
     * Combines the sensor's mounting angle with the screen rotation, mirroring for the front
     * camera. Example: front sensor at 270 with rotation 90 gives (270+90)%360=0, then
     * (360-0)%360=0; back sensor at 90 with rotation 0 gives 90. The result is also stored in
     * CameraConfig.
     */
    private int computeDisplayOrientation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(CameraConfig.getInstance().cameraId, info);
        int result;
        int degrees;
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }

        CameraConfig.getInstance().displayOrientation = result;
        return result;
    }

    /**
     * The view's y drives the rect's left and the mirrored x drives its top, matching a preview
     * shown rotated from the sensor. Example: 1080x1920 view, tap at (540,960), size 100: both
     * axes map to 0, toFocusCoordinate gives -50, so the result is Rect(-50,-50,50,50).
     */
    private static Rect buildFocusRect(float x, float y, int viewWidth, int viewHeight, int focusSize, float coefficient) {
        int translatedSize = Float.valueOf(focusSize * coefficient).intValue();

        // Convert the preview frame coordinate system to the camera coordinate system
        // (-1000~0~1000)
        int translatedYAxis = toFocusCoordinate(Float.valueOf(y / viewHeight * 2000 - 1000).intValue(), translatedSize);
        int translatedXAxis = toFocusCoordinate(Float.valueOf((viewWidth - x) / viewWidth * 2000 - 1000).intValue(), translatedSize);
        return new Rect(translatedYAxis, translatedXAxis, translatedYAxis + translatedSize, translatedXAxis + translatedSize);
    }

    public static Rect getFocusRect(float x, float y, int viewWidth, int viewHeight, int focusSize) {
        return buildFocusRect(x, y, viewWidth, viewHeight, focusSize, 1f);
    }

    /**
     * Reports no flash when the current mode is null, or when the supported list is null, empty or
     * holds only "off".
     */
    public static boolean isFlashSupported(Camera.Parameters parameters) {
        String handledFlashMode = parameters.getFlashMode();
        if (handledFlashMode == null) {
            return false;
        }

        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        if (supportedFlashModes == null || supportedFlashModes.isEmpty() ||
                (supportedFlashModes.size() == 1 && supportedFlashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF))) {
            return false;
        }
        return true;
    }

    /**
     * expectedFps is in the API's thousandths (startCamera passes rate*1000). Only a fixed range
     * [expected, expected] counts as a match and gets applied. Otherwise the current range is left
     * unchanged and an estimate is returned: its minimum if fixed, else half its maximum, e.g.
     * [15000,30000] gives 15000.
     */
    public static int selectFpsRange(Camera.Parameters parameters, int expectedFps) {
        List<int[]> supportedRanges = parameters.getSupportedPreviewFpsRange();
        Iterator<int[]> it = supportedRanges.iterator();
        boolean hasContainSpecifiedFps = false;
        while (it.hasNext()) {
            int[] range = it.next();
            if (range[0] == range[1] && range[0] == expectedFps) {
                hasContainSpecifiedFps = true;
                break;
            }
        }

        if (hasContainSpecifiedFps) {
            parameters.setPreviewFpsRange(expectedFps, expectedFps);
            return expectedFps;
        } else {
            int[] maxRange = new int[2];
            parameters.getPreviewFpsRange(maxRange);
            return maxRange[0] == maxRange[1] ? maxRange[0] : maxRange[1] / 2;
        }
    }

    /**
     * The second argument receives the full focus size from buildFocusRect. An in-bounds value is
     * shifted back by half the size to center the area. Overflow pins to an edge: 980 with size
     * 100 gives 900 (area 900..1000), while -980 gives -1000 (area -1000..-900).
     */
    private static int toFocusCoordinate(int visibleFocusCoord, int halfFocusSize) {
        if (Math.abs(visibleFocusCoord) + halfFocusSize > 1000) {
            if (visibleFocusCoord > 0) {
                return 1000 - halfFocusSize;
            } else {
                return -1000;
            }
        }
        return visibleFocusCoord - halfFocusSize / 2;
    }

    /**
     * targetRatio is height/width of the desired size, while each candidate uses width/height, so
     * a portrait screen is matched against landscape sensor sizes. Example: desired 1080x1920
     * gives 1.778; 640x480 (1.333) is skipped, and 1920x1080 beats 1280x720 because |1080-1920| <
     * |720-1920|. An empty list returns null.
     */
    private static Camera.Size findClosestPreviewSize(@NonNull List<Camera.Size> sizes, int desiredWidth, int desiredHeight) {
        Camera.Size targetSize = null;

        double targetRatio = (double) desiredHeight / desiredWidth;
        double minHeightDiff = Double.MAX_VALUE;
        // 先找比例一致的
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > 0.1) {
                continue;
            }
            if (Math.abs(size.height - desiredHeight) < minHeightDiff) {
                targetSize = size;
                minHeightDiff = Math.abs(size.height - desiredHeight);
            }
        }
        // 兼容比例不相等的情况
        if (targetSize == null) {
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - desiredHeight) < minHeightDiff) {
                    targetSize = size;
                    minHeightDiff = Math.abs(size.height - desiredHeight);
                }
            }
        }
        return targetSize;
    }

    private void applyPreviewSize(Camera camera, int maxWidth, int maxHeight) {
        // Re-reads the parameters, so it sees the fps and focus settings that startCamera
        // committed just before calling it.
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size size = findClosestPreviewSize(sizes, maxWidth, maxHeight);
        parameters.setPreviewSize(size.width, size.height);
        CameraConfig.getInstance().previewWidth = size.width;
        CameraConfig.getInstance().previewHeight = size.height;
        camera.setParameters(parameters);
    }

    /**
     * The holder class is initialized on the first getInstance call, and the JVM runs that
     * initialization once.
     */
    private static class InstanceHolder {
        public static CameraEngine instance = new CameraEngine();
    }

    public static CameraEngine getInstance() {
        return InstanceHolder.instance;
    }

    private CameraEngine() {

    }

    public Camera getCamera() {
        return camera;
    }

    public void openDefaultCamera(Context context) {
        openCamera(context, 25);
    }

    public void openCamera(Context context, int rate) {
        // The screen size in pixels serves as the desired preview size.
        int defaultWidth = ScreenUtils.INSTANCE.getScreenWidth(context);
        int defaultHeight = ScreenUtils.INSTANCE.getScreenHeight(context);
        float aspectRatio = CameraConfig.getInstance().previewAspect;

        startCamera(context, CameraConfig.getInstance().cameraId, rate, defaultWidth, defaultHeight);
    }

    public void startCamera(Context context, int cameraId, int rate, int maxWidth, int maxHeight){
        if (camera != null) {
            throw new RuntimeException("camera already initialized!");
        }

        // Camera.open itself throws a RuntimeException when the device is in use; the null check
        // covers the case where it returns nothing.
        camera = Camera.open(cameraId);
        if (camera == null) {
            throw new RuntimeException("Unable to open camera");
        }

        CameraConfig cc = CameraConfig.getInstance();
        cc.cameraId = cameraId;
        Camera.Parameters params = camera.getParameters();
        cc.flashSupported = isFlashSupported(params);
        // The returned value stays in thousandths, so the default rate of 25 becomes 25000 in
        // CameraConfig.previewFps.
        cc.previewFps = selectFpsRange(params, rate * 1000);
        params.setRecordingHint(true);
        List<String> focusMode = params.getSupportedFocusModes();
        if (focusMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // Committed before applyPreviewSize, which fetches a fresh Parameters object; applying
        // them afterwards would overwrite the preview size.
        camera.setParameters(params);
        applyPreviewSize(camera, maxWidth, maxHeight);

        // The context must be an Activity, because the cast fails otherwise; the computed rotation
        // is read back from CameraConfig on the next line.
        computeDisplayOrientation((Activity) context);
        camera.setDisplayOrientation(cc.displayOrientation);
    }

    public void releaseCamera() {
        Camera cur = camera;
        if (cur != null) {
            // Callbacks and queued buffers are cleared before stopping and releasing, so no frame
            // callback runs against a released camera.
            cur.setPreviewCallback(null);
            cur.setPreviewCallbackWithBuffer(null);
            cur.addCallbackBuffer(null);
            cur.stopPreview();
            cur.release();
            // Clearing the field lets startCamera open a camera again.
            camera = null;
        }
        CameraConfig cc = CameraConfig.getInstance();
        // Reset even when no camera was open.
        cc.flashSupported = false;
    }

    public void focusAt(Rect focusRect) {
        if (camera != null) {
            // The mode is captured before switching to AUTO so that the callback can restore it.
            String handledFocusMode = camera.getParameters().getFocusMode();
            Camera.Parameters params = camera.getParameters();
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            // On devices without focus areas, the modified parameters are never applied, so
            // nothing changes.
            if (params.getMaxNumFocusAreas() > 0) {
                List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
                // The weight of 100 lies within the API's 1..1000 range; the same single area is
                // used for metering when the device supports it.
                focusAreas.add(new Camera.Area(focusRect, 100));

                if (params.getMaxNumFocusAreas() > 0) {
                    params.setFocusAreas(focusAreas);
                }

                if (params.getMaxNumMeteringAreas() > 0) {
                    params.setMeteringAreas(focusAreas);
                }
                // Any running focus cycle is cancelled before the new areas are applied and
                // autoFocus starts.
                camera.cancelAutoFocus();
                camera.setParameters(params);

                // Restore the previous focus mode once the one-shot focus finishes
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        Camera.Parameters params = camera.getParameters();
                        // Restores the earlier mode whether focusing succeeded or not.
                        params.setFocusMode(handledFocusMode);
                        camera.setParameters(params);
                    }
                });
            }
        }
    }

    /**
     * Does nothing when no camera is open. With buffered callbacks, frames arrive only while
     * buffers are queued, so the callback must re-add a buffer to keep receiving frames.
     */
    public void setPreviewCallbackBuffer(Camera.PreviewCallback callback, byte[] buffer) {
        Camera cur = camera;
        if (cur != null) {
            cur.setPreviewCallbackWithBuffer(callback);
            cur.addCallbackBuffer(buffer);
        }
    }

    public void setPreviewTexture(SurfaceTexture previewTexture) {
        Camera cam = camera;
        if (cam == null) {
            throw new IllegalStateException("Camera must be set when start preview");
        }
        try {
            cam.setPreviewTexture(previewTexture);
        } catch (IOException e) {
            // The IOException is printed and not rethrown, so the method returns normally and the
            // caller gets no failure signal.
            e.printStackTrace();
        }
    }

    public void startPreview() {
        Camera cam = camera;
        if (cam == null) {
            throw new IllegalStateException("Camera must be set when start preview");
        }
        // Must follow setPreviewTexture, since the camera needs a surface to render into.
        cam.startPreview();
    }

}
