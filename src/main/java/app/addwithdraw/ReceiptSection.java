package app.addwithdraw;

import dn.a_2;

import dn.b_2;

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
  public static a_2<ReceiptSection> getEntries() {
    return $ENTRIES;
  }

  private static final a_2<ReceiptSection> $ENTRIES = b_2.a(values());
}
