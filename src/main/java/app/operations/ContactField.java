package app.operations;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Describes a part of a contact's data.
 */
public enum ContactField {
  EMAIL,
  PHONE,
  FULL_NAME;

  public static EnumEntries<ContactField> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once from values(), so the entries keep declaration order.
   */
  private static final EnumEntries<ContactField> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
