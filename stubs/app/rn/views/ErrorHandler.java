// Stands in for React Native's JS exception handler, chosen by kind.
package app.rn.views;

public final class ErrorHandler {
  public ErrorHandler(int kind) {
  }
}
