/*
 * Three report modes, default, crash and telemetry, in that ordinal order.
 */
package app.telemetry;

public enum ReportMode {
  DEFAULT,
  CRASH,
  TELEMETRY
}
