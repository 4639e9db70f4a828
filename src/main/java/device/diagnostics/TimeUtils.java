/*
 * Divides the gap between two nanoTime readings by 1,000,000 as a float.
 */
package device.diagnostics;

public abstract class TimeUtils {
    public static float elapsedSeconds(final long startTime, final long endTime) {
        return (endTime - startTime) / 1000000f;
    }
}
