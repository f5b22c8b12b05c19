/*
 * Renders an animated overcast sky into a quarter-resolution offscreen texture each frame, then
 * draws that texture over the full view with the scene's fade alpha. Construction picks a wind
 * strength from the settings and builds an orthographic camera, shaders and textures. It also
 * seeds five sets of point particles and six rotated textured quads with random positions, tints
 * and sizes. Each update alternates CPU-side motion with drawing: particles drift left and wrap at
 * fixed x limits, quads slide along their own angle and reset once off-screen, and a static clock
 * drives the shaders' animation. The wind strength scales the drift speeds and the shaders' time
 * factors, and release frees the textures, shaders, vertex buffers, frame buffer and blend states.
 */
package weather;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class OvercastRenderer extends Scene {
   /**
    * Number of rotated cloud quads; it sizes every per-quad array in initBuffers and sets the
    * depth factor in updateNearClouds, so change it only before construction.
    */
   public static int cloudLayerCount;
   /**
    * Three textures are loaded from these names, but the draw methods bind only indices 0, 1 and 2
    * in fixed pairs.
    */
   public static final String[] textureNames = new String[]{"aw3/a", "aw3/b", "aw3/c"};
   public static int midLayerCount;
   public static int denseLayerCount;
   /**
    * Static, so all instances share one clock; drawOvercastLayers and drawCloudLayers each advance
    * it once per frame.
    */
   public static float elapsedTime;
   public ShaderProgram overcastShader;
   public ShaderProgram middleOvercastShader;
   public ShaderProgram planeShader;
   public ShaderProgram finalShader;
   public ShaderProgram gradientShader;
   public OrthoCamera camera;
   public SpriteBatch noiseSampler;
   public AdditionInfo renderSettings;
   public WindStrength windStrength;
   public VertexBuffer2 gradientBuffer;
   public VertexBuffer2 nearBuffer;
   public VertexBuffer2 midBuffer;
   public VertexBuffer2 farBuffer;
   public VertexBuffer2 floorBuffer;
   public float[] gradientVertexData;
   public float[] nearVertexData;
   public float[] midVertexData;
   public float[] farVertexData;
   public float[] floorVertexData;
   /**
    * Sixteen floats per quad: x, y, u, v for four corners in the order top-left, bottom-left,
    * bottom-right, top-right.
    */
   public float[][] cloudQuads;
   public float[][] cloudColors;
   public FloatBuffer[] quadBufferInit;
   public FloatBuffer[] quadBuffers;
   public float[] cloudScales;
   public float[] cloudSpeeds;
   public float[] cloudAngles;
   /**
    * Holds the four corner y values that layoutCloudQuad computed; updateNearClouds copies them
    * back when a quad wraps, so vertical placement survives the reset.
    */
   public float[][] cloudPositions;
   public BlendState floorCloudPass;
   public BlendState denseCloudPass;
   public Texture2[] overcastTextures;
   public float[] nearSizes;
   public float[] midSizes;
   public float[] planeSizes;
   public float[] farSizes;
   public Texture2 noiseTexture;
   public Texture3 planeTexture;
   /**
    * Created lazily on the first update and set back to null by release.
    */
   public TextureFramebuffer frameBuffer;

   static {
      // Particle counts per vertex set; the buffers allocate ten floats per particle from these
      // values.
      cloudLayerCount = 6;
      denseLayerCount = 27;
      midLayerCount = 22;
   }

   @Override
   public void release() {
      // Stops continuous rendering before freeing anything, so no frame runs on released
      // resources. Each null check lets release run after a constructor that failed part-way.
      setContinuousRendering(false);

      for(GlTexture textureData : this.overcastTextures) {
         if (textureData != null) {
            textureData.release();
         }
      }

      if (this.noiseTexture != null) {
         this.noiseTexture.release();
      }

      if (this.planeTexture != null) {
         this.planeTexture.release();
      }

      if (this.overcastShader != null) {
         this.overcastShader.release();
      }

      if (this.middleOvercastShader != null) {
         this.middleOvercastShader.release();
      }

      if (this.planeShader != null) {
         this.planeShader.release();
      }

      if (this.finalShader != null) {
         this.finalShader.release();
      }

      if (this.gradientShader != null) {
         this.gradientShader.release();
      }

      if (this.gradientBuffer != null) {
         this.gradientBuffer.release();
      }

      if (this.farBuffer != null) {
         this.farBuffer.release();
      }

      if (this.midBuffer != null) {
         this.midBuffer.release();
      }

      if (this.nearBuffer != null) {
         this.nearBuffer.release();
      }

      if (this.floorBuffer != null) {
         this.floorBuffer.release();
      }

      if (this.frameBuffer != null) {
         this.frameBuffer.release();
      }

      // Nulling the frame buffer makes a later update build a fresh one instead of binding a
      // released one.
      this.frameBuffer = null;
      if (this.floorCloudPass != null) {
         this.floorCloudPass.release();
      }

      if (this.denseCloudPass != null) {
         this.denseCloudPass.release();
      }

   }

   public final void initShaders() {
      // The projection matrix is set once here for this shader and the gradient shader, so the
      // camera must already be refreshed; the middle shader receives it on every draw instead.
      this.overcastShader = new ShaderProgram("overcast/overcast.vert", "overcast/overcast.frag");
      this.overcastShader.use();
      this.overcastShader.setUniformMatrix4("u_projViewTrans", this.camera.modelViewMatrix);
      this.overcastShader.setUniform1f("u_pointSizeScale", particleScale);
      this.overcastShader.unuse();
      this.middleOvercastShader = new ShaderProgram("overcast/middle_overcast.vert", "overcast/middle_overcast.frag");
      this.planeShader = new ShaderProgram("overcast/plane.vert", "overcast/plane.frag");
      this.finalShader = new ShaderProgram("base.vert", "overcast/final.frag");
      this.gradientShader = new ShaderProgram("overcast/overcast_gradient.vert", "overcast/overcast_gradient.frag");
      this.gradientShader.use();
      this.gradientShader.setUniformMatrix4("u_projViewTrans", this.camera.modelViewMatrix);
      this.gradientShader.setUniform1f("u_pointSizeScale", particleScale);
      this.gradientShader.setUniform1i("u_daytime", 0);
      this.gradientShader.unuse();
      this.planeTexture = new Texture3("aw3/f");
      // Noise uses mirrored repeat wrapping so shaders can sample it past the edges, while the
      // overcast textures below clamp to their edge texels.
      this.noiseTexture = new Texture2("aw3/d", 37492, 3553);
      this.noiseTexture.applyFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
      this.noiseTexture.applyWrap(Texture3.TextureWrap.MirroredRepeat, Texture3.TextureWrap.MirroredRepeat);
      this.overcastTextures = new Texture2[textureNames.length];

      for(int i = 0; i < textureNames.length; ++i) {
         this.overcastTextures[i] = new Texture2(textureNames[i], 37492, 3553);
         this.overcastTextures[i].applyFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
         this.overcastTextures[i].applyWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);
      }

      // Runs last because initVertexData and initCloudSprites read the view size and write the
      // size arrays the constructor allocated before calling initShaders.
      this.initBuffers();
   }

   public final void drawOvercastLayers(float delta) {
      // Scales delta by 0.002 / 0.0167, so a delta of 0.0167 adds 0.002; together with
      // drawCloudLayers the clock gains 0.01 per such frame.
      elapsedTime += delta * 0.002F / 0.0167F;

      for(int layer = 0; layer < cloudLayerCount; ++layer) {
         this.middleOvercastShader.use();
         this.middleOvercastShader.setUniformMatrix4("u_projViewTrans", this.camera.modelViewMatrix);
         // Six layers give texture indices 0, 1, 2, 3, 0, 1.
         this.middleOvercastShader.setUniform1i("texIndex", layer % 4);

         for(int mapIndex = 0; mapIndex < 2; ++mapIndex) {
            this.middleOvercastShader.setUniform1i("overcastMap[" + mapIndex + "]", this.noiseSampler.bindTexture(this.overcastTextures[mapIndex]));
         }

         this.middleOvercastShader.setUniform1i("noiseMap", this.noiseSampler.bindTexture(this.noiseTexture));
         this.middleOvercastShader.setUniform1f("time", elapsedTime);
         this.middleOvercastShader.setUniform1f("maximum", 0.18F);
         // With param1 = 1 this is 0.048, steeper than the 0.036 the dense pass uses.
         this.middleOvercastShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.04F * 1.2F);
         // Each quad carries its own color from setCloudColor, so the uniform is set per layer
         // rather than once.
         this.middleOvercastShader.setUniform4fv("color", this.cloudColors[layer], 0, 4);
         GLES20.glEnableVertexAttribArray(0);
         // Attribute 0 reads four tightly packed floats (x, y, u, v) per corner straight from the
         // client-side buffer, which must be a direct buffer positioned at 0; fillBuffer and
         // toFloatBuffer both leave it there.
         GLES20.glVertexAttribPointer(0, 4, 5126, false, 0, this.quadBufferInit[layer]);
         // Four corners drawn as a triangle fan form the quad; the corner order written by
         // layoutCloudQuad keeps the fan convex.
         GLES20.glDrawArrays(6, 0, 4);
         this.middleOvercastShader.unuse();
      }

   }

   /**
    * Draws the 24 floor particles as points, using the overcast shader whose projection was set in
    * initShaders.
    */
   public final void drawDenseOvercast(float delta) {
      this.overcastShader.use();
      this.overcastShader.setUniform1f("time", elapsedTime);
      this.overcastShader.setUniform1f("maximum", 0.1F);
      this.overcastShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.03F * 1.2F);
      this.overcastShader.setUniform1f("u_pointSizeScale", particleScale);

      for(int mapIndex = 0; mapIndex < 2; ++mapIndex) {
         this.overcastShader.setUniform1i("overcastMap[" + mapIndex + "]", this.noiseSampler.bindTexture(this.overcastTextures[mapIndex]));
      }

      this.overcastShader.setUniform1i("noiseMap", this.noiseSampler.bindTexture(this.noiseTexture));
      this.floorBuffer.bind(this.overcastShader);
      // Draws all 24 floor particles (3 rows of 8) as points.
      GLES20.glDrawArrays(0, 0, 24);
      this.floorBuffer.unbind(this.overcastShader);
      this.overcastShader.unuse();
   }

   public final void drawGradientLayer() {
      this.gradientShader.use();
      this.gradientShader.setUniform1f("time", elapsedTime);
      this.gradientShader.setUniform1f("maximum", 0.1F);
      // param1 × 0.03 × 1.2 × 3 gives 0.108 per unit of param1, which this pass shares with
      // drawFinalLayer and drawMidOvercast.
      this.gradientShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.03F * 1.2F * 3.0F);
      this.gradientShader.setUniform1f("u_pointSizeScale", particleScale);

      for(int mapIndex = 0; mapIndex < 2; ++mapIndex) {
         this.gradientShader.setUniform1i("overcastMap[" + mapIndex + "]", this.noiseSampler.bindTexture(this.overcastTextures[mapIndex]));
      }

      // The gradient shader serves four passes; noiseIndex 0 here, 1 in drawMidOvercast and 2 in
      // drawFloorSheet let each pass read the noise differently.
      this.gradientShader.setUniform1i("noiseIndex", 0);
      this.gradientShader.setUniform1i("noiseMap", this.noiseSampler.bindTexture(this.noiseTexture));
      this.gradientBuffer.bind(this.gradientShader);
      // The 26 matches the particle count initVertexData fills into gradientVertexData.
      GLES20.glDrawArrays(0, 0, 26);
      this.gradientBuffer.unbind(this.gradientShader);
      this.gradientShader.unuse();
   }

   public final void drawFinalLayer() {
      this.gradientShader.use();
      this.gradientShader.setUniform1f("time", elapsedTime);
      this.gradientShader.setUniform1f("maximum", 0.1F);
      this.gradientShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.03F * 1.2F * 3.0F);
      this.gradientShader.setUniform1f("u_pointSizeScale", particleScale);

      for(int mapIndex = 0; mapIndex < 2; ++mapIndex) {
         this.gradientShader.setUniform1i("overcastMap[" + mapIndex + "]", this.noiseSampler.bindTexture(this.overcastTextures[mapIndex]));
      }

      this.gradientShader.setUniform1i("noiseIndex", 0);
      this.gradientShader.setUniform1i("noiseMap", this.noiseSampler.bindTexture(this.noiseTexture));
      this.farBuffer.bind(this.gradientShader);
      // Same uniforms as drawGradientLayer, but it draws the 20 particles of farBuffer.
      GLES20.glDrawArrays(0, 0, 20);
      this.farBuffer.unbind(this.gradientShader);
      this.gradientShader.unuse();
   }

   // Every particle takes 10 floats: position (2), color (4) and attrib (4).
   public final void initBuffers() {
      // Each set is a flat array of 10-float records; the attribute list below must add up to the
      // same 10, or the buffer stride and the CPU-side offsets would disagree.
      this.gradientVertexData = new float[26 * 10];
      this.gradientBuffer = new VertexBuffer2(true, this.gradientVertexData.length, new VertexAttribute[]{new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0)});
      this.gradientBuffer.setVertices(this.gradientVertexData, 0, this.gradientVertexData.length);
      this.midVertexData = new float[midLayerCount * 10];
      this.midBuffer = new VertexBuffer2(true, this.midVertexData.length, new VertexAttribute[]{new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0)});
      this.midBuffer.setVertices(this.midVertexData, 0, this.midVertexData.length);
      this.nearVertexData = new float[denseLayerCount * 10];
      this.nearBuffer = new VertexBuffer2(true, this.nearVertexData.length, new VertexAttribute[]{new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0)});
      this.nearBuffer.setVertices(this.nearVertexData, 0, this.nearVertexData.length);
      this.farVertexData = new float[20 * 10];
      this.farBuffer = new VertexBuffer2(true, this.farVertexData.length, new VertexAttribute[]{new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0)});
      this.farBuffer.setVertices(this.farVertexData, 0, this.farVertexData.length);
      // 240 floats hold the 24 floor particles.
      this.floorVertexData = new float[240];
      this.floorBuffer = new VertexBuffer2(true, this.floorVertexData.length, new VertexAttribute[]{new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0)});
      this.floorBuffer.setVertices(this.floorVertexData, 0, this.floorVertexData.length);
      // Allocated before the three init calls below, because initCloudSprites writes into every
      // one of these arrays.
      this.cloudQuads = new float[cloudLayerCount][16];
      this.cloudColors = new float[cloudLayerCount][4];
      this.quadBufferInit = new FloatBuffer[cloudLayerCount];
      this.quadBuffers = new FloatBuffer[cloudLayerCount];
      this.cloudScales = new float[cloudLayerCount];
      this.cloudSpeeds = new float[cloudLayerCount];
      this.cloudAngles = new float[cloudLayerCount];
      this.cloudPositions = new float[cloudLayerCount][4];
      // initFloorClouds and initVertexData fill the particle sets, while initCloudSprites builds
      // the direct buffers that drawOvercastLayers reads.
      this.initFloorClouds();
      this.initVertexData();
      this.initCloudSprites();
   }

   @Override
   public void update(float delta) {
      // begin and end bracket the whole frame, so every bindTexture call below gets its texture
      // unit inside the same session.
      this.noiseSampler.begin();
      if (this.frameBuffer == null) {
         // Quarter size in each dimension, so a 1080×1920 view renders the clouds at 270×480; the
         // size is fixed at first use until release clears it.
         this.frameBuffer = new TextureFramebuffer(TextureFormat.RGBA8888, (int)(this.getViewWidth() / 4.0F), (int)(this.getViewHeight() / 4.0F), false, false);
      }

      // Motion and drawing alternate so each set moves just before it is drawn; the plane goes
      // first, so every cloud layer is drawn after it.
      this.frameBuffer.bindWithViewport();
      this.drawPlane();
      this.updateFarClouds(delta);
      this.drawDenseOvercast(delta);
      this.updateNearClouds(delta);
      this.drawOvercastLayers(delta);
      this.updateMidClouds(delta);
      this.drawCloudLayers(delta);
      // After the offscreen passes, the viewport returns to the full view and the final shader
      // samples the offscreen texture, scaled by the scene's alpha.
      this.frameBuffer.setViewport(0, this.getDrawOrder(), this.getViewWidth(), this.getViewHeight());
      this.finalShader.use();
      this.finalShader.setUniform1i("u_tex0", this.noiseSampler.bindTexture(this.frameBuffer.getLastTexture()));
      this.finalShader.setUniform1f("u_alpha", this.getAlpha());
      // floorCloudPass was built with both flags true, unlike denseCloudPass, which the plane pass
      // uses.
      this.floorCloudPass.render(this.finalShader);
      this.finalShader.unuse();
      // Sets the GL viewport directly as well, so later drawing outside this class sees the
      // full-view viewport.
      GLES20.glViewport(0, this.getDrawOrder(), this.getViewWidth(), this.getViewHeight());
      this.noiseSampler.end();
   }

   public OvercastRenderer(RenderContext context, int width, int height, AdditionInfo settings) {
      super(context, width, height);
      // A null settings object is replaced by a default one, so initWind and getParticleCount can
      // read the wind level without null checks.
      this.renderSettings = settings == null ? new AdditionInfo() : settings;
      this.initWind();
      this.noiseSampler = new NoiseEffect(0, 6, 10);
      this.denseCloudPass = new BlendState(true, false);
      this.floorCloudPass = new BlendState(true, true);
      this.midSizes = new float[midLayerCount];
      this.nearSizes = new float[denseLayerCount];
      this.planeSizes = new float[26];
      this.farSizes = new float[20];
      // The camera spans the view in pixels and is centered on it, so particle coordinates are
      // screen pixels; the wide near and far planes keep z = 0 geometry inside the clip volume.
      this.camera = new OrthoCamera((float)width, (float)height);
      this.camera.nearPlane = -1024.0F;
      this.camera.farPlane = 1024.0F;
      this.camera.position.set((float)width / 2.0F, (float)height / 2.0F, 0.0F);
      this.camera.refresh();
      // The size arrays above must exist first, because initShaders ends in initBuffers, which
      // fills them.
      this.initShaders();
      this.setContinuousRendering(true);
   }

   public final void updateMidClouds(float delta) {
      // Moves each of the four point sets and re-uploads it; sizes[i] makes larger particles drift
      // faster, giving a parallax effect.
      this.advanceClouds(this.gradientVertexData, this.planeSizes, 26, delta);
      this.gradientBuffer.setVertices(0, this.gradientVertexData, 0, this.gradientVertexData.length);
      this.advanceClouds(this.midVertexData, this.midSizes, midLayerCount, delta);
      this.midBuffer.setVertices(0, this.midVertexData, 0, midLayerCount * 10);
      this.advanceClouds(this.nearVertexData, this.nearSizes, denseLayerCount, delta);
      this.nearBuffer.setVertices(0, this.nearVertexData, 0, denseLayerCount * 10);
      this.advanceClouds(this.farVertexData, this.farSizes, 20, delta);
      this.farBuffer.setVertices(0, this.farVertexData, 0, 200);
   }

   public final FloatBuffer toFloatBuffer(float[] values) {
      // Four bytes per float in native order, allocated direct, as GLES20 reads client-side
      // attribute arrays from native memory.
      ByteBuffer byteBuffer = ByteBuffer.allocateDirect(values.length * 4);
      byteBuffer.order(ByteOrder.nativeOrder());
      FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
      floatBuffer.put(values);
      ((Buffer)floatBuffer).position(0);
      // put advanced the position to the end, so it is rewound before returning, or GL would start
      // reading past the data.
      return floatBuffer;
   }

   public final void fillBuffer(FloatBuffer buffer, float[] values) {
      ((Buffer)buffer).position(0);
      // Writes from index 0, so the buffer must hold at least values.length floats; the 16-float
      // buffers from toFloatBuffer do. The position is rewound afterwards for the same reason as
      // in toFloatBuffer.
      buffer.put(values, 0, values.length);
      ((Buffer)buffer).position(0);
   }

   // Moves particles to the left and wraps them around past the right edge.
   public final void advanceClouds(float[] vertexData, float[] sizes, int count, float delta) {
      // Only x changes; y, color and attrib stay as initVertexData set them.
      for(int i = 0; i < count; ++i) {
         int offset = i * 10;
         // A particle past x = -300 jumps to width + 300. That travel of width + 600 matches the
         // span the init loops spread particles over, so spacing stays even after wrapping. The
         // wrap frame moves no particle.
         if (vertexData[offset] < -300.0F) {
            vertexData[offset] = (float)this.getViewWidth() + 300.0F;
         } else {
            // With param3 = 1, delta = 0.0167 and size 2, the step is 1 × 0.05 × 1 × 4 × 2 = 0.4
            // pixels per frame.
            vertexData[offset] -= this.windStrength.param3 * 0.05F * delta / 0.0167F * 4.0F * sizes[i];
         }
      }

   }

   public final void setCloudColor(float[][] colors, int index, CloudColor color) {
      // A random tint in [0, 20) is passed to ColorMath.blend for each channel, so quads sharing
      // one base color differ slightly.
      float tint = this.nextRandom() * 20.0F;
      // Alpha arrives on a 0–255 scale; initCloudSprites passes 65–95, giving about 0.25–0.37.
      float alpha = color.alpha / 255.0F;
      colors[index][0] = ColorMath.blend(color.red, tint, 255.0F, alpha);
      colors[index][1] = ColorMath.blend(color.green, tint, 255.0F, alpha);
      colors[index][2] = ColorMath.blend(color.blue, tint, 255.0F, alpha);
      colors[index][3] = alpha;
   }

   // Fills a rotated quad (x, y, u, v per corner) and keeps the corner y values separately.
   public final void layoutCloudQuad(float[][] quads, float[][] cornerYs, int index, Vector2 center, float width, float height, float scale, float angle) {
      // Half extents include the scale, so a 500×300 box at scale 2.5 spans 625×375 around the
      // center before rotation.
      float halfWidth = width * scale * 0.5F;
      float halfHeight = height * scale * 0.5F;
      float right = center.x + halfWidth;
      float left = center.x - halfWidth;
      float top = center.y + halfHeight;
      float bottom = center.y - halfHeight;
      float sin = MathUtil.sin(angle);
      float cos = MathUtil.cos(angle);
      // Each corner's offset from the center is rotated: y' = sin·dy − cos·dx and, below, x' =
      // sin·dx + cos·dy. If sin is 0 and cos is 1, x' = dy and y' = −dx, so the width runs
      // vertically.
      float topLeftY = sin * (top - center.y) - cos * (left - center.x) + center.y;
      float bottomLeftY = sin * (bottom - center.y) - cos * (left - center.x) + center.y;
      float bottomRightY = sin * (bottom - center.y) - cos * (right - center.x) + center.y;
      float topRightY = sin * (top - center.y) - cos * (right - center.x) + center.y;
      quads[index][0] = (left - center.x) * sin + (top - center.y) * cos + center.x;
      // Texture coordinates (0,0), (0,1), (1,1), (1,0) follow the same corner order as the
      // positions.
      quads[index][1] = topLeftY;
      quads[index][2] = 0.0F;
      quads[index][3] = 0.0F;
      // Corner y values are copied into the caller's array, which initCloudSprites passes as
      // cloudPositions.
      cornerYs[index][0] = topLeftY;
      quads[index][4] = (left - center.x) * sin + (bottom - center.y) * cos + center.x;
      quads[index][5] = bottomLeftY;
      quads[index][6] = 0.0F;
      quads[index][7] = 1.0F;
      cornerYs[index][1] = bottomLeftY;
      quads[index][8] = (bottom - center.y) * cos + (right - center.x) * sin + center.x;
      quads[index][9] = bottomRightY;
      quads[index][10] = 1.0F;
      quads[index][11] = 1.0F;
      cornerYs[index][2] = bottomRightY;
      quads[index][12] = (right - center.x) * sin + (top - center.y) * cos + center.x;
      quads[index][13] = topRightY;
      quads[index][14] = 1.0F;
      quads[index][15] = 0.0F;
      cornerYs[index][3] = topRightY;
   }

   public final void drawCloudLayers(float delta) {
      // Scales delta by 0.008 / 0.0167, four times the step in drawOvercastLayers, so the four
      // passes below animate on a clock that has moved since the quads were drawn.
      elapsedTime += delta * 0.008F / 0.0167F;
      this.drawMidOvercast();
      this.drawFloorSheet();
      this.drawGradientLayer();
      this.drawFinalLayer();
   }

   public final void updateFarClouds(float delta) {
      // 24 fixed floor particles; the wrap rule matches advanceClouds but uses param2 and no
      // per-particle size, so every floor particle moves at the same speed.
      for(int i = 0; i < 24; ++i) {
         if (this.floorVertexData[i * 10] < -300.0F) {
            this.floorVertexData[i * 10] = (float)this.getViewWidth() + 300.0F;
         } else {
            this.floorVertexData[i * 10] -= this.windStrength.param2 * 0.05F * delta / 0.0167F * 4.0F;
         }
      }

      // Re-uploads the whole 240-float set so drawDenseOvercast sees the new x values.
      this.floorBuffer.setVertices(0, this.floorVertexData, 0, 240);
   }

   public final void updateNearClouds(float delta) {
      for(int layer = 0; layer < cloudLayerCount; ++layer) {
         float sin = MathUtil.sin(this.cloudAngles[layer]);
         float cos = MathUtil.cos(this.cloudAngles[layer]);
         // Index 12 is the top-right corner's x; once it passes -1 the quad is off the left edge
         // and is rebuilt at width + 10.
         if (this.cloudQuads[layer][12] < -1.0F) {
            this.cloudQuads[layer][0] = (float)this.getViewWidth() + 10.0F;
            // Reset y values come from cloudPositions, so the quad re-enters at its original
            // height even though the move step below shifts y every frame.
            this.cloudQuads[layer][1] = this.cloudPositions[layer][0];
            this.cloudQuads[layer][4] = (float)this.getViewWidth() + 10.0F;
            this.cloudQuads[layer][5] = this.cloudPositions[layer][1];
            // The right-hand corners are placed cloudScales × sin to the right of the left edge,
            // so the reset width depends on the quad's angle.
            this.cloudQuads[layer][8] = this.cloudQuads[layer][0] + this.cloudScales[layer] * sin;
            this.cloudQuads[layer][9] = this.cloudPositions[layer][2];
            this.cloudQuads[layer][12] = this.cloudQuads[layer][4] + this.cloudScales[layer] * sin;
            this.cloudQuads[layer][13] = this.cloudPositions[layer][3];
         } else {
            float speed = this.windStrength.param3;
            // Layer 0 gets depth 6 and layer 5 gets depth 1, so earlier quads move six times
            // faster than the last one.
            float depth = (float)(cloudLayerCount - layer);
            // With param3 = 1, delta = 0.0167 and depth 6, x moves by 0.9·sin and y by 0.18·cos
            // per frame.
            float shiftX = 0.15F * speed * delta / 0.0167F * depth * sin;
            float shiftY = speed * 0.03F * delta / 0.0167F * depth * cos;
            this.cloudQuads[layer][0] -= shiftX;
            this.cloudQuads[layer][4] -= shiftX;
            this.cloudQuads[layer][1] += shiftY;
            this.cloudQuads[layer][5] += shiftY;
            this.cloudQuads[layer][9] += shiftY;
            this.cloudQuads[layer][13] += shiftY;
            this.cloudQuads[layer][8] -= shiftX;
            this.cloudQuads[layer][12] -= shiftX;
         }

         // Copies the updated corners into the direct buffer that glVertexAttribPointer reads in
         // drawOvercastLayers.
         this.fillBuffer(this.quadBufferInit[layer], this.cloudQuads[layer]);
      }

   }

   @Override
   public boolean isActive() {
      // The scene reports itself active only while a fade is in progress.
      return this.isFading();
   }

   @Override
   public int getParticleCount() {
      // Low density always gives 30; otherwise wind ordinal 1 gives 30 and every other level gives
      // 60.
      return !lowDensity ? (this.renderSettings.getWindLevel().ordinal() == 1 ? 30 : 60) : 30;
   }

   public final void drawMidOvercast() {
      this.gradientShader.use();
      this.gradientShader.setUniform1f("time", elapsedTime);
      this.gradientShader.setUniform1f("maximum", 0.1F);
      this.gradientShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.03F * 1.2F * 3.0F);
      this.gradientShader.setUniform1f("u_pointSizeScale", particleScale);
      // Unlike the earlier gradient passes, this pass and drawFloorSheet pair texture 0 with
      // texture 2.
      this.gradientShader.setUniform1i("overcastMap[0]", this.noiseSampler.bindTexture(this.overcastTextures[0]));
      this.gradientShader.setUniform1i("overcastMap[1]", this.noiseSampler.bindTexture(this.overcastTextures[2]));
      this.gradientShader.setUniform1i("noiseIndex", 1);
      this.gradientShader.setUniform1i("noiseMap", this.noiseSampler.bindTexture(this.noiseTexture));
      this.nearBuffer.bind(this.gradientShader);
      // Draws the nearBuffer particles, which initVertexData seeded with denseLayerCount entries.
      GLES20.glDrawArrays(0, 0, denseLayerCount);
      this.nearBuffer.unbind(this.gradientShader);
      this.gradientShader.unuse();
   }

   public final void drawFloorSheet() {
      this.gradientShader.use();
      this.gradientShader.setUniform1f("time", elapsedTime);
      this.gradientShader.setUniform1f("maximum", 0.12F);
      // param1 × 0.05 × 1.2 × 2.5 gives 0.15 per unit of param1, the fastest of the gradient
      // passes, with a higher maximum of 0.12.
      this.gradientShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.05F * 1.2F * 2.5F);
      this.gradientShader.setUniform1f("u_pointSizeScale", particleScale);
      this.gradientShader.setUniform1i("overcastMap[0]", this.noiseSampler.bindTexture(this.overcastTextures[0]));
      this.gradientShader.setUniform1i("overcastMap[1]", this.noiseSampler.bindTexture(this.overcastTextures[2]));
      this.gradientShader.setUniform1i("noiseIndex", 2);
      this.gradientShader.setUniform1i("noiseMap", this.noiseSampler.bindTexture(this.noiseTexture));
      this.midBuffer.bind(this.gradientShader);
      GLES20.glDrawArrays(0, 0, midLayerCount);
      this.midBuffer.unbind(this.gradientShader);
      this.gradientShader.unuse();
   }

   public final void initFloorClouds() {
      for(int row = 0; row < 3; ++row) {
         for(int column = 0; column < 8; ++column) {
            // Integer division spreads 8 columns over width + 600: for width 1080, 1680 / 8 = 210,
            // so x = 0, 210, … 1470.
            float x = (float)((this.getViewWidth() + 600) / 8 * column);
            this.floorVertexData[(row * 8 + column) * 10] = x;
            // Rows sit at (row + 1) × height/8 + height/2 + 150 in integers; for height 1920 that
            // is 1350, 1590 and 1830.
            this.floorVertexData[(row * 8 + column) * 10 + 1] = (float)((row + 1) * (this.getViewHeight() / 2 / 4) + this.getViewHeight() / 2 + 150);
            float tint = this.nextRandom() * 20.0F;
            // Red, green and blue are scaled by the alpha value stored in slot 5, times 0.8, so
            // the color is already weighted by its alpha.
            this.floorVertexData[(row * 8 + column) * 10 + 2] = (55.0F + tint) / 255.0F * 0.27450982F * 0.8F;
            this.floorVertexData[(row * 8 + column) * 10 + 3] = (65.0F + tint) / 255.0F * 0.27450982F * 0.8F;
            this.floorVertexData[(row * 8 + column) * 10 + 4] = (tint + 75.0F) / 255.0F * 0.27450982F * 0.8F;
            this.floorVertexData[(row * 8 + column) * 10 + 5] = 0.27450982F;
            // The first attrib slot is 640–840; the next is a random angle in [0, π/4).
            this.floorVertexData[(row * 8 + column) * 10 + 6] = (0.5F * this.nextRandom() + 1.6F) * 400.0F;
            this.floorVertexData[(row * 8 + column) * 10 + 7] = (float)((double)this.nextRandom() * 3.141592653589793 * 0.25);
            // A random whole number 0–3 stored as a float; the gradient sets below use 0–5.
            this.floorVertexData[(row * 8 + column) * 10 + 8] = (float)((int)(Math.random() * 1000.0) % 4);
            // Floor particles always store 1 here, while the other sets raise one particle in six
            // to 1.0–1.2.
            this.floorVertexData[(row * 8 + column) * 10 + 9] = 1.0F;
         }
      }

      this.floorBuffer.setVertices(0, this.floorVertexData, 0, 240);
   }

   public final void drawPlane() {
      this.planeShader.use();
      this.planeShader.setUniform1i("planeMap", this.noiseSampler.bindTexture(this.planeTexture));
      this.denseCloudPass.render(this.planeShader);
      GLES20.glDrawArrays(6, 0, 4);
      this.planeShader.unuse();
   }

   public final void initVertexData() {
      int i;
      float tint;
      for(i = 0; i < 26; ++i) {
         // Same even spread over width + 600 as the floor rows, with 26 steps; y lies 50–150
         // pixels below the view height.
         this.gradientVertexData[i * 10] = (float)((this.getViewWidth() + 600) / 26 * i);
         this.gradientVertexData[i * 10 + 1] = (float)this.getViewHeight() - this.nextRandom() * 100.0F - 50.0F;
         this.planeSizes[i] = this.nextRandom() * 2.5F + 1.0F;
         tint = this.nextRandom() * 20.0F;
         this.gradientVertexData[i * 10 + 2] = (tint + 130.0F) / 255.0F * 0.23529412F * 0.8F;
         this.gradientVertexData[i * 10 + 3] = (140.0F + tint) / 255.0F * 0.23529412F * 0.8F;
         this.gradientVertexData[i * 10 + 4] = (tint + 150.0F) / 255.0F * 0.23529412F * 0.8F;
         this.gradientVertexData[i * 10 + 5] = 0.23529412F;
         // Gradient particles get 525–700 in this slot, while the mid, near and far sets use
         // 432–720.
         this.gradientVertexData[i * 10 + 6] = (0.5F * this.nextRandom() + 1.5F) * 350.0F;
         this.gradientVertexData[i * 10 + 7] = (float)((double)this.nextRandom() * 3.141592653589793 * 0.25);
         this.gradientVertexData[i * 10 + 8] = (float)((int)(Math.random() * 1000.0) % 6);
         this.gradientVertexData[i * 10 + 9] = 1.0F;
      }

      for(i = 0; i < midLayerCount; ++i) {
         this.midVertexData[i * 10] = (float)((this.getViewWidth() + 600) / midLayerCount * i);
         // Mid particles sit 190 pixels past half the height, plus or minus 90.
         this.midVertexData[i * 10 + 1] = 90.0F * this.nextRandomSigned() + (float)(this.getViewHeight() / 2) + 190.0F;
         this.midSizes[i] = this.nextRandom() * 2.5F + 1.0F;
         // A signed tint of ±50 lets mid and far particles come out darker or lighter than their
         // base values, unlike the non-negative tints of the other sets.
         tint = 50.0F * this.nextRandomSigned();
         this.midVertexData[i * 10 + 2] = (tint + 120.0F) / 255.0F * 0.21960786F * 0.8F;
         this.midVertexData[i * 10 + 3] = (tint + 130.0F) / 255.0F * 0.21960786F * 0.8F;
         this.midVertexData[i * 10 + 4] = (tint + 140.0F) / 255.0F * 0.21960786F * 0.8F;
         this.midVertexData[i * 10 + 5] = 0.21960786F;
         this.midVertexData[i * 10 + 6] = (0.8F * this.nextRandom() + 1.2F) * 360.0F;
         this.midVertexData[i * 10 + 7] = (float)((double)this.nextRandom() * 3.141592653589793 * 0.25);
         this.midVertexData[i * 10 + 8] = (float)((int)(Math.random() * 1000.0) % 6);
         // Indices 0, 6, 12 and 18 get 1.0–1.2 in the last slot; the rest get exactly 1.
         if (i % 6 == 0) {
            this.midVertexData[i * 10 + 9] = 0.2F * this.nextRandom() + 1.0F;
         } else {
            this.midVertexData[i * 10 + 9] = 1.0F;
         }
      }

      for(i = 0; i < denseLayerCount; ++i) {
         // Near particles use a narrower ±30 band, 230 pixels past half the height, and a smaller
         // 0.6 color factor.
         this.nearVertexData[i * 10] = (float)((this.getViewWidth() + 600) / denseLayerCount * i);
         this.nearVertexData[i * 10 + 1] = 30.0F * this.nextRandomSigned() + (float)(this.getViewHeight() / 2) + 230.0F;
         this.nearSizes[i] = this.nextRandom() * 2.5F + 1.0F;
         tint = 20.0F * this.nextRandom();
         this.nearVertexData[i * 10 + 2] = (tint + 130.0F) / 255.0F * 0.15686275F * 0.6F;
         this.nearVertexData[i * 10 + 3] = (tint + 140.0F) / 255.0F * 0.15686275F * 0.6F;
         this.nearVertexData[i * 10 + 4] = (tint + 150.0F) / 255.0F * 0.15686275F * 0.6F;
         this.nearVertexData[i * 10 + 5] = 0.15686275F;
         this.nearVertexData[i * 10 + 6] = (0.8F * this.nextRandom() + 1.2F) * 360.0F;
         this.nearVertexData[i * 10 + 7] = (float)((double)this.nextRandom() * 3.141592653589793 * 0.25);
         this.nearVertexData[i * 10 + 8] = (float)((int)(Math.random() * 1000.0) % 4);
         if (i % 6 == 0) {
            this.nearVertexData[i * 10 + 9] = 0.2F * this.nextRandom() + 1.0F;
         } else {
            this.nearVertexData[i * 10 + 9] = 1.0F;
         }
      }

      for(i = 0; i < 20; ++i) {
         this.farVertexData[i * 10] = (float)((this.getViewWidth() + 600) / 20 * i);
         // Far particles center on three quarters of the height plus 180, plus or minus 100, above
         // the other point sets.
         this.farVertexData[i * 10 + 1] = 100.0F * this.nextRandomSigned() + (float)(this.getViewHeight() / 2) + (float)(this.getViewHeight() / 4) + 180.0F;
         this.farSizes[i] = this.nextRandom() * 2.5F + 1.0F;
         tint = 50.0F * this.nextRandomSigned();
         this.farVertexData[i * 10 + 2] = (120.0F + tint) / 255.0F * 0.21960786F * 0.8F;
         this.farVertexData[i * 10 + 3] = (tint + 130.0F) / 255.0F * 0.21960786F * 0.8F;
         this.farVertexData[i * 10 + 4] = (tint + 140.0F) / 255.0F * 0.21960786F * 0.8F;
         this.farVertexData[i * 10 + 5] = 0.21960786F;
         this.farVertexData[i * 10 + 6] = (0.8F * this.nextRandom() + 1.2F) * 360.0F;
         this.farVertexData[i * 10 + 7] = (float)((double)this.nextRandom() * 3.141592653589793 * 0.25);
         this.farVertexData[i * 10 + 8] = (float)((int)(Math.random() * 1000.0) % 6);
         if (i % 6 == 0) {
            this.farVertexData[i * 10 + 9] = 0.2F * this.nextRandom() + 1.0F;
         } else {
            this.farVertexData[i * 10 + 9] = 1.0F;
         }
      }

      // Uploads all four sets once so the first frame draws seeded data before any movement.
      this.gradientBuffer.setVertices(0, this.gradientVertexData, 0, this.gradientVertexData.length);
      this.midBuffer.setVertices(0, this.midVertexData, 0, midLayerCount * 10);
      this.nearBuffer.setVertices(0, this.nearVertexData, 0, denseLayerCount * 10);
      this.farBuffer.setVertices(0, this.farVertexData, 0, 200);
   }

   public void initWind() {
      int ordinal = this.renderSettings.getWindLevel().ordinal();
      // Ordinal 1 maps to middle wind, ordinal 2 to heavy wind, and any other value, including 0,
      // to light wind.
      this.windStrength = ordinal == 1 ? WindStrength.MIDDLE_WIND : (ordinal != 2 ? WindStrength.LIGHT_WIND : WindStrength.HEAVY_WIND);
   }

   public final float nextRandom() {
      return (float)Math.random();
   }

   public final void initCloudSprites() {
      // A random offset in [0, width/4) shifts all six quads together, so each run starts at a
      // different horizontal phase.
      float startX = this.nextRandom() * (float)this.getViewWidth() / 4.0F;

      for(int layer = 0; layer < cloudLayerCount; ++layer) {
         // Scale falls in [2.4, 2.72).
         float scale = (3.0F + this.nextRandom() * 0.4F) * 0.8F;
         CloudColor color = new CloudColor(0.0F, 0.0F, 0.0F, 0.0F);
         color.red = 100.0F;
         color.green = 110.0F;
         color.blue = 120.0F;
         color.alpha = 30.0F * this.nextRandom() + 65.0F;
         // Quads are spaced evenly over width + 800 × particleScale; for width 1080 and
         // particleScale 1 the step is 1880 / 6 ≈ 313 pixels.
         float x = startX + ((float)this.getViewWidth() + 800.0F * particleScale) / (float)cloudLayerCount * (float)layer;
         // Larger particleScale lowers y by up to 180 pixels: at 1 the offset is 180, at 0 it is
         // 54.
         float y = 100.0F * this.nextRandomSigned() + (float)(this.getViewHeight() / 2) + (float)(this.getViewHeight() / 4) - (0.3F + 0.7F * particleScale) * 180.0F;
         Vector2 center = new Vector2(x, y);
         float angle = 15.0F * this.nextRandom();
         this.cloudAngles[layer] = angle;
         // The base box scales with view width, 500×300 for a 1080-wide view, keeping a 5:3 shape.
         float width = (float)this.getViewWidth() * 500.0F / 1080.0F;
         float height = 3.0F * width / 5.0F;
         this.layoutCloudQuad(this.cloudQuads, this.cloudPositions, layer, center, width, height, scale, angle);
         this.setCloudColor(this.cloudColors, layer, color);
         // cloudScales holds the scaled width, which updateNearClouds uses to place the right-hand
         // corners after a reset.
         this.cloudScales[layer] = width * scale;
         this.cloudSpeeds[layer] = height * scale;
         // Each quad and its color get their own direct buffers; updateNearClouds overwrites the
         // quad buffer in place instead of reallocating it.
         this.quadBufferInit[layer] = this.toFloatBuffer(this.cloudQuads[layer]);
         this.quadBuffers[layer] = this.toFloatBuffer(this.cloudColors[layer]);
      }

   }

   public final float nextRandomSigned() {
      // Uniform in [-1, 1), used for symmetric offsets around a base value.
      return 2.0F * (float)Math.random() - 1.0F;
   }
}
