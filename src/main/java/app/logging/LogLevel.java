/*
 * Lists log severities from VERBOSE to WTF, each with an integer priority that rises by one per
 * level, from 1 to 6.
 */
package app.logging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
  VERBOSE(1),
  DEBUG(2),
  INFO(3),
  WARN(4),
  ERROR(5),
  WTF(6);

  /**
   * A larger value means a higher level, so WARN at 4 compares above INFO at 3.
   */
  private final int priority;

  LogLevel(int priority) {
    this.priority = priority;
  }

  public final int getPriority() {
    return this.priority;
  }

  public static EnumEntries<LogLevel> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<LogLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
