/*
 * Single shared request code, held as a boxed Integer constant.
 */
package app.di;

public abstract class RequestCodes {
    public static final Integer REQUEST_CODE = 171489;
}
