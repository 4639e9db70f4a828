/*
 * Resolves the user behind a referral code through the string resolver; a null code throws
 * HandledException with message "No referral code" and never reaches the resolver.
 */
package com.torrerix.android.domain.repository.operations

import errormodel.ErrorInfo
import app.error.HandledException
import app.invitation.data.StringValueResolver

class UserByInvitationCodeRepository(
    private val userByInvitationCodeDataSource: StringValueResolver,
) : InvitationRepository {
    override suspend fun getUserByInvitationCode(referralCode: String?) = if (referralCode != null) {
        userByInvitationCodeDataSource.resolve(referralCode)
    } else {
        throw HandledException(ErrorInfo(message = "No referral code"))
    }
}
