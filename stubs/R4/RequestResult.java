// Stands in for the image library's request result.
package R4;

public class RequestResult {
}
