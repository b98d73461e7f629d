// Stands in for the player library's request handler, which its caller hands in.
package handlers;

public interface RequestHandler {
  void handle(int requestId, RequestData requestData, Rendition rendition);
}
