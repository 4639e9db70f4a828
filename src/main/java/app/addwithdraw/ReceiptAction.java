package app.addwithdraw;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * User actions available in the receipt screen.
 */
public enum ReceiptAction {
  /** User clicked the confirm receipt button */
  ON_CLICK_CONFIRM_RECEIPT,
  /** User completed the slide-to-confirm gesture */
  ON_CONFIRM_RECEIPT_SLIDED,
  /** User dismissed the confirm sheet */
  ON_DISMISS_CONFIRM_SHEET,
  /** User clicked "about mediation" */
  ON_CLICK_ABOUT_MEDIATION;

  /**
   * Entries follow declaration order. Adding an action extends this list, and any switch over
   * actions must handle the new one.
   */
  public static EnumEntries<ReceiptAction> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ReceiptAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
