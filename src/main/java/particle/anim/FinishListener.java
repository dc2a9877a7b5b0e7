/*
 * Callback for particles; ParticleRenderer posts onFinish to its callback handler once such a
 * particle has finished.
 */
package particle.anim;

public interface FinishListener {
    void onFinish();
}
