package particle.core;

import android.graphics.Canvas;

/** Runs and draws a set of particles. */
public interface Renderer {
    void addParticle(Particle particle);

    void draw(Canvas canvas);

    void start();

    void stop();

    void clear();
}
