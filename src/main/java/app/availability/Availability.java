/*
 * Holds a single availability flag with no state; isEnabled always returns true.
 */
package app.availability;

public abstract class Availability {

    public static boolean isEnabled() {
        return true;
    }
}
