// Stands in for the player library's output.
package h4;

public class OutputSink {
}
