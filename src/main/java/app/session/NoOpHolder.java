/*
 * Empty final class with no fields or methods, so it carries no state.
 */
package app.session;

public final class NoOpHolder {
}
