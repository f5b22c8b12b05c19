package weather;

import java.io.Serializable;

/**
 * A point or direction in 3D. The mutators change the vector in place and return it for chaining,
 * so call copy() before modifying a shared instance.
 */
public class Vector3 implements Serializable {
    /**
     * Shared scratch vector. Not safe to hold across calls.
     */
    public static final Vector3 tmp = new Vector3();

    public float x;
    public float y;
    public float z;

    /** Constructs a vector at (0,0,0) */
    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    public Vector3(Vector3 v) {
        set(v);
    }

    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3 set(Vector3 v) {
        return set(v.x, v.y, v.z);
    }

    public Vector3 copy() {
        return new Vector3(this);
    }

    public Vector3 add(float x, float y, float z) {
        return set(this.x + x, this.y + y, this.z + z);
    }

    public Vector3 add(Vector3 v) {
        return add(v.x, v.y, v.z);
    }

    public Vector3 subtract(Vector3 v) {
        return set(x - v.x, y - v.y, z - v.z);
    }

    public Vector3 scale(float s) {
        return set(x * s, y * s, z * s);
    }

    public float dot(Vector3 v) {
        return x * v.x + y * v.y + z * v.z;
    }

    /**
     * Replaces this vector by this × v. Every component is computed from the old values before
     * any is written.
     */
    public Vector3 cross(Vector3 v) {
        return set(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * Scales to unit length. A zero vector is left unchanged instead of becoming NaN.
     */
    public Vector3 normalize() {
        float len = length();
        if (len != 0) {
            scale(1.0f / len);
        }
        return this;
    }

    public boolean isZero() {
        return x == 0 && y == 0 && z == 0;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }
}
