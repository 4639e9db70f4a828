/*
 * Provides a static method that does nothing when called.
 */
package app.credentials;

public abstract class NoOpHelper {
    public static void noOp() {
        // No operation
    }
}
