/*
 * isEnabled always returns true; the class holds no state to change this.
 */
package app.addwithdraw;

public abstract class ReceiptLimit {
  public static boolean isEnabled() {
    return true;
  }
}
