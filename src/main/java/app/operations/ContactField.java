package app.operations;

import dn.a_2;

import dn.b_2;

/**
 * Describes a part of a contact's data.
 */
public enum ContactField {
  EMAIL,
  PHONE,
  FULL_NAME;

  public static a_2<ContactField> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once from values(), so the entries keep declaration order.
   */
  private static final a_2<ContactField> $ENTRIES = b_2.a(values());
}
