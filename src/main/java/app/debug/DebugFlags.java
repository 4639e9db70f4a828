/*
 * Holds a process-wide enabled flag, false by default, that enable switches on, plus a tag set
 * once to this class's canonical name when the class loads.
 */
package app.debug;

public final class DebugFlags {
   private static boolean enabled;
   public static final DebugFlags INSTANCE = new DebugFlags();
   private static final String TAG;

   static {
      String canonicalName = DebugFlags.class.getCanonicalName();
      TAG = canonicalName;
   }

   private DebugFlags() {
   }

   public static final void enable() {
      enabled = true;
   }
}
