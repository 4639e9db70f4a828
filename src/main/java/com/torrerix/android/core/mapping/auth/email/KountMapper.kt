package com.torrerix.android.core.mapping.auth.email

import app.mutations.RequestVerificationEmailMutation
import app.mutations.VerifyEmailConfirmOauth2Mutation
import com.torrerix.android.domain.models.auth.email.EmailVerifiedState

/** The e-mail verification mutations' results as [EmailVerifiedState]: verified only when the backend answered true. */
object KountMapper {
    fun toEmailVerified(data: RequestVerificationEmailMutation.Data?) = EmailVerifiedState(data?.verifyEmail == true)

    fun toEmailVerified(data: VerifyEmailConfirmOauth2Mutation.Data?) = EmailVerifiedState(data?.verifyEmailConfirmOauth2 == true)
}
