/*
 * Empty final class with no members, state or behavior.
 */
package app.rn.views;

public final class PlaceholderH {
}
