/*
 * Builds flows of signed URLs for withdrawal and deposit by sending a GraphQL query straight to
 * the network and turning each response into a URL string. Responses pass through SignedUrlFlow,
 * which throws on errors or emits the extracted URL. flowOn moves that upstream work to the IO
 * dispatcher, catch sends failures to a per-direction handler that may wrap them, and NonNullFlow
 * turns a missing URL into an exception. The same ApolloClientProvider supplies the client and,
 * when it is also an ApolloErrorPolicy, decides whether failures get wrapped.
 */
package app.drarera

import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.error2.errorsToInfo
import app.error.HandledException
import app.error.WrappedException
import app.graphql.operations.DrareRaSignedUrlQuery
import app.graphql.operations.GetDrareraWithdrawUrlQuery as MoonPayWithdrawSignedUrlQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import repository.UrlRepository

class DrareRaRepository(
    private val apolloClientProvider: ApolloClientProvider
) : UrlRepository {

    /**
     * NetworkOnly skips the normalized cache, so each collection issues a fresh request. Because
     * catch sits after flowOn, it sees exceptions from SignedUrlFlow and errorMapper as well as
     * network failures. NonNullFlow is applied after catch, so its NullPointerException reaches
     * the collector without passing through WithdrawErrorHandler.
     */
    override fun withdrawalUrlFlow(
        sourceAmount: String,
        paymentMethodCategoryId: String,
        memo: String?
    ): Flow<String> =
        MoonPayWithdrawSignedUrlQuery(
            sourceAmount,
            paymentMethodCategoryId,
            "https://app.wallet.example/drarera-withdrawal",
            Optional.presentIfNotNull(memo)
        ).let { query ->
            apolloClientProvider
                .client()
                .query(query)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .toFlow()
                .mapSignedUrl(
                    apolloClientProvider = apolloClientProvider,
                    errorMapper = { errors -> AmountsMapper.mapToException(errors) }
                ) { data: MoonPayWithdrawSignedUrlQuery.GetDrareraWithdrawUrlData? ->
                    data?.drareraWithdrawSignedUrl
                }
                .flowOn(Dispatchers.IO)
                .catch { WithdrawErrorHandler.handle(apolloClientProvider, it) }
                .nonNull(query)
        }

    /**
     * Same pipeline as withdrawalUrlFlow, but without a memo argument, with a different redirect
     * URL, and with failures routed to DepositErrorHandler.
     */
    override fun depositUrlFlow(
        sourceAmount: String,
        paymentMethodCategoryId: String
    ): Flow<String> =
        DrareRaSignedUrlQuery(
            sourceAmount,
            paymentMethodCategoryId,
            "https://cdn.wallet.example/api/redirector/home"
        ).let { query ->
            apolloClientProvider
                .client()
                .query(query)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .toFlow()
                .mapSignedUrl(
                    apolloClientProvider = apolloClientProvider,
                    errorMapper = { errors -> AmountsMapper.mapToException(errors) }
                ) { data: DrareRaSignedUrlQuery.Data? ->
                    data?.drareraSignedUrl
                }
                .flowOn(Dispatchers.IO)
                .catch { DepositErrorHandler.handle(apolloClientProvider, it) }
                .nonNull(query)
        }
}

private object AmountsMapper {
    fun mapToException(errors: List<Error>) = HandledException(errorsToInfo(errors))
}

/**
 * allowErrors is fixed to false, so any response that carries errors is treated as a failure even
 * when it also has data.
 */
private fun <D : Operation.Data> Flow<ApolloResponse<D>>.mapSignedUrl(
    apolloClientProvider: ApolloClientProvider,
    errorMapper: (List<Error>) -> Throwable,
    dataHandler: (D?) -> String?
): Flow<String?> = SignedUrlFlow(this, false, apolloClientProvider, errorMapper, dataHandler)

private fun Flow<String?>.nonNull(query: Operation<*>): Flow<String> = NonNullFlow(this, query)

private class SignedUrlFlow<D : Operation.Data>(
    private val upstream: Flow<ApolloResponse<D>>,
    private val allowErrors: Boolean,
    private val apolloClientProvider: ApolloClientProvider,
    private val errorMapper: (List<Error>) -> Throwable,
    private val dataHandler: (D?) -> String?
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { response ->
            val hasData = allowErrors && null != response.data
            // This check runs before the hasErrors check, so a policy that asks for wrapping takes
            // precedence over errorMapper, even for a response without errors.
            val shouldThrow = apolloClientProvider.let {
                it is ApolloErrorPolicy
                    && it.shouldWrap(errorsToInfo(response.errors).message)
            }
            when {
                shouldThrow ->
                    throw WrappedException()

                // Falls back to an empty list when errors is null, so errorMapper always receives
                // a list.
                response.hasErrors() && hasData.not() ->
                    throw errorMapper(
                        response.errors ?: emptyList()
                    )

                else ->
                    collector.emit(
                        dataHandler(response.data)
                    )
            }
        }
    }
}

private object WithdrawErrorHandler {
    // Wraps the failure only when the client provider is an error policy that expects it.
    fun handle(provider: ApolloClientProvider, cause: Throwable): Nothing {
        // For example, if shouldWrap returns true for the message, the caller sees
        // WrappedException with the original failure as its cause; otherwise the original is
        // rethrown. Because the return type is Nothing, catch never emits a replacement value.
        if (provider is ApolloErrorPolicy && provider.shouldWrap(cause.message)) {
            throw WrappedException(cause)
        }
        throw cause
    }
}

private class NonNullFlow(
    private val upstream: Flow<String?>,
    private val query: Operation<*>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // A null value ends collection with a message built from the query class name, for example
        // "DrareRaSignedUrlQuery returned null.".
        upstream.collect { value ->
            collector.emit(
                value ?: throw NullPointerException(
                    "${query::class.java.simpleName} returned null."
                )
            )
        }
    }
}

/**
 * Same decision as WithdrawErrorHandler; it is kept separate so the deposit path has its own
 * handler.
 */
private object DepositErrorHandler {
    // Wraps the failure only when the client provider is an error policy that expects it.
    fun handle(provider: ApolloClientProvider, cause: Throwable): Nothing {
        if (provider is ApolloErrorPolicy && provider.shouldWrap(cause.message)) {
            throw WrappedException(cause)
        }
        throw cause
    }
}
