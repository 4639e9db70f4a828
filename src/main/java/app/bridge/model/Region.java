package app.bridge.model;

import dn.a_2;
import dn.b_2;

public enum Region {
   USA,
   EURO;

   /**
    * Entry list built once from values(), so order follows declaration: USA, EURO.
    */
   private static final a_2 $ENTRIES = b_2.a(values());

   public static a_2 getEntries() {
      return $ENTRIES;
   }
}
