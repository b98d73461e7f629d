// Stands in for the player library's text output.
package F4;

public class TextSink {
}
