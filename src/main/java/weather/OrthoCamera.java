/*
 * Builds an orthographic projection centered on the camera and scaled by zoom, then combines it
 * with the look-at view matrix. The constructor sets nearPlane to 0 and computes the matrices
 * right away.
 */
package weather;

public class OrthoCamera extends Camera {
    public void refresh() {
        updateMatrices(true);
    }

    public final Vector3 transform = new Vector3();
    public float zoom = 1.0f;

    public OrthoCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.nearPlane = 0f;
        this.refresh();
    }

    public void updateMatrices(boolean updateFrustum) {
        // Example: an 800-wide viewport with zoom 2 spans -800 to 800 in x, so a larger zoom shows
        // more of the scene.
        projectionMatrix.setToOrtho(-viewportWidth * zoom / 2f, viewportWidth * zoom / 2f, -viewportHeight * zoom / 2f, viewportHeight * zoom / 2f, nearPlane, farPlane);
        viewMatrix.setToLookAt(position, transform.set(position).add(direction), up);
        modelViewMatrix.set(projectionMatrix);
        Matrix4.multiply(modelViewMatrix.values, viewMatrix.values);

        if (updateFrustum) {
            mvpMatrix.set(modelViewMatrix);
            Matrix4.invert(mvpMatrix.values);
            frustum.updateFrustum(mvpMatrix);
        }
    }
}
