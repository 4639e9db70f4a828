/*
 * Holds one theme resource id, assigned once in the static initializer.
 */
package app.res;

public abstract class ThemeResources {
    public static final int themeResId;

    static {
        themeResId = 2132017314;
    }
}
