package app.operations;

import dn.a_2;

import dn.b_2;

/**
 * Declaration order fixes both ordinal() and the order of getEntries().
 */
public enum P2pFeedbackStep {
  P2P_CASHIER_DETAILS,
  P2P_CASHIER_RATING,
  SEND_REQUEST_COMPLETED_FEEDBACK,
  CES_REPEAT_USER;

  public static a_2<P2pFeedbackStep> getEntries() {
    return $ENTRIES;
  }

  private static final a_2<P2pFeedbackStep> $ENTRIES = b_2.a(values());
}
