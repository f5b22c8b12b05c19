/*
 * Builds a fixed buffer of randomly placed snow particles and draws it as GL points. The
 * constructor declares the attribute layout, fills it through generateParticles and uploads the
 * result once; draw then only binds, issues the point draw and unbinds.
 */
package weather;

import android.opengl.GLES20;

public class SnowParticles extends VertexBuffer2 {
    public SnowParticles(int particleCount) {
        super(true, particleCount, VertexAttribute.position(), new VertexAttribute(1, "a_size"),
                new VertexAttribute(1, "a_alpha"), new VertexAttribute(1, "a_start"), new VertexAttribute(1, "a_interval"));

        float[] data = generateParticles(particleCount);
        setVertices(data, 0, data.length);
    }

    public void draw(ShaderProgram shader) {
        bind(shader);
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, getNumVertices());
        unbind(shader);
    }

    public final float[] generateParticles(int particleCount) {
        // Seven floats per particle: three for position, then size, alpha, start and interval, in
        // the attribute order given to the constructor.
        float[] data = new float[particleCount * 4 + particleCount * 3];

        for(int i=0, offset=0; i<particleCount; i++) {
            Vector2 position;

            // Rejection sampling keeps points inside a disc of radius 2.4 rather than the square
            // they are drawn from.
            do {
                position = new Vector2(
                        MathUtil.randomRange(-2.4f, 2.4f),
                        MathUtil.randomRange(-2.4f, 2.4f));
            }
            while(position.length() > 2.4f);

            data[offset++] = position.x;
            data[offset++] = position.y;
            data[offset++] = 0.0f; // z

            // Property
            data[offset++] = MathUtil.randomRange(6.0f, 16.0f); // size
            data[offset++] = MathUtil.randomRange(0.0f, 0.7f); // alpha
            // The interval is drawn first so the stored start falls within [0, interval]; for an
            // interval of 10, start lies between 0 and 10.
            float start = MathUtil.randomRange(8f, 12f);
            data[offset++] = MathUtil.randomRange(0f, start); // start
            data[offset++] = start; // interval
        }

        return data;
    }
}
