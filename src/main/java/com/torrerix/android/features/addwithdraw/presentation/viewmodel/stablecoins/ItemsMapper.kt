/*
 * Turns each emitted list of payment method categories into selection items and forwards them to
 * the downstream collector. When the category is ROOT, it puts the view model's root groups in
 * front.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins

import app.addwithdraw.components.ImageSource
import kotlinx.coroutines.flow.FlowCollector
import app.payment.PaymentMethodCategory2
import app.stablecoin.SelectionContentState
import app.stablecoin.StablecoinCategory
import app.paymentmethod.util.getDirectFeeText
import app.paymentmethod.util.getP2PFeeText

class ItemsMapper(
    private val downstream: FlowCollector<List<SelectionContentState.SelectionItem>>,
    private val category: StablecoinCategory,
    private val model: StablecoinsSelectionContentViewModel,
) : FlowCollector<List<PaymentMethodCategory2>> {
    override suspend fun emit(value: List<PaymentMethodCategory2>) {
        // Only the root level lists the stablecoin groups ahead of the categories
        val groups = if (category == StablecoinCategory.ROOT) {
            model.getRootGroups()
        } else {
            emptyList()
        }
        // The title falls back to name when translationTag is null. An empty source list still
        // emits: at ROOT it emits just the two groups.
        val items = value.map {
            SelectionContentState.SelectionItem.StablecoinItem(
                title = it.translationTag ?: it.name,
                icon = ImageSource.Url(it.imageUrl),
                p2pFee = it.getP2PFeeText(),
                directFee = it.getDirectFeeText(),
                paymentMethodCategoryId = it.id,
            )
        }
        // Groups come first, so at ROOT with three categories the list is group, group, then three
        // stablecoin items.
        downstream.emit(groups + items)
    }
}
