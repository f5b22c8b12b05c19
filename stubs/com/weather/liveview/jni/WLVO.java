/*
 * Stand-in for the native shader library of the live weather background (com.weather.liveview.jni.WLVO).
 * The real class compiles the renderer's shaders from sources hidden inside its .so; this stand-in
 * holds no shader text and decodes nothing, so every compile reports failure (-1) and each
 * ShaderProgram stays unlinked. The renderer's other work (scene choice, cross-fade, timing) still runs.
 */
package com.weather.liveview.jni;

public final class WLVO {
    private WLVO() {
    }

    /**
     * Compiles the named shader ("rain/rain.vert", ...) and returns its GL id, or -1 on failure.
     * No shader source is available here, so the answer is always -1.
     */
    public static int B1(String name, boolean isVertex) {
        return -1;
    }
}
