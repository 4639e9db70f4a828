/*
 * Feature switch whose isEnabled always returns true, with no runtime condition.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel;

public abstract class AddWithdrawFlagJFeature {

    public static boolean isEnabled() {
        return true;
    }
}
