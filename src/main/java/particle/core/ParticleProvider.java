package particle.core;

/** Makes the particles of one kind. */
public interface ParticleProvider {
    Particle createParticle();
}
