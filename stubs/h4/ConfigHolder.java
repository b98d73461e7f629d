// Stands in for the player library's configuration.
package h4;

public class ConfigHolder {
}
