// Stands in for React Native's ReactApplication interface.
package host;

public interface HostApplication {
}
