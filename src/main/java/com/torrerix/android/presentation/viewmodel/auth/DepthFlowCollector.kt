/*
 * Publishes each by-depth query response to the view model's dataByDepth. If errors arrived
 * without categories, it publishes an error; otherwise it publishes the outcome of a bulk
 * permission check on the categories' payment method ids. On success, categories are walked in
 * translated-name order and turned into index-aligned id and option lists, skipping excluded ids.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.ui.adapter.PaymentMethodOption
import com.torrerix.android.util.StringChecks
import com.torrerix.android.util.config.CurrencyDefaults
import com.torrerix.android.util.error.ErrorMapper
import com.apollographql.apollo3.api.ApolloResponse as q
import app.graphql.operations.SearchPaymentMethodCategoryByDepthQuery as PaymentMethodsByDepthQuery
import kotlinx.coroutines.flow.FlowCollector

class DepthFlowCollector(
    private val model: PaymentMethodsViewModel,
    private val text: String
) : FlowCollector<q<PaymentMethodsByDepthQuery.Data>> {
    override suspend fun emit(value: q<PaymentMethodsByDepthQuery.Data>) {
        val result = model.dataByDepth
        val tags = value.data?.categories

        // Errors are used only when no categories arrived; partial data with errors proceeds, and
        // null data without errors ends as an empty Success.
        if (tags.isNullOrEmpty() && value.hasErrors) {
            result.value = Resource.Error(ErrorMapper.fromErrors(value.errors))
            return
        }

        val sorted = tags?.sortedWith(DepthTagComparator())
        val pms = sorted?.map { it?.paymentMethod?.id }
        val permitted = model.getBulkPermissions(pms)

        result.value = when (permitted) {
            is Resource.Error -> Resource.Error(permitted.error)
            is Resource.Loading -> Resource.Loading()
            is Resource.Success -> {
                val allowed = arrayListOf<Pair<String?, PaymentMethodOption.Item?>?>()
                tags?.sortedWith(DepthTagIndexComparator())?.forEach { tag ->
                    val pm = tag?.paymentMethod
                    val id = pm?.id
                    // The id equal to text is only listed when it is the only category
                    val shouldAdd = (StringChecks.isNotEmpty(id) && id != text) || (id == text && tags?.size == 1)

                    // Example: with ids a and b and text b, only a is listed; with b alone, b is
                    // listed.
                    if (shouldAdd && id !in CurrencyDefaults.excludedPaymentIds()) {
                        allowed.add(model.getIdAndPaymentMethod(pm))
                    }
                }
                val ids = arrayListOf<String?>()
                val methods = arrayListOf<PaymentMethodOption.Item?>()
                // Splitting keeps ids[i] and methods[i] from the same pair; a null pair adds null
                // to both.
                for (pair in allowed) {
                    ids.add(pair?.first)
                    methods.add(pair?.second)
                }
                Resource.Success(ids to methods.toList())
            }
        }
    }
}
