/*
 * Singleton whose level is a static final QUIET with no setter, so getLevel always returns QUIET.
 */
package app.logging2;

public final class LogConfig {

    public static final LogConfig INSTANCE = new LogConfig();

    private static final Logger.LogLevel level = Logger.LogLevel.QUIET;

    private LogConfig() {}

    public final Logger.LogLevel getLevel() {
        return level;
    }
}
