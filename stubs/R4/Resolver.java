// Stands in for the image library's raw result resolver.
package R4;

public interface Resolver {
  RequestResult getRaw();
}
