/*
 * Pairs invitation-code resolution with storage of a referral email. Each call is delegated
 * straight to one of two sources, so saving, reading and clearing the email add no checks of their
 * own.
 */
package com.torrerix.android.domain.repository.auth

import app.invitation.data.StringValueResolver
import app.referral.ReferralEmailStore

class InvitationReferralRepository internal constructor(
    private val userByInvitationCodeDataSource: StringValueResolver,
    private val referralsDataStoreSource: ReferralEmailStore,
) : ReferralRepository {
    /**
     * Returns the resolver's result for the code as is; the code is not validated here.
     */
    override suspend fun acceptInvite(invitationCode: String) = userByInvitationCodeDataSource.resolve(invitationCode)

    override suspend fun clearReferralEmail() {
        return referralsDataStoreSource.clearReferralEmail()
    }

    override suspend fun getReferralEmail(): String? {
        return referralsDataStoreSource.getReferralEmail()
    }

    override suspend fun saveReferralEmail(email: String) {
        return referralsDataStoreSource.saveReferralEmail(email)
    }
}
