// Stands in for the player library's rendition of a request.
package handlers;

public class Rendition {
}
