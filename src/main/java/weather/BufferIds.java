/*
 * Wraps the array-taking GLES20 gen and delete calls so callers create or free one buffer,
 * framebuffer, renderbuffer or texture name per call. Each gen method returns the name GL writes
 * into a one-element array.
 */
package weather;

import android.opengl.GLES20;

/**
 * Creates and deletes GL object names one at a time. Each call needs a current GL context.
 */
public final class BufferIds {
    private BufferIds() {
    }

    /**
     * A new buffer object name.
     */
    public static int generate() {
        int[] ids = new int[1];
        GLES20.glGenBuffers(1, ids, 0);
        return ids[0];
    }

    public static void delete(int buffer) {
        // GL silently ignores name 0 and names it never generated.
        GLES20.glDeleteBuffers(1, new int[]{buffer}, 0);
    }

    public static int genFramebuffer() {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        return ids[0];
    }

    public static void deleteFramebuffer(int framebuffer) {
        GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
    }

    public static int genRenderbuffer() {
        int[] ids = new int[1];
        GLES20.glGenRenderbuffers(1, ids, 0);
        return ids[0];
    }

    public static void deleteRenderbuffer(int renderbuffer) {
        GLES20.glDeleteRenderbuffers(1, new int[]{renderbuffer}, 0);
    }

    public static int genTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        return ids[0];
    }

    public static void deleteTexture(int texture) {
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
    }
}
