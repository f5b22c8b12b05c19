/*
 * Expands include directives in shader source by splicing in the named asset's text.
 */
package weather;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShaderPreprocessor {
  // Replaces each #include <file> or #include "file" directive with the text of that file.
  public static String resolveIncludes(String source) {
    // Group 2 captures an angle-bracket name and group 3 a quoted name; only one of them matches
    // each directive.
    Pattern includePattern = Pattern.compile("#include\\s+(<([^>]+)>|\"([^\"]+)\")");
    Matcher matcher = includePattern.matcher(source);
    StringBuffer resultBuffer = new StringBuffer(source.length());
    while (matcher.find()) {
      String includeFile = matcher.group(2);
      if (includeFile == null) {
        includeFile = matcher.group(3);
        if (includeFile == null) includeFile = "";
      }
      // The inserted text is not scanned again, so includes inside an included file remain
      // unexpanded.
      String replacement = FileUtil.readTextAsset(includeFile);
      // quoteReplacement makes any $ or backslash in the file text literal instead of a group
      // reference.
      matcher.appendReplacement(resultBuffer, Matcher.quoteReplacement(replacement));
    }
    matcher.appendTail(resultBuffer);
    return resultBuffer.toString();
  }
}
