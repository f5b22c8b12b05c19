/*
 * Wraps one GLES program built from a vertex source and a fragment source. The constructor stores
 * the optional transform-feedback settings, compiles both sources through the native call, links
 * them, and on success records the active attribute and uniform names. On failure isLinked is
 * false, program is -1 (or keeps its earlier value when a shader returns -1), and link errors are
 * appended to log. Uniform setters look up locations by name in program and skip location -1. use
 * must run first, because GL applies glUniform calls to the program currently in use.
 */
package weather;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.text.TextUtils;

import com.weather.liveview.jni.WLVO;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class ShaderProgram implements Releasable {
    public int fragmentShader;
    public final String fragmentSource;
    public StringBuilder log = new StringBuilder();
    public int program;
    public boolean linked;
    public String[] uniformNames;
    public int vertexShader;
    public final String vertexSource;
    public IntBuffer getTmpParam = BufferUtils.newIntBuffer(1);
    public IntBuffer getTmpParamSize = BufferUtils.newIntBuffer(1);

    public String[] attributeNames;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        // Passes no feedback varyings, so linkProgram never applies the mode given here.
        this(vertexSource, fragmentSource, null, 35980);
    }

    public ShaderProgram(String vertexSource, String fragmentSource, String[] feedbackVaryings, int feedbackBufferMode) {
        // These fields are set before linking because linkProgram reads both of them.
        this.feedbackVaryings = feedbackVaryings;
        this.feedbackBufferMode = feedbackBufferMode;
        if (TextUtils.isEmpty(vertexSource)) {
            throw new IllegalArgumentException("vertex shader must not be null");
        } else if (TextUtils.isEmpty(fragmentSource)) {
            throw new IllegalArgumentException("fragment shader must not be null");
        } else {
            this.vertexSource = vertexSource;
            this.fragmentSource = fragmentSource;
            linkShaders(this.vertexSource, this.fragmentSource);
            // Both name arrays stay null when linking fails.
            if (this.isLinked()) {
                loadAttributeNames();
                loadUniformNames();
            }
            TextUtils.isEmpty(this.log);
        }

    }

    // Compilation is done by the native library
    public final int compileShader(final int type, String source) {
        // The result is used as a shader handle, and linkShaders treats -1 as failure. The flag is
        // true only for vertex shaders.
        return WLVO.B1(source, type == GLES20.GL_VERTEX_SHADER);
    }

    public int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(program, name);
    }

    @Override
    public void release() {
        GLES20.glUseProgram(0);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        GLES20.glDeleteProgram(program);
    }

    /**
     * Here offset is a byte offset into the bound array buffer; the Buffer variant below reads
     * client memory instead.
     */
    public void setVertexAttribute(int location, int size, int type, boolean normalized, int stride, int offset) {
        GLES20.glVertexAttribPointer(location, size, type, normalized, stride, offset);
    }
    public void setVertexAttributeBuffer(int location, int size, int type, boolean normalized, int stride, Buffer buffer) {
        GLES20.glVertexAttribPointer(location, size, type, normalized, stride, buffer);
    }

    public void setUniformMatrix4ByHandle(final int location, final Matrix4 matrix4, final boolean transpose) {
        // Passes one matrix of 16 floats from values starting at index 0. Unlike the named
        // setters, this does not skip location -1, which GL itself ignores.
        GLES20.glUniformMatrix4fv(location, 1, transpose, matrix4.values, 0);
    }

    public void setUniform1f(final String name, final float x) {
        final int uniformLocation = getUniformLocation(name);
        // Location -1 means the name is not an active uniform, so the call is skipped.
        if (uniformLocation != -1) {
            GLES20.glUniform1f(uniformLocation, x);
        }
    }

    public void setUniform2f(final String name, final float x, final float y) {
        final int uniformLocation = this.getUniformLocation(name);
        if (uniformLocation != -1) {
            GLES20.glUniform2f(uniformLocation, x, y);
        }
    }

    public void setUniform3f(final String name, final float x, final float y, final float z) {
        final int uniformLocation = this.getUniformLocation(name);
        if (uniformLocation != -1) {
            GLES20.glUniform3f(uniformLocation, x, y, z);
        }
    }

    public void setUniform1i(final String name, final int value) {
        final int uniformLocation = this.getUniformLocation(name);
        if (uniformLocation != -1) {
            GLES20.glUniform1i(uniformLocation, value);
        }
    }

    public final void linkShaders(String vertexSource, String fragmentSource) {
        this.vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int compiledFragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        this.fragmentShader = compiledFragment;
        boolean success = true;
        // If either shader fails, the method stops here before any program is created, so program
        // keeps its earlier value.
        if (this.vertexShader == -1 || compiledFragment == -1) {
            this.linked = false;
            return;
        }
        int result = -1;
        int createdProgram = createProgram();
        this.program = linkProgram(createdProgram);
        int linkedProgram = this.program;
        // A created but unlinked program is deleted so its handle is not left behind. A failed
        // createProgram yields -1, leaving nothing to delete.
        if (linkedProgram == -1 && createdProgram != -1) {
            GLES20.glDeleteProgram(createdProgram);
        }
        if (linkedProgram != -1) {
            result = linkedProgram;
        }
        this.program = result;
        if (this.program == -1) {
            success = false;
        }
        this.linked = success;
    }

    public void setUniformVector3(String name, Vector3 vector3) {
        setUniform3f(name, vector3.x, vector3.y, vector3.z);
    }

    public void setUniformVector2(String name, Vector2 vector2) {
        setUniform2f(name, vector2.x, vector2.y);
    }

    public void setUniformMatrix4(String name, Matrix4 matrix4) {
        setUniformMatrix4Transposed(name, matrix4, false);
    }

    public void setUniformMatrix4Transposed(String name, Matrix4 matrix4, boolean transpose) {
        setUniformMatrix4ByHandle(getUniformLocation(name), matrix4, transpose);
    }

    public void setUniform4fv(String name, float[] v, int offset, int count) {
        int uniformLocation = getUniformLocation(name);
        if (uniformLocation != -1) {
            // count is measured in floats and becomes a vec4 count, so count 8 uploads two vec4s
            // starting at v[offset]. Any remainder below 4 is dropped.
            GLES20.glUniform4fv(uniformLocation, count / 4, v, offset);
        }
    }

    public int linkProgram(int programHandle) {
        // Lets a failed createProgram pass through as -1 without touching GL.
        if (programHandle == -1) {
            return -1;
        }
        GLES20.glAttachShader(programHandle, this.vertexShader);
        GLES20.glAttachShader(programHandle, this.fragmentShader);
        // Transform feedback varyings must be declared before glLinkProgram to take effect.
        if (this.feedbackVaryings != null && this.feedbackBufferMode != -1) {
            GLES30.glTransformFeedbackVaryings(programHandle, this.feedbackVaryings, this.feedbackBufferMode);
        }
        GLES20.glLinkProgram(programHandle);
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(4);
        allocateDirect.order(ByteOrder.nativeOrder());
        IntBuffer asIntBuffer = allocateDirect.asIntBuffer();
        // Link status arrives as one int, nonzero on success. On failure the info log is kept in
        // log and -1 is returned.
        GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, asIntBuffer);
        if (asIntBuffer.get(0) != 0) {
            return programHandle;
        }
        StringBuilder sb = this.log;
        sb.append(GLES20.glGetProgramInfoLog(programHandle));
        return -1;
    }

    public int findAttribLocation(String name) {
        return GLES20.glGetAttribLocation(program, name);
    }

    public void disableVertexAttribArray(int arrayId) {
        GLES20.glDisableVertexAttribArray(arrayId);
    }

    public void disableNamedAttrib(String name) {
        final int attribLocation = getAttribLocation(name);
        if (attribLocation != -1) {
            GLES20.glDisableVertexAttribArray(attribLocation);
        }
    }

    /**
     * Same lookup as findAttribLocation; it returns -1 when the name is not an active attribute.
     */
    public final int getAttribLocation(final String name) {
        return GLES20.glGetAttribLocation(program, name);
    }

    public void enableVertexAttribArray(int arrayId) {
        GLES20.glEnableVertexAttribArray(arrayId);
    }

    public int feedbackBufferMode;

    public String[] feedbackVaryings;

    public int createProgram() {
        int glCreateProgam = GLES20.glCreateProgram();
        // glCreateProgram returns 0 on failure, which is mapped to -1 to match the rest of the
        // class.
        if (glCreateProgam != 0) {
            return glCreateProgam;
        }
        return -1;
    }

    public void unuse() {
        GLES20.glUseProgram(0);
    }

    public boolean isLinked() {
        return this.linked;
    }

    public void use() {
        GLES20.glUseProgram(this.program);
    }

    /**
     * Fills uniformNames indexed by active-uniform index 0 to n-1, and these indices need not
     * match uniform locations.
     */
    public final void loadUniformNames() {
        this.getTmpParam.clear();
        GLES20.glGetProgramiv(this.program, GLES20.GL_ACTIVE_UNIFORMS, this.getTmpParam);
        int n = this.getTmpParam.get(0);
        this.uniformNames = new String[n];
        for (int i = 0; i < n; i++) {
            this.getTmpParam.clear();
            // The two scratch buffers receive the size and type outputs of each query and are
            // cleared and reused for every index.
            this.getTmpParam.put(0, 1);
            this.getTmpParamSize.clear();
            final String glGetActiveUniform = GLES20.glGetActiveUniform(this.program, i, this.getTmpParam, this.getTmpParamSize);
            this.uniformNames[i] = glGetActiveUniform;
        }
    }

    public final void loadAttributeNames() {
        this.getTmpParam.clear();
        // Walks the active attributes the same way; these indices likewise need not equal
        // attribute locations.
        GLES20.glGetProgramiv(this.program, GLES20.GL_ACTIVE_ATTRIBUTES, this.getTmpParam);
        int n = this.getTmpParam.get(0);
        this.attributeNames = new String[n];
        for (int i = 0; i < n; i++) {
            this.getTmpParam.clear();
            this.getTmpParam.put(0, 1);
            this.getTmpParamSize.clear();
            final String glGetActiveAttrib = GLES20.glGetActiveAttrib(this.program, i, this.getTmpParam, this.getTmpParamSize);
            this.attributeNames[i] = glGetActiveAttrib;
        }
    }
}
