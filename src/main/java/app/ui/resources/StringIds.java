/*
 * Four integer resource id constants named for title, message, button and icon, assigned in a
 * static initializer.
 */
package app.ui.resources;

public abstract class StringIds {
    public static final int titleRes;
    public static final int messageRes;
    public static final int buttonRes;
    public static final int iconRes;

    static {
        titleRes = 2132017309;
        messageRes = 2132017311;
        buttonRes = 2132017313;
        iconRes = 2132017314;
    }
}
