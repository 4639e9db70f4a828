/*
 * Logging contract with plain info and debug messages, plus warn and error variants that carry a
 * Throwable.
 */
package app.render;

/**
 * Simple logging abstraction.
 */
public interface Logger {

    void info(String message);

    void error(String message, Throwable t);

    void warn(String message, Throwable t);

    void debug(String message);
}
