/*
 * Enumerates the reasons a request or trade can be cancelled. Each reason carries the translation
 * key used to show it and a flag for whether extra input accompanies it. The first seven constants
 * come before the comment marking the reasons for peers, and nine follow it. Every tag is
 * CANCELLATION_REASONS: followed by the constant's own name.
 */
package app.operations;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/** Represents the list of reasons used to cancel a request or trade */
public enum CancellationReason {
  ACCEPTANCE_TAKING_TOO_LONG("CANCELLATION_REASONS:ACCEPTANCE_TAKING_TOO_LONG", false),
  REQUESTED_WRONG_AMOUNT("CANCELLATION_REASONS:REQUESTED_WRONG_AMOUNT", false),
  REQUESTED_WRONG_PAYMENT_METHOD("CANCELLATION_REASONS:REQUESTED_WRONG_PAYMENT_METHOD", false),
  UNACCEPTABLE_EXCHANGE_RATE("CANCELLATION_REASONS:UNACCEPTABLE_EXCHANGE_RATE", false),
  USER_DOES_NOT_KNOW_HOW_TO_PROCEED(
      "CANCELLATION_REASONS:USER_DOES_NOT_KNOW_HOW_TO_PROCEED", false),
  REQUEST_CREATED_BY_MISTAKE("CANCELLATION_REASONS:REQUEST_CREATED_BY_MISTAKE", false),
  /**
   * This is the only constant that passes true for requiresExtra; all fifteen others pass false.
   */
  OTHER("CANCELLATION_REASONS:OTHER", true),

  // Reasons for peers
  TAKER_NOT_RESPONDING("CANCELLATION_REASONS:TAKER_NOT_RESPONDING", false),
  HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE(
      "CANCELLATION_REASONS:HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE", false),
  USER_DOES_NOT_TRUST_PEER("CANCELLATION_REASONS:USER_DOES_NOT_TRUST_PEER", false),
  TAKER_ACCEPTED_BY_MISTAKE("CANCELLATION_REASONS:TAKER_ACCEPTED_BY_MISTAKE", false),
  MAKER_NOT_RESPONDING("CANCELLATION_REASONS:MAKER_NOT_RESPONDING", false),
  PEER_NOT_SENDING_FUNDS("CANCELLATION_REASONS:PEER_NOT_SENDING_FUNDS", false),
  COMPLETION_TAKING_TOO_LONG("CANCELLATION_REASONS:COMPLETION_TAKING_TOO_LONG", false),
  USER_CHANGED_COMMERCIAL_CONDITIONS("CANCELLATION_REASONS:USER_CHANGED_COMMERCIAL_CONDITIONS", false),
  TAKING_TOO_LONG_TO_BE_PAID("CANCELLATION_REASONS:TAKING_TOO_LONG_TO_BE_PAID", false);

  /**
   * Lookup key for the display text. It repeats the constant name after the prefix, so renaming a
   * constant without its tag makes the two differ.
   */
  private final String translationTag;
  /**
   * True only for OTHER, so getRequiresExtra returns false for every other reason.
   */
  private final boolean requiresExtra;

  public static EnumEntries<CancellationReason> getEntries() {
    return $ENTRIES;
  }

  CancellationReason(String translationTag, boolean requiresExtra) {
    
    this.translationTag = translationTag;
    this.requiresExtra = requiresExtra;
    
  }

  public final String getTranslationTag() {
    return this.translationTag;
  }

  public final boolean getRequiresExtra() {
    return this.requiresExtra;
  }

  /**
   * Built from values() when the class loads, so getEntries yields the constants in declaration
   * order.
   */
  private static final EnumEntries<CancellationReason> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
