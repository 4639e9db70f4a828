/*
 * Returns the referral code as a plain string, synchronously.
 */
package com.torrerix.android.domain.usecases.referral;

public interface GetReferralCodeUseCase {

    String invoke();
}
