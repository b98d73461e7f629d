// Stands in for the player library's track source.
package R3;

public class TrackSource {
}
