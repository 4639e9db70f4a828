/*
 * Receives a PayloadHandler, an untyped payload and a ReportMode, and returns a boolean.
 */
package app.telemetry;

public interface ReportHandler {
  boolean handle(PayloadHandler handler, Object payload, ReportMode mode);
}
