/*
 * Adapts a downstream String? collector to accept AlvoTraCardState values, forwarding each state's
 * alvoTraId, including null.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import kotlinx.coroutines.flow.FlowCollector

class AliasCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<AlvoTraCardState> {
    override suspend fun emit(value: AlvoTraCardState) {
        collector.emit(
            value.alvoTraId,
        )
    }
}
