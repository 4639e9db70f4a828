/*
 * Reads and saves the user's earn questionnaire answers through an Apollo GraphQL client, as an
 * implementation of EarnQuestionAnswerDataSource. Both methods run their operation on
 * Dispatchers.IO. Each response is checked in the same order: fail-over errors first, then any
 * other GraphQL errors, then a missing payload. When the provider is a
 * FailOverApolloClientProvider, exceptions whose message it marks as fail-over are rethrown
 * wrapped in FailOverException.
 */
package earnings.opportunities

import apollo.ApolloClientProvider
import apollo.FailOverApolloClientProvider
import errormapping.errorsToInfo
import errormapping.getErrorCode
import errors.FailOverException
import app.error.HandledException
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.mapping7.toAttributes
import app.mapping7.toJsonObject
import app.mutations.SaveEarnQuestionnaireMutation
import app.graphql.operations.GetEarnQuestionnaireQuery
import questionnaire.EarnQuestionAnswerDataSource
import earn.EarnAnswer

internal class EarnQuestionnaireRepository(
    private val apolloClientProvider: ApolloClientProvider
) : EarnQuestionAnswerDataSource {
    override suspend fun updateAnswers(list: List<EarnAnswer>) {
        val provider = apolloClientProvider
        // The whole answer list becomes one JSON object, the mutation's only argument.
        val mutation = SaveEarnQuestionnaireMutation(list.toJsonObject())
        // Used only in the message for a null result.
        val operationName = mutation.javaClass.simpleName
        // collect() drains the flow and discards its values, so this function suspends until the
        // mutation finishes or throws.
        provider.client().mutation(mutation).toFlow()
            .map { response ->
                if (provider is FailOverApolloClientProvider &&
                    provider.isFailOverError(response.errors.errorsToInfo().message)
                ) {
                    // Checked before hasErrors, so a fail-over response raises FailOverException
                    // instead of HandledException.
                    throw FailOverException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors.orEmpty()
                    // hasErrors() is true only when the error list is non-empty, so first() has an
                    // element to supply the code.
                    throw HandledException(errors.errorsToInfo(), errors.first().getErrorCode())
                }
                // Null when data or any nested field is absent; the next map turns that into a
                // NullPointerException.
                response.data?.updateUserPreferences?.earnQuestionnaire
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                // The failure is wrapped only when the client provider is a fail-over provider
                throw if (apolloClientProvider is FailOverApolloClientProvider && apolloClientProvider.isFailOverError(e.message)) {
                    // Applies to everything thrown upstream, including the HandledException and
                    // NullPointerException above.
                    FailOverException(e)
                } else {
                    e
                }
            }
            .collect()
    }

    override fun observeQuestionnaire(): Flow<List<EarnAnswer>> {
        val provider = apolloClientProvider
        val query = GetEarnQuestionnaireQuery()
        // NetworkOnly skips the normalized cache, so each collection asks the server.
        return provider.client().query(query).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
            .map { response ->
                if (provider is FailOverApolloClientProvider &&
                    provider.isFailOverError(response.errors.errorsToInfo().message)
                ) {
                    throw FailOverException()
                }
                if (response.hasErrors()) {
                    throw HandledException(response.errors.orEmpty().errorsToInfo())
                }
                // Null data yields null, but data without a questionnaire yields an empty list.
                response.data?.let { data ->
                    data.userPreferences
                        ?.earnQuestionnaire
                        ?.toAttributes()
                        ?: emptyList()
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                // The failure is wrapped only when the client provider is a fail-over provider
                throw if (apolloClientProvider is FailOverApolloClientProvider && apolloClientProvider.isFailOverError(e.message)) {
                    // The null check comes after this catch, so its NullPointerException is never
                    // wrapped here.
                    FailOverException(e)
                } else {
                    e
                }
            }
            .map { it ?: throw NullPointerException(query.javaClass.simpleName + " returned null.") }
    }
}
