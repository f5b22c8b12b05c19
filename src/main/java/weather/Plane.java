package weather;

/**
 * A plane as a unit normal and a distance, so that normal · p + d = 0 for every point p on it.
 */
public class Plane {
    public final Vector3 normal;
    public float d;

    public Plane(Vector3 normal, float d) {
        this.normal = normal;
        this.d = d;
    }

    /**
     * Plane through three points. The normal is (p1 - p2) × (p2 - p3), so swapping two points
     * flips it.
     */
    public Plane set(Vector3 p1, Vector3 p2, Vector3 p3) {
        Vector3 edge = new Vector3(p2).subtract(p3);
        normal.set(p1).subtract(p2).cross(edge).normalize();
        d = -p1.dot(normal);
        return this;
    }
}
