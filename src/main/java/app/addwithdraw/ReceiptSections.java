package app.addwithdraw;

import Xm.s_2;

import java.util.List;

/**
 * Configuration for receipt sections.
 */
public abstract class ReceiptSections {
  
  /**
   * Primary sections.
   */
  private static final List<ReceiptSection> primarySections = s_2.q(
      ReceiptSection.TRANSACTION_INFO,
      ReceiptSection.TIMER,
      ReceiptSection.CASHIER_INFO);
  
  /**
   * All available sections.
   */
  private static final List<ReceiptSection> allSections = s_2.q(
      ReceiptSection.TRANSACTION_INFO,
      ReceiptSection.TIMER,
      ReceiptSection.CASHIER_INFO,
      ReceiptSection.REFERENCE_ID);

  /**
   * Ends with REFERENCE_ID; the first three entries are the same as primarySections, in the same
   * order.
   */
  public static final List<ReceiptSection> getAllSections() {
    return allSections;
  }

  /**
   * Leaves out REFERENCE_ID; otherwise it matches allSections in the same order.
   */
  public static final List<ReceiptSection> getPrimarySections() {
    return primarySections;
  }
}
