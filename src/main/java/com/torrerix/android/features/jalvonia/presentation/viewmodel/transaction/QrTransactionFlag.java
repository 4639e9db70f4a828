/*
 * isEnabled returns a constant true, so it never disables anything.
 */
package com.torrerix.android.features.jalvonia.presentation.viewmodel.transaction;

public abstract class QrTransactionFlag {
    // Always enabled.
    public static boolean isEnabled() {
        return true;
    }
}
