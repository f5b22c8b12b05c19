/*
 * Draws an animated overcast sky into a quarter-size offscreen framebuffer, then blends that image
 * onto the view. Construction picks a wind strength from the config, fixes the static cloud counts
 * and builds the camera, and only then loads shaders and textures; that step also allocates each
 * cloud layer's vertex data and fills it with random values. Each update draws a background plane,
 * moves and draws point cloud layers stored as 10 floats per cloud, moves and draws rotated
 * gradient quads, and finally composites the framebuffer. The static elapsedTime and counts are
 * shared by all instances, and elapsedTime feeds the cloud shaders' time uniform.
 */
package weather;

import android.opengl.GLES20;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class OvercastScene extends Scene {
	/**
	 * Asset paths loaded in order into overcastTextures. Index i is bound to the shader uniform
	 * overcastMap[i], so the array length sets how many such uniforms each cloud draw fills.
	 */
	public static final String[] overcastMapPaths = {
			"aw3/a",
			"aw3/b"
	};
	public OrthoCamera camera;
	public AdditionInfo config;
	public Texture3 planeTexture;
	public Texture2 noiseTexture;
	public Texture2[] overcastTextures;
	/**
	 * Each cloud data array holds 10 floats per cloud and is copied into its matching mesh after
	 * every change.
	 */
	public float[] topCloudData;
	public VertexBuffer2 topCloudMesh;
	public float[] nearCloudData;
	public VertexBuffer2 nearCloudMesh;
	public float[] farCloudData;
	public VertexBuffer2 farCloudMesh;
	public float[] lowCloudData;
	public VertexBuffer2 lowCloudMesh;
	public float[] midCloudData;
	public VertexBuffer2 midCloudMesh;
	public ShaderProgram overcastShader;
	public ShaderProgram middleGradientShader;
	public ShaderProgram gradientShader;
	public ShaderProgram planeShader;
	public ShaderProgram finalShader;
	/**
	 * Created on the first update and set back to null in release.
	 */
	public TextureFramebuffer sceneBuffer;
	public BlendState finalPass;
	public BlendState overcastPass;
	/**
	 * Chosen from the config's wind level. param1 scales the shaders' timeFactor, param2 the
	 * mid-layer drift and param3 the point-layer and quad drift.
	 */
	public WindStrength windStrength;
	/**
	 * Per-cloud drift multipliers from 1 to 3.5, indexed like the matching cloud data arrays.
	 */
	public float[] nearScales;
	public float[] farScales;
	public float[] topScales;
	public float[] lowScales;
	/**
	 * bindTexture returns the unit number that is passed as a sampler uniform, and begin and end
	 * bracket each update.
	 */
	public SpriteBatch textureBinder;
	/**
	 * One row per gradient quad holding 16 floats: four corners of x, y, u, v in triangle-fan
	 * order, mirrored into cloudQuadBuffers for drawing.
	 */
	public float[][] cloudQuads;
	public FloatBuffer[] cloudQuadBuffers;
	/**
	 * One RGBA row per quad with alpha in 0..1, sent as the color uniform.
	 */
	public float[][] cloudColors;
	public FloatBuffer[] cloudColorBuffers;
	/**
	 * Scaled width and height of each quad (base size times scale). The width sets the wrap offset
	 * in updateCloudQuads and the height is sent as resolutionY.
	 */
	public float[] cloudHalfWidths;
	public float[] cloudHalfHeights;
	public float[] cloudAngles;
	/**
	 * Starting y of each quad's four corners, kept so that a quad wrapping to the right edge gets
	 * its initial heights back.
	 */
	public float[][] cloudUvs;
	/**
	 * The constructor replaces these initial values with 25 each. The near and far arrays are
	 * sized from them at allocation, so the loops that read them rely on the values staying
	 * unchanged afterward.
	 */
	public static int farCloudCount = 27;
	public static int nearCloudCount = 22;

	/**
	 * Shared animation clock sent as the time uniform. It grows in both advanceTime and
	 * drawGradientLayers: at deltaTime 0.0167, by 0.008 plus 0.002 = 0.010 per frame.
	 */
	public static float elapsedTime;
	/**
	 * Number of gradient quads. The constructor sets it to 8, and it sizes every quad-related
	 * array.
	 */
	public static int quadCount = 6;

	public OvercastScene(RenderContext context, int width, int height, AdditionInfo info) {
		super(context, width, height);
		this.config = info;
		// A null info falls back to a default AdditionInfo, so selectWind and getParticleCount
		// always have a wind level to read.
		if(this.config == null) {
			this.config = new AdditionInfo();
		}
		selectWind();
		// These statics must be set before createShaders, because its allocateBuffers call sizes
		// the near, far and quad arrays from them.
		quadCount = 8;
		nearCloudCount = 25;
		farCloudCount = 25;
		this.textureBinder = new NoiseEffect(0, 6, 10);
		this.overcastPass = new BlendState(true, false);
		this.finalPass = new BlendState(true, true);
		// Top and low scale arrays are fixed at 26 and 20 to match the fixed top and low loop
		// counts.
		this.nearScales = new float[nearCloudCount];
		this.farScales = new float[farCloudCount];
		this.topScales = new float[26];
		this.lowScales = new float[20];
		float vw = (float)width;
		float vh = (float)height;
		// The orthographic camera is centered on the view with a near/far range of ±1024. It is
		// refreshed here because createShaders copies its matrix into the overcast and gradient
		// shaders only once.
		this.camera = new OrthoCamera(vw, vh);
		this.camera.nearPlane = -1024.0f;
		this.camera.farPlane = 1024.0f;
		this.camera.position.set(vw / 2.0f, vh / 2.0f, 0.0f);
		this.camera.refresh();
		createShaders();
		setContinuousRendering(true);
	}

	/**
	 * Compiles five shaders and loads the plane, noise and overcast textures, then allocates and
	 * fills all cloud geometry. The overcast and gradient shaders get their projection matrix and
	 * point-size scale only here, so their later draws reuse these values. gradientShader also
	 * gets u_daytime fixed at 1.
	 */
	public final void createShaders() {
		this.overcastShader = new ShaderProgram("overcast/overcast.vert", "overcast/overcast.frag");
		this.overcastShader.use();
		this.overcastShader.setUniformMatrix4("u_projViewTrans", this.camera.modelViewMatrix);
		this.overcastShader.setUniform1f("u_pointSizeScale", particleScale);
		this.overcastShader.unuse();
		this.middleGradientShader = new ShaderProgram("overcast/middle_overcast_gradient.vert", "overcast/middle_overcast_gradient.frag");
		this.planeShader = new ShaderProgram("overcast/plane.vert", "overcast/plane.frag");
		this.finalShader = new ShaderProgram("base.vert", "overcast/final.frag");
		this.gradientShader = new ShaderProgram("overcast/overcast_gradient.vert", "overcast/overcast_gradient.frag");
		this.gradientShader.use();
		this.gradientShader.setUniformMatrix4("u_projViewTrans", this.camera.modelViewMatrix);
		this.gradientShader.setUniform1f("u_pointSizeScale", particleScale);
		this.gradientShader.setUniform1i("u_daytime", 1);
		this.gradientShader.unuse();
		this.planeTexture = new Texture3("aw3/e");
		this.noiseTexture = new Texture2("aw3/d", 37492, 3553);
		this.noiseTexture.applyFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
		this.noiseTexture.applyWrap(Texture3.TextureWrap.MirroredRepeat, Texture3.TextureWrap.MirroredRepeat);
		this.overcastTextures = new Texture2[overcastMapPaths.length];
		for(int i = 0; i < this.overcastMapPaths.length; i++) {
			this.overcastTextures[i] = new Texture2(this.overcastMapPaths[i], 37492, GLES20.GL_TEXTURE_2D);
			this.overcastTextures[i].applyFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
			this.overcastTextures[i].applyWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);
		}
		// Geometry is built last, after every shader and texture exists, and its positions come
		// from the current view size.
		allocateBuffers();
	}

	/**
	 * Draws the background plane as a four-vertex triangle fan (mode 6) with the plane texture
	 * bound to planeMap. No vertex attribute is set here, and update runs it first so every cloud
	 * layer lands on top.
	 */
	public final void drawPlane() {
		this.planeShader.use();
		this.planeShader.setUniform1i("planeMap", this.textureBinder.bindTexture(this.planeTexture));
		this.overcastPass.render(this.planeShader);
		GLES20.glDrawArrays(6, 0, 4);
		this.planeShader.unuse();
	}

	/**
	 * Randomly fills the top (26), near, far and low layers and uploads them. Each cloud has 10
	 * floats: x, y, three color channels from ColorMath.blend with a random 0..20 offset, alpha, a
	 * size, an angle in [0, π/4), a variant index and a final factor. X spacing uses integer
	 * division: at view width 1080, top clouds step (1080 + 600) / 26 = 64, so cloud 25 starts at
	 * x 1600, past the right edge.
	 */
	public final void fillCloudVertices() {
		for(int i = 0; i < 26; i++) {
			int index = i * 10;
			int j = index + 1;
			this.topCloudData[index] = (float)((getViewWidth() + 600) / 26 * i);
			int j1 = j + 1;
			// Top clouds sit 50 to 150 units below the view height. Their scale of 1 to 3.5 later
			// multiplies drift speed in advectPositions.
			this.topCloudData[j] = (getViewHeight() - (randomUnit() * 100.0f)) - 50.0f;
			this.topScales[i] = (randomUnit() * 2.5f) + 1.0f;
			float length = randomUnit() * 20.0f;
			int j2 = j1 + 1;
			this.topCloudData[j1] = ColorMath.blend(length, 100.0f, 255.0f, 0.23529412f);
			int j3 = j2 + 1;
			this.topCloudData[j2] = ColorMath.blend(length, 110.0f, 255.0f, 0.23529412f);
			int j4 = j3 + 1;
			this.topCloudData[j3] = ColorMath.blend(length, 120.0f, 255.0f, 0.23529412f);
			int j5 = j4 + 1;
			this.topCloudData[j4] = 0.23529412f;
			int j6 = j5 + 1;
			// This value spans 525 to 700 (350 times 1.5..2.0), and the variant index that follows
			// is 0..5, taken from an int modulo 6.
			this.topCloudData[j5] = (350.0f * ((randomUnit() * 0.5f) + 1.5f));
			int j7 = j6 + 1;
			this.topCloudData[j6] = (float) (randomUnit() * 3.141592653589793d * 0.25d);
			this.topCloudData[j7] = (float) ((((int) (Math.random() * 1000.0d)) % 6));
			this.topCloudData[j7 + 1] = 1.0f;
		}
		for(int i = 0; i < this.nearCloudCount; i++) {
			int index = i * 10;
			int j8 = index + 1;
			this.nearCloudData[index] = (float) ((getViewWidth() + 600) / this.nearCloudCount * i);
			int j9 = j8 + 1;
			// Near clouds center on half the view height plus 190, jittered by ±60; far clouds use
			// +280 and ±30.
			this.nearCloudData[j8] = (getViewHeight() / 2) + (randomSigned() * 60.0f) + 190.0f;
			this.nearScales[i] = (randomUnit() * 2.5f) + 1.0f;
			float length = randomUnit() * 20.0f;
			int j10 = j9 + 1;
			this.nearCloudData[j9] = ColorMath.blend(length, 150.0f, 255.0f, 0.39215687f);
			int j11 = j10 + 1;
			this.nearCloudData[j10] = ColorMath.blend(length, 160.0f, 255.0f, 0.39215687f);
			int j12 = j11 + 1;
			this.nearCloudData[j11] = ColorMath.blend(length, 170.0f, 255.0f, 0.39215687f);
			int j13 = j12 + 1;
			this.nearCloudData[j12] = 0.39215687f;
			int j14 = j13 + 1;
			this.nearCloudData[j13] = (400.0f * ((randomUnit() * 0.8f) + 1.2f));
			int j15 = j14 + 1;
			this.nearCloudData[j14] = (float) (randomUnit() * 3.141592653589793d * 0.25d);
			this.nearCloudData[j15] = (float) ((((int) (Math.random() * 1000.0d)) % 6));
			this.nearCloudData[j15 + 1] = 1.0f;
		}
		for(int i = 0; i < farCloudCount; i++) {
			int index = i * 10;
			int j16 = index + 1;
			this.farCloudData[index] = (float) ((getViewWidth() + 600) / farCloudCount * i);
			int j17 = j16 + 1;
			this.farCloudData[j16] = (getViewHeight() / 2) + (randomSigned() * 30.0f) + 280.0f;
			this.farScales[i] = (randomUnit() * 2.5f) + 1.0f;
			float length = randomUnit() * 20.0f;
			int j18 = j17 + 1;
			this.farCloudData[j17] = ColorMath.blend(length, 130.0f, 255.0f, 0.43137255f);
			int j19 = j18 + 1;
			this.farCloudData[j18] = ColorMath.blend(length, 140.0f, 255.0f, 0.43137255f);
			int j20 = j19 + 1;
			this.farCloudData[j19] = ColorMath.blend(length, 150.0f, 255.0f, 0.43137255f);
			int j21 = j20 + 1;
			this.farCloudData[j20] = 0.43137255f;
			int j22 = j21 + 1;
			this.farCloudData[j21] = (400.0f * ((randomUnit() * 0.8f) + 1.2f));
			int j23 = j22 + 1;
			this.farCloudData[j22] = (float) (randomUnit() * 3.141592653589793d * 0.25d);
			// Far clouds take a variant index of only 0..3, as the mid layer does, while the top,
			// near and low layers use 0..5.
			this.farCloudData[j23] = (float) ((((int) (Math.random() * 1000.0d)) % 4));
			this.farCloudData[j23 + 1] = 1.0f;
		}
		for(int i = 0; i < 20; i++) {
			int index = i * 10;
			int j24 = index + 1;
			this.lowCloudData[index] = (float) ((getViewWidth() + 600) / 20 * i);
			int j25 = j24 + 1;
			// Low clouds sit at three quarters of the view height plus 180, ±100. Every sixth one
			// (i = 0, 6, 12, 18) gets a last value from 1.0 to 1.2 instead of 1.0.
			this.lowCloudData[j24] = (randomSigned() * 100.0f) + (getViewHeight() / 2) + (getViewHeight() / 4) + 180.0f;
			this.lowScales[i] = (randomUnit() * 2.5f) + 1.0f;
			float length = randomUnit() * 20.0f;
			int j26 = j25 + 1;
			this.lowCloudData[j25] = ColorMath.blend(length, 120.0f, 255.0f, 0.39215687f);
			int j27 = j26 + 1;
			this.lowCloudData[j26] = ColorMath.blend(length, 130.0f, 255.0f, 0.39215687f);
			int j28 = j27 + 1;
			this.lowCloudData[j27] = ColorMath.blend(length, 140.0f, 255.0f, 0.39215687f);
			int j29 = j28 + 1;
			this.lowCloudData[j28] = 0.39215687f;
			int j30 = j29 + 1;
			this.lowCloudData[j29] = (360.0f * ((randomUnit() * 0.8f) + 1.2f));
			int j31 = j30 + 1;
			this.lowCloudData[j30] = (float) (randomUnit() * 3.141592653589793d * 0.25d);
			int j32 = j31 + 1;
			this.lowCloudData[j31] = (float) ((((int) (Math.random() * 1000.0d)) % 6));
			if(i % 6 == 0) {
				this.lowCloudData[j32] = (randomUnit() * 0.2f) + 1.0f;
			} else {
				this.lowCloudData[j32] = 1.0f;
			}
		}
		// Near and far upload count * 10 floats, which equals their array lengths because
		// allocateBuffers sizes them the same way.
		this.topCloudMesh.setVertices(0, this.topCloudData, 0, this.topCloudData.length);
		this.nearCloudMesh.setVertices(0, this.nearCloudData, 0, this.nearCloudCount * 10);
		this.farCloudMesh.setVertices(0, this.farCloudData, 0, farCloudCount * 10);
		this.lowCloudMesh.setVertices(0, this.lowCloudData, 0, this.lowCloudData.length);
	}

	/**
	 * Uniform value in [0, 1) from Math.random, narrowed to float.
	 */
	public final float randomUnit() {
		return (float) Math.random();
	}

	/**
	 * Maps randomUnit onto [-1, 1).
	 */
	public final float randomSigned() {
		return (randomUnit() * 2.0f) - 1.0f;
	}

	/**
	 * Lays the mid layer out as 3 rows by 8 columns, 24 clouds filling all 240 floats. At view
	 * height 1920, y = 960 + 150 + (i + 1) * 240 gives rows at 1350, 1590 and 1830. At width 1080,
	 * columns step 1680 / 8 = 210.
	 */
	public final void fillMidCloudVertices() {
		for(int i = 0; i < 3; i++) {
			for(int column = 0; column < 8; column++) {
				float back = (float)((getViewWidth() + 600) / 8 * column);
				int index = (i * 8) + column;
				int i5 = (index * 10) + 1;
				this.midCloudData[index * 10] = back;
				int i6 = i5 + 1;
				this.midCloudData[i5] = (getViewHeight() / 2) + 150 + ((i + 1) * ((getViewHeight() / 2) / 4));
				float length = randomUnit() * 20.0f;
				int i7 = i6 + 1;
				this.midCloudData[i6] = ColorMath.blend(length, 35.0f, 255.0f, 0.23529412f);
				int i8 = i7 + 1;
				this.midCloudData[i7] = ColorMath.blend(length, 45.0f, 255.0f, 0.23529412f);
				int i9 = i8 + 1;
				this.midCloudData[i8] = ColorMath.blend(length, 55.0f, 255.0f, 0.23529412f);
				int i10 = i9 + 1;
				this.midCloudData[i9] = 0.23529412f;
				int i11 = i10 + 1;
				// This value spans 640 to 840 (400 times 1.6..2.1).
				this.midCloudData[i10] = (400.0f * ((randomUnit() * 0.5f) + 1.6f));
				int i12 = i11 + 1;
				this.midCloudData[i11] = (float) (randomUnit() * 3.141592653589793d * 0.25d);
				this.midCloudData[i12] = (float) ((((int) (Math.random() * 1000.0d)) % 4));
				this.midCloudData[i12 + 1] = 1.0f;
			}
		}
		this.midCloudMesh.setVertices(0, this.midCloudData, 0, this.midCloudData.length);
	}

	/**
	 * Copies the array into a direct, native-order buffer of 4 bytes per float, the form GL needs
	 * for a client-side vertex pointer. The buffer is rewound so reads start at the first float.
	 */
	public final FloatBuffer createFloatBuffer(float[] quadBuffer) {
		ByteBuffer qbb = ByteBuffer.allocateDirect(quadBuffer.length * 4);
		qbb.order(ByteOrder.nativeOrder());
		FloatBuffer b = qbb.asFloatBuffer();
		b.put(quadBuffer);
		((Buffer) b).position(0);
		return b;
	}

	/**
	 * Overwrites the buffer from index 0 and rewinds it. data must be no longer than the buffer's
	 * capacity, or put throws BufferOverflowException.
	 */
	public final void fillBuffer(FloatBuffer buffer, float[] data) {
		((Buffer) buffer).position(0);
		buffer.put(data, 0, data.length);
		((Buffer) buffer).position(0);
	}

	/**
	 * Advances the clock by 0.002 per 60 fps frame (deltaTime 0.0167), then draws each quad with
	 * its own color, its scaled height and texIndex i % 4. Every quad rebinds all overcast maps
	 * and the noise map. Its four x, y, u, v corners feed attribute 0 as a tightly packed
	 * client-side pointer and are drawn as a triangle fan.
	 */
	public final void drawGradientLayers(float deltaTime) {
		elapsedTime += (0.002f * deltaTime) / 0.0167f;
		for(int i = 0; i < quadCount; i++) {
			this.middleGradientShader.use();
			this.middleGradientShader.setUniformMatrix4("u_projViewTrans", this.camera.modelViewMatrix);
			this.middleGradientShader.setUniform1i("texIndex", i % 4);
			for(int j = 0; j < this.overcastMapPaths.length; j++) {
				this.middleGradientShader.setUniform1i("overcastMap[" + j + "]", this.textureBinder.bindTexture(this.overcastTextures[j]));
			}
			this.middleGradientShader.setUniform1i("noiseMap", this.textureBinder.bindTexture(this.noiseTexture));
			this.middleGradientShader.setUniform1f("time", elapsedTime);
			this.middleGradientShader.setUniform1f("maximum", 0.18f);
			// timeFactor here is param1 times 0.048. The top and far layers use 0.108, the near
			// layer 0.15 and the mid layer 0.036.
			this.middleGradientShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.04f * 1.2f);
			this.middleGradientShader.setUniform4fv("color", this.cloudColors[i], 0, 4);
			this.middleGradientShader.setUniform1f("resolutionY", this.cloudHalfHeights[i]);
			GLES20.glEnableVertexAttribArray(0);
			GLES20.glVertexAttribPointer(0, 4, GLES20.GL_FLOAT, false, 0, this.cloudQuadBuffers[i]);
			GLES20.glDrawArrays(6, 0, 4);
			this.middleGradientShader.unuse();
		}
	}

	/**
	 * Draws the 26 top clouds as points (mode 0) with noiseIndex 0. The projection matrix is not
	 * set here and comes from createShaders.
	 */
	public final void drawTopClouds() {
		this.gradientShader.use();
		this.gradientShader.setUniform1f("time", elapsedTime);
		this.gradientShader.setUniform1f("maximum", 0.1f);
		this.gradientShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.03f * 1.2f * 3.0f);
		this.gradientShader.setUniform1f("u_pointSizeScale", particleScale);
		for(int i = 0; i < this.overcastMapPaths.length; i++) {
			this.gradientShader.setUniform1i("overcastMap[" + i + "]", this.textureBinder.bindTexture(this.overcastTextures[i]));
		}
		this.gradientShader.setUniform1i("noiseIndex", 0);
		this.gradientShader.setUniform1i("noiseMap", this.textureBinder.bindTexture(this.noiseTexture));
		this.topCloudMesh.bind(this.gradientShader);
		GLES20.glDrawArrays(0, 0, 26);
		this.topCloudMesh.unbind(this.gradientShader);
		this.gradientShader.unuse();
	}

	/**
	 * Uses the same gradient shader as the top layer, with maximum 0.12 and noiseIndex 2, drawing
	 * nearCloudCount points.
	 */
	public final void drawNearClouds() {
		this.gradientShader.use();
		this.gradientShader.setUniform1f("time", elapsedTime);
		this.gradientShader.setUniform1f("maximum", 0.12f);
		this.gradientShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.05f * 1.2f * 2.5f);
		this.gradientShader.setUniform1f("u_pointSizeScale", particleScale);
		for(int i = 0; i < this.overcastMapPaths.length; i++) {
			this.gradientShader.setUniform1i("overcastMap[" + i + "]", this.textureBinder.bindTexture(this.overcastTextures[i]));
		}
		this.gradientShader.setUniform1i("noiseIndex", 2);
		this.gradientShader.setUniform1i("noiseMap", this.textureBinder.bindTexture(this.noiseTexture));
		this.nearCloudMesh.bind(this.gradientShader);
		GLES20.glDrawArrays(0, 0, this.nearCloudCount);
		this.nearCloudMesh.unbind(this.gradientShader);
		this.gradientShader.unuse();
	}

	/**
	 * Uses the top layer's maximum and timeFactor but noiseIndex 1, drawing farCloudCount points.
	 */
	public final void drawFarClouds() {
		this.gradientShader.use();
		this.gradientShader.setUniform1f("time", elapsedTime);
		this.gradientShader.setUniform1f("maximum", 0.1f);
		this.gradientShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.03f * 1.2f * 3.0f);
		this.gradientShader.setUniform1f("u_pointSizeScale", particleScale);
		for(int i = 0; i < this.overcastMapPaths.length; i++) {
			this.gradientShader.setUniform1i("overcastMap[" + i + "]", this.textureBinder.bindTexture(this.overcastTextures[i]));
		}
		this.gradientShader.setUniform1i("noiseIndex", 1);
		this.gradientShader.setUniform1i("noiseMap", this.textureBinder.bindTexture(this.noiseTexture));
		this.farCloudMesh.bind(this.gradientShader);
		GLES20.glDrawArrays(0, 0, farCloudCount);
		this.farCloudMesh.unbind(this.gradientShader);
		this.gradientShader.unuse();
	}

	/**
	 * Draws the 24 mid clouds (240 / 10) as points with the overcast shader. It reads elapsedTime
	 * before this frame's increments, which happen later in update.
	 */
	public final void drawMidClouds(float deltaTime) {
		this.overcastShader.use();
		this.overcastShader.setUniform1f("time", elapsedTime);
		this.overcastShader.setUniform1f("maximum", 0.1f);
		this.overcastShader.setUniform1f("timeFactor", this.windStrength.param1 * 0.03f * 1.2f);
		this.overcastShader.setUniform1f("u_pointSizeScale", particleScale);
		for(int i = 0; i < this.overcastMapPaths.length; i++) {
			this.overcastShader.setUniform1i("overcastMap[" + i + "]", this.textureBinder.bindTexture(this.overcastTextures[i]));
		}
		this.overcastShader.setUniform1i("noiseMap", this.textureBinder.bindTexture(this.noiseTexture));
		this.midCloudMesh.bind(this.overcastShader);
		GLES20.glDrawArrays(0, 0, this.midCloudData.length / 10);
		this.midCloudMesh.unbind(this.overcastShader);
		this.overcastShader.unuse();
	}

	/**
	 * Advances the clock by 0.008 per 60 fps frame, then draws the far, near and top layers in
	 * that order, so top clouds cover near ones and near cover far.
	 */
	public final void advanceTime(float dt) {
		elapsedTime += (0.008f * dt) / 0.0167f;
		drawFarClouds();
		drawNearClouds();
		drawTopClouds();
	}

	/**
	 * Places the quads left to right from a shared random start of 0 to a quarter of the view
	 * width, spaced (width + 800) / quadCount apart: 235 apart at width 1080 with 8 quads. Each
	 * quad is 500/1080 of the view width wide and 3/5 as tall (500 by 300 at width 1080). It is
	 * scaled by 2.8..3.12 and tilted by 0..15, with base color 100, 110, 120 and alpha 100..155.
	 */
	public final void initCloudQuads() {
		float halfW = randomUnit() * getViewWidth() / 4.0f;
		for(int i = 0; i < quadCount; i++) {
			float scale = ((randomUnit() * 0.4f) + 3.5f) * 0.8f;
			CloudColor cloudColor = new CloudColor(0.0f, 0.0f, 0.0f, 0.0f);
			cloudColor.red = 100.0f;
			cloudColor.green = 110.0f;
			cloudColor.blue = 120.0f;
			cloudColor.alpha = 100.0f + (randomUnit() * 55.0f);
			// The center height subtracts 130 * (0.7 * particleScale + 0.3): 39 at particleScale
			// 0, plus 91 for each unit of particleScale.
			Vector2 center = new Vector2(halfW + (((getViewWidth() + 800.0f) / quadCount) * i), randomSigned() * 100.0f + getViewHeight() / 2 + getViewHeight() / 4 + (-((particleScale * 0.7f) + 0.3f) * 130.0f));
			float angle = randomUnit() * 15.0f;
			this.cloudAngles[i] = angle;
			float width = (getViewWidth() * 500.0f) / 1080.0f;
			float height = (3.0f * width) / 5.0f;
			// writeQuad receives width, height, scale and angle in its left, right, top and bottom
			// parameters.
			writeQuad(this.cloudQuads, this.cloudUvs, i, center, width, height, scale, angle);
			writeColor(this.cloudColors, i, cloudColor);
			this.cloudHalfWidths[i] = width * scale;
			this.cloudHalfHeights[i] = height * scale;
			// Each quad gets its own direct buffers, and updateCloudQuads later refills the quad
			// buffer in place.
			this.cloudQuadBuffers[i] = createFloatBuffer(this.cloudQuads[i]);
			this.cloudColorBuffers[i] = createFloatBuffer(this.cloudColors[i]);
		}
	}

	// Writes the four corners (x, y, u, v) of a quad rotated about its center; uvs keeps each corner's y.
	public final void writeQuad(float[][] quads, float[][] uvs, int slot, Vector2 position, float left, float right, float top, float bottom) {
		// padding is half the scaled width and frameSpeed half the scaled height. The p offsets
		// reduce to (±frameSpeed, ±padding) around the center, because each expression subtracts
		// the position it added.
		float padding = (left * top) * 0.5f;
		float frameSpeed = (right * top) * 0.5f;
		float scrollSpeed = position.x + padding;
		float orbitAngle = MathUtil.sin(bottom);
		float parallaxFactor = MathUtil.cos(bottom);
		float px = position.x;
		float py = position.y;
		float p0x = (position.y + frameSpeed) - position.y;
		float p0y = (position.x - padding) - position.x;
		float p1x = (position.y - frameSpeed) - position.y;
		float p1y = (position.x - padding) - position.x;
		float p2x = (position.y - frameSpeed) - position.y;
		float p2y = scrollSpeed - position.x;
		float p3x = (position.y + frameSpeed) - position.y;
		float p3y = scrollSpeed - position.x;
		float[] rotated = quads[slot];
		// Rotates each offset by the sine and cosine of bottom, then writes the components
		// swapped: x takes centeredY and y takes centeredX. At angle 0 (sine 0, cosine 1), a 500
		// by 300 quad at scale 3 puts corner 0 at (x + 450, y + 750).
		float centeredX0 = (p0x * orbitAngle) - (p0y * parallaxFactor);
		float centeredY0 = (p0y * orbitAngle) + (p0x * parallaxFactor);
		float centeredX1 = (p1x * orbitAngle) - (p1y * parallaxFactor);
		float centeredY1 = (p1y * orbitAngle) + (p1x * parallaxFactor);
		float centeredX2 = (p2x * orbitAngle) - (p2y * parallaxFactor);
		float centeredY2 = (p2y * orbitAngle) + (p2x * parallaxFactor);
		float centeredX3 = (p3x * orbitAngle) - (p3y * parallaxFactor);
		float centeredY3 = (p3y * orbitAngle) + (p3x * parallaxFactor);
		rotated[0] = px + centeredY0;
		rotated[1] = py + centeredX0;
		// Texture coordinates run (0,0), (0,1), (1,1), (1,0) around the fan.
		rotated[2] = 0.0f;
		rotated[3] = 0.0f;
		uvs[slot][0] = py + centeredX0;
		rotated[4] = px + centeredY1;
		rotated[5] = py + centeredX1;
		rotated[6] = 0.0f;
		rotated[7] = 1.0f;
		uvs[slot][1] = py + centeredX1;
		rotated[8] = px + centeredY2;
		rotated[9] = py + centeredX2;
		rotated[10] = 1.0f;
		rotated[11] = 1.0f;
		uvs[slot][2] = py + centeredX2;
		rotated[12] = px + centeredY3;
		rotated[13] = py + centeredX3;
		rotated[14] = 1.0f;
		rotated[15] = 0.0f;
		uvs[slot][3] = py + centeredX3;
	}

	/**
	 * Turns 0..255 alpha into 0..1 and derives each color channel through ColorMath.blend with a
	 * fresh random 0..20 value. output[3] holds the plain alpha, for example 0.6 for alpha 153.
	 */
	public final void writeColor(float[][] colors, int slot, CloudColor color) {
		float noise = randomUnit() * 20.0f;
		float alpha = color.alpha / 255.0f;
		float[] output = colors[slot];
		output[0] = ColorMath.blend(color.red, noise, 255.0f, alpha);
		output[1] = ColorMath.blend(color.green, noise, 255.0f, alpha);
		output[2] = ColorMath.blend(color.blue, noise, 255.0f, alpha);
		output[3] = alpha;
	}

	/**
	 * Drifts the top, near and far point layers left by their per-cloud scales and reuploads each
	 * one. The mid layer moves separately in advanceMidClouds.
	 */
	public final void advanceCloudPositions(float deltaTime) {
		advectPositions(this.topCloudData, this.topScales, 26, deltaTime);
		this.topCloudMesh.setVertices(0, this.topCloudData, 0, this.topCloudData.length);
		advectPositions(this.nearCloudData, this.nearScales, this.nearCloudCount, deltaTime);
		this.nearCloudMesh.setVertices(0, this.nearCloudData, 0, this.nearCloudCount * 10);
		advectPositions(this.farCloudData, this.farScales, farCloudCount, deltaTime);
		this.farCloudMesh.setVertices(0, this.farCloudData, 0, farCloudCount * 10);
	}

	/**
	 * Moves all 24 mid clouds left by param2 times 0.2 per 60 fps frame, with no per-cloud scale.
	 * A cloud past x = -300 jumps to view width plus 300, keeping its y and color.
	 */
	public final void advanceMidClouds(float deltaTime) {
		for(int i = 0; i < 24; i++) {
			float[] fArr = this.midCloudData;
			int index = i * 10;
			float value = fArr[index];
			if(value < -300.0f) {
				this.midCloudData[index] = getViewWidth() + 300.0f;
			} else {
				this.midCloudData[index] = value - ((((this.windStrength.param2 * 0.05f) * deltaTime) / 0.0167f) * 4.0f);
			}
		}
		this.midCloudMesh.setVertices(0, this.midCloudData, 0, this.midCloudData.length);
	}

	/**
	 * Drifts each gradient quad left and along y, and wraps it back to the right once corner 3's x
	 * drops below -1. Earlier quads move faster: factor is quadCount - i, so with 8 quads the
	 * first moves 8 times as far as the last. Each pass refills the quad's direct buffer for
	 * drawGradientLayers.
	 */
	public final void updateCloudQuads(float deltaTime) {
		for(int i = 0; i < quadCount; i++) {
			float maxCos = MathUtil.sin(this.cloudAngles[i]);
			float minCos = MathUtil.cos(this.cloudAngles[i]);
			float[] fArr = this.cloudQuads[i];
			float value = fArr[12];
			// On wrap, corners 0 and 1 go to x = view width + 10, and corners 2 and 3 sit the
			// scaled width times MathUtil.sin of the angle beyond them. Every y is reset from
			// cloudUvs, which undoes the accumulated vertical drift. Texture coordinates are left
			// untouched.
			if(value < -1.0f) {
				fArr[0] = getViewWidth() + 10.0f;
				float[] fArr2 = this.cloudQuads[i];
				fArr2[1] = this.cloudUvs[i][0];
				fArr2[4] = getViewWidth() + 10.0f;
				float[] fArr3 = this.cloudQuads[i];
				fArr3[5] = this.cloudUvs[i][1];
				fArr3[8] = fArr3[0] + (this.cloudHalfWidths[i] * maxCos);
				fArr3[9] = this.cloudUvs[i][2];
				fArr3[12] = fArr3[4] + (this.cloudHalfWidths[i] * maxCos);
				fArr3[13] = this.cloudUvs[i][3];
			} else {
				float speed = this.windStrength.param3;
				float factor = quadCount - i;
				// At deltaTime 0.0167 the step is 0.15 * param3 * factor * sin(angle) in x and
				// 0.03 * param3 * factor * cos(angle) in y.
				float xShift = (((0.15f * speed) * deltaTime) / 0.0167f) * factor * maxCos;
				float yShift = ((((0.03f * speed) * deltaTime) / 0.0167f) * factor) * minCos;
				this.cloudQuads[i][0] = fArr[0] - xShift;
				this.cloudQuads[i][1] = fArr[1] + yShift;
				this.cloudQuads[i][4] = fArr[4] - xShift;
				this.cloudQuads[i][5] = fArr[5] + yShift;
				this.cloudQuads[i][8] = fArr[8] - xShift;
				this.cloudQuads[i][9] = fArr[9] + yShift;
				this.cloudQuads[i][12] = value - xShift;
				this.cloudQuads[i][13] = fArr[13] + yShift;
			}
			fillBuffer(this.cloudQuadBuffers[i], this.cloudQuads[i]);
		}
	}

	/**
	 * Moves the first count clouds left by param3 * 0.2 * scale per 60 fps frame (0.0167), for
	 * example 0.4 for param3 1 and scale 2. A cloud whose x is below -300 is set to view width +
	 * 300 instead. Only x, the first of each 10 floats, changes. count must not exceed
	 * scales.length or vertices.length / 10.
	 */
	public final void advectPositions(float[] vertices, float[] scales, int count, float deltaMs) {
		for(int i = 0; i < count; i++) {
			float x = vertices[i * 10];
			if(x < -300.0f) {
				vertices[i * 10] = getViewWidth() + 300.0f;
			} else {
				vertices[i * 10] = x - (((((this.windStrength.param3 * 0.05f) * deltaMs) / 0.0167f) * 4.0f) * scales[i]);
			}
		}
	}

	// Each cloud takes 10 floats: position (2), color (4), attrib (4).
	public final void allocateBuffers() {
		// Array sizes are cloud count times 10: 260 for 26 top clouds, 200 for 20 low and 240 for
		// 24 mid. Each mesh is first uploaded while still zero-filled, and the fill calls at the
		// end overwrite it.
		this.topCloudData = new float[260];
		this.topCloudMesh = new VertexBuffer2(true, this.topCloudData.length, new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0));
		VertexBuffer2 vertexBuffer2 = this.topCloudMesh;
		float[] fArr = this.topCloudData;
		vertexBuffer2.setVertices(fArr, 0, fArr.length);
		this.nearCloudData = new float[this.nearCloudCount * 10];
		this.nearCloudMesh = new VertexBuffer2(true, this.nearCloudData.length, new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0));
		VertexBuffer2 vertexBuffer22 = this.nearCloudMesh;
		float[] fArr2 = this.nearCloudData;
		vertexBuffer22.setVertices(fArr2, 0, fArr2.length);
		this.farCloudData = new float[farCloudCount * 10];
		this.farCloudMesh = new VertexBuffer2(true, this.farCloudData.length, new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0));
		VertexBuffer2 vertexBuffer23 = this.farCloudMesh;
		float[] fArr3 = this.farCloudData;
		vertexBuffer23.setVertices(fArr3, 0, fArr3.length);
		this.lowCloudData = new float[200];
		this.lowCloudMesh = new VertexBuffer2(true, this.lowCloudData.length, new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0));
		VertexBuffer2 vertexBuffer24 = this.lowCloudMesh;
		float[] fArr4 = this.lowCloudData;
		vertexBuffer24.setVertices(fArr4, 0, fArr4.length);
		this.midCloudData = new float[240];
		this.midCloudMesh = new VertexBuffer2(true, this.midCloudData.length, new VertexAttribute(2, "position", 0), new VertexAttribute(4, "color", 0), new VertexAttribute(4, "attrib", 0));
		VertexBuffer2 vertexBuffer25 = this.midCloudMesh;
		float[] fArr5 = this.midCloudData;
		vertexBuffer25.setVertices(fArr5, 0, fArr5.length);
		// Per quad: 16 floats for four x, y, u, v corners, 4 color floats, and 4 saved corner
		// heights.
		this.cloudQuads = (float[][])Array.newInstance(float.class, quadCount, 16);
		this.cloudColors = (float[][])Array.newInstance(float.class, quadCount, 4);
		this.cloudQuadBuffers = new FloatBuffer[quadCount];
		this.cloudColorBuffers = new FloatBuffer[quadCount];
		this.cloudHalfWidths = new float[quadCount];
		this.cloudHalfHeights = new float[quadCount];
		this.cloudAngles = new float[quadCount];
		this.cloudUvs = (float[][])Array.newInstance(float.class, quadCount, 4);
		// Every array and mesh above must exist before these fills, which write into them and
		// upload the results.
		fillMidCloudVertices();
		fillCloudVertices();
		initCloudQuads();
	}

	/**
	 * Maps the wind level's enum ordinal: 1 gives middle, 2 gives heavy, and any other ordinal,
	 * including 0, gives light. Reordering the enum constants would change this mapping.
	 */
	public void selectWind() {
		int level = this.config.getWindLevel().ordinal();
		if(level == 1) {
			this.windStrength = WindStrength.MIDDLE_WIND;
		} else if(level != 2) {
			this.windStrength = WindStrength.LIGHT_WIND;
		} else {
			this.windStrength = WindStrength.HEAVY_WIND;
		}
	}

	@Override
	public int getParticleCount() {
		// Returns 30 when lowDensity is set or the wind level ordinal is 1, otherwise 60.
		if(this.lowDensity || this.config.getWindLevel().ordinal() == 1) {
			return 30;
		}
		return 60;
	}

	@Override
	public void update(float deltaTime) {
		this.textureBinder.begin();
		// The framebuffer is created lazily at a quarter of the view size, such as 270 by 480 for
		// a 1080 by 1920 view, and every cloud pass below renders into it.
		if(this.sceneBuffer == null) {
			this.sceneBuffer = new TextureFramebuffer(TextureFormat.RGBA8888, (int) (getViewWidth() / 4.0f), (int) (getViewHeight() / 4.0f), false, false);
		}
		this.sceneBuffer.bindWithViewport();
		// The plane draws first as background, then the mid clouds, then the far, near and top
		// points, and the gradient quads last so they cover the rest. Positions move just before
		// their layer draws.
		drawPlane();
		advanceMidClouds(deltaTime);
		drawMidClouds(deltaTime);
		advanceCloudPositions(deltaTime);
		updateCloudQuads(deltaTime);
		advanceTime(deltaTime);
		drawGradientLayers(deltaTime);
		// After the offscreen passes, the viewport returns to full view size offset vertically by
		// getDrawOrder. The framebuffer's texture is then drawn through finalShader with the scene
		// alpha.
		this.sceneBuffer.setViewport(0, getDrawOrder(), getViewWidth(), getViewHeight());
		this.finalShader.use();
		this.finalShader.setUniform1i("u_tex0", this.textureBinder.bindTexture(this.sceneBuffer.getLastTexture()));
		this.finalShader.setUniform1f("u_alpha", getAlpha());
		this.finalPass.render(this.finalShader);
		this.finalShader.unuse();
		GLES20.glViewport(0, getDrawOrder(), getViewWidth(), getViewHeight());
		// Pairs with the begin at the top of update.
		this.textureBinder.end();
	}

	@Override
	public void release() {
		// Stops continuous rendering first, then frees textures, shaders, meshes, the framebuffer
		// and both blend states, skipping any that are null. sceneBuffer is cleared so a later
		// update would build a fresh one.
		setContinuousRendering(false);
		Texture2[] texture2Arr = this.overcastTextures;
		for(Texture2 texture2 : texture2Arr) {
			if(texture2 != null) {
				texture2.release();
			}
		}
		Releasable releasable = this.noiseTexture;
		if(releasable != null) {
			releasable.release();
		}
		Releasable releasable2 = this.planeTexture;
		if(releasable2 != null) {
			releasable2.release();
		}
		Releasable releasable3 = this.overcastShader;
		if(releasable3 != null) {
			releasable3.release();
		}
		Releasable releasable4 = this.planeShader;
		if(releasable4 != null) {
			releasable4.release();
		}
		Releasable releasable5 = this.finalShader;
		if(releasable5 != null) {
			releasable5.release();
		}
		Releasable releasable6 = this.gradientShader;
		if(releasable6 != null) {
			releasable6.release();
		}
		Releasable releasable7 = this.middleGradientShader;
		if(releasable7 != null) {
			releasable7.release();
		}
		Releasable releasable8 = this.topCloudMesh;
		if(releasable8 != null) {
			releasable8.release();
		}
		Releasable releasable9 = this.lowCloudMesh;
		if(releasable9 != null) {
			releasable9.release();
		}
		Releasable releasable10 = this.nearCloudMesh;
		if(releasable10 != null) {
			releasable10.release();
		}
		Releasable releasable11 = this.farCloudMesh;
		if(releasable11 != null) {
			releasable11.release();
		}
		Releasable releasable12 = this.midCloudMesh;
		if(releasable12 != null) {
			releasable12.release();
		}
		Releasable releasable13 = this.sceneBuffer;
		if(releasable13 != null) {
			releasable13.release();
		}
		this.sceneBuffer = null;
		Releasable releasable14 = this.finalPass;
		if(releasable14 != null) {
			releasable14.release();
		}
		Releasable releasable15 = this.overcastPass;
		if(releasable15 != null) {
			releasable15.release();
		}
	}

	@Override
	public boolean isActive() {
		// Reports the scene as active only while it is fading.
		return isFading();
	}
}
