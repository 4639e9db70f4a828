/*
 * Lists four feedback steps, which getEntries returns in declaration order from a list built once
 * at class load.
 */
package app.operations;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum P2pFeedbackStep {
  P2P_CASHIER_DETAILS,
  P2P_CASHIER_RATING,
  SEND_REQUEST_COMPLETED_FEEDBACK,
  CES_REPEAT_USER;

  public static EnumEntries<P2pFeedbackStep> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<P2pFeedbackStep> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
