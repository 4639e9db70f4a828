/*
 * Sets isCardVisible to false in the view model's screen state when a dismissal flag is true; a
 * false flag leaves the state unchanged, so this never shows the card again.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DismissedStateCollector(
    private val model: AlvoTraCardViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            model._screenState.update { it.copy(isCardVisible = false) }
        }
    }
}
