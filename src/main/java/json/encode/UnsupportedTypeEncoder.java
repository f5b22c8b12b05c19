/*
 * Fallback encoder that rejects every value by throwing y1.c_2 with the value's canonical class
 * name.
 */
package json.encode;

public final class UnsupportedTypeEncoder implements y1.e_2 {
  public static final UnsupportedTypeEncoder instance = new UnsupportedTypeEncoder();

  @Override
  public void encode(Object value, Object context) {
    throw new y1.c_2(
        "Couldn't find encoder for type " + value.getClass().getCanonicalName());
  }
}
