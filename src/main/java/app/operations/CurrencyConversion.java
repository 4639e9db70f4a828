/*
 * Names the two directions of a currency conversion, each carrying a string value equal to its
 * constant name.
 */
package app.operations;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CurrencyConversion {
  TO_LOCAL_CURRENCY("TO_LOCAL_CURRENCY"),
  TO_WALLET_CURRENCY("TO_WALLET_CURRENCY");

  public static EnumEntries<CurrencyConversion> getEntries() {
    return $ENTRIES;
  }

  /**
   * Equal to name() for both constants, but getValue reads this field, so renaming a constant
   * keeps its value only if this string is left unchanged.
   */
  private final String value;

  CurrencyConversion(String value) {

    this.value = value;

  }

  public final String getValue() {
    return this.value;
  }

  private static final EnumEntries<CurrencyConversion> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
