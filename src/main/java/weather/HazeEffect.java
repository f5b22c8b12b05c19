/*
 * Draws a snow scene by handing each frame to a SnowScene inside a SpriteBatch begin/end pair,
 * with the scene alpha scaled by a day or night strength. The constructor loads the SnowScene
 * shaders, sets its detail from particleScale and sizes it to the view before continuous rendering
 * is enabled.
 */
package weather;

/**
 * HazeEffect — weather scene that delegates drawing to a SnowScene,
 * dimmed when it is not daytime.
 */
public class HazeEffect extends Scene {
    public SpriteBatch mesh;
    public SnowScene renderer;
    public float strength;
    
    public HazeEffect( RenderContext crc, int width, int height, int k, PrecipitationLevel level, AdditionInfo foldState ) {
        super( crc, width, height );
        this.mesh = new NoiseEffect( 0, 6, 3 );
        
        renderer = new SnowScene( level, foldState );
        renderer.loadShaders();
        renderer.setDetail( particleScale );
        renderer.resize( getViewWidth(), getViewHeight() );
        
        onPrepare( k );
        
        setContinuousRendering( true );
    }
    
    @Override
    public void onPrepare( int k ) {
        // Outside daytime the alpha is cut to 70%, so an alpha of 1.0 becomes 0.7.
        strength = TimeOfDay.isDay( k ) ? 1.0f : 0.7f;
    }

    @Override
    public int getParticleCount() {
        return 60;
    }
    
    @Override
    public void update( float delta ) {
        mesh.begin();
        renderer.setViewport( getElapsed(), getAlpha() * strength, getSpeed(), getDrawOrder() );
        renderer.drawSnow( delta, mesh );
        mesh.end();
    }
    
    @Override
    public void release() {
        if( renderer != null )
            renderer.release();

        setContinuousRendering( false );
    }
}
