/*
 * Forwards the validation error of each state's activeRequestInfo, emitting null when there is no
 * active request or no error.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import kotlinx.coroutines.flow.FlowCollector

class ProviderNameCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<AlvoTraCardState> {
    override suspend fun emit(value: AlvoTraCardState) {
        collector.emit(
            value.activeRequestInfo?.validationError,
        )
    }
}
