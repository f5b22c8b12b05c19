/*
 * Keeps a fixed-capacity ring of point particles, seven floats each (position, start, size, alpha,
 * random), mirrored into a vertex buffer whose attributes follow the same order. The constructor
 * uploads the whole zeroed array once. addParticle then writes one slot and passes only those
 * seven floats to the mesh, and draw renders the filled slots.
 */
package weather;

import android.opengl.GLES20;

public class ParticleBuffer implements Releasable {
    public final float[] data;
    public final VertexBuffer2 mesh;
    public final int capacity;
    public int index;
    public int count;
    
    public ParticleBuffer(final int capacity) {
        this.data = new float[capacity * 7];
        this.mesh = new VertexBuffer2(true, this.data.length, new VertexAttribute(3, "a_position"), new VertexAttribute(1, "a_start"), new VertexAttribute(1, "a_size"), new VertexAttribute(1, "a_alpha"), new VertexAttribute(1, "a_random"));
        this.mesh.setVertices(this.data, 0, this.data.length);
        this.capacity = capacity;
    }

    @Override
    public void release() {
        this.mesh.dispose();
    }
    
    // Ring buffer of seven floats per particle; the oldest entry is overwritten when full
    public void addParticle(final Vector3 position, final float start, final float size, final float alpha, final float random) {
        // The slot is taken before index advances and wraps. With capacity 3, successive calls
        // write offsets 0, 7, 14, then 0 again, while count stops at 3.
        final int offset = this.index * 7;
        ++this.index;
        if (this.count < this.capacity) {
            ++this.count;
        }
        if (this.index >= this.capacity) {
            this.index = 0;
        }
        final int yIndex = offset + 1;
        this.data[offset] = position.x;
        final int zIndex = yIndex + 1;
        this.data[yIndex] = position.y;
        this.data[zIndex] = position.z;
        final int startIndex = zIndex + 1;
        this.data[startIndex] = start;
        final int sizeIndex = startIndex + 1;
        this.data[sizeIndex] = size;
        final int alphaIndex = sizeIndex + 1;
        this.data[alphaIndex] = alpha;
        this.data[alphaIndex + 1] = random;
        this.mesh.setVertices(offset, this.data, offset, 7);
    }
    
    public void draw(final ShaderProgram shaderProgram) {
        this.mesh.bind(shaderProgram);
        // Mode 0 draws points. The first count vertices are exactly the written ones until the
        // ring fills, and all slots after that.
        GLES20.glDrawArrays(0, 0, this.count);
        this.mesh.unbind(shaderProgram);
    }
}
