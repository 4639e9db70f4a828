/*
 * Sends a password change through ChangePasswordDataSource and turns the Apollo GraphQL response
 * into a ChangePasswordResponse, or into an exception that the collector receives.
 */
package com.torrerix.android.domain.repository.settings.security

import account.security.ChangePasswordDataSource
import app.error.HandledException
import errorinfo.errorsToInfo
import app.graphql.runtime.ApolloResponse
import app.mappers.toChangePasswordResponse
import app.mutations.ChangePasswordMutation
import app.security.mfa.ChangePasswordResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChangePasswordRepositoryImpl(
    private val changePasswordDataSource: ChangePasswordDataSource,
) : PasswordRepository {
    // ---------------
    // region Methods
    // ---------------
    override fun changePassword(
        password: String,
        newPassword: String,
        newPasswordConfirmation: String,
    ): Flow<ChangePasswordResponse> {
        // All three password fields are passed on as given, and no match between the new password
        // and its confirmation is checked here.
        return changePasswordDataSource
            .changePassword(
                password = password,
                newPassword = newPassword,
                newPasswordConfirmation = newPasswordConfirmation,
            ).map { response: ApolloResponse<ChangePasswordMutation.Data> ->
                when {
                    // Errors are checked before data, so a response that carries both errors and
                    // partial data still fails, with its GraphQL errors converted by errorsToInfo
                    // into a HandledException.
                    response.hasErrors() -> {
                        throw HandledException(
                            info = response.errors.errorsToInfo()
                        )
                    }
                    else -> {
                        // When there are no errors but the data is null, the flow fails with a
                        // NullPointerException instead of emitting.
                        response.data
                            ?.toChangePasswordResponse()
                            ?: throw NullPointerException("no data")
                    }
                }
            }
    }
    // endregion
}
