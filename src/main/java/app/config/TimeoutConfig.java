/*
 * Holds a fixed timeout of 60 seconds, returned by getTimeoutSeconds.
 */
package app.config;

public final class TimeoutConfig {
    private TimeoutConfig() {}

    public static final int getTimeoutSeconds() {
        return 60;
    }

    public static final TimeoutConfig INSTANCE = new TimeoutConfig();
}
