/*
 * Two-value region enum whose entries are also exposed as one EnumEntries list, built once from
 * values() at class load.
 */
package app.bridge.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Region {
   USA,
   EURO;

   private static final EnumEntries<Region> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<Region> getEntries() {
      return $ENTRIES;
   }
}
