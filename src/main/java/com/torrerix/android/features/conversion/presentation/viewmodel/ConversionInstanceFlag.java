/*
 * Feature switch with no off state; isEnabled always reports true.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel;

public abstract class ConversionInstanceFlag {
    // Always enabled.
    public static boolean isEnabled() {
        return true;
    }
}
