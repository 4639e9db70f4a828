package app.operations;

import dn.a_2;

import dn.b_2;

/**
 * Describes a part of a contact's data.
 */
public enum ContactKind {
  EMAIL,
  PHONE,
  FULL_NAME;

  public static a_2<ContactKind> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once from values(); this enum has the same constants as ContactField but is a separate
   * type.
   */
  private static final a_2<ContactKind> $ENTRIES = b_2.a(values());
}
