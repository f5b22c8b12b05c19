/*
 * Turns a value into JSON text by running a new JsonObjectWriter over the JsonConfig maps, which
 * are passed as they are.
 */
package json.encode;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public final class JsonStringEncoder implements y1.a_2 {
  public final JsonConfig config;

  public final String a(@NonNull Object value) {
    StringWriter writer = new StringWriter();
    try {
      // IOException is swallowed, so whatever was written before a failure is returned.
      b(value, writer);
    } catch (IOException ex) {}
    return writer.toString();
  }

  public final void b(@NonNull Object value, @NonNull Writer writer) throws IOException {
    JsonObjectWriter objectWriter =
        new JsonObjectWriter(
            writer,
            config.objectEncoders,
            config.valueEncoders,
            config.fallbackEncoder,
            config.skipNullFields);
    objectWriter.writeValue(value);
    objectWriter.ensureActive();
    // The flush pushes JsonWriter's buffered output into the caller's writer before returning.
    objectWriter.jsonWriter.flush();
  }

  public JsonStringEncoder(JsonConfig config) {
    this.config = config;
  }
}
