/*
 * Takes a navigation state, raw bytes and a report mode, and returns a boolean.
 */
package app.telemetry;

public interface PayloadHandler {
  boolean handle(AddWithdrawNavigationScreenState state, byte[] data, ReportMode mode);
}
