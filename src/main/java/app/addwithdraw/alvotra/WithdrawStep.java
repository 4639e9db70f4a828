package app.addwithdraw.alvotra;

import entries.EntryFactoryKt;
import entries.EntryList;

/**
 * The order of the constants fixes their ordinals and the order of the entries list.
 */
public enum WithdrawStep {
  CARD,
  AMOUNT,
  PAYMENT_METHOD;

  /**
   * Built once from values() when the class loads, so each call returns the same list.
   */
  private static final EntryList entries = EntryFactoryKt.entriesOf(values());

  public static EntryList getEntries() {
    return entries;
  }
}
