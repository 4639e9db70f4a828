/*
 * Flag holder whose static isEnabled check returns true on every call.
 */
package app.util.flags;

public abstract class AlwaysTrueFlag {

    public static boolean isEnabled() {
        return true;
    }
}
