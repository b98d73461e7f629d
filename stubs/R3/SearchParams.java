// Stands in for the player library's codec search parameters.
package R3;

public class SearchParams {
  public String query;
}
