/*
 * Runs three biometric GraphQL mutations through the client from clientProvider and returns each
 * result as a Flow. Every method follows the same path: build the mutation, turn the call into a
 * response flow, apply the provider's wrap policy, convert GraphQL errors into a HandledException
 * through a private mapper object, then pull one value out of the response data. A null result
 * becomes a NullPointerException naming the operation, and a final catch applies the wrap policy
 * again to any failure from upstream. The methods share no state beyond clientProvider and need no
 * call order.
 */
package auth.biometric

import app.graphql.runtime.Error
import apollo.ApolloClientProvider
import apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.mutations.RemoveMobileBiometricsMutation
import app.mutations.SetupMobileBiometricsMutation
import app.mutations.ValidateMobileBiometricsMutation
import biometrics.toBiometricsState
import biometricmodel.BiometricDecryptResult
import repository.CardScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The wrap checks run only when the supplied provider also implements ApolloErrorPolicy; for any
 * other provider, errors go only through the mapper and null checks.
 */
class BiometricRepository(private val clientProvider: ApolloClientProvider) : CardScreenState {
    /**
     * Emits the biometrics state built from the validation mutation's data for the given secret.
     */
    override fun registerBiometrics(
        biometricsSecret: String,
    ): Flow<BiometricDecryptResult> {
        val mutation = ValidateMobileBiometricsMutation(
            biometricsSecret = biometricsSecret,
        )
        val errorMapper = RegisterBiometricsResponseMapper
        val responses = clientProvider.client().mutation(mutation).toFlow()
        // Used only in the null message, so a missing result reads as
        // "ValidateMobileBiometricsMutation returned null."
        val operationName = mutation.javaClass.simpleName
        // After this map, the chain throws NullPointerException for a null value, and the catch
        // rethrows each upstream failure as WrappedException(error) when shouldWrapError accepts
        // its message, or unchanged otherwise.
        return responses.map { response ->
            // Errors the provider wants wrapped are rethrown before any data is read
            if (clientProvider is ApolloErrorPolicy &&
                clientProvider.shouldWrapError(errorsToInfo(response.errors).message)
            ) {
                throw WrappedException()
            }
            if (response.hasErrors()) {
                // The resulting HandledException takes its info from the whole error list, but its
                // code from the first error alone.
                throw errorMapper.mapResponse(response.errors ?: emptyList())
            }
            val data: ValidateMobileBiometricsMutation.Data? = response.data
            // Null data gives null here, which the next map turns into the NullPointerException.
            data?.let {
                // The state is whatever toBiometricsState builds from the data; a null result
                // also ends in the NullPointerException.
                val state = it.toBiometricsState()
                state
            }
        }.flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (clientProvider is ApolloErrorPolicy && clientProvider.shouldWrapError(error.message)) WrappedException(error) else error
            }
    }

    /**
     * Sends the removal mutation with no arguments and emits whether the server confirmed it.
     */
    override fun removeBiometrics(): Flow<Boolean> {
        val mutation = RemoveMobileBiometricsMutation(
        )
        // This mapper builds its exception in the same way as the other two.
        val errorMapper = BiometricsResponseMapper
        val responses = clientProvider.client().mutation(mutation).toFlow()
        val operationName = mutation.javaClass.simpleName
        return responses.map { response ->
            // Errors the provider wants wrapped are rethrown before any data is read
            if (clientProvider is ApolloErrorPolicy &&
                clientProvider.shouldWrapError(errorsToInfo(response.errors).message)
            ) {
                throw WrappedException()
            }
            if (response.hasErrors()) {
                throw errorMapper.mapResponse(response.errors ?: emptyList())
            }
            val data: RemoveMobileBiometricsMutation.Data? = response.data
            data?.let {
                // Comparing with true maps a null field to false, so once data is present this
                // flow emits false instead of failing.
                val state = it.removeMobileBiometrics == true
                state
            }
        }.flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (clientProvider is ApolloErrorPolicy && clientProvider.shouldWrapError(error.message)) WrappedException(error) else error
            }
    }

    /**
     * Emits the string that the setup mutation returns for the given secret.
     */
    override fun setupBiometrics(biometricsSecret: String): Flow<String> {
        val mutation = SetupMobileBiometricsMutation(
            biometricsSecret = biometricsSecret,
        )
        val errorMapper = SetupBiometricsResponseMapper
        val responses = clientProvider.client().mutation(mutation).toFlow()
        val operationName = mutation.javaClass.simpleName
        return responses.map { response ->
            // Errors the provider wants wrapped are rethrown before any data is read
            if (clientProvider is ApolloErrorPolicy &&
                clientProvider.shouldWrapError(errorsToInfo(response.errors).message)
            ) {
                throw WrappedException()
            }
            if (response.hasErrors()) {
                throw errorMapper.mapResponse(response.errors ?: emptyList())
            }
            val data: SetupMobileBiometricsMutation.Data? = response.data
            data?.let {
                // The field is passed through unchanged, so a null value here also ends in the
                // NullPointerException.
                val state = it.setupMobileBiometrics
                state
            }
        }.flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (clientProvider is ApolloErrorPolicy && clientProvider.shouldWrapError(error.message)) WrappedException(error) else error
            }
    }

    /**
     * Builds the HandledException that registerBiometrics throws when the response has errors.
     */
    private object RegisterBiometricsResponseMapper {
        fun mapResponse(it: List<Error>): HandledException {
            return HandledException(
                info = errorsToInfo(it),
                code = ErrorMessageFormatter.getErrorCode(it.first()),
            )
        }
    }

    /**
     * Used by setupBiometrics, with the same mapping of info and code as the other mappers.
     */
    private object SetupBiometricsResponseMapper {
        fun mapResponse(it: List<Error>): HandledException {
            return HandledException(
                info = errorsToInfo(it),
                code = ErrorMessageFormatter.getErrorCode(it.first()),
            )
        }
    }

    /**
     * Used by removeBiometrics; its code also comes from the first error only.
     */
    private object BiometricsResponseMapper {
        fun mapResponse(it: List<Error>): HandledException {
            return HandledException(
                info = errorsToInfo(it),
                code = ErrorMessageFormatter.getErrorCode(it.first()),
            )
        }
    }
}
