/*
 * Holds one integer resource identifier constant for a color, named primary.
 */
package res;

public abstract class ColorIds {

    public static final int primary = 2131100507;

}
