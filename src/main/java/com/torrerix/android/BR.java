package com.torrerix.android;

/**
 * The app's bindable variable ids (what the data-binding compiler would generate), with the values
 * the compiled bindings' setVariable accepts: ButtonTextBinding (buttonText 1, content 3, title 16),
 * EditCodeBinding (code 4), ProfileCompleteBinding (content 3), LoginKountBinding (message 8).
 */
public class BR {
    public static final int _all = 0;
    public static final int buttonText = 1;
    public static final int content = 3;
    public static final int code = 4;
    public static final int message = 8;
    public static final int title = 16;
}
