package app.fab;

import entries.EntryFactoryKt;
import entries.EntryList;

/**
 * Has a single constant; the entries list is built in declaration order.
 */
public enum FabType {
  FLOATING_ACTION_BUTTON;

  /**
   * Built once when the class loads and shared by all callers.
   */
  private static final EntryList entries = EntryFactoryKt.entriesOf(values());

  public static EntryList getEntries() {
    return entries;
  }
}
