package com.torrerix.android.core.repository.paymentmethod

import app.graphql.operations.RatesCurrencyWithFeeQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.torrerix.type.OperationType
import kotlinx.coroutines.flow.Flow

/** The conversion (rate with fees) of an amount between two currencies, as the legacy operation details price it. */
interface PaymentMethodsRepository {
    fun getConversion(
        reverseOrder: Boolean?,
        fromAmount: Double?,
        fromCurrencyId: String,
        toAmount: Double?,
        toCurrencyId: String,
        operationType: OperationType,
        memo: String,
    ): Flow<ApolloResponse<RatesCurrencyWithFeeQuery.Data>>
}
