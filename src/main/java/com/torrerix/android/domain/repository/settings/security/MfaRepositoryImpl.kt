/*
 * Wraps each MfaDataSource call so its flow emits app-level MFA types. Every method treats each
 * response the same way: errors become a HandledException, otherwise the data goes through a
 * mapper from app.mappers. An exception thrown inside map ends the flow and reaches the collector.
 */
package com.torrerix.android.domain.repository.settings.security

import account.security.MfaDataSource
import app.error.HandledException
import errorinfo.errorsToInfo
import app.security.mfa.CreateMfaSecretResponse
import app.security.mfa.DeleteMfaSecretResponse
import app.security.mfa.MfaPreferences
import app.security.mfa.UserPreferencesMfaInput
import app.security.mfa.VerifyMfaResponse
import app.mappers.toCreateMfaSecretResponse
import app.mappers.toDeleteMfaSecretResponse
import app.mappers.toMfaPreferencesResponse
import app.mappers.toPreferences__User__MfaInput
import app.mappers.toUpdatePreferencesResponse
import app.mappers.toVerifyMfaSecretResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state beyond the data source, and each call returns a new mapped flow.
 */
class MfaRepositoryImpl(
    private val dataSource: MfaDataSource

    ): MfaRepository {
    override fun createMfaSecret(): Flow<CreateMfaSecretResponse> =
        dataSource.createMfaSecret().map { response ->
            if(response.hasErrors())
                // Errors are checked before data, so a response that carries both errors and data
                // still throws, with its error list converted by errorsToInfo.
                throw HandledException(response.errors.errorsToInfo())
            // Reached only when there are no errors; null data throws instead of emitting a value.
            response.data?.toCreateMfaSecretResponse() ?: throw NullPointerException("no data")
        }

    override fun deleteMfaSecret(code: String): Flow<DeleteMfaSecretResponse> =
        dataSource.deleteMfaSecret(code).map { response ->
            if(response.hasErrors())
                throw HandledException(response.errors.errorsToInfo())
            response.data?.toDeleteMfaSecretResponse() ?: throw NullPointerException("no data")
        }

    override fun getMfaPreferences(): Flow<MfaPreferences> =
        dataSource.getMfaPreferences().map { response ->
            if(response.hasErrors())
                throw HandledException(response.errors.errorsToInfo())
            response.data?.toMfaPreferencesResponse() ?: throw NullPointerException("no data")
        }

    /**
     * Converts params to the data source's input type and passes it with mfaCode to enableMfa; the
     * result goes through toUpdatePreferencesResponse, not the mapper getMfaPreferences uses.
     */
    override fun updateMfaPreferences(
        params: UserPreferencesMfaInput,
        mfaCode: String
    ): Flow<MfaPreferences> =
        dataSource.enableMfa(params.toPreferences__User__MfaInput(), mfaCode).map { response ->
            if(response.hasErrors())
                throw HandledException(response.errors.errorsToInfo())
            response.data?.toUpdatePreferencesResponse() ?: throw NullPointerException("no data")
        }

    /**
     * Follows the same errors-then-data order as the other methods.
     */
    override fun verifyMfaSecret(code: String): Flow<VerifyMfaResponse> =
        dataSource.verifyMfaSecret(code).map { response ->
            if(response.hasErrors())
                throw HandledException(response.errors.errorsToInfo())
            response.data?.toVerifyMfaSecretResponse() ?: throw NullPointerException("no data")
        }
}
