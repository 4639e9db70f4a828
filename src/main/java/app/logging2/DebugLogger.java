/*
 * Logging contract that takes a message and then a tag, in that argument order.
 */
package app.logging2;

public interface DebugLogger {

    void debug(String message, String tag);
}
