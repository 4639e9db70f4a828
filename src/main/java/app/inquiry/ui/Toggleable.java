/*
 * Lets callers set a checked state to true or false.
 */
package app.inquiry.ui;

public interface Toggleable {
    void setChecked(boolean checked);
}
