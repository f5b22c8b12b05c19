/*
 * Bundles the three OpenGL ES values used for texture uploads (internal format, pixel format,
 * component type) with the bits per pixel. It provides shared constants for ES 2.0 unsized formats
 * and ES 3.0 sized formats. Instances are immutable, and equals compares all four fields, so two
 * separately built instances with the same values are equal. RainScene creates its offscreen
 * framebuffer with RGBA8888.
 */
package weather;

import android.opengl.GLES20;
import android.opengl.GLES30;

public class TextureFormat {
  /**
   * All four fields are -1, so NONE equals only another format built from four -1 values.
   */
  public static final TextureFormat NONE = new TextureFormat(-1, -1, -1, -1);
  /**
   * bitsPerPixel is the sum of the channel widths, so 4+4+4+4 gives 16.
   */
  public static final TextureFormat RGBA4444 = new TextureFormat(GLES20.GL_RGBA, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_SHORT_4_4_4_4, 16);
  public static final TextureFormat RGBA5551 = new TextureFormat(GLES20.GL_RGBA, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_SHORT_5_5_5_1, 16);
  /**
   * RGBA8888 and RGBA8 differ only in internal format (GL_RGBA versus GL_RGBA8), so equals treats
   * them as different.
   */
  public static final TextureFormat RGBA8888 = new TextureFormat(GLES20.GL_RGBA, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, 32);
  public static final TextureFormat RGB565 = new TextureFormat(GLES20.GL_RGB, GLES20.GL_RGB, GLES20.GL_UNSIGNED_SHORT_5_6_5, 16);
  public static final TextureFormat ALPHA8 = new TextureFormat(GLES20.GL_ALPHA, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, 8);
  public static final TextureFormat LUMINANCE8 = new TextureFormat(GLES20.GL_LUMINANCE, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, 8);
  public static final TextureFormat LUMINANCE_ALPHA8 = new TextureFormat(GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, 16);

  // Floating point formats
  public static final TextureFormat RED32F = new TextureFormat(GLES30.GL_R32F, GLES30.GL_RED, GLES30.GL_FLOAT, 32);
  /**
   * The float formats use sized internal formats from ES 3.0. bitsPerPixel is 32 per channel, so
   * RG32F is 64 and RGBA32F is 128.
   */
  public static final TextureFormat RG32F = new TextureFormat(GLES30.GL_RG32F, GLES30.GL_RG, GLES30.GL_FLOAT, 64);
  public static final TextureFormat RGB32F = new TextureFormat(GLES30.GL_RGB32F, GLES30.GL_RGB, GLES30.GL_FLOAT, 96);
  public static final TextureFormat RGBA32F = new TextureFormat(GLES30.GL_RGBA32F, GLES30.GL_RGBA, GLES30.GL_FLOAT, 128);

  /**
   * Half-float formats store 16 bits per channel, so RGB16F is 3 × 16 = 48.
   */
  public static final TextureFormat RED16F = new TextureFormat(GLES30.GL_R16F, GLES30.GL_RED, GLES30.GL_HALF_FLOAT, 16);
  public static final TextureFormat RG16F = new TextureFormat(GLES30.GL_RG16F, GLES30.GL_RG, GLES30.GL_HALF_FLOAT, 32);
  public static final TextureFormat RGB16F = new TextureFormat(GLES30.GL_RGB16F, GLES30.GL_RGB, GLES30.GL_HALF_FLOAT, 48);
  public static final TextureFormat RGBA16F = new TextureFormat(GLES30.GL_RGBA16F, GLES30.GL_RGBA, GLES30.GL_HALF_FLOAT, 64);

  // 8-bit per channel formats
  public static final TextureFormat RED8 = new TextureFormat(GLES30.GL_R8, GLES30.GL_RED, GLES30.GL_UNSIGNED_BYTE, 8);
  /**
   * Sized 8-bit formats count 8 bits per channel, so RGB8 is 24 and RGBA8 is 32.
   */
  public static final TextureFormat RG8 = new TextureFormat(GLES30.GL_RG8, GLES30.GL_RG, GLES30.GL_UNSIGNED_BYTE, 16);
  public static final TextureFormat RGB8 = new TextureFormat(GLES30.GL_RGB8, GLES30.GL_RGB, GLES30.GL_UNSIGNED_BYTE, 24);
  public static final TextureFormat RGBA8 = new TextureFormat(GLES30.GL_RGBA8, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, 32);

  public final int internalFormat;
  public final int format;
  public final int type;
  public final int bitsPerPixel;

  public TextureFormat(int internalFormat, int format, int type, int bitsPerPixel) {
    this.internalFormat = internalFormat;
    this.format = format;
    this.type = type;
    this.bitsPerPixel = bitsPerPixel;
  }

  public int getBitsPerPixel() {
    return bitsPerPixel;
  }

  public int getFormat() {
    return format;
  }

  public int getInternalFormat() {
    return internalFormat;
  }

  public int getType() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test also returns false for null.
    if (!(o instanceof TextureFormat)) {
      return false;
    }
    TextureFormat otherFormat = (TextureFormat) o;
    return internalFormat == otherFormat.getInternalFormat() &&
      format == otherFormat.getFormat() &&
      type == otherFormat.getType() &&
      bitsPerPixel == otherFormat.getBitsPerPixel();
  }
}
