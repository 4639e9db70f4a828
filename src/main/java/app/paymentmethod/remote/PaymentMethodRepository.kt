/*
 * Fetches payment-method data over GraphQL and turns each response into a Flow of PaymentProvider
 * values. Each public method builds a query from the transaction type and its filters. It then
 * picks a cache policy: the cacheFirstFlow helper, cache-first with one-day max staleness, or
 * network-only. It passes the response flow to a private extension that checks errors and maps
 * each node with toPaymentProvider, dropping null entries and entries without a payment method.
 * The batch and by-id paths also consult an optional ApolloErrorPolicy on the provider, both
 * before mapping and in a catch after it.
 */
package app.paymentmethod.remote

import apollo.ApolloClientProvider
import apollo.ApolloErrorPolicy
import app.domain.enums.TransactionType
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.CategoriesQuery
import app.graphql.operations.GetPaymentMethodCategoryByIdQuery
import app.graphql.operations.GetRecentPaymentMethodsQuery
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery
import app.graphql.operations.PaymentMethodCategoriesBatchQuery
import app.graphql.operations.SearchPaymentMethodCategoryByDepthQuery
import app.mapper.toPaymentProvider
import app.mapper2.toModelType
import app.payment.PaymentProvider
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.maxStale
import payment.methods.datasource.PaymentMethodDataSource
import app.error2.cacheFirstFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.days

/**
 * Every method calls client() on the provider afresh for each request rather than holding a client
 * in a field.
 */
class PaymentMethodRepository(private val apolloClientProvider: ApolloClientProvider) :
  PaymentMethodDataSource {

  override fun suggestedPaymentMethods(
    operationType: TransactionType,
    countryId: String?,
    networkOnly: Boolean?
  ): Flow<List<PaymentProvider>> {
    val query = apolloClientProvider.client().query(
      GetSuggestedPaymentMethodsByCountryQuery(
        operationType.toModelType(),
        Optional.presentIfNotNull(countryId),
        Optional.presentIfNotNull(networkOnly)
      )
    )

    // The cache behaviour here comes from the cacheFirstFlow helper, not from an explicit
    // fetchPolicy as in the two category searches.
    return query.cacheFirstFlow()
      .suggestedPaymentMethods()
  }

  override fun paymentMethodCategoriesBatch(
    ids: List<String>,
    operationType: TransactionType
  ): Flow<List<PaymentProvider>> {
    val query = PaymentMethodCategoriesBatchQuery(ids, operationType.toModelType())
    // The mapper below can emit null when data or the batch field is missing; the following map
    // turns that null into a NullPointerException naming the query class, so callers only ever see
    // a non-null list.
    return apolloClientProvider.client().query(query).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
      .paymentMethodCategories(apolloClientProvider, ListErrorMapper)
      .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
  }

  override fun searchPaymentMethodCategoriesByText(
    text: String,
    startAt: String,
    operationType: TransactionType,
    includePartnerData: Boolean,
    language: String
  ): Flow<List<PaymentProvider>> {
    // The exclusion tag is the opposite side's: BUY sends "!SELL_ONLY", and every other type sends
    // "!BUY_ONLY". The last argument is present(null) when partner data is wanted and
    // present(false) otherwise. Cached results up to one day old are served.
    return apolloClientProvider.client().query(
      CategoriesQuery(
        text,
        language,
        startAt,
        Optional.present(operationType.toModelType()),
        Optional.present(listOf(if (operationType == TransactionType.BUY) "!SELL_ONLY" else "!BUY_ONLY")),
        Optional.present(if (includePartnerData) null else false)
      )
    )
      .fetchPolicy(FetchPolicy.CacheFirst)
      .maxStale(1.days)
      .toFlow()
      .textSearchPaymentMethods()
  }

  override fun paymentMethodCategory(
    categoryId: String,
    operationType: TransactionType
  ): Flow<PaymentProvider> {
    val query = GetPaymentMethodCategoryByIdQuery(categoryId, operationType.toModelType())
    // The extension emits null when either the category or its payment method is absent; that null
    // becomes a NullPointerException here.
    return apolloClientProvider.client().query(query).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
      .paymentMethodCategory(apolloClientProvider, CategoryListErrorMapper)
      .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
  }

  override fun recentPaymentMethods(
    operationType: TransactionType,
    countryId: String?,
    networkOnly: Boolean?
  ): Flow<List<PaymentProvider>> {
    val query = apolloClientProvider.client().query(
      GetRecentPaymentMethodsQuery(
        operationType.toModelType(),
        Optional.presentIfNotNull(countryId),
        Optional.presentIfNotNull(networkOnly)
      )
    )

    return query.cacheFirstFlow()
      .recentSuggestedPaymentMethods()
  }

  override fun searchPaymentMethodCategoriesByDepth(
    categoryId: String,
    operationType: TransactionType,
    includePartnerData: Boolean
  ): Flow<List<PaymentProvider>> {
    // Unlike the text search, this passes the model type's rawValue string and wraps the unlisted
    // flag with presentIfNotNull instead of present.
    return apolloClientProvider.client().query(
      SearchPaymentMethodCategoryByDepthQuery(
        categoryId,
        Optional.present(operationType.toModelType().rawValue),
        Optional.present(listOf(if (operationType == TransactionType.BUY) "!SELL_ONLY" else "!BUY_ONLY")),
        unlisted = Optional.presentIfNotNull(if (includePartnerData) null else false)
      )
    ).fetchPolicy(FetchPolicy.CacheFirst)
      .maxStale(1.days)
      .toFlow()
      .searchPaymentMethodCategoriesByDepth()
  }
}

/**
 * Errors fail the flow only when data is null. With data present, errors are ignored, and a
 * missing suggested path throws a NullPointerException instead. For example, entries [A, null]
 * yield a single provider.
 */
private fun Flow<ApolloResponse<GetRecentPaymentMethodsQuery.Data>>.recentSuggestedPaymentMethods(): Flow<List<PaymentProvider>> =
  map { response ->
    if (response.hasErrors() && response.data == null) {
      throw HandledException(errorsToInfo(response.errors))
    }
    val recommendedPaymentMethods = response.data?.suggested?.recommendedPaymentMethods
      ?: throw NullPointerException("GetRecentPaymentMethodsQuery query returned null.")
    recommendedPaymentMethods.mapNotNull { it?.paymentMethod?.toPaymentProvider() }
  }

/**
 * Same checks as the recent-methods extension, applied to the suggested-by-country response.
 */
private fun Flow<ApolloResponse<GetSuggestedPaymentMethodsByCountryQuery.Data>>.suggestedPaymentMethods(): Flow<List<PaymentProvider>> =
  map { response ->
    if (response.hasErrors() && response.data == null) {
      throw HandledException(errorsToInfo(response.errors))
    }
    val recommendedPaymentMethods = response.data?.suggested?.recommendedPaymentMethods
      ?: throw NullPointerException("GetSuggestedPaymentMethodsByCountryQuery query returned null.")
    recommendedPaymentMethods.mapNotNull { it?.paymentMethod?.toPaymentProvider() }
  }

// Partial data is accepted: errors only fail the request when no data came back.
private fun Flow<ApolloResponse<PaymentMethodCategoriesBatchQuery.Data>>.paymentMethodCategories(
  provider: ApolloClientProvider,
  errorMapper: (List<Error>) -> Throwable
): Flow<List<PaymentProvider>?> =
  map { response ->
    val partialAllowed = response.data != null
    // The policy check runs on every response before the error test, so a shouldWrap match takes
    // precedence over errorMapper; this WrappedException carries no cause.
    if (provider is ApolloErrorPolicy && provider.shouldWrap(errorsToInfo(response.errors).message)) {
      throw WrappedException()
    }
    // With data present, any errors are dropped. The result is null when data or
    // paymentMethodCategoriesBatch is null.
    if (response.hasErrors() && !partialAllowed) {
      throw errorMapper(response.errors ?: emptyList())
    }
    response.data?.paymentMethodCategoriesBatch?.mapNotNull { it?.paymentMethod?.toPaymentProvider() }
  }
    .flowOn(Dispatchers.IO)
    .catch { error ->
      if (provider is ApolloErrorPolicy && provider.shouldWrap(error.message)) {
        // The catch sits after flowOn, so it receives failures from the IO-side map and query.
        // These include the errorMapper exception and the causeless WrappedException thrown above,
        // each rechecked by its own message.
        throw WrappedException(error)
      }
      throw error
    }

/**
 * Errors fail the flow only when categories is null or empty. An empty list without errors yields
 * an empty result. A null list without errors throws a NullPointerException. Non-empty data with
 * errors maps normally.
 */
private fun Flow<ApolloResponse<SearchPaymentMethodCategoryByDepthQuery.Data>>.searchPaymentMethodCategoriesByDepth(): Flow<List<PaymentProvider>> =
  map { response ->
    if (response.data?.categories.isNullOrEmpty() && response.hasErrors()) {
      throw HandledException(errorsToInfo(response.errors))
    }
    val categories = response.data?.categories
      ?: throw NullPointerException("SearchPaymentMethodCategoryByDepthQuery query returned null.")
    categories.mapNotNull {
      it?.paymentMethod?.toPaymentProvider()
    }
  }
    .flowOn(Dispatchers.IO)

/**
 * Uses the same rules as the depth search: an empty categories list with errors throws
 * HandledException, and without errors yields an empty list.
 */
private fun Flow<ApolloResponse<CategoriesQuery.CategoriesData>>.textSearchPaymentMethods(): Flow<List<PaymentProvider>> =
  map { response ->
    if (response.data?.categories.isNullOrEmpty() && response.hasErrors()) {
      throw HandledException(errorsToInfo(response.errors))
    }
    val categories = response.data?.categories
      ?: throw NullPointerException("SearchPaymentMethodCategoryByTextQuery query returned null.")
    categories.mapNotNull { it?.paymentMethod?.toPaymentProvider() }
  }
    .flowOn(Dispatchers.IO)

// Partial data is not accepted: any error fails the request.
private fun Flow<ApolloResponse<GetPaymentMethodCategoryByIdQuery.Data>>.paymentMethodCategory(
    provider: ApolloClientProvider,
    errorMapper: (List<Error>) -> Throwable
): Flow<PaymentProvider?> =
    map { response ->
        if (provider is ApolloErrorPolicy && provider.shouldWrap(errorsToInfo(response.errors).message)) {
            // As in the batch path, the policy check comes first, so a shouldWrap match replaces
            // the mapper's exception.
            throw WrappedException()
        }
        // Unlike the batch path, any error fails here even when data came back.
        if (response.hasErrors()) {
            throw errorMapper(response.errors ?: emptyList())
        }
        response.data?.paymentMethodCategory?.paymentMethod?.toPaymentProvider()
    }
        .flowOn(Dispatchers.IO)
        .catch { error ->
            if (provider is ApolloErrorPolicy && provider.shouldWrap(error.message)) {
                throw WrappedException(error)
            }
            throw error
        }

/**
 * Implements the function type so it can be passed directly as errorMapper. It wraps whatever
 * errorsToInfo derives from the list in a HandledException.
 */
object ListErrorMapper : (List<Error>) -> HandledException {
    override fun invoke(errors: List<Error>): HandledException =
        HandledException(errorsToInfo(errors))
}

/**
 * Built the same way as ListErrorMapper; it is passed to the by-id category path.
 */
object CategoryListErrorMapper : (List<Error>) -> HandledException {
    override fun invoke(errors: List<Error>): HandledException =
        HandledException(errorsToInfo(errors))
}
