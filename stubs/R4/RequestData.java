// Stands in for the image library's request data, one kind of request result.
package R4;

public class RequestData extends RequestResult {
}
