/*
 * Describes one vertex attribute by component count, GL type, normalization, shader alias and
 * offset, and equals compares all five field by field. The shorter constructors default to float,
 * non-normalized and offset 0. getSizeInBytes derives the byte width from the type and the
 * component count.
 */
package weather;

import android.opengl.GLES20;
import android.opengl.GLES30;

public final class VertexAttribute {
    public int location;
    public final int componentCount;
    public final int glType;
    public final boolean normalized;
    public String alias;
    public int offset;

    public static VertexAttribute texCoord(final int unit) {
        // The unit both suffixes the alias and fills offset, so texCoord(1) gives a_texCoord1 with
        // offset 1.
        return new VertexAttribute(2, "a_texCoord" + unit, unit);
    }

    public static VertexAttribute position() {
        return new VertexAttribute(3, "a_position", 0);
    }

    public VertexAttribute(final int componentCount, final int glType, final boolean normalized, final String alias, final int offset) {
        this.componentCount = componentCount;
        this.glType = glType;
        this.normalized = normalized;
        this.alias = alias;
        this.offset = offset;
    }

    public VertexAttribute(final int componentCount, final String alias) {
        this(componentCount, alias, 0);
    }

    public VertexAttribute(final int componentCount, final String alias, final int offset) {
        this(componentCount, GLES20.GL_FLOAT, false, alias, offset);
    }

    public boolean matches(final VertexAttribute vertexAttribute) {
        // A null argument gives false. This instance's alias must be non-null, or the comparison
        // throws.
        return vertexAttribute != null && this.componentCount == vertexAttribute.componentCount && this.glType == vertexAttribute.glType && this.normalized == vertexAttribute.normalized && this.alias.equals(vertexAttribute.alias) && this.offset == vertexAttribute.offset;
    }

    public int getSizeInBytes() {
        final int glType = this.glType;
        // Widths per component are one byte for the first two type codes, two for the next two,
        // four for GL_FLOAT and GL_FIXED, and 0 for anything else. For example, position() gives 3
        // x 4 = 12 bytes.
        switch (glType) {
            case 5120:
            case 5121: {
                return this.componentCount;
            }
            case 5122:
            case 5123: {
                return this.componentCount * 2;
            }
            default: {
                if (glType != GLES20.GL_FLOAT && glType != GLES30.GL_FIXED) {
                    return 0;
                }
                return this.componentCount * 4;
            }
        }
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof VertexAttribute && this.matches((VertexAttribute)other);
    }
}
