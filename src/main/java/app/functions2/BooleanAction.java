/*
 * Callback with no arguments that returns a plain boolean result.
 */
package app.functions2;

public interface BooleanAction {
    boolean invoke();
}
