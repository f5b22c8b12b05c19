/*
 * Draws a rain scene by handing each frame to a RainScene inside a SpriteBatch begin/end pair,
 * with the scene alpha scaled by a day or night strength. The constructor builds and sizes the
 * RainScene, sets strength through onPrepare, and turns on continuous rendering; release turns it
 * off.
 */
package weather;

/**
 * CloudEffect — weather scene that delegates drawing to a RainScene,
 * dimmed when it is not daytime.
 */
public class CloudEffect extends Scene {
    public SpriteBatch mesh;
    public final RainScene renderer;
    public float strength;

    public CloudEffect( RenderContext crc, int width, int height, int k, DensityLevel density, AdditionInfo foldState ) {
        super( crc, width, height );
        this.mesh = new NoiseEffect( 0, 6, 8 );

        renderer = new RainScene( density, foldState );
        renderer.setIntensity( particleScale );
        renderer.createResources();
        renderer.resize( width, height );

        onPrepare( k );

        setContinuousRendering( true );
    }

    @Override
    public void onPrepare( int k ) {
        // Frames outside daytime draw at 70%, so an alpha of 0.8 becomes 0.56.
        strength = TimeOfDay.isDay( k ) ? 1.0f : 0.7f;
    }

    @Override
    public int getParticleCount() {
        return 60;
    }

    @Override
    public void update( float delta ) {
        mesh.begin();
        renderer.setParams( getElapsed(), getAlpha() * strength, getSpeed(), getDrawOrder() );
        renderer.render( delta, mesh );
        mesh.end();
    }

    @Override
    public void release() {
        if( renderer != null )
            renderer.release();

        setContinuousRendering( false );
    }
}
