package weather;

import android.opengl.Matrix;

/**
 * A 4x4 matrix in the column-major order GL expects. The instance methods work on values in
 * place; the static ones work on raw arrays of 16 floats.
 */
public class Matrix4 {
    public final float[] values = new float[16];

    public Matrix4() {
        identity();
    }

    public Matrix4 identity() {
        Matrix.setIdentityM(values, 0);
        return this;
    }

    public Matrix4 set(Matrix4 other) {
        System.arraycopy(other.values, 0, values, 0, 16);
        return this;
    }

    /**
     * Post-multiplies by a scale, so each axis of this transform is stretched by the vector.
     */
    public Matrix4 scale(Vector3 scale) {
        Matrix.scaleM(values, 0, scale.x, scale.y, scale.z);
        return this;
    }

    /**
     * Perspective projection. fovy is the vertical field of view in degrees.
     */
    public Matrix4 setToProjection(float near, float far, float fovy, float aspect) {
        Matrix.perspectiveM(values, 0, fovy, aspect, near, far);
        return this;
    }

    public Matrix4 setToOrtho(float left, float right, float bottom, float top, float near, float far) {
        Matrix.orthoM(values, 0, left, right, bottom, top, near, far);
        return this;
    }

    /**
     * View matrix of an eye at position looking at target, with up as the rough up direction.
     */
    public Matrix4 setToLookAt(Vector3 position, Vector3 target, Vector3 up) {
        Matrix.setLookAtM(values, 0, position.x, position.y, position.z, target.x, target.y, target.z, up.x, up.y, up.z);
        return this;
    }

    /**
     * a = a × b.
     */
    public static void multiply(float[] a, float[] b) {
        float[] result = new float[16];
        Matrix.multiplyMM(result, 0, a, 0, b, 0);
        System.arraycopy(result, 0, a, 0, 16);
    }

    /**
     * Inverts m in place. A singular matrix is left unchanged and false is returned.
     */
    public static boolean invert(float[] m) {
        float[] result = new float[16];
        if (!Matrix.invertM(result, 0, m, 0)) {
            return false;
        }
        System.arraycopy(result, 0, m, 0, 16);
        return true;
    }

    /**
     * Transforms count points of vecs in place, starting at offset and stride floats apart, each
     * taken as (x, y, z, 1) and divided by the resulting w.
     */
    public static void project(float[] m, float[] vecs, int offset, int count, int stride) {
        for (int i = 0; i < count; i++) {
            int at = offset + i * stride;
            float x = vecs[at];
            float y = vecs[at + 1];
            float z = vecs[at + 2];
            float w = x * m[3] + y * m[7] + z * m[11] + m[15];
            vecs[at] = (x * m[0] + y * m[4] + z * m[8] + m[12]) / w;
            vecs[at + 1] = (x * m[1] + y * m[5] + z * m[9] + m[13]) / w;
            vecs[at + 2] = (x * m[2] + y * m[6] + z * m[10] + m[14]) / w;
        }
    }
}
