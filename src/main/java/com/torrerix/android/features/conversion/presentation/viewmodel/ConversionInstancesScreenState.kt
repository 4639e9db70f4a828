/*
 * Holds the instances screen's immutable UI state: the selected transfer direction, payment method
 * category, instance cards, load result and an optional sheet. The defaults describe an empty,
 * unloaded screen with no sheet open.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import app.conversion3.TransferDirection
import app.message.handler.LoadResult

data class ConversionInstancesScreenState(
    val selectionTab: TransferDirection = TransferDirection.FROM,
    val paymentMethodCategoryId: String = "",
    val isBridgeDirectWithdraw: Boolean = false,
    val instanceCards: List<InstanceCardState> = emptyList(),
    val showAddInstanceButton: Boolean = false,
    val loadInstancesResponse: LoadResult<*> = LoadResult.Empty,
    val sheetContent: SheetContent? = null
) {
    /**
     * One card per instance, keyed by its puri; the icon may be null.
     */
    data class InstanceCardState(
        val puri: String,
        val name: String,
        val icon: String?
    )
}
