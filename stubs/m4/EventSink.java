// Stands in for the player library's event output.
package m4;

public class EventSink {
}
