/*
 * Turns suggested-payment-method responses into the view model's dataMostPopular state. A response
 * with errors becomes Resource.Error; otherwise the recommended methods are filtered and stored as
 * Resource.Success of a pair of ids and methods. Both lists are filled together in response order,
 * so index i in each refers to the same method.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.android.util.StringChecks
import app.graphql.adapter.PaymentMethod
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery.Data as PaymentMethodsResponse
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery.RecommendedPaymentMethod
import com.apollographql.apollo3.api.ApolloResponse as ApiResult
import kotlinx.coroutines.flow.FlowCollector

class MostPopularCollector(private val model: PaymentMethodsViewModel) : FlowCollector<ApiResult<PaymentMethodsResponse>> {
    override suspend fun emit(value: ApiResult<PaymentMethodsResponse>) {

        model.dataMostPopular.setValue(
            if (value.hasErrors) {
                Resource.Error(ErrorMapper.fromErrors(value.errors))
            } else {
                val mostPopularListPayments = mutableListOf<PaymentMethod>()
                // Filled in step with the method list; duplicate recommendations are kept rather
                // than merged.
                val recommendedIds = mutableListOf<String>()
                value.data?.suggested?.recommendedPaymentMethods?.forEach { recommendedPM: RecommendedPaymentMethod? ->
                    val pmVersions = recommendedPM?.paymentMethod?.versions
                    val pmId = recommendedPM?.paymentMethod?.id

                    // A missing entry or payment method gives a null id, so such entries are
                    // skipped before the !! below. A null versions list passes neither test and
                    // drops the method. For versions [disabled, enabled], the method is also
                    // dropped, since only the first version is read.
                    if (StringChecks.isValid(pmId)) {
                        // keep methods without versions or whose first version is enabled
                        if (pmVersions?.isEmpty() == true || pmVersions?.firstOrNull()?.enabled == true) {
                            recommendedIds.add(recommendedPM!!.paymentMethod.id)
                            mostPopularListPayments.add(recommendedPM!!.paymentMethod)
                        }
                    }
                }
                // Missing data or an empty recommendation list yields Success of two empty lists.
                // toList() hands out a new list rather than the mutable one.
                Resource.Success(Pair(recommendedIds, mostPopularListPayments.toList()))
            }
        )
    }
}
