// Stands in for the track player library's package settings.
package config;

public class PackageConfig {
}
