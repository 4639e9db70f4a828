/*
 * Looks up the user behind an invitation code; the call suspends, then returns a flow of that
 * user.
 */
package com.torrerix.android.domain.repository.operations;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface InvitationRepository {

    Object getUserByInvitationCode(String invitationCode, Continuation<? super Flow<auth.UserByReferralCode>> $completion);
}
