/*
 * Keeps rain particles in a fixed-size ring buffer of 11 floats each and mirrors that buffer into
 * a vertex buffer that is drawn as GL points. The constructor allocates the float array and
 * uploads all of it once. After that, addParticle writes one slot and re-uploads only that slot's
 * floats. draw renders the first count vertices, and release frees the mesh.
 */
package weather;

import android.opengl.GLES20;

public class RainParticles implements Releasable {
  public final float[] vertices;
  public final VertexBuffer2 mesh;
  public final int capacity;
  public int writeIndex;
  public int count;

  public RainParticles(int capacity) {
    // Eleven floats per particle: 3 for position, 2 for velocity, 2 for acc, then start, size,
    // type and random. This matches the attribute list below.
    vertices = new float[capacity * 11];
    mesh = new VertexBuffer2(true, vertices.length, new VertexAttribute(3, "a_position"), new VertexAttribute(2, "a_velocity"), new VertexAttribute(2, "a_acc"), new VertexAttribute(1, "a_start"),
      new VertexAttribute(1, "a_size"), new VertexAttribute(1, "a_type"), new VertexAttribute(1, "a_random"));

    mesh.setVertices(vertices, 0, vertices.length);

    this.capacity = capacity;
  }

  @Override
  public void release() {
    mesh.dispose();
  }

  // Particles are kept in a ring buffer of 11 floats each; the oldest one is overwritten when full.
  public void addParticle(Vector3 position, Vector2 velocity, Vector2 acc, float currentTime, float size, int type) {
    int start = writeIndex * 11;
    writeIndex++;

    if (count < capacity) {
      count++;
    }
    // The write slot wraps after the last index while count stays capped, so with capacity 3 the
    // slots go 0, 1, 2, 0 and count stops at 3.
    if (writeIndex == capacity) {
      writeIndex = 0;
    }

    vertices[start++] = position.x;
    vertices[start++] = position.y;
    vertices[start++] = position.z;
    vertices[start++] = velocity.x;
    vertices[start++] = velocity.y;
    vertices[start++] = acc.x;
    vertices[start++] = acc.y;
    vertices[start++] = currentTime;
    vertices[start++] = size;
    vertices[start++] = type;
    vertices[start++] = MathUtil.random();

    // start has been advanced past the slot, so start - 11 is the slot's first float in both the
    // array and the vertex buffer.
    mesh.setVertices(start - 11, vertices, start - 11, 11);

  }

  public void draw(ShaderProgram program) {
    mesh.bind(program);
    // Once the buffer is full, all capacity slots are drawn whatever the wrap position, because
    // the draw order does not follow insertion order.
    GLES20.glDrawArrays(GLES20.GL_POINTS, 0, count);
    mesh.unbind(program);
  }
}
