package cn.peldarel.viewrecorder.gles;

import android.view.Surface;

/**
 * EGL window surface on a Surface, such as a MediaCodec input surface.
 */
public class WindowSurface extends EglSurfaceBase {
    private Surface surface;
    private final boolean releaseSurface;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        this.surface = surface;
        this.releaseSurface = releaseSurface;
    }

    public void release() {
        releaseEglSurface();
        if (surface != null) {
            if (releaseSurface) {
                surface.release();
            }
            surface = null;
        }
    }
}
