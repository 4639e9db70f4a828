package app.resources.ids;

/**
 * Holds one integer resource identifier as a compile-time constant.
 */
public abstract class DialogResIds {
    public static final int resId = 2132083915;
}
