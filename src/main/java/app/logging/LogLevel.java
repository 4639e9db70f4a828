package app.logging;

import dn.b_2;

public enum LogLevel {
  /**
   * Priorities rise from 1 for VERBOSE to 6 for WTF, so comparing priorities orders the levels by
   * severity.
   */
  VERBOSE(1),
  DEBUG(2),
  INFO(3),
  WARN(4),
  ERROR(5),
  WTF(6);

  private final int priority;

  LogLevel(int priority) {
    this.priority = priority;
  }

  public final int getPriority() {
    return this.priority;
  }

  public static dn.a_2<LogLevel> getEntries() {
    return $ENTRIES;
  }

  private static final dn.a_2 $ENTRIES = b_2.a(values());
}
