package account.security

import app.graphql.runtime.ApolloResponse
import app.mutations.ChangePasswordMutation
import kotlinx.coroutines.flow.Flow

/** The ChangePassword mutation as ChangePasswordRepositoryImpl sends it (implemented by [PasswordRepository]). */
interface ChangePasswordDataSource {
    fun changePassword(
        password: String,
        newPassword: String,
        newPasswordConfirmation: String,
    ): Flow<ApolloResponse<ChangePasswordMutation.Data>>
}
