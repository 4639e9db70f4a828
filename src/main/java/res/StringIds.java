/*
 * Holds two integer resource identifier constants for strings, named first and second.
 */
package res;

public abstract class StringIds {

    public static final int first = 2132017188;

    public static final int second = 2132017189;

}
