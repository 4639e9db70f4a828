package app.addwithdraw;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Available sections in the receipt screen.
 */
public enum ReceiptSection {
  /** Transaction summary */
  TRANSACTION_INFO,
  /** Timer */
  TIMER,
  /** Cashier information */
  CASHIER_INFO,
  /** Reference ID */
  REFERENCE_ID;

  /**
   * Entries follow declaration order, which matches the order used in ReceiptSections.
   */
  public static EnumEntries<ReceiptSection> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ReceiptSection> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
