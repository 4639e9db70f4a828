/*
 * Single-method callback called as onAction, with no arguments and no result.
 */
package app.resources;

public interface ActionListener {
    void onAction();
}
