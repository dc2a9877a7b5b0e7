/*
 * Draws a set of particles onto a canvas that it clears each frame, with additions funnelled
 * through a private HandlerThread. start creates the thread and its handler. addParticle posts
 * each particle onto that thread, which offers it to a bounded queue. draw clears the canvas and
 * draws every queued particle at the current uptime. Finished particles are removed, and those
 * that are FinishListeners get onFinish posted to the callback handler. stop quits the thread and
 * drops pending posts, while clear empties the queue.
 */
package particle.anim;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import particle.core.Particle;
import particle.core.Renderer;

public class ParticleRenderer implements Renderer {

    /**
     * Shared by all renderers; the CLEAR mode makes the rectangle erase pixels to transparent
     * rather than paint over them.
     */
    private static Paint clearPaint = new Paint();
    private static RectF clearRect = new RectF();

    static {
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setColor(Color.TRANSPARENT);
    }

    private HandlerThread drawThread;
    private Handler callbackHandler;
    private Handler drawHandler;

    private BlockingQueue<Particle> particleQueue;
    /**
     * Once all 128 slots are full, offer returns false and further particles are dropped without
     * notice.
     */
    private int queueCapacity = 128;

    private boolean running;

    public ParticleRenderer(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;

        this.particleQueue = new ArrayBlockingQueue<>(queueCapacity);
    }

    private void drawBackground(Canvas canvas) {
        // Both clears reset every pixel to transparent, so nothing from the previous frame remains
        // under the particles.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        clearRect.set(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRect(clearRect, clearPaint);
    }

    private void drawParticles(final Canvas canvas) {
        // The ArrayBlockingQueue iterator is weakly consistent, so particles offered from the draw
        // thread during this loop do not break iteration and may or may not be seen.
        Iterator<Particle> iterator = particleQueue.iterator();
        while (iterator.hasNext()) {
            final Particle particle = iterator.next();
            if (particle == null) {
                continue;
            }

            // Each particle reads the uptime clock, the same clock its own timing was based on at
            // its first draw.
            particle.draw(canvas, SystemClock.uptimeMillis());

            if (!particle.isFinished()) {
                continue;
            }

            // onFinish runs on the callback handler's thread, not on the thread doing the drawing.
            if (callbackHandler != null && particle instanceof FinishListener) {
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((FinishListener) particle).onFinish();
                    }
                });
            }

            // 粒子绘制完毕，移除
            iterator.remove();
        }
    }

    @Override
    public void addParticle(final Particle particle) {
        // Particles added before start or after stop are ignored.
        if (!running || drawHandler == null) {
            return;
        }

        drawHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The queue is filled on the draw thread. Once stop removes pending posts,
                    // particles still waiting to be offered are lost.
                    particleQueue.offer(particle);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        drawBackground(canvas);

        drawParticles(canvas);
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        if (drawThread == null) {
            drawThread = new HandlerThread("DrawTask HandlerThread");
            drawThread.start();
        }
        // After stop a new HandlerThread is created, so the handler is rebuilt whenever its looper
        // no longer belongs to the current thread.
        if (drawHandler == null || drawHandler.getLooper() != drawThread.getLooper()) {
            drawHandler = new Handler(drawThread.getLooper());
        }
        this.running = true;
    }

    @Override
    public void stop() {
        this.running = false;
        if (callbackHandler != null) {
            // Removes all pending callbacks and messages on the caller-supplied handler, including
            // any onFinish posts not yet run.
            callbackHandler.removeCallbacksAndMessages(null);
        }
        // stop() must follow start(); a second stop finds drawThread already null and returns.
        if (drawThread == null) {
            return;
        }
        drawHandler.removeCallbacksAndMessages(null);

        HandlerThread thread = drawThread;
        drawThread = null;
        // quit ends the looper without running the remaining messages; interrupt is then sent
        // whether or not the short join saw the thread end.
        thread.quit();
        try {
            // 最多等待10毫秒让线程结束
            thread.join(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        thread.interrupt();
    }

    @Override
    public void clear() {
        // stop leaves the queue untouched, so this is the only call here that drops particles that
        // are not yet finished.
        particleQueue.clear();
    }
}
