package weather;

import java.io.Serializable;

public class Vector2  implements Serializable {
    /**
     * These constants are mutable and the mutators change the vector in place, so call copy()
     * before modifying one.
     */
    public static final Vector2 UNIT_X = new Vector2(1.0f, 0.0f);
    public static final Vector2 UNIT_Y = new Vector2(0.0f, 1.0f);
    public static final Vector2 ZERO = new Vector2(0.0f, 0.0f);

    public float x;

    public float y;

    /** Constructs a vector at (0,0) */
    public Vector2 () {
    }

    /** Constructs a vector with the given components
     * @param x The x-component
     * @param y The y-component */
    public Vector2 (float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Constructs a vector from the given vector
     * @param v The vector */
    public Vector2 (Vector2 v) {
        set(v);
    }

    /** Adds the given vector to this vector
     * @param v The vector
     * @return This vector for the purpose of chaining operations. */
    public Vector2 add (Vector2 v) {
        x += v.x;
        y += v.y;
        return this;
    }

    /** @return the angle in degrees of this vector (point) relative to the x-axis. Angles are towards the positive y-axis (typically
     *         counter-clockwise) and between 0 and 360. */
    public float angle () {
        // 57.295776 is 180/π. atan2 yields −180 to 180 degrees, and negative results are shifted
        // by 360 into the range 0 to 360.
        float angle = (float)Math.atan2(y, x) * 57.295776f;
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }
    /** Sets this vector from the given vector
     * @param v The vector
     * @return This vector for the purpose of chaining operations. */
    public Vector2 set (Vector2 v) {
        x = v.x;
        y = v.y;
        return this;
    }

    /** Make a copy of this Vector2. */
    public Vector2 copy() {
        return new Vector2(this);
    }

    /** Subtracts the other vector from this vector.
     * @param v The other vector
     * @return This vector for the purpose of chaining operations. */
    public Vector2 sub (Vector2 v) {
        x -= v.x;
        y -= v.y;
        return this;
    }

    /** @return The length of this vector */
    public float length () {
        return (float)Math.sqrt(x * x + y * y);
    }

    /**
     * Normalizes this vector to unit length, unless it is a zero vector.
     * @return This vector for the purpose of chaining operations.
     * */
    public Vector2 normalize () {
        float len = length();

        // A zero vector is left unchanged instead of becoming NaN.
        if (len != 0) {
            x /= len;
            y /= len;
        }
        return this;
    }

    /** Rotates the vector by the given angle.
     * @param degrees the angle in degrees
     * @return This vector for the purpose of chaining operations. */
    public Vector2 rotateDeg (float degrees) {
        // 0.017453292 is π/180.
        return rotateRad(degrees * 0.017453292f);
    }

    /** Rotates the vector by the given angle.
     * @param radians the angle in radians
     * @return This vector for the purpose of chaining operations. */
    public Vector2 rotateRad (float radians) {
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);

        // Both new components use the old x and y. Assigning x before computing newY would rotate
        // y with the wrong value.
        float newX = this.x * cos - this.y * sin;
        float newY = this.x * sin + this.y * cos;

        this.x = newX;
        this.y = newY;

        return this;
    }

    /** Returns a hash code for this vector
     * @return a hash code for this vector */
    @Override
    public int hashCode () {
        final int prime = 31;
        int result = 1;
        // Uses raw float bits to match equals, so 0.0 and −0.0 hash differently and NaN hashes
        // consistently.
        result = prime * result + Float.floatToIntBits(x);
        result = prime * result + Float.floatToIntBits(y);
        return result;
    }

    /** Compares this vector with another object by the exact bits of both components.
     * @return whether the vectors are the same. */
    @Override
    public boolean equals (Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // getClass rather than instanceof, so a subclass instance never equals a plain Vector2.
        if (getClass() != obj.getClass()) return false;
        Vector2 other = (Vector2)obj;

        // Bitwise comparison: 0.0 differs from −0.0, and NaN equals NaN.
        if (Float.floatToIntBits(x) != Float.floatToIntBits(other.x) || Float.floatToIntBits(y) != Float.floatToIntBits(other.y))
            return false;
        return true;
    }

    /** Scales this vector by a scalar
     * @param s The scalar
     * @return This vector for chaining */
    public Vector2 scale (float s) {
        x *= s;
        y *= s;

        return this;
    }

    /** Scales the x and y components separately. */
    public Vector2 scaleXY(float sX, float sY) {
        x *= sX;
        y *= sY;
        return this;
    }

    /** @return a string representation of this vector */
    @Override
    public String toString () {
        return new StringBuilder("(").append(x).append(",").append( y).append(")").toString();
    }
}
