package app.flags7;

public abstract class FeatureToggles {
   /**
    * Always true, with no condition checked.
    */
   public static boolean isEnabled() {
      return true;
   }
}
