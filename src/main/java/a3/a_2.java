/*
 * Holds a single fixed integer constant in an abstract, field-only holder class.
 */
package a3;

public abstract class a_2 {
    public static final int a = 2131362036;
}
