/*
 * Suspending call with no input that resumes with a UserByReferralCode value.
 */
package com.torrerix.android.domain.usecases.referral;

import auth.UserByReferralCode;

import kotlin.coroutines.Continuation;

public interface GetReferralStatsUseCase {

    Object invoke(Continuation<? super UserByReferralCode> continuation);
}
