/*
 * Builds a perspective projection from fieldOfView and the viewport aspect ratio and multiplies it
 * by the look-at view matrix. The constructor computes the matrices at once, using the inherited
 * near and far planes of 1 and 100.
 */
package weather;

public class PerspectiveCamera extends Camera {
    public float fieldOfView = 67.0f;
    public final Vector3 transform = new Vector3();

    public PerspectiveCamera(float fov, float width, float height) {
        this.fieldOfView = fov;
        this.viewportWidth = width;
        this.viewportHeight = height;
        this.refresh();
    }

    public void refresh() {
        updateMatrices(true);
    }

    public void updateMatrices(boolean update) {
        projectionMatrix.setToProjection(Math.abs(nearPlane), Math.abs(farPlane), fieldOfView, viewportWidth / viewportHeight);
        viewMatrix.setToLookAt(position, transform.set(position).add(direction), up);

        modelViewMatrix.set(projectionMatrix);
        Matrix4.multiply(modelViewMatrix.values, viewMatrix.values);

        if (update) {
            mvpMatrix.set(modelViewMatrix);
            // The frustum is built from the inverse of projection times view, which maps clip
            // space back to world space.
            Matrix4.invert(mvpMatrix.values);
            frustum.updateFrustum(mvpMatrix);
        }
    }
}
