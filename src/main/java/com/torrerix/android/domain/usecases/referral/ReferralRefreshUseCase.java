/*
 * Triggers a refresh synchronously, taking no input and returning no value.
 */
package com.torrerix.android.domain.usecases.referral;

public interface ReferralRefreshUseCase {
    void invoke();
}
