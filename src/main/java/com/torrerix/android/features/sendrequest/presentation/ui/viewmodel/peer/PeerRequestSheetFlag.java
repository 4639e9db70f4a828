/*
 * On-only feature switch; isEnabled contains no logic beyond returning true.
 */
package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer;

public abstract class PeerRequestSheetFlag {
    // Always enabled.
    public static boolean isEnabled() {
        return true;
    }
}
