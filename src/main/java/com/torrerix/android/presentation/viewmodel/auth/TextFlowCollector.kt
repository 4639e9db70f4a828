/*
 * Publishes each by-text categories response to the view model's dataByText. If errors arrived
 * without categories, it publishes an error; otherwise it publishes the outcome of a bulk
 * permission check on the payment method ids in translated-name order. On success, every category
 * with a non-empty id that is not excluded becomes an index-aligned entry in the id and option
 * lists.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.ui.adapter.PaymentMethodOption
import com.torrerix.android.util.StringChecks
import com.torrerix.android.util.config.CurrencyDefaults
import com.torrerix.android.util.error.ErrorMapper
import com.apollographql.apollo3.api.ApolloResponse as q
import app.graphql.operations.CategoriesQuery as PaymentMethodsByTextQuery
import kotlinx.coroutines.flow.FlowCollector

class TextFlowCollector(
    private val model: PaymentMethodsViewModel
) : FlowCollector<q<PaymentMethodsByTextQuery.CategoriesData>> {
    override suspend fun emit(value: q<PaymentMethodsByTextQuery.CategoriesData>) {
        val result = model.dataByText
        val tags = value.data?.categories

        // Partial data with errors still proceeds; null data without errors ends as Success with
        // two empty lists.
        if (tags.isNullOrEmpty() && value.hasErrors) {
            result.value = Resource.Error(ErrorMapper.fromErrors(value.errors))
            return
        }

        val sorted = tags?.sortedWith(TextTagComparator())
        val pms = sorted?.map { it?.paymentMethod?.id }
        val permitted = model.getBulkPermissions(pms)

        result.value = when (permitted) {
            is Resource.Error -> Resource.Error(permitted.error)
            is Resource.Loading -> Resource.Loading()
            is Resource.Success -> {
                val allowed = arrayListOf<Pair<String?, PaymentMethodOption.Item?>?>()
                tags?.sortedWith(PaymentMethodTagComparator())?.forEach { tag ->
                    val pm = tag?.paymentMethod
                    val id = pm?.id
                    if (StringChecks.isNotEmpty(id) && id !in CurrencyDefaults.excludedPaymentIds()) {
                        allowed.add(model.getIdAndPaymentMethod(pm))
                    }
                }
                val ids = arrayListOf<String?>()
                val methods = arrayListOf<PaymentMethodOption.Item?>()
                // ids[i] and methods[i] come from the same pair, so both lists stay the same
                // length as allowed.
                for (pair in allowed) {
                    ids.add(pair?.first)
                    methods.add(pair?.second)
                }
                Resource.Success(ids to methods.toList())
            }
        }
    }
}
