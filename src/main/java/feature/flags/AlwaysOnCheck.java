/*
 * Feature check whose isEnabled returns true unconditionally, with no state or input.
 */
package feature.flags;

public abstract class AlwaysOnCheck {

    public static boolean isEnabled() {
        return true;
    }
}
