/*
 * Creates ParticleDrawable particles from one bitmap. Scale, alpha and delay are read at each
 * createParticle call, while duration and fadeOffset are chosen at random once in the constructor
 * and shared by all its particles.
 */
package particle.anim;

import android.graphics.Bitmap;

import java.util.Random;

import particle.core.Particle;
import particle.core.ParticleProvider;

public class BitmapFloatProvider implements ParticleProvider {
    public float scale = 1.0f;
    public float alpha = 1.0f;
    public long duration;
    public long delay;
    public long fadeOffset;
    protected Bitmap bitmap;

    public BitmapFloatProvider(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.duration = RandomUtils.randomInRange(2500, 2000);
        // Yields a fadeOffset from 500 to duration. With duration 2000, nextInt gives 0..1999,
        // modulo 1501 gives 0..1500, and adding 500 gives 500..2000.
        this.fadeOffset = new Random().nextInt((int) this.duration) % (this.duration - 500 + 1) + 500;
    }

    @Override
    public Particle createParticle() {
        return new ParticleDrawable(bitmap, scale, alpha, duration, delay, fadeOffset, 0.45f);
    }
}
