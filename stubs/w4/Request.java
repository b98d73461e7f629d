// Stands in for the player library's load request.
package w4;

public class Request {
}
