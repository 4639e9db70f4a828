package app.operations;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Describes a part of a contact's data.
 */
public enum ContactKind {
  EMAIL,
  PHONE,
  FULL_NAME;

  public static EnumEntries<ContactKind> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once from values(); this enum has the same constants as ContactField but is a separate
   * type.
   */
  private static final EnumEntries<ContactKind> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
