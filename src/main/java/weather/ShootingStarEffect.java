/*
 * Draws a brief shooting-star streak made of line trails. trigger marks a start as pending. The
 * next render then stamps startTime with the elapsed time and switches between the first trail
 * alone and the second and third trails together. It keeps drawing until elapsed is more than 1.5
 * past startTime. init must be called before an active render, because render uses the shader
 * without a null check. The trails are created lazily on the first active render and are released
 * along with the shader.
 */
package weather;

import android.opengl.GLES20;

public class ShootingStarEffect extends Sprite {
    public static final Vector3 trailColorA = new Vector3(1f, 0.7f, 0.0f);
    public static final Vector3 trailColorB = new Vector3(1f, 0.73f, 0f);
    public static final Vector3 trailColorC = new Vector3(1.5f, 0.8f, 0.0f);

    public ShaderProgram shader;

    public ShadowLine trailFirst;
    public ShadowLine trailSecond, trailThird;

    /**
     * startTime and alpha reach the shader as u_start and u_finalAlpha.
     */
    public float startTime = -10, alpha = 1;
    public int index = 0;
    public boolean active = false;
    public boolean triggerPending = false;  // consumed in render()

    @Override
    public void release() {
        if (shader != null)
            shader.release();

        if( trailFirst != null )
            trailFirst.release();
        if( trailSecond != null )
            trailSecond.release();
        if( trailThird != null )
            trailThird.release();

        trailFirst = null;
        trailSecond = null;
        trailThird = null;
    }
    
    public void setAlpha( float alpha ) {
        this.alpha = alpha;
    }

    public void render( float elapsed, SpriteBatch mesh ) {
        if (!active) return;
        if( trailFirst == null )
            trailFirst = new ShadowLine( trailColorA, 0.6f );
        if( trailSecond == null )
            trailSecond = new ShadowLine( trailColorB, 0.6f );
        if( trailThird == null )
            trailThird = new ShadowLine( trailColorC, 0.6f );

        if( triggerPending ) {
            triggerPending = false;
            startTime = elapsed;
            // The prefix increment comes before the modulo, so 0 becomes 1 and 1 becomes 0; the
            // first trigger therefore draws the second and third trails.
            index = ++index % 2;  // X->Y->X->Y sequence
        }

        // The frame that deactivates is still drawn; from the next call on, render returns at
        // once.
        if( active && elapsed - startTime > 1.5f ) {
            active = false;
        }

        shader.use();
        shader.setUniform1f( "u_start", startTime );
        shader.setUniform1f( "u_time", elapsed );
        shader.setUniformVector3( "u_dir", ShadowLine.LIGHT_DIRECTION );
        shader.setUniform1f( "u_speed", 3f );
        shader.setUniform1f( "u_finalAlpha", alpha );
        if (index == 0) {
            trailFirst.draw( shader );
        } else {
            trailSecond.draw( shader );
            trailThird.draw( shader );
        }
        shader.unuse();

    }

    @Override
    public void resize( int width, int height ) {
        super.resize( width, height );
    }

    public void init() {
        shader = new ShaderProgram( "sunny/shootingstar.vert", "sunny/shootingstar.frag" );
        // Line width is global GL state, so it also applies to other line drawing after init.
        GLES20.glLineWidth( 4.0f );
    }

    public void trigger() {
        // Mark trigger pending — render() will consume it and update startTime.
        triggerPending = true;
        active = true;
    }
}
