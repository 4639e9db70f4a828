/*
 * Provides two fixed lists of receipt sections. The primary list has transaction info, timer and
 * cashier info, and the full list adds the reference ID. Both are created once when the class
 * loads.
 */
package app.addwithdraw;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Configuration for receipt sections.
 */
public abstract class ReceiptSections {
  
  /**
   * Primary sections.
   */
  private static final List<ReceiptSection> primarySections = CollectionsKt.listOf(
      ReceiptSection.TRANSACTION_INFO,
      ReceiptSection.TIMER,
      ReceiptSection.CASHIER_INFO);
  
  /**
   * All available sections.
   */
  private static final List<ReceiptSection> allSections = CollectionsKt.listOf(
      ReceiptSection.TRANSACTION_INFO,
      ReceiptSection.TIMER,
      ReceiptSection.CASHIER_INFO,
      ReceiptSection.REFERENCE_ID);

  /**
   * Keeps the primary order and appends REFERENCE_ID last, so the primary list is a prefix of this
   * one.
   */
  public static final List<ReceiptSection> getAllSections() {
    return allSections;
  }

  public static final List<ReceiptSection> getPrimarySections() {
    return primarySections;
  }
}
