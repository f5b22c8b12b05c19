/*
 * Spawns particles at random points in a box centred on minBound, with maxBound acting as the
 * half-extent on each axis. Each particle also gets random start-independent size, alpha and
 * random values from a separate generator.
 */
package weather;

import java.util.Random;

public class ParticleEmitter {
    public final Random positionRandom;
    public Random attributeRandom;
    public final Vector3 minBound;
    public final Vector3 maxBound;
    
    public ParticleEmitter(final Vector3 minBound, final Vector3 maxBound) {
        this.positionRandom = new Random();
        this.attributeRandom = new Random();
        this.minBound = minBound;
        this.maxBound = maxBound;
    }
    
    public void spawnParticles(final ParticleBuffer particleBuffer, final float start, final int amount) {
        for (int i = 0; i < amount; ++i) {
            final Object scratch = Vector3.tmp;
            final Vector3 vector3 = this.minBound;
            // Each random term lies in [-1, 1) times the extent. Because y subtracts it, y falls
            // in (-1, 1] instead, so with minBound (0, 10, 0) and maxBound (5, 2, 5), y lands in
            // (8, 12].
            final float x = vector3.x + (this.positionRandom.nextFloat() * 2.0f - 1.0f) * this.maxBound.x;
            final float y = vector3.y - (this.positionRandom.nextFloat() * 2.0f - 1.0f) * this.maxBound.y;
            final float z = vector3.z + (this.positionRandom.nextFloat() * 2.0f - 1.0f) * this.maxBound.z;
            particleBuffer.addParticle(new Vector3(x, y, z), start, this.attributeRandom.nextFloat(), this.attributeRandom.nextFloat(), this.attributeRandom.nextFloat());
        }
    }
}
