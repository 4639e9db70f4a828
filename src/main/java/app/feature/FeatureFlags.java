/*
 * isEnabled takes no input and unconditionally returns true in this code.
 */
package app.feature;

public abstract class FeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
