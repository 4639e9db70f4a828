/*
 * Holds one integer resource id constant, assigned in a static initializer.
 */
package app.lifecycle.state;

public abstract class ViewIds {
    public static final int layoutRes;

    static {
        layoutRes = 2131362935;
    }
}
