/*
 * Cold flow: each collection collects the source category lists and passes every emitted list
 * through a new ItemsMapper. Nothing is fetched until a collector arrives, and each collector gets
 * its own mapper.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment.PaymentMethodCategory2
import app.stablecoin.SelectionContentState
import app.stablecoin.StablecoinCategory

class ItemsFlow(
    private val source: Flow<List<PaymentMethodCategory2>>,
    private val category: StablecoinCategory,
    private val model: StablecoinsSelectionContentViewModel,
) : Flow<List<SelectionContentState.SelectionItem>> {

    override suspend fun collect(collector: FlowCollector<List<SelectionContentState.SelectionItem>>) {
        source.collect(
            ItemsMapper(downstream = collector, category = category, model = model),
        )
    }
}
