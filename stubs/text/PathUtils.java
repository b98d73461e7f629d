// Stands in for the runtime's string helpers.
package text;

public final class PathUtils {
  public static boolean isBlank(String text) {
    return text.trim().isEmpty();
  }

  public static String substringAfterLast(String text, char delimiter, String missing) {
    int index = text.lastIndexOf(delimiter);
    return index < 0 ? missing : text.substring(index + 1);
  }
}
