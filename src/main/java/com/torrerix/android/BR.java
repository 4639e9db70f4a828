package com.torrerix.android;

/**
 * The app's bindable variable ids (what the data-binding compiler would generate), with the values
 * the compiled bindings' setVariable accepts: ButtonTextBinding (buttonText 1, content 3, title 16),
 * EditCodeBinding (code 4), ProfileCompleteBinding (content 3), LoginKountBinding (message 8),
 * ProfileSettingsBinding (email 2, currency 5, address 6, biometricEnabled 9, user 11, language 12,
 * name 15), AvatarHeaderBinding (avatarUrl 7).
 */
public class BR {
    public static final int _all = 0;
    public static final int buttonText = 1;
    public static final int email = 2;
    public static final int content = 3;
    public static final int code = 4;
    public static final int currency = 5;
    public static final int address = 6;
    public static final int avatarUrl = 7;
    public static final int message = 8;
    public static final int biometricEnabled = 9;
    public static final int user = 11;
    public static final int language = 12;
    public static final int name = 15;
    public static final int title = 16;
}
