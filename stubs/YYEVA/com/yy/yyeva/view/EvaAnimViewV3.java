// Stands in for YYEVA (io.github.yylive:yyeva, not served here): plays an MP4 animation file with
// MediaPlayer, a given number of times, from the moment it is handed over; its picture goes to the
// view's TextureView once that has a surface (a TextureView gets one only in a hardware-drawn
// window), scaled by its ScaleType. In video mode 1 the frame holds the colour and alpha pictures
// side by side; the colour half is what is shown (no alpha blending without the library's GL renderer).
package com.yy.yyeva.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.ScaleType;

import java.io.File;

public class EvaAnimViewV3 extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextureView textureView;
    private Surface surface;
    private MediaPlayer player;
    private File pending;
    private IEvaAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int videoMode;
    private int loop = 1;
    private int playsLeft;
    private volatile boolean running;

    public EvaAnimViewV3(Context context) {
        this(context, null);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setOpaque(false);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAnimListener(IEvaAnimListener listener) {
        this.listener = listener;
    }

    /** How many times a file plays; 0 or 1 plays it once. */
    public void setLoop(int loop) {
        this.loop = Math.max(1, loop);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        applyScale();
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
        applyScale();
    }

    public boolean isRunning() {
        return running;
    }

    /** Plays the file; may be called off the main thread. */
    public void startPlay(File file) {
        main.post(() -> {
            release();
            pending = file;
            play();
        });
    }

    public void stopPlay() {
        main.post(() -> {
            pending = null;
            if (release() && listener != null) {
                listener.onVideoComplete();
            }
        });
    }

    private void play() {
        File file = pending;
        pending = null;
        playsLeft = loop;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        running = true;
        try {
            mp.setDataSource(file.getAbsolutePath());
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.setVolume(0f, 0f);
            mp.setOnVideoSizeChangedListener((p, w, h) -> applyScale());
            mp.setOnCompletionListener(p -> {
                if (--playsLeft > 0) {
                    p.seekTo(0);
                    p.start();
                } else {
                    release();
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                release();
                if (listener != null) {
                    listener.onFailed(what, "MediaPlayer error " + what + "/" + extra);
                }
                return true;
            });
            mp.setOnPreparedListener(p -> {
                applyScale();
                p.start();
                if (listener != null) {
                    listener.onVideoStart();
                }
            });
            mp.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onFailed(-1, String.valueOf(e));
            }
        }
    }

    private boolean release() {
        boolean was = running;
        running = false;
        if (player != null) {
            player.release();
            player = null;
        }
        return was;
    }

    /** Scales the texture so the shown part of the frame fits the view by the scale type. */
    private void applyScale() {
        int vw = player != null ? player.getVideoWidth() : 0;
        int vh = player != null ? player.getVideoHeight() : 0;
        int w = getWidth();
        int h = getHeight();
        if (vw <= 0 || vh <= 0 || w <= 0 || h <= 0) {
            return;
        }
        float shownW = videoMode == 1 ? vw / 2f : vw;
        // the texture is stretched to the view; scale back to the picture's own aspect first
        float sx = w / shownW;
        float sy = (float) h / vh;
        float scale = scaleType == ScaleType.CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
        Matrix m = new Matrix();
        if (scaleType == ScaleType.FIT_XY) {
            m.setScale(vw / shownW, 1f);
        } else {
            m.setScale(scale * vw / w, scale * vh / h, 0, 0);
            m.postTranslate((w - scale * shownW) / 2f, (h - scale * vh) / 2f);
        }
        textureView.setTransform(m);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyScale();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        applyScale();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pending = null;
        if (release() && listener != null) {
            listener.onVideoDestroy();
        }
    }
}
