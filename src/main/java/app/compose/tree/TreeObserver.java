/*
 * Single-method callback that is handed each applied value as an untyped Object.
 */
package app.compose.tree;

public interface TreeObserver {
    void onApplied(Object value);
}
