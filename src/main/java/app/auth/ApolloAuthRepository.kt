/*
 * Runs three reset-MFA GraphQL mutations through an Apollo client and returns each result as a
 * Flow of ResetMfaData: one for Google, one for email and password, and one for Facebook. Each
 * method builds its mutation and then maps the response. Session errors become WrappedException,
 * other GraphQL errors go through an error mapper object to become HandledException, and data is
 * converted with toResetMFAData. A second map turns a null result into NullPointerException, and a
 * final catch rewraps any failure that the session provider recognizes as a session error.
 */
package app.auth

import app.apollo.ApolloClientProvider
import app.apollo.SessionApolloClientProvider
import app.auth4.toResetMFAData
import app.auth.model.ResetMfaData
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.error2.getErrorCode
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import app.mutations.FacebookResetMfaMutation
import app.mutations.GetGoogleResetMfaMutation
import app.mutations.GetResetMfaMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * Each method calls apolloClientProvider.client() while it builds the flow, so it uses whichever
 * client the provider returns at that moment.
 */
class ApolloAuthRepository(private val apolloClientProvider: ApolloClientProvider) : MfaResetDataSource {

    override fun getGoogleResetMfaDataSource(
        json: JSONObject, code: String?
    ): Flow<ResetMfaData?> {
        // The code argument is sent only when it is non-null, and the third argument is always
        // present as true.
        val mutation = GetGoogleResetMfaMutation(
            json, Optional.presentIfNotNull(code), Optional.present(true)
        )
        val errorMapper = RegisterErrorMapper
        // With this set to false, ignoreErrors is always false, so any GraphQL error fails the
        // flow even if data also arrived.
        val allowPartialData = false
        // Used only in the null-result message, for example "GetGoogleResetMfaMutation returned
        // null.".
        val resultName = mutation::class.java.simpleName
        // The session check runs before the error mapper, so a session error never reaches the
        // mapper. Both flowOn calls run the request and the maps on Dispatchers.IO, and catch
        // comes after them, so it sees failures from the request, the mapper and the null check.
        return apolloClientProvider.client().mutation(mutation).toFlow()
            .map { response ->
                val ignoreErrors = allowPartialData && response.data != null

                // errors that signal an ended session are reported separately
                if (apolloClientProvider is SessionApolloClientProvider &&
                    apolloClientProvider.isSessionError(errorsToInfo(response.errors).message)
                ) throw WrappedException()

                // Falls back to an empty list when errors is null. The mappers then read the first
                // error for the code.
                if (response.hasErrors() && !ignoreErrors) throw errorMapper(
                    response.errors ?: emptyList()
                )

                // Null data without errors gives null here, and the next map turns it into
                // NullPointerException, so a successful emission is never null despite the
                // nullable type.
                response.data?.toResetMFAData()
            }
            .flowOn(Dispatchers.IO)
            .map { data -> data ?: throw NullPointerException("$resultName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throwable: Throwable ->
                throw if (apolloClientProvider is SessionApolloClientProvider && apolloClientProvider.isSessionError(throwable.message)) WrappedException(throwable)
                else throwable
            }
    }

    override fun getResetMfaDataSource(
        email: String,
        password: String
    ): Flow<ResetMfaData?> {
        val mutation = GetResetMfaMutation(
            email,
            password,
            Optional.present(true)
        )
        // Same pipeline as the Google path, except failures go through PasswordErrorMapper.
        val errorMapper = PasswordErrorMapper
        val allowPartialData = false
        val resultName = mutation::class.java.simpleName
        return apolloClientProvider.client().mutation(mutation).toFlow()
            .map { response ->
                val ignoreErrors = allowPartialData && response.data != null

                // errors that signal an ended session are reported separately
                if (apolloClientProvider is SessionApolloClientProvider &&
                    apolloClientProvider.isSessionError(errorsToInfo(response.errors).message)
                ) throw WrappedException()

                if (response.hasErrors() && !ignoreErrors) throw errorMapper(
                    response.errors ?: emptyList()
                )

                response.data?.toResetMFAData()
            }
            .flowOn(Dispatchers.IO)
            .map { data -> data ?: throw NullPointerException("$resultName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throwable: Throwable ->
                throw if (apolloClientProvider is SessionApolloClientProvider && apolloClientProvider.isSessionError(throwable.message)) WrappedException(throwable)
                else throwable
            }
    }

    override fun getFacebookResetMfaDataSource(
        json: JSONObject, code: String?
    ): Flow<ResetMfaData?> {
        val mutation =
            FacebookResetMfaMutation(json, Optional.presentIfNotNull(code), Optional.present(true))
        // Facebook failures go through SessionErrorMapper. The rest matches the other two methods.
        val errorMapper = SessionErrorMapper
        val allowPartialData = false
        val resultName = mutation::class.java.simpleName
        return apolloClientProvider.client().mutation(mutation).toFlow()
            .map { response ->
                val ignoreErrors = allowPartialData && response.data != null

                // errors that signal an ended session are reported separately
                if (apolloClientProvider is SessionApolloClientProvider &&
                    apolloClientProvider.isSessionError(errorsToInfo(response.errors).message)
                ) throw WrappedException()

                if (response.hasErrors() && !ignoreErrors) throw errorMapper(
                    response.errors ?: emptyList()
                )

                response.data?.toResetMFAData()
            }
            .flowOn(Dispatchers.IO)
            .map { data -> data ?: throw NullPointerException("$resultName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throwable: Throwable ->
                throw if (apolloClientProvider is SessionApolloClientProvider && apolloClientProvider.isSessionError(throwable.message)) WrappedException(throwable)
                else throwable
            }
    }

}

/**
 * Collects message info from every error but takes the error code only from the first one.
 * RegisterErrorMapper and SessionErrorMapper below have the same body.
 */
object PasswordErrorMapper : (List<Error>) -> HandledException {
    override operator fun invoke(errors: List<Error>) = HandledException(
        error = errorsToInfo(errors),
        code = errors.first().getErrorCode()
    )
}

object RegisterErrorMapper : (List<Error>) -> HandledException {
    override operator fun invoke(errors: List<Error>) = HandledException(
        error = errorsToInfo(errors),
        code = errors.first().getErrorCode()
    )
}

object SessionErrorMapper : (List<Error>) -> HandledException {
    override operator fun invoke(errors: List<Error>) = HandledException(
        error = errorsToInfo(errors),
        code = errors.first().getErrorCode()
    )
}
