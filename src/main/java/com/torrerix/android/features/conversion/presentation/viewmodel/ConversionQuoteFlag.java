/*
 * Feature switch permanently on: isEnabled ignores all state, returns true.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel;

public abstract class ConversionQuoteFlag {
    // Always enabled.
    public static boolean isEnabled() {
        return true;
    }
}
