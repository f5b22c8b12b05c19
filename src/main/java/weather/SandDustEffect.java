/*
 * Draws sand dust in three passes each frame. A smoke shader fills a framebuffer one eighth the
 * size of the view, a background shader blends that texture over the screen, and a point shader
 * draws the particle mesh through a perspective camera. A RainPreset chosen from fold state and
 * wind level drives every pass. Choosing a preset posts a ResetTask that rebuilds the particle
 * mesh. After drawing, renderParticles spawns particles from the three SandParticles layers, one
 * layer at a time for the LIGHT preset.
 */
package weather;

import android.opengl.GLES20;

/**
 * SandDustEffect — sand dust weather scene.
 *
 * Renders a smoke pass into a low-resolution framebuffer, composites it as a
 * background layer and draws the sand particles on top.
 */
public class SandDustEffect extends Scene {
    // Camera and mesh
    public PerspectiveCamera camera;
    public SpriteBatch mesh;
    /**
     * The camera sits at this position looking at the origin; its z also goes to the sand shader
     * as u_camZ.
     */
    public static final Vector3 BASE_SCALE = new Vector3( 0.08f, 0.08f, 1.28f );
    
    // Framebuffers and shaders
    public TextureFramebuffer frameBuffer;
    public ShaderProgram sandShader;
    public ShaderProgram smokeShader;
    public ShaderProgram bgShader;
    
    // Effects and Particles
    public BlendState smokePass;
    public BlendState bgPass;
    public SandParticles[] particles;
    public SandParticles2 particleMesh;
    /**
     * Counts frames since the last reset; it drives layer cycling in renderParticles and is zeroed
     * by ResetTask and by the LIGHT cycle.
     */
    public int frame;
    
    // Rendering and texture
    public Texture3 texture;
    public boolean daytime = true;
    
    // Configuration and layout
    public AdditionInfo foldSensor;
    public RainPreset profile;
    public Vector3[] layerColors = {
            new Vector3( 0.0f, 0.25f, 0.0f ),
            new Vector3( 0.0f, 0.3f, 0.0f ),
            new Vector3( 0.0f, 0.25f, 0.0f )
    };
    public Vector3[] layerOffsets;
    
    public SandDustEffect( RenderContext crc, int width, int height, int k, AdditionInfo foldSensor ) {
        super( crc, width, height );
        
        // A missing sensor is replaced by a default AdditionInfo so that selectProfile can read
        // it.
        if( foldSensor == null ) 
            foldSensor = new AdditionInfo();

        this.foldSensor = foldSensor;

        // Resolve preset from fold state and level
        selectProfile();
        onPrepare( k );
        layerOffsets = new Vector3[] {
                new Vector3( profile.alphaScale, -0.4f, 0.0f ),
                new Vector3( profile.alphaScale, 0.0f, 0.0f ),
                new Vector3( profile.alphaScale, 0.4f, 0.0f )
        };
        
        // Shaders
        smokeShader = new ShaderProgram( "sanddust/smoke.vert", "sanddust/smoke.frag" );
        sandShader = new ShaderProgram( "sanddust/sand_dust.vert", "sanddust/sand_dust.frag" );
        bgShader = new ShaderProgram( "base.vert", "sanddust/bg.frag" );
        mesh = new NoiseEffect( 0, 6, 5 );
        texture = new Texture3( "aw0/a" );

        // Camera
        camera = new PerspectiveCamera( 90.0f, getViewWidth(), getViewHeight() );
        camera.nearPlane = 0.1f;
        camera.farPlane = 4.0f;
        camera.position.set( BASE_SCALE );
        camera.lookAt( 0, 0, 0 );
        camera.refresh();
        
        // Smoke renders at one eighth of the view on each axis, so a 1080 x 2400 view gives a 135
        // x 300 framebuffer.
        frameBuffer = new TextureFramebuffer( TextureFormat.RGBA8888, getViewWidth() / 8, getViewHeight() / 8, false );
        
        // Blend modes
        smokePass = new BlendState( true, true );
        bgPass = new BlendState( true, false );
        this.particles = new SandParticles[3];
        // Layer i takes layerOffsets[i] and layerColors[i], so both arrays need three entries.
        for( int i = 0; i < this.particles.length; i++ ) {
            this.particles[i] = new SandParticles( this.layerOffsets[i], this.layerColors[i] );
        }

        setContinuousRendering( true );
    }

    // ------------------------------------------------------------------------
    // Scene lifecycle
    // ------------------------------------------------------------------------

    @Override
    public void onPrepare( int k ) {
        daytime = (TimeOfDay.isDay( k ));
    }

    @Override
    public void release() {
        if( particleMesh != null )
            particleMesh.release();
        if( sandShader != null )
            sandShader.release();
        if( smokeShader != null )
            smokeShader.release();
        if( bgShader != null )
            bgShader.release();
        if( smokePass != null )
            smokePass.release();
        if( texture != null )
            texture.release();
        if( bgPass != null )
            bgPass.release();
        if( frameBuffer != null )
            frameBuffer.release();
        setContinuousRendering( false );
    }

    @Override
    public int getParticleCount() {
        return 60;
    }

    public void selectProfile() {
        // A FOLDED phone uses the plain presets and any other fold state uses the FOLDABLE ones.
        // Within each group, wind ordinal 2 picks heavy, 1 picks middle and anything else picks
        // light.
        if( foldSensor.getPhoneFoldState() == FoldMode.FOLDED ) {
            switch( foldSensor.getWindLevel().ordinal() ) {
                case 2:
                    profile = RainPreset.HEAVY;
                    break;
                case 1:
                    profile = RainPreset.MIDDLE;
                    break;
                default:
                    profile = RainPreset.LIGHT;
            }
        } else {
            switch( foldSensor.getWindLevel().ordinal() ) {
                case 2:
                    profile = RainPreset.FOLDABLE_HEAVY;
                    break;
                case 1:
                    profile = RainPreset.FOLDABLE_MIDDLE;
                    break;
                default:
                    profile = RainPreset.FOLDABLE_LIGHT;
            }
        }

        // update draws particleMesh without a null check, so this posted task must have run before
        // the first update.
        post( new ResetTask() );
    }
    
    @Override
    public void update( float delta ) {
        ++frame;
        mesh.begin();
        
        // Capture dust noise onto FBO
        frameBuffer.bindWithViewport();
        // With blending off, the smoke pass replaces the framebuffer contents instead of mixing
        // with the previous frame.
        GLES20.glDisable( GLES20.GL_BLEND );
        smokeShader.use();
        smokeShader.setUniform1f( "u_speed", profile.dropSize );
        smokeShader.setUniform1f( "u_time", getElapsed() );
        // The cast comes before the division, so 1080 / 2400 gives 0.45 instead of integer 0.
        smokeShader.setUniform1f( "u_aspect", ((float) getViewWidth()) / getViewHeight() );
        smokeShader.setUniform1i( "u_daytime", (daytime ? 1 : 0) );
        smokeShader.setUniform1f( "u_x_scale", profile.u_x_scale );
        smokeShader.setUniform1f( "u_y_scale", profile.u_y_scale );
        bgPass.render( smokeShader );
        smokeShader.unuse();
        frameBuffer.setViewport( 0, getDrawOrder(), getViewWidth(), getViewHeight() );
        
        // Composite background dust layer
        GLES20.glEnable( GLES20.GL_BLEND );
        bgShader.use();
        bgShader.setUniform1i( "u_tex0", mesh.bindTexture( frameBuffer.getLastTexture() ) );
        bgShader.setUniform1f( "u_alpha", getAlpha() );
        smokePass.render( bgShader );
        bgShader.unuse();
        
        // Draw sand dust particles
        sandShader.use();
        sandShader.setUniform1f( "u_pointSizeScale", particleScale );
        sandShader.setUniform1f( "u_sandSpeedX", profile.u_sandSpeedX );
        sandShader.setUniform1f( "u_sandSpeedY", profile.u_sandSpeedY );
        sandShader.setUniform1f( "u_disturbance", profile.u_disturbance );
        sandShader.setUniform1f( "u_time", getElapsed() );
        sandShader.setUniform1f( "u_camZ", camera.position.z );
        sandShader.setUniform1i( "u_tex0", mesh.bindTexture( texture ) );
        sandShader.setUniformMatrix4( "u_projViewTrans", camera.modelViewMatrix );
        sandShader.setUniformMatrix4( "u_viewTrans", camera.viewMatrix );
        sandShader.setUniform1f( "u_farClip", camera.farPlane );
        sandShader.setUniform1i( "u_tex0", mesh.bindTexture( texture ) );
        sandShader.setUniform1f( "u_finalAlpha", getAlpha() );
        particleMesh.draw( sandShader );
        sandShader.unuse();
        
        mesh.end();
        // Spawning runs after this frame's draw call and outside the begin/end pair.
        renderParticles();
    }

    public class ResetTask implements Runnable {

        @Override
        public void run() {
            // The mesh is built from the current preset's dropRange, and frame restarts so the
            // LIGHT cycle begins at layer 0.
            particleMesh = new SandParticles2( profile.dropRange );
            frame = 0;
        }

    }
    
    public void renderParticles() {
        float speed = profile.rainSpeed;
        // The product is truncated to an int, so a spriteCount of 200 at a particleScale of 0.75
        // gives 150.
        int count = (int) (profile.spriteCount * particleScale);
        if( profile == RainPreset.LIGHT ) {
            // Light preset cycles through the layers one at a time
            int index;
            // With a fadeDistance of 100, frames up to 100 use layer 0, 101 to 200 use layer 1 and
            // 201 to 299 use layer 2; at frame 300 the counter resets and nothing spawns.
            if( frame <= profile.fadeDistance ) {
                index = 0;
            } else if( frame <= profile.fadeDistance * 2 ) {
                index = 1;
            } else {
                if( frame < profile.fadeDistance * 3 ) {
                    index = 2;
                } else {
                    frame = 0;
                    return;
                }
            }

            // The bounds passed are 1 - rainSpeed and 1 + rainSpeed, so a rainSpeed of 0.2 gives
            // 0.8 and 1.2.
            particles[index].spawn( particleMesh, getElapsed(), MathUtil.randomRange( 1.0f - speed, 1.0f + speed ), count );
        } else {
            // Every other preset spawns into all three layers each frame with the same count.
            for( int i = 0; i < particles.length; i++ ) {
                particles[i].spawn( particleMesh, getElapsed(), MathUtil.randomRange( 1.0f - speed, 1.0f + speed ), count );
            }
        }
    }
}
