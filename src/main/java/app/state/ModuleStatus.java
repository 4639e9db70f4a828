/*
 * Package-private enum of base, active and disabled statuses, listed through cached EnumEntries.
 */
package app.state;

enum ModuleStatus {
   BASE,
   ACTIVE,
   DISABLED;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
