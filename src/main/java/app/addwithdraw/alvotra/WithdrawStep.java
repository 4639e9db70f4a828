/*
 * Three withdraw steps, declared in the order card, amount, payment method, exposed as a cached
 * entries list.
 */
package app.addwithdraw.alvotra;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum WithdrawStep {
  CARD,
  AMOUNT,
  PAYMENT_METHOD;

  private static final EnumEntries<WithdrawStep> entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<WithdrawStep> getEntries() {
    return entries;
  }
}
