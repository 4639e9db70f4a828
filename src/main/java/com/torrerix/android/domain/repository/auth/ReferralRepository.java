/*
 * Accepts an invite token and keeps a referral email with save, read and clear operations, all as
 * Kotlin suspend functions.
 */
package com.torrerix.android.domain.repository.auth;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ReferralRepository {

    /**
     * The call suspends first, then hands back a flow of the referring user.
     */
    Object acceptInvite(String token, Continuation<? super Flow<auth.UserByReferralCode>> $completion);

    Object saveReferralEmail(String referralEmail, Continuation<? super Unit> $completion);

    Object getReferralEmail(Continuation<? super String> $completion);

    Object clearReferralEmail(Continuation<? super Unit> $completion);
}
