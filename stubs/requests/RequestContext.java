// Stands in for the player library's request context.
package requests;

public class RequestContext {
  public int id;
}
