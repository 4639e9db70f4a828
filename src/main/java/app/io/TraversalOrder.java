/*
 * Lists the two walk orders, exposed in declaration order through cached EnumEntries.
 */
package app.io;

public enum TraversalOrder {
   TOP_DOWN,
   BOTTOM_UP;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
