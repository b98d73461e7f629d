// Stands in for the player library's request data.
package handlers;

public class RequestData {
}
