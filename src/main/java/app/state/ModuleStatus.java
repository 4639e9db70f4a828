package app.state;

enum ModuleStatus {
   BASE,
   ACTIVE,
   DISABLED;

   /**
    * Built once from values(), so getEntries returns the same object on every call.
    */
   private static final dn.a_2 $ENTRIES = dn.b_2.a(values());

   public static dn.a_2 getEntries() {
      return $ENTRIES;
   }
}
