/*
 * Loads a page of referral invitees through the InvitationsQuery GraphQL query, from the network
 * only. getInvitations turns its optional arguments into query variables and maps each
 * ApolloResponse to a CursorBasedPage of PaginatedItem entries on Dispatchers.IO. Upstream
 * failures are routed through handleError, and ValidatedInvitationsFlow finally rejects null
 * pages. The ApolloClientProvider supplies the client and, when it implements ApolloErrorPolicy,
 * decides which errors are rethrown as WrappedException.
 */
package app.invitations.data

import app.api2.CreateRequestApi
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ApolloErrorPolicy
import app.graphql.operations.InvitationsQuery
import app.invest.mapping.toInviteeUiModel
import app.pagination.CursorBasedPage
import app.pagination.PaginatedItem
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import referral.Invitee

class NetworkInvitationsRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : CreateRequestApi<CursorBasedPage<Invitee>> {
    override fun getInvitations(
        direction: String?,
        sort: String?,
        limit: Int?,
    ): Flow<CursorBasedPage<Invitee>> {
        val query =
            InvitationsQuery(
                Optional.presentIfNotNull(direction),
                Optional.presentIfNotNull(sort),
                Optional.presentIfNotNull(limit),
            )
        // NetworkOnly does not read the normalized cache, so every collection issues a request.
        val responses =
            apolloClientProvider
                .apolloClient()
                .query(query)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .toFlow()
        // allowPartial is false, so a response with any GraphQL errors is thrown even when it also
        // has data. flowOn puts the request and the mapping on Dispatchers.IO, and catch handles
        // only failures from those stages.
        val pages =
            MappedInvitationsFlow(
                responses,
                false,
                apolloClientProvider,
                InvitationsPageMapper::mapInvitations,
            ).flowOn(Dispatchers.IO)
                .catch { e -> throw handleError(e) }
        // Null validation sits outside catch. The NullPointerException it throws never goes
        // through the error policy check.
        return ValidatedInvitationsFlow(pages, query)
    }

    // Wraps only when the client provider implements ApolloErrorPolicy and accepts the message.
    private fun handleError(e: Throwable): Throwable =
        if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrapError(e.message)) {
            // Example: a network failure whose message the provider's shouldWrapError accepts
            // leaves getInvitations as a WrappedException holding the original. With a provider
            // that does not implement ApolloErrorPolicy, the original is rethrown.
            WrappedException(e)
        } else {
            e
        }

    /**
     * Adapts the response flow into a nullable page flow by collecting it with
     * MappedInvitationsCollector, which carries the flags and mapper for each collection.
     */
    private class MappedInvitationsFlow(
        private val flow: Flow<ApolloResponse<InvitationsQuery.Data>>,
        private val allowPartial: Boolean,
        private val apolloClientProvider: ApolloClientProvider,
        private val mapper: (List<Error>) -> HandledException,
    ) : Flow<CursorBasedPage<Invitee>?> {
        /**
         * Maps each response to a page before passing it on.
         */
        override suspend fun collect(collector: FlowCollector<CursorBasedPage<Invitee>?>) {
            flow.collect(
                MappedInvitationsCollector(
                    collector = collector,
                    allowPartial = allowPartial,
                    apolloClientProvider = apolloClientProvider,
                    mapper = mapper,
                ),
            )
        }

        /**
         * Emits one mapped page per response, in order; a throw from map ends the flow.
         */
        private class MappedInvitationsCollector(
            private val collector: FlowCollector<CursorBasedPage<Invitee>?>,
            private val allowPartial: Boolean,
            private val apolloClientProvider: ApolloClientProvider,
            private val mapper: (List<Error>) -> HandledException,
        ) : FlowCollector<ApolloResponse<InvitationsQuery.Data>> {
            override suspend fun emit(value: ApolloResponse<InvitationsQuery.Data>) {
                collector.emit(
                    map(value, allowPartial, apolloClientProvider, mapper),
                )
            }

            companion object {
                fun map(
                    response: ApolloResponse<InvitationsQuery.Data>,
                    allowPartial: Boolean,
                    apolloClientProvider: ApolloClientProvider,
                    mapper: (List<Error>) -> HandledException,
                ): CursorBasedPage<Invitee>? {
                    // Because getInvitations passes allowPartial false, this is false for every
                    // response it maps.
                    val hasPartialData = allowPartial && response.data != null
                    // This check runs before the errors check. When the policy accepts the message
                    // that errorsToInfo builds from the response errors, WrappedException is
                    // thrown in place of the mapper's exception. It still passes through the catch
                    // in getInvitations.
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
                    return response.data?.let { data ->
                        val invitations = data.paginatedInvitations
                        // Missing edges give an empty list. Null edges, null nodes and nodes whose
                        // toInviteeUiModel is null are dropped. Example: edges holding a valid
                        // node, a null and an edge with no node give one PaginatedItem keyed by
                        // that invitee's id.
                        val paginatedItems =
                            invitations
                                ?.edges
                                ?.mapNotNull { edge ->
                                    edge?.node
                                        ?.toInviteeUiModel()
                                        ?.let { item -> PaginatedItem(id = item.id, item = item) }
                                } ?: emptyList()
                        // When paginatedInvitations is null, the page has null cursors and no
                        // items rather than being null itself; only a response without data yields
                        // null.
                        CursorBasedPage(
                            startCursor = invitations?.startCursor,
                            endCursor = invitations?.endCursor,
                            paginatedItems = paginatedItems,
                        )
                    }
                }
            }
        }
    }

    private object InvitationsErrorHandler {
        fun handle(
            e: Throwable,
            collector: FlowCollector<*>,
        ): Throwable =
            when {
                collector is ApolloErrorPolicy && collector.shouldWrapError(e.message) -> {
                    WrappedException(e)
                }

                else -> {
                    e
                }
            }
    }

    /**
     * Narrows the nullable page flow to non-null CursorBasedPage values for callers of
     * getInvitations.
     */
    private class ValidatedInvitationsFlow(
        private val flow: Flow<CursorBasedPage<Invitee>?>,
        private val query: InvitationsQuery,
    ) : Flow<CursorBasedPage<Invitee>> {
        override suspend fun collect(collector: FlowCollector<CursorBasedPage<Invitee>>) {
            flow.collect(ValidatedInvitationsCollector(collector, query))
        }

        class ValidatedInvitationsCollector(
            private val collector: FlowCollector<CursorBasedPage<Invitee>>,
            private val query: InvitationsQuery,
        ) : FlowCollector<CursorBasedPage<Invitee>?> {
            // A missing page is reported as an error instead of being emitted.
            override suspend fun emit(value: CursorBasedPage<Invitee>?) {
                if (value == null) {
                    // The message names the query class, as in "InvitationsQuery returned null."
                    throw NullPointerException("${query.javaClass.simpleName} returned null.")
                }
                collector.emit(value)
            }
        }
    }

    /**
     * Builds the HandledException thrown for a response with GraphQL errors and no accepted
     * partial data.
     */
    private object InvitationsPageMapper {
        fun mapInvitations(errors: List<Error>): HandledException = HandledException(errorsToInfo(errors))
    }
}
