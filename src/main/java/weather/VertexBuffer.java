/*
 * Keeps interleaved vertex data in a native-order direct buffer on the client side and points
 * shader attributes at it using the layout's stride. upload copies floats in, bind enables and
 * points each attribute, and unbind disables them again. dirty is true between bind and unbind.
 */
package weather;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class VertexBuffer implements VertexData {
	public final VertexAttributes layout;
	public final ByteBuffer byteBuffer;
	public final FloatBuffer floatBuffer;
	public boolean dirty = false;

	public VertexBuffer (int numVertices, VertexAttribute...attribs) {
		this(numVertices, new VertexAttributes(attribs));
	}

	public VertexBuffer (int numVertices, VertexAttributes attribs) {
		layout = attribs;
		byteBuffer = ByteBuffer.allocateDirect(layout.vertexSize * numVertices).order(ByteOrder.nativeOrder());
		// Both buffers are then flipped; on a fresh buffer this sets the limit to 0, so the buffer
		// reads as empty until upload sets a limit.
		floatBuffer = byteBuffer.asFloatBuffer();
		((Buffer) floatBuffer).flip();
		((Buffer) byteBuffer).flip();
	}

	@Override
	public void upload (final float[] vertices, final int offset, final int length) {
		((Buffer) floatBuffer).limit(length);
		((Buffer) floatBuffer).position(0);
		// The limit is set to length before the put so the copy fits; a length above capacity
		// makes the limit call throw IllegalArgumentException. The position is reset afterwards so
		// readers start at the first float.
		floatBuffer.put(vertices, offset, length);
		((Buffer) floatBuffer).position(0);
	}

	@Override
	public void bind (final ShaderProgram shader) {
		bind(shader, null);
	}

	@Override
	public void bind (final ShaderProgram shader, final int[] locations) {
		final int numAttributes = layout.attributes.length;

		((Buffer) byteBuffer).limit(floatBuffer.limit() * 4);

		// Before this loop the byte view's limit is set to the float limit times four bytes, so
		// non-float attributes see the same extent.
		for (int i = 0; i < numAttributes; i++) {
			final VertexAttribute attribute = layout.attributes[i];
			// Without explicit locations each alias is looked up by name; an attribute the shader
			// lacks gives a negative location and is skipped.
			final int location = locations == null ? shader.findAttribLocation(attribute.alias) : locations[i];

			if (location < 0) {
				continue;
			}

			shader.enableVertexAttribArray(location);
			// attribute.location is a byte offset within a vertex, so float attributes divide it
			// by four: an offset of 12 bytes places the float view at index 3.
			if (attribute.glType == GLES20.GL_FLOAT) {
				((Buffer) floatBuffer).position(attribute.location / 4);
				shader.setVertexAttributeBuffer(location, attribute.componentCount, attribute.glType, attribute.normalized,
						layout.vertexSize, floatBuffer);
			} else {
				((Buffer) byteBuffer).position(attribute.location);
				shader.setVertexAttributeBuffer(location, attribute.componentCount, attribute.glType, attribute.normalized,
						layout.vertexSize, byteBuffer);
			}
		}

		dirty = true;
	}

	@Override
	public void unbind (final ShaderProgram shader) {
		unbind(shader, null);
	}

	@Override
	public void unbind (final ShaderProgram shader, final int[] locations) {
		final int numAttributes = layout.attributes.length;

		// Disabling by name matches the lookup bind performs when locations is null.
		if (locations == null) {
			for (int i = 0; i < numAttributes; i++) {
				shader.disableNamedAttrib(layout.attributes[i].alias);
			}

		} else {
			for (int i = 0; i < numAttributes; i++) {
				final int location = locations[i];

				if (location < 0) {
					continue;
				}

				shader.disableVertexAttribArray(location);
			}
		}

		dirty = false;
	}

	@Override public void release () {

	}
}
