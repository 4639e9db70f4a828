/*
 * Declares the contract for social sign-in, which yields a flow of sign-up responses. Callers may
 * omit referrerEmail, and it then defaults to null.
 */
package com.torrerix.android.domain.usecases.auth

import app.auth.model.SignUpResponse
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.features.auth.domain.model.AccountType
import kotlinx.coroutines.flow.Flow

interface SocialLogInUseCase2 {
    operator fun invoke(
        method: LogInMethod,
        accountType: AccountType,
        country: String,
        referrerEmail: String? = null
    ): Flow<SignUpResponse>
}
