/*
 * Offers a static check that always answers true, with no inputs.
 */
package app.flags2;

public abstract class AlwaysEnabledToggle {
    public static boolean isEnabled() {
        return true;
    }
}
