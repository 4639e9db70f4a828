/*
 * Single-constant enum whose entries list is built once from values() and cached.
 */
package app.fab;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FabType {
  FLOATING_ACTION_BUTTON;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return entries;
  }
}
