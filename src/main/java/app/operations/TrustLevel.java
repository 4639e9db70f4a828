package app.operations;

import dn.a_2;

import dn.b_2;

public enum TrustLevel {
  BLOCKED,
  PREFERRED,
  NONE;

  public static a_2<TrustLevel> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once from values(); reordering the constants changes the order of the entries.
   */
  private static final a_2<TrustLevel> $ENTRIES = b_2.a(values());
}
