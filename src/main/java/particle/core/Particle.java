package particle.core;

import android.graphics.Canvas;

/** One animated item: drawn for a time, then finished. */
public interface Particle {
    void draw(Canvas canvas, long currentTime);

    boolean isFinished();
}
