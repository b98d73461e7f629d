// Stands in for the player library's media item reference.
package R3;

public class ItemRef {
}
