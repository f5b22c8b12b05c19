package weather;

/**
 * Hands out texture units for one draw: begin, bind each texture and pass the returned unit to
 * its sampler uniform, then end.
 */
public interface SpriteBatch {
    void begin();

    /**
     * Binds the texture to a unit and returns that unit's index (0 for GL_TEXTURE0).
     */
    int bindTexture(GlTexture texture);

    void end();
}
