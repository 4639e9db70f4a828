package app.operations;

import dn.a_2;

import dn.b_2;

/**
 * Each constant carries a string equal to its own name.
 */
public enum CurrencyConversion {
  TO_LOCAL_CURRENCY("TO_LOCAL_CURRENCY"),
  TO_WALLET_CURRENCY("TO_WALLET_CURRENCY");

  public static a_2<CurrencyConversion> getEntries() {
    return $ENTRIES;
  }

  /**
   * Keeping this string separate lets a constant be renamed without changing the value it reports.
   */
  private final String value;

  CurrencyConversion(String value) {

    this.value = value;

  }

  public final String getValue() {
    return this.value;
  }

  private static final a_2<CurrencyConversion> $ENTRIES = b_2.a(values());
}
