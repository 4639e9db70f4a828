/*
 * Declares a callback that takes one String and returns nothing.
 */
package app.firstoperation;

public interface StringAction {
    void invoke(String str);
}
