/*
 * Declares the MFA backend calls: preferences, the authenticator secret's create, verify and
 * delete, and the preferences query. Each returns a flow of one operation's Apollo response, and
 * the caller reads that response's data or errors.
 */
package account.security

import app.graphql.operations.GetMfaPreferencesQuery
import app.graphql.runtime.ApolloResponse
import app.mutations.CreateMfaSecretMutation
import app.mutations.DeleteMfaSecretMutation
import app.mutations.UpdateMfaPreferencesMutation
import app.mutations.VerifyMfaSecretMutation
import app.schema.PreferencesUserMfaInput
import kotlinx.coroutines.flow.Flow

/** The backend's MFA operations (preferences, authenticator secret); [MfaRepository] sends them. */
interface MfaDataSource {
    /**
     * Takes both the new preferences input and a code, and answers with the preferences update
     * mutation's data.
     */
    fun enableMfa(params: PreferencesUserMfaInput, mfaCode: String): Flow<ApolloResponse<UpdateMfaPreferencesMutation.Data>>

    fun createMfaSecret(): Flow<ApolloResponse<CreateMfaSecretMutation.Data>>

    /**
     * Delete and verify both take a code and differ only in the mutation they send.
     */
    fun deleteMfaSecret(code: String): Flow<ApolloResponse<DeleteMfaSecretMutation.Data>>

    fun getMfaPreferences(): Flow<ApolloResponse<GetMfaPreferencesQuery.Data>>

    fun verifyMfaSecret(code: String): Flow<ApolloResponse<VerifyMfaSecretMutation.Data>>
}
