/*
 * Lists three trust levels, BLOCKED, PREFERRED and NONE, which getEntries returns in that
 * declaration order.
 */
package app.operations;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TrustLevel {
  BLOCKED,
  PREFERRED,
  NONE;

  public static EnumEntries<TrustLevel> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<TrustLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
