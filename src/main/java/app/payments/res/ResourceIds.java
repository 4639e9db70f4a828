/*
 * Holds one int resource id, set once in a static initializer.
 */
package app.payments.res;

public abstract class ResourceIds {

    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2132017314;
    }
}
