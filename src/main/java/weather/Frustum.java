/*
 * Maps the eight corners of the cube spanning -1 to 1 on each axis through a matrix and builds six
 * planes from the mapped corners. A static block packs the cube corners once into 24 floats. Each
 * instance preallocates its corners, planes and a 24-float scratch array, so updateFrustum
 * overwrites them and allocates nothing. Corners and planes hold zero vectors until updateFrustum
 * has run.
 */
package weather;

public class Frustum {
    public static final float[] unitCubeCoords = new float[24];
    public static final Vector3[] unitCubeCorners;
    public final Vector3[] corners;
    public final Plane[] planes;
    public final float[] transformedCoords;

    static {
        final Vector3[] cubeCorners = {new Vector3(-1.0f, -1.0f, -1.0f), new Vector3(1.0f, -1.0f, -1.0f), new Vector3(1.0f, 1.0f, -1.0f), new Vector3(-1.0f, 1.0f, -1.0f), new Vector3(-1.0f, -1.0f, 1.0f), new Vector3(1.0f, -1.0f, 1.0f), new Vector3(1.0f, 1.0f, 1.0f), new Vector3(-1.0f, 1.0f, 1.0f)};
        unitCubeCorners = cubeCorners;
        final Vector3[] array = cubeCorners;
        // Packs three floats per corner in array order, so corner 1 (1, -1, -1) lands at indices
        // 3, 4 and 5.
        for (int i = 0, length = array.length, index = 0; i < length; ++i) {
            final Vector3 vector3 = array[i];
            final int yIndex = index + 1;
            Frustum.unitCubeCoords[index] = vector3.x;
            final int zIndex = yIndex + 1;
            Frustum.unitCubeCoords[yIndex] = vector3.y;
            Frustum.unitCubeCoords[zIndex] = vector3.z;
            index = zIndex + 1;
        }
    }

    public Frustum() {
        this.planes = new Plane[6];
        this.corners = new Vector3[] { new Vector3(), new Vector3(), new Vector3(), new Vector3(), new Vector3(), new Vector3(), new Vector3(), new Vector3() };
        this.transformedCoords = new float[24];
        for (int i = 0; i <= 5; ++i) {
            this.planes[i] = new Plane(new Vector3(), 0.0f);
        }
    }

    public void updateFrustum(Matrix4 matrix4) {
        final float[] cubeCoords = Frustum.unitCubeCoords;
        // The copy is needed because the projection overwrites its input, and the static cube
        // coordinates must stay untouched for the next call.
        System.arraycopy(cubeCoords, 0, this.transformedCoords, 0, cubeCoords.length);
        // Transforms the eight cube corners in place
        Matrix4.project(matrix4.values, this.transformedCoords, 0, 8, 3);
        int coordIndex = 0;
        for (int i = 0; i <= 7; ++i) {
            final Vector3 vector3 = this.corners[i];
            vector3.x = this.transformedCoords[coordIndex++];
            vector3.y = this.transformedCoords[coordIndex++];
            vector3.z = this.transformedCoords[coordIndex++];
        }
        // Each plane takes three corners of one cube face: plane 0 the z = -1 face, 1 z = +1, 2 x
        // = -1, 3 x = +1, 4 y = +1, 5 y = -1. The point order is what Plane.set receives, so
        // swapping two points changes the winding it sees.
        this.planes[0].set(this.corners[1], this.corners[0], this.corners[2]);
        this.planes[1].set(this.corners[4], this.corners[5], this.corners[7]);
        this.planes[2].set(this.corners[0], this.corners[4], this.corners[3]);
        this.planes[3].set(this.corners[5], this.corners[1], this.corners[6]);
        this.planes[4].set(this.corners[2], this.corners[3], this.corners[6]);
        this.planes[5].set(this.corners[4], this.corners[0], this.corners[1]);
    }
}
