/*
 * Reads and creates a user's crypto wallet over GraphQL using the client from
 * ApolloClientProvider, and returns each result as a cold Flow. Each method builds an operation,
 * runs it on Dispatchers.IO, turns the response fragment into a CryptoWallet and turns errors into
 * exceptions. Partial data is never accepted, so any GraphQL error fails the flow. The two queries
 * always go to the network. The single-wallet and create calls also wrap the flow so that a
 * missing wallet fails it instead of being emitted.
 */
package app.drarera

import app.currency.CurrencyCode
import app.error.HandledException
import app.error.NoWalletException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.graphql.operations.GetCryptoWalletQuery
import app.graphql.operations.GetCryptoWalletUsingCategoryQuery
import app.mapping6.toWallet
import app.mutations.CreateCryptoWalletMutation
import app.network.ApolloClientProvider
import app.network.ApolloErrorPolicy
import app.repository.WalletDataSource
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import wallet.CryptoWallet

/**
 * All three operations map server errors to exceptions: NoWalletException for the known
 * missing-wallet message, WrappedException when the provider's policy says to ignore it, and
 * HandledException otherwise.
 */
class CryptoWalletRepository(private val apolloClientProvider: ApolloClientProvider) :
    WalletDataSource {

    /**
     * Used by both queries; the mutation builds its own mapper. Only an exact match of the
     * combined message gives NoWalletException.
     */
    private val errorMapper: (List<Error>) -> Exception = {
        if (it.errorsToInfo().message == "Could not find wallet in DB for that user") {
            NoWalletException()
        } else {
            HandledException(it.errorsToInfo())
        }
    }

    override fun getCryptoWallet(): Flow<CryptoWallet>  {
        // The currency is fixed here, unlike the by-category call, which takes the caller's id.
        val query = GetCryptoWalletQuery(CurrencyCode.DALLABEX.id)
        // With this false, usePartialData is always false, so a response that has errors fails
        // even when data also came back.
        val allowPartialData = false
        val response = apolloClientProvider
            .apolloClient()
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                val usePartialData = allowPartialData && response.data != null
                // Runs on every response, including ones with no errors, and before hasErrors(). A
                // WrappedException thrown here still reaches the catch below, which checks its
                // message again.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldIgnore(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !usePartialData) {
                    throw errorMapper(response.errors ?: emptyList())
                }
                // Yields null if any link in the chain is missing, rather than throwing; the
                // wrapper below handles that null.
                response.data?.cryptoWallet?.cryptoWalletFragment?.let { it.toWallet() }
            }
            .flowOn(Dispatchers.IO)
            .catch { throwable: Throwable ->
                // The client provider decides which errors are ignored
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldIgnore(throwable.message)) {
                    // Halt Flow execution
                    throw WrappedException(throwable)
                } else {
                    throw throwable
                }
            }
            // Narrows the nullable upstream to non-null values. The null check runs in the
            // collector's context, because it sits after flowOn and after catch. Its
            // NullPointerException therefore never goes through the shouldIgnore check.
            return object: Flow<CryptoWallet> {
            override suspend fun collect(collector: FlowCollector<CryptoWallet>) {
                response.collect(object: FlowCollector<CryptoWallet?> {
                    override suspend fun emit(value: CryptoWallet?) {
                        if (value == null) {
                            // The message uses the query's class name, for example
                            // "GetCryptoWalletQuery returned null.".
                            throw NullPointerException(query::class.java.simpleName + " returned null.")
                        }
                        return collector.emit(value)
                    }
                })
            }
        }
    }

    override fun getCryptoWalletByCategory(
        currencyId: String,
        paymentMethodCategoryId: String?
    ): Flow<CryptoWallet?> {
         // A null category id goes through Optional.presentIfNotNull rather than being passed
         // directly.
         val query = GetCryptoWalletUsingCategoryQuery(
                currencyId,
                Optional.presentIfNotNull(paymentMethodCategoryId)
            )
        val allowPartialData = false
        return apolloClientProvider
            .apolloClient()
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                val usePartialData = allowPartialData && response.data != null
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldIgnore(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !usePartialData) {
                    throw errorMapper(response.errors ?: emptyList())
                }
                // The return type is nullable, so a missing wallet reaches the collector as null
                // instead of failing the flow.
                response.data?.cryptoWallet?.cryptoWalletFragment?.let { it.toWallet() }
            }
            .flowOn(Dispatchers.IO)
            .catch { throwable: Throwable ->
                // The client provider decides which errors are ignored
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldIgnore(throwable.message)) {
                    // Halt Flow execution
                    throw WrappedException(throwable)
                } else {
                    throw throwable
                }
            }
    }

    override fun createCryptoWallet(
        currencyId: String,
        paymentMethodCategoryId: String
    ): Flow<CryptoWallet> {
        // Unlike the queries, this mutation sets no fetch policy.
        val mutation = CreateCryptoWalletMutation(currencyId, paymentMethodCategoryId)
        // Error code is taken from the first error only
        val mutationErrorMapper = { errors: List<Error> ->
            HandledException(
                errors.errorsToInfo(),
                ErrorMessageFormatter.getErrorCode(errors.first())
            )
        }
        val allowPartialData = false
        val response = apolloClientProvider.apolloClient()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                val usePartialData = allowPartialData && response.data != null
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldIgnore(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !usePartialData) {
                    // Missing-wallet messages are not special-cased here; every error becomes
                    // HandledException with a code.
                    throw mutationErrorMapper(response.errors ?: emptyList())
                }
                response.data?.createCryptoWallet?.cryptoWalletFragment?.let { it.toWallet() }
            }
            .flowOn(Dispatchers.IO)
        // Computed once, outside collect, so each null emission reuses the same name.
        val operationName = mutation::class.java.simpleName
        // Unlike getCryptoWallet, this wrapper is followed by flowOn and catch. Its null check
        // therefore runs on Dispatchers.IO, and its NullPointerException goes through
        // shouldIgnore, so it may come out as a WrappedException.
        return object : Flow<CryptoWallet> {
            override suspend fun collect(collector: FlowCollector<CryptoWallet>) {
                response.collect(object: FlowCollector<CryptoWallet?> {
                    override suspend fun emit(value: CryptoWallet?) {
                        if (value == null) {
                            throw NullPointerException(operationName + " returned null.")
                        }
                        collector.emit(value)
                    }
                })
            }
        }
            .flowOn(Dispatchers.IO)
            .catch {
                // The client provider decides which errors are ignored
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldIgnore(it.message)) {
                    // Halt Flow execution
                    throw WrappedException(it)
                } else {
                    // Errors that are not ignored reach the collector unchanged, including those
                    // from mutationErrorMapper.
                    throw it
                }
            }
    }
}
