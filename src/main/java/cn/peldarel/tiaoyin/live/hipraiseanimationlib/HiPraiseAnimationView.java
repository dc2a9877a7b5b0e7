/*
 * Shows particle "praise" animations in a transparent SurfaceView that sits above other views,
 * drawing on a worker thread. When the view is attached to a window, the Renderer starts. start()
 * then launches a loop that calls drawFrame() and sleeps for whatever is left of the frame budget.
 * The SurfaceHolder callbacks record whether a surface exists and how big it is, and drawFrame()
 * does nothing until both are known. addPraise() passes particles to the Renderer only while the
 * view is attached and the loop is running; stop() and detaching clear the Renderer and end the
 * worker.
 */
package cn.peldarel.tiaoyin.live.hipraiseanimationlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import particle.anim.ParticleRenderer;
import particle.anim.CancellableThread;

import particle.core.Renderer;
import particle.core.Particle;
import particle.core.ParticleProvider;

public class HiPraiseAnimationView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = HiPraiseAnimationView.class.getSimpleName();

    private CancellableThread updateThread;
    /**
     * The surface callbacks write this on the UI thread and the worker thread reads it, hence
     * volatile.
     */
    private volatile boolean surfaceValid;
    private boolean running;
    private boolean attached;
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * Target frame period in milliseconds: a 10 ms draw leaves a 15 ms sleep, and a 30 ms draw
     * gives no sleep at all.
     */
    private int frameIntervalMillis = 25;
    private Renderer animation;

    public HiPraiseAnimationView(Context context) {
        this(context, null);
    }

    public HiPraiseAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout editor previews skip the z-order calls, so only a real device puts the surface
        // above other content.
        if (!isInEditMode()) {
            setZOrderMediaOverlay(true);
            setZOrderOnTop(true);
        }
        setWillNotCacheDrawing(true);
        setDrawingCacheEnabled(false);
        // Nothing is drawn in onDraw; every pixel reaches the screen through lockCanvas on the
        // worker thread.
        setWillNotDraw(true);
        // With a transparent format plus the CLEAR fill, whatever lies beneath shows wherever no
        // particle is drawn.
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        getHolder().addCallback(this);
        // The Renderer is given a Handler bound to the main looper, while draw() is called from
        // the worker thread.
        animation = new ParticleRenderer(new Handler(Looper.getMainLooper()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        animation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        animation.stop();
        // After detaching, both the Renderer and the draw loop stop, and addPraise rejects input
        // because attached is now false.
        stop();
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceValid = true;
        // Wipes the new surface so old pixels do not show before the first frame.
        clearCanvas();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // While either dimension is zero, drawFrame returns early without locking a canvas.
        surfaceWidth = width;
        surfaceHeight = height;

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceValid = false;
    }


    private void clearCanvas() {
        if (!surfaceValid) {
            return;
        }
        Canvas canvas = getHolder().lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // surfaceValid is checked again because surfaceDestroyed can run between lockCanvas
            // and the unlock.
            if (surfaceValid) {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * Returns the milliseconds spent drawing, or 0 when nothing was drawn; the loop subtracts the
     * result from frameIntervalMillis.
     */
    private long drawFrame() {
        if (!surfaceValid) {
            return 0;
        }
        if (surfaceWidth == 0 || surfaceHeight == 0) {
            return 0;
        }
        // While hidden, the particles are thrown away and the surface cleared instead of animating
        // out of sight.
        if (!isShown()) {
            animation.clear();
            clearCanvas();
            return 0;
        }
        long startTime = SystemClock.uptimeMillis();
        Canvas canvas = getHolder().lockCanvas();
        if (canvas != null) {
            animation.draw(canvas);
            if (surfaceValid) {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
        long drawTime = SystemClock.uptimeMillis() - startTime;
        return drawTime;
    }

    /**
     * Praises are dropped unless the view is attached and start() has run, or when the loader has
     * no particle.
     */
    public void addPraise(ParticleProvider provider) {
        if (!attached) {
            return;
        }
        if (!running) {
            return;
        }
        // The provider may return null, in which case nothing is added.
        Particle shareable = provider.createParticle();
        if (shareable == null) {
            return;
        }
        animation.addParticle(shareable);
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        // A new thread is built only when none exists; stop() drops the reference, so the next
        // start() creates a fresh thread.
        if (updateThread == null) {
            updateThread = new CancellableThread("Update Thread") {
                @Override
                public void run() {
                    try {
                        while (!isCancelled() && !Thread.currentThread().isInterrupted()) {
                            long point = drawFrame();
                            long sleepTime = frameIntervalMillis - point;
                            // Checked again after drawing so a stop() that arrives mid-frame ends
                            // the loop without sleeping first.
                            if (isCancelled()) {
                                return;
                            }
                            if (sleepTime > 0) {
                                // SystemClock.sleep does not end early on interrupt, so after
                                // stop() the loop can run for up to one more frame interval.
                                SystemClock.sleep(sleepTime);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs on cancel, interrupt or exception alike; while this worker is still
                        // the current one, running is reset and the thread reference dropped.
                        synchronized (HiPraiseAnimationView.this) {
                            // stop() has already set updateThread to null, so a worker it
                            // cancelled skips this call, and an old worker cannot stop a newer
                            // one.
                            if (HiPraiseAnimationView.this.updateThread == this) {
                                HiPraiseAnimationView.this.stop();
                            }
                        }
                    }
                }
            };
        }
        running = true;
        updateThread.start();
    }


    /**
     * Synchronized with start() and the worker's finally block; with no worker it only resets
     * running and clears the Renderer.
     */
    public synchronized void stop() {
        running = false;
        animation.clear();
        CancellableThread thread = updateThread;
        if (thread != null) {
            this.updateThread = null;
            thread.cancel();
            thread.interrupt();
        }
    }

}
