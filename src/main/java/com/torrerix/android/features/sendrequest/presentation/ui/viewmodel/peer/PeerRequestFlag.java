/*
 * Feature switch stuck on: isEnabled returns true on each call.
 */
package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer;

public abstract class PeerRequestFlag {
    // Always enabled.
    public static boolean isEnabled() {
        return true;
    }
}
