package com.torrerix.android.data.repository.paymentmethod

import app.apollo.AuthApolloClientManager
import app.graphql.operations.CategoriesQuery
import app.graphql.operations.GetPaymentMethodCategoryByIdQuery
import app.graphql.operations.GetRecentPaymentMethodsQuery
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery
import app.graphql.operations.HasPermissionsQuery
import app.graphql.operations.RatesCurrencyWithFeeQuery
import app.graphql.operations.SearchPaymentMethodCategoryByDepthQuery
import com.apollographql.apollo3.api.Optional
import com.torrerix.type.OperationType
import graphql.api.query.BulkPermissionsQuery
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy payment-method lists' source (`PaymentMethodsViewModel`): the categories under one (by depth) or
 * matching a text, the recent, country and most popular ones, one category by id, the user's permissions for one
 * or several methods and a conversion quote, each through the shared signed-in client.
 */
class PaymentMethodsRepository {

    /** The amounts come already swapped for a reversed quote; the given source amount is the one typed. */
    private fun conversionQuery(
        sourceAmount: Double?,
        sourceCurrencyId: String,
        destinationAmount: Double?,
        destinationCurrencyId: String,
        operationType: OperationType,
        paymentMethodCategoryId: String
    ) = RatesCurrencyWithFeeQuery(
        operationType = operationType,
        sourceAmount = Optional.presentIfNotNull(sourceAmount?.toBigDecimal()?.toPlainString()),
        sourceCurrencyId = sourceCurrencyId,
        destinationAmount = Optional.presentIfNotNull(destinationAmount?.toBigDecimal()?.toPlainString()),
        destinationCurrencyId = destinationCurrencyId,
        paymentMethodCategoryId = paymentMethodCategoryId,
        fromAmountInput = sourceAmount != null
    )

    fun getConversion(
        isReverse: Boolean?,
        sourceAmount: Double?,
        sourceCurrencyId: String,
        destinationAmount: Double?,
        destinationCurrencyId: String,
        operationType: OperationType,
        paymentMethodCategoryId: String
    ) = AuthApolloClientManager.client()
        .query(conversionQuery(sourceAmount, sourceCurrencyId, destinationAmount, destinationCurrencyId,
            operationType, paymentMethodCategoryId))
        .toFlow()
        .flowOn(Dispatchers.IO)

    /** The quote's rates, or the failure thrown: a missing currency, category or operation type is one. */
    suspend fun getConversionDeferred(
        isReverse: Boolean?,
        sourceAmount: Double?,
        sourceCurrencyId: String?,
        destinationAmount: Double?,
        destinationCurrencyId: String?,
        operationType: OperationType?,
        paymentMethodCategoryId: String?
    ) = AuthApolloClientManager.client()
        .query(conversionQuery(sourceAmount, requireNotNull(sourceCurrencyId), destinationAmount,
            requireNotNull(destinationCurrencyId), requireNotNull(operationType), requireNotNull(paymentMethodCategoryId)))
        .execute()
        .dataAssertNoErrors
        .unifiedRate

    /** The country's payment methods (`categoryId` is the user's country, as the screen passes it). */
    fun getMostPopularPaymentMethods(operationType: OperationType, categoryId: String?) = suggested(operationType, categoryId)

    fun getRecommendedPaymentMethods(operationType: OperationType, categoryId: String?) = suggested(operationType, categoryId)

    private fun suggested(operationType: OperationType, country: String?) = AuthApolloClientManager.client()
        .query(GetSuggestedPaymentMethodsByCountryQuery(operationType, Optional.presentIfNotNull(country)))
        .toFlow()
        .flowOn(Dispatchers.IO)

    fun getRecentPaymentMethods(operationType: OperationType, categoryId: String?) = AuthApolloClientManager.client()
        .query(GetRecentPaymentMethodsQuery(operationType, Optional.presentIfNotNull(categoryId)))
        .toFlow()
        .flowOn(Dispatchers.IO)

    fun getPaymentMethodById(operationType: OperationType, id: String) = AuthApolloClientManager.client()
        .query(GetPaymentMethodCategoryByIdQuery(id, operationType))
        .toFlow()
        .flowOn(Dispatchers.IO)

    fun getPaymentMethodsByDepth(categoryId: String, operationType: OperationType) = AuthApolloClientManager.client()
        .query(SearchPaymentMethodCategoryByDepthQuery(categoryId, Optional.present(operationType.rawValue)))
        .toFlow()
        .flowOn(Dispatchers.IO)

    fun getPaymentMethodsByText(text: String, startAt: String, operationType: OperationType) = AuthApolloClientManager.client()
        .query(CategoriesQuery(text, Locale.getDefault().language, startAt, Optional.present(operationType)))
        .toFlow()
        .flowOn(Dispatchers.IO)

    fun getPermissions(paymentMethodId: String) = AuthApolloClientManager.client()
        .query(HasPermissionsQuery(paymentMethodId))
        .toFlow()
        .flowOn(Dispatchers.IO)

    /** The permissions of each listed method; with no ids the answer holds none. */
    suspend fun getBulkPermissionsDeferred(paymentMethodIds: List<String?>?) = AuthApolloClientManager.client()
        .query(BulkPermissionsQuery(paymentMethodIds.orEmpty().filterNotNull()))
        .execute()
}
