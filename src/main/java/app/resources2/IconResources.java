/*
 * Holds four fixed integer identifiers for icons, as compile-time constants that callers refer to
 * by name.
 */
package app.resources2;

/**
 * Icon drawable resources.
 */
public abstract class IconResources {
    public static final int ICON_PRIMARY = 0x7f08025a;
    public static final int ICON_SECONDARY = 0x7f080278;
    public static final int ICON_TERTIARY = 0x7f08027c;
    public static final int ICON_QUATERNARY = 0x7f08027d;
}
