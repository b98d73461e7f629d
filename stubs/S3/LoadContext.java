// Stands in for the player library's load context.
package S3;

public class LoadContext {
}
