/*
 * Fetches a payment method category and the names of its child categories through Apollo GraphQL
 * queries, exposing each as a Flow. Both methods build the same pipeline: an HTTP-cached query
 * (cache first, 30-minute expiry), a map that turns GraphQL errors into exceptions and converts
 * the data, network work moved to Dispatchers.IO, then a catch that lets an
 * ErrorWrappingApolloClientProvider decide from the error message whether to wrap failures.
 */
package app.paymentmethod.remote

import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ErrorWrappingApolloClientProvider
import app.graphql.operations.PaymentMethodFormCategoryChildrenQuery
import app.graphql.operations.PaymentMethodFormCategoryQuery
import app.mapper.toPaymentMethodGroup
import app.payment.CategoryName
import app.payment.PaymentMethodCategory
import app.paymentmethod.CategoryRepository
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PaymentCategoryRepository(
  private val apolloClientProvider: ApolloClientProvider,
) : CategoryRepository {

  override fun getCategory(paymentMethodCategoryId: String): Flow<PaymentMethodCategory> {
    val query = PaymentMethodFormCategoryQuery(paymentMethodCategoryId)
    return apolloClientProvider.client()
      .query(query)
      .httpFetchPolicy(HttpFetchPolicy.CacheFirst)
      .httpExpireTimeout(30.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
      .toFlow()
      .map { response ->
        if (apolloClientProvider is ErrorWrappingApolloClientProvider &&
          apolloClientProvider.shouldWrapError(errorsToInfo(response.errors).message)
        ) {
          // The wrapping check runs before hasErrors, so when the provider asks for wrapping the
          // response becomes a bare WrappedException rather than a HandledException.
          throw WrappedException()
        }
        if (response.hasErrors()) {
          throw HandledException(errorsToInfo(response.errors.orEmpty()))
        }
        // Null data or a null category emits null here, and the last map turns that into a
        // NullPointerException naming the query class.
        response.data?.category?.toPaymentMethodGroup()
      }
      .flowOn(Dispatchers.IO)
      .catch { throwable ->
        if (apolloClientProvider is ErrorWrappingApolloClientProvider &&
          apolloClientProvider.shouldWrapError(throwable.message)
        ) {
          // The catch sits downstream of the map, so it also sees the exceptions thrown there and
          // checks their messages too.
          throw WrappedException(throwable)
        } else {
          throw throwable
        }
      }
      .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
  }

  override fun getCategoryChildren(
    paymentMethodCategoryId: String
  ): Flow<List<CategoryName>> {
    val query = PaymentMethodFormCategoryChildrenQuery(paymentMethodCategoryId)
    return apolloClientProvider.client()
      .query(query)
      .httpFetchPolicy(HttpFetchPolicy.CacheFirst)
      .httpExpireTimeout(30.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
      .toFlow()
      .map { response ->
        if (apolloClientProvider is ErrorWrappingApolloClientProvider &&
          apolloClientProvider.shouldWrapError(errorsToInfo(response.errors).message)
        ) {
          throw WrappedException()
        }
        if (response.hasErrors()) {
          throw HandledException(errorsToInfo(response.errors.orEmpty()))
        }
        // Any non-null data becomes a list here, so only absent data reaches the null check below.
        response.data?.let(::toCategoryName)
      }
      .flowOn(Dispatchers.IO)
      .catch { throwable ->
        if (apolloClientProvider is ErrorWrappingApolloClientProvider &&
          apolloClientProvider.shouldWrapError(throwable.message)
        ) {
          throw WrappedException(throwable)
        } else {
          throw throwable
        }
      }
      .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
  }

  /**
   * Null children give an empty list, null entries are skipped, and a missing translationTag
   * becomes an empty string, so children [A, null] yield one CategoryName.
   */
  private fun toCategoryName(data: PaymentMethodFormCategoryChildrenQuery.Data): List<CategoryName> =
    data.children?.mapNotNull {
      it?.run {
        CategoryName(
          id = id,
          translationTag = translationTag.orEmpty(),
        )
      }
    }.orEmpty()
}
