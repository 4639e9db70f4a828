package app.io;

public enum TraversalOrder {
   TOP_DOWN,
   BOTTOM_UP;

   /**
    * Built once from values() and shared by every caller.
    */
   private static final dn.a_2 $ENTRIES = dn.b_2.a(values());

   public static dn.a_2 getEntries() {
      return $ENTRIES;
   }
}
