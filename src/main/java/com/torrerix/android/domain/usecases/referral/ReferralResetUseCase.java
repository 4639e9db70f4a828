/*
 * Triggers a reset synchronously, taking no input and returning no value.
 */
package com.torrerix.android.domain.usecases.referral;

public interface ReferralResetUseCase {
    void invoke();
}
