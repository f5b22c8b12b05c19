package weather;

import android.opengl.GLES20;

import java.util.Arrays;

/**
 * Round-robin texture binder over count units starting at unit offset. A texture already given
 * a unit since begin() keeps it; otherwise the next unit in turn is taken over.
 */
public class NoiseEffect implements SpriteBatch {
    public static final int ROUND_ROBIN = 0;

    public final int offset;
    public final GlTexture[] boundTextures;
    public int nextSlot;

    public NoiseEffect(int method, int offset, int count) {
        if (method != ROUND_ROBIN) {
            throw new IllegalArgumentException("Unknown binding method: " + method);
        }
        if (count < 1) {
            throw new IllegalArgumentException("count must be > 0");
        }
        this.offset = offset;
        this.boundTextures = new GlTexture[count];
    }

    @Override
    public void begin() {
        Arrays.fill(boundTextures, null);
        nextSlot = 0;
    }

    @Override
    public int bindTexture(GlTexture texture) {
        int slot = -1;
        for (int i = 0; i < boundTextures.length; i++) {
            if (boundTextures[i] == texture) {
                slot = i;
                break;
            }
        }
        if (slot == -1) {
            slot = nextSlot;
            nextSlot = (nextSlot + 1) % boundTextures.length;
            boundTextures[slot] = texture;
        }
        // Bound again even when remembered, since other code may have rebound the unit.
        texture.bind(offset + slot);
        return offset + slot;
    }

    @Override
    public void end() {
        Arrays.fill(boundTextures, null);
        nextSlot = 0;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }
}
