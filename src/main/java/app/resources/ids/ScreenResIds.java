package app.resources.ids;

/**
 * Holds one integer resource identifier as a compile-time constant.
 */
public abstract class ScreenResIds {
    public static final int resId = 2130968940;
}
