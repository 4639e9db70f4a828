/*
 * Submits the mutation that sets the automatic withdrawal payment method and exposes its Boolean
 * result as a flow. GraphQL errors become typed exceptions chosen by error code, and provider
 * policy errors become WrappedException. A missing result field becomes a NullPointerException.
 * Mapping and the null check run on Dispatchers.IO, and the final catch sees every failure,
 * including that null check.
 */
package app.automaticpayment.repository

import app.automaticpayment.domain.WithdrawalRepository
import app.error.ForbiddenException
import app.error.HandledException
import app.error.MfaRequiredException
import app.error.NotFoundException
import app.error.VerificationRequiredException
import app.error.WrappedException
import app.error2.containsErrorCode
import app.error2.containsMfaRequired
import app.error2.errorsToInfo
import app.graphql.provider.ApolloClientProvider
import app.graphql.provider.ApolloErrorPolicy
import app.mutations.AddAutomaticWithdrawPaymentMethodMutation
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class WithdrawalRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider
) : WithdrawalRepository {

    override fun fetchWithdrawalPreferences(
        instancePuri: String?,
        categoryId: String?,
        email: String?,
        mfaCode: String?
    ): Flow<Boolean> {
        // Null arguments are sent as absent rather than as explicit nulls, so callers pass only
        // the fields they have.
        val mutation = AddAutomaticWithdrawPaymentMethodMutation(
            instancePuri = Optional.presentIfNotNull(instancePuri),
            categoryId = Optional.presentIfNotNull(categoryId),
            email = Optional.presentIfNotNull(email),
            mfaCode = Optional.presentIfNotNull(mfaCode)
        )
        val errorMapper: (List<Error>) -> Exception = { errors ->
            when {
                // The first match wins, so an error list that both requires MFA and carries a
                // FORBIDDEN code becomes MfaRequiredException.
                errors.containsMfaRequired() -> MfaRequiredException(errorsToInfo(errors))
                errors.containsErrorCode("NOT_FOUND_ERROR") -> NotFoundException(errorsToInfo(errors))
                errors.containsErrorCode("VERIFICATION_REQUIRED_ERROR") -> VerificationRequiredException(errorsToInfo(errors))
                errors.containsErrorCode("FORBIDDEN") -> ForbiddenException(errorsToInfo(errors))
                else -> HandledException(errorsToInfo(errors))
            }
        }
        val responses = apolloClientProvider.client().mutation(mutation).toFlow()
        val operationName = mutation.javaClass.simpleName
        return responses
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.isPolicyError(errorsToInfo(response.errors).message)
                ) {
                    // This precedes the hasErrors check, so a policy error is reported as
                    // WrappedException even when errorMapper would match a code.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw errorMapper(response.errors ?: emptyList())
                }
                // Null when data or the field is absent. The later map turns that into a failure,
                // which the catch may still rewrap if its message matches the policy.
                response.data?.addAutomaticWithdrawPaymentMethod
            }
            .flowOn(Dispatchers.IO)
            // A response without the expected field is reported as a failure
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.isPolicyError(error.message)) WrappedException(error) else error
            }
    }
}
