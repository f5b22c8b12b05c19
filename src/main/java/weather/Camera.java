/*
 * Holds a camera's position, direction and up vectors with its projection, view and combined
 * matrices and frustum, which subclasses fill in. lookAt turns direction toward a target, then
 * updateBasis makes up perpendicular to it again, using lookVector as a shared scratch vector. Set
 * position before calling lookAt.
 */
package weather;

public abstract class Camera {
    public final Vector3 position = new Vector3();
    public final Vector3 direction = new Vector3(0, 0, -1);
    public final Vector3 up = new Vector3(0, 1, 0);

    public final Matrix4 projectionMatrix = new Matrix4();
    public final Matrix4 viewMatrix = new Matrix4();
    public final Matrix4 modelViewMatrix = new Matrix4();
    public final Matrix4 mvpMatrix = new Matrix4();

    public float nearPlane = 1;
    public float farPlane = 100;
    public float viewportWidth = 0;
    public float viewportHeight = 0;
    public final Frustum frustum = new Frustum();

    public final Vector3 lookVector = new Vector3();

    public void updateBasis() {
        // lookVector is reused here as the right vector, direction × up; crossing it back with
        // direction gives an up that is perpendicular to direction.
        lookVector.set(direction).cross(up).normalize();
        up.set(lookVector).cross(direction).normalize();
    }

    public void lookAt(float x, float y, float z) {
        lookVector.set(x, y, z).subtract(position).normalize();
        if (!lookVector.isZero()) {
            float dot = lookVector.dot(up);
            // Keep the up vector valid when the new direction is collinear with it
            if (Math.abs(dot - 1) < 1e-9f) {
                up.set(direction).scale(-1);
            } else if (Math.abs(dot + 1) < 1e-9f) {
                up.set(direction);
            }
            direction.set(lookVector);
            updateBasis();
        }
    }

    public void lookAt(Vector3 target) {
        lookAt(target.x, target.y, target.z);
    }
}
