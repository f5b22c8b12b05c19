/*
 * Builds a two-vertex line from a point toward the opposite of a fixed, normalized light
 * direction. Alpha fades from 0.4 at the point to 0 at the far end, with four floats per vertex.
 */
package weather;

import android.opengl.GLES20;

public class ShadowLine extends VertexBuffer2 {
    public static final Vector3 LIGHT_DIRECTION = new Vector3(-1.0f, -0.35f, 0.0f).normalize();

    public ShadowLine(final Vector3 vector3, final float length) {
        super(true, 8, VertexAttribute.position(), new VertexAttribute(1, "a_alpha"));
        final Vector3 copy = vector3.copy();
        final Vector3 lightDirection = ShadowLine.LIGHT_DIRECTION;
        // End point lies against the light direction
        final Vector3 end = copy.add(-lightDirection.x * length, -lightDirection.y * length, -lightDirection.z * length);
        this.setVertices(new float[] { vector3.x, vector3.y, vector3.z, 0.4f, end.x, end.y, end.z, 0.0f }, 0, 8);
    }

    public void draw(final ShaderProgram shaderProgram) {
        this.bind(shaderProgram);
        GLES20.glDrawArrays(1, 0, 2);
        this.unbind(shaderProgram);
    }
}
