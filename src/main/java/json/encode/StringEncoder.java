package json.encode;

import java.io.IOException;

import y1.g_2;
import y1.h_2;

public final class StringEncoder implements g_2 {
  public static final StringEncoder instance = new StringEncoder();

  /**
   * Both casts fail unless value is a String and context an h_2.
   */
  @Override
  public void encode(Object value, Object context) throws IOException {
    ((h_2) context).a((String) value);
  }
}
