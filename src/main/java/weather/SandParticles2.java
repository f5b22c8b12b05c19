/*
 * Keeps sand particles in a fixed-size ring buffer of 8 floats each, mirrored into a vertex buffer
 * and drawn as GL points. addParticle overwrites the oldest slot once full and uploads only the
 * slot it wrote. The size attribute is generated here rather than passed in by the caller.
 */
package weather;

import android.opengl.GLES20;

public class SandParticles2 implements Releasable {
  public final float[] vertices;
  public final VertexBuffer2 mesh;
  public final int capacity;
  public int writeIndex;
  public int count;

  public SandParticles2(int capacity) {
    // Eight floats per particle: 3 for position, then start, speed, alpha, the caller's random,
    // and size.
    vertices = new float[capacity * 8];
    mesh = new VertexBuffer2(true, vertices.length, new VertexAttribute(3, "a_position"), new VertexAttribute(1, "a_start"), new VertexAttribute(1, "a_speed_random"), new VertexAttribute(1, "a_alpha"), new VertexAttribute(1, "a_random"), new VertexAttribute(1, "a_size"));
    mesh.setVertices(vertices, 0, vertices.length);
    this.capacity = capacity;
  }

  @Override
  public void release() {
    mesh.dispose();
  }

  public void addParticle(Vector3 pos, float currentTime, float speed, float alpha, float random) {
    int start = writeIndex * 8;
    writeIndex++;

    if (count < capacity) {
      count++;
    }
    // Resets to 0 after the last slot. For capacity 2 the writes go to slots 0, 1, 0, while count
    // stays at 2.
    if (writeIndex >= capacity) {
      writeIndex = 0;
    }

    vertices[start++] = pos.x;
    vertices[start++] = pos.y;
    vertices[start++] = pos.z;
    vertices[start++] = currentTime;
    vertices[start++] = speed;
    vertices[start++] = alpha;
    // The stored random also decides the size rule below. With a skewed draw, 0.5 becomes 0.5^12,
    // about 0.00024.
    vertices[start++] = random;
    // Most particles get a size skewed strongly towards zero; low-random ones are sized uniformly.
    if (random < 0.07)
      vertices[start++] = MathUtil.random();
    else
      vertices[start++] = (float) Math.pow(MathUtil.random(), 12);

    // start has passed the slot's end, so start - 8 is the slot's first float.
    mesh.setVertices(start - 8, vertices, start - 8, 8);
  }

  public void draw(ShaderProgram program) {
    mesh.bind(program);
    GLES20.glDrawArrays(GLES20.GL_POINTS, 0, count);
    mesh.unbind(program);
  }
}
