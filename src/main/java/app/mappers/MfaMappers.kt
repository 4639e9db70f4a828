/*
 * Converts MFA mutation and query data into domain responses, and the domain preference input into
 * the schema input. Both preference mappers build MfaPreferences the same way: null flags become
 * false, and the level comes from the matching toMfaLevel on the same data.
 */
package app.mappers

import app.graphql.operations.GetMfaPreferencesQuery
import app.graphql.runtime.Optional
import app.mutations.CreateMfaSecretMutation
import app.mutations.DeleteMfaSecretMutation
import app.mutations.UpdateMfaPreferencesMutation
import app.mutations.VerifyMfaSecretMutation
import app.schema.MfaMethod
import app.schema.PreferencesUserMfaInput
import app.security.mfa.CreateMfaSecretResponse
import app.security.mfa.DeleteMfaSecretResponse
import app.security.mfa.MfaPreferences
import app.security.mfa.UserPreferencesMfaInput
import app.security.mfa.VerifyMfaResponse
import com.torrerix.android.domain.models.settings.security.MfaLevel

fun CreateMfaSecretMutation.Data.toCreateMfaSecretResponse(): CreateMfaSecretResponse =
    CreateMfaSecretResponse(secret = createMfaSecret.secret)

/**
 * A null verification result counts as not verified.
 */
fun VerifyMfaSecretMutation.Data.toVerifyMfaSecretResponse(): VerifyMfaResponse =
    VerifyMfaResponse(verified = verifyMfaSecret ?: false)

/**
 * A null deletion result counts as not deleted.
 */
fun DeleteMfaSecretMutation.Data.toDeleteMfaSecretResponse(): DeleteMfaSecretResponse =
    DeleteMfaSecretResponse(deleted = deleteMfaSecret ?: false)

fun UpdateMfaPreferencesMutation.Data.toUpdatePreferencesResponse(): MfaPreferences? {
    // With no preferences payload there is nothing to map, so the result is null.
    val mutationResponse = updateUserMfaPreferences ?: return null

    return MfaPreferences(
        id = mutationResponse.id,
        editPaymentMethods = mutationResponse.editPaymentMethods == true,
        login = mutationResponse.login == true,
        operations = mutationResponse.operations == true,
        mfaLevel = toMfaLevel() ?: MfaLevel.ZERO,
    )
}

fun GetMfaPreferencesQuery.Data.toMfaPreferencesResponse(): MfaPreferences? =
    me?.preferences?.mfa?.let { mutationResponse ->
        MfaPreferences(
            id = mutationResponse.id,
            editPaymentMethods = mutationResponse.editPaymentMethods == true,
            login = mutationResponse.login == true,
            operations = mutationResponse.operations == true,
            mfaLevel = toMfaLevel() ?: MfaLevel.ZERO,
        )
    }

/**
 * Each flag is wrapped with Optional.presentIfNotNull, while method is always set to the
 * one-time-password raw value, whatever the input holds.
 */
fun UserPreferencesMfaInput.toPreferences__User__MfaInput(): PreferencesUserMfaInput =
    PreferencesUserMfaInput(
        editPaymentMethods = Optional.presentIfNotNull(editPaymentMethods),
        login = Optional.presentIfNotNull(login),
        method = Optional.presentIfNotNull(MfaMethod.ONE_TIME_PASSWORD.rawValue),
        operations = Optional.presentIfNotNull(operations)
    )

fun UpdateMfaPreferencesMutation.Data.toMfaLevel(): MfaLevel? =
    updateUserMfaPreferences?.run {
        // The order matters: a null method gives ZERO whatever the flags are. A null flag matches
        // none of the two-flag cases, so login=true with operations=null falls through to ONE.
        when {
            method == null -> MfaLevel.ZERO
            login == true && operations == false -> MfaLevel.TWO_LOGIN
            operations == true && login == false -> MfaLevel.TWO_OPS
            operations == true && login == true -> MfaLevel.THREE
            else -> MfaLevel.ONE
        }
    }

/**
 * The same rules as the mutation version, applied to query data. The result is null when me,
 * preferences or mfa is missing.
 */
fun GetMfaPreferencesQuery.Data.toMfaLevel(): MfaLevel? =
    this.me?.preferences?.mfa?.let {
        when {
            it.method == null -> MfaLevel.ZERO
            it.login == true && it.operations == false -> MfaLevel.TWO_LOGIN
            it.operations == true && it.login == false -> MfaLevel.TWO_OPS
            it.operations == true && it.login == true -> MfaLevel.THREE
            else -> MfaLevel.ONE
        }
    }
