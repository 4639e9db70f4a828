/*
 * Holds two integer resource id constants, assigned in a static initializer.
 */
package app.permissions;

public abstract class LayoutResIds {
    public static final int layoutRes;
    public static final int rowLayoutRes;

    static {
        layoutRes = 2131558583;
        rowLayoutRes = 2131558608;
    }
}
