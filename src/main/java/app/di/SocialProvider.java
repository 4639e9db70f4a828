/*
 * Three social provider constants; getEntries() returns one list built once from values(), in
 * declaration order.
 */
package app.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SocialProvider {
   FACEBOOK,
   GOOGLE,
   OTHER;

   private static final EnumEntries<SocialProvider> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<SocialProvider> getEntries() {
      return $ENTRIES;
   }
}
