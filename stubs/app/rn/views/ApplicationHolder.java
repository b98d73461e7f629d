// Stands in for the bottom sheet library's holder of the application.
package app.rn.views;

public class ApplicationHolder {
}
