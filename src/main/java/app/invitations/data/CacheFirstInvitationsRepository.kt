/*
 * Loads referral settings through the WithReferralsQuery GraphQL query, reading the Apollo
 * normalized cache first. fetch builds the response flow and maps each ApolloResponse to
 * ReferralSettings in CachedInvitationsFlow on Dispatchers.IO. Upstream failures pass through
 * CachedInvitationsErrorHandler, and ValidatedCachedInvitationsFlow then rejects null settings.
 * The ApolloClientProvider is shared by every stage: it supplies the client and, when it
 * implements ApolloErrorPolicy, decides which errors become WrappedException.
 */
package app.invitations.data

import app.api2.FetchApi
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ApolloErrorPolicy
import app.graphql.operations.WithReferralsQuery
import app.invest.mapping.toReferralSettingsUiModel
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import referral.ReferralSettings

class CacheFirstInvitationsRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : FetchApi<ReferralSettings> {
    override fun fetch(): Flow<ReferralSettings> {
        val query = WithReferralsQuery()
        // CacheFirst emits the cached result when one exists and goes to the network only on a
        // cache miss.
        val responses =
            apolloClientProvider
                .apolloClient()
                .query(query)
                .fetchPolicy(FetchPolicy.CacheFirst)
                .toFlow()
        // allowPartial is false, so any response with GraphQL errors is thrown even if it also
        // carries data. flowOn moves response collection and mapping onto Dispatchers.IO, and
        // catch sees only failures from those upstream stages.
        val settings =
            CachedInvitationsFlow(
                responses,
                false,
                apolloClientProvider,
                CachedInvitationsPageMapper::mapCachedInvitations,
            ).flowOn(Dispatchers.IO)
                .catch { e -> throw CachedInvitationsErrorHandler.handle(e, apolloClientProvider) }
        // Validation sits downstream of catch, so the NullPointerException for missing settings
        // never reaches the error handler.
        return ValidatedCachedInvitationsFlow(settings, query)
    }

    private class CachedInvitationsFlow(
        private val flow: Flow<ApolloResponse<WithReferralsQuery.Data>>,
        private val allowPartial: Boolean,
        private val apolloClientProvider: ApolloClientProvider,
        private val mapper: (List<Error>) -> HandledException,
    ) : Flow<ReferralSettings?> {
        /**
         * Maps each response to referral settings before passing them on.
         */
        override suspend fun collect(collector: FlowCollector<ReferralSettings?>) {
            flow.collect(
                CachedInvitationsCollector(
                    collector = collector,
                    allowPartial = allowPartial,
                    apolloClientProvider = apolloClientProvider,
                    mapper = mapper,
                ),
            )
        }

        /**
         * Forwards each mapped response to the downstream collector one at a time, so a throw from
         * map ends the whole flow.
         */
        private class CachedInvitationsCollector(
            private val collector: FlowCollector<ReferralSettings?>,
            private val allowPartial: Boolean,
            private val apolloClientProvider: ApolloClientProvider,
            private val mapper: (List<Error>) -> HandledException,
        ) : FlowCollector<ApolloResponse<WithReferralsQuery.Data>> {
            override suspend fun emit(value: ApolloResponse<WithReferralsQuery.Data>) {
                collector.emit(
                    map(value, allowPartial, apolloClientProvider, mapper),
                )
            }

            companion object {
                fun map(
                    response: ApolloResponse<WithReferralsQuery.Data>,
                    allowPartial: Boolean,
                    apolloClientProvider: ApolloClientProvider,
                    mapper: (List<Error>) -> HandledException,
                ): ReferralSettings? {
                    // With allowPartial false, as fetch passes it, this is false for every
                    // response.
                    val hasPartialData = allowPartial && response.data != null
                    // The policy check comes before the error check. A provider that accepts the
                    // message built by errorsToInfo therefore turns the response into
                    // WrappedException in place of the mapper's exception. That exception still
                    // passes through the catch in fetch.
                    if (apolloClientProvider is ApolloErrorPolicy &&
                        apolloClientProvider.shouldWrapError(errorsToInfo(response.errors).message)
                    ) {
                        throw WrappedException()
                    }
                    if (response.hasErrors() && !hasPartialData) {
                        // Turn the GraphQL errors into the repository's exception.
                        throw mapper.invoke(response.errors ?: emptyList())
                    }
                    // Pass the response down to the collector.
                    return response.data?.toReferralSettingsUiModel()
                }
            }
        }
    }

    /**
     * Called from catch in fetch with the same provider that supplied the client. It returns the
     * exception to rethrow rather than throwing it itself.
     */
    private object CachedInvitationsErrorHandler {
        fun handle(
            e: Throwable,
            provider: ApolloClientProvider,
        ): Throwable =
            when {
                // Only a provider implementing ApolloErrorPolicy that accepts the message gets
                // WrappedException. Anything else rethrows as is.
                provider is ApolloErrorPolicy && provider.shouldWrapError(e.message) -> {
                    WrappedException(e)
                }

                else -> {
                    e
                }
            }
    }

    /**
     * Narrows the nullable mapped flow to non-null ReferralSettings for callers of fetch.
     */
    private class ValidatedCachedInvitationsFlow(
        private val flow: Flow<ReferralSettings?>,
        private val query: WithReferralsQuery,
    ) : Flow<ReferralSettings> {
        override suspend fun collect(collector: FlowCollector<ReferralSettings>) {
            flow.collect(ValidatedCachedInvitationsCollector(collector, query))
        }

        class ValidatedCachedInvitationsCollector(
            private val collector: FlowCollector<ReferralSettings>,
            private val query: WithReferralsQuery,
        ) : FlowCollector<ReferralSettings?> {
            // Missing settings are reported as an error instead of being emitted.
            override suspend fun emit(value: ReferralSettings?) {
                if (value == null) {
                    // The message names the query class, as in "WithReferralsQuery returned null."
                    throw NullPointerException("${query.javaClass.simpleName} returned null.")
                }
                collector.emit(value)
            }
        }
    }

    /**
     * Builds the HandledException thrown for a response whose GraphQL errors are not excused by
     * partial data.
     */
    private object CachedInvitationsPageMapper {
        fun mapCachedInvitations(errors: List<Error>): HandledException = HandledException(errorsToInfo(errors))
    }
}
