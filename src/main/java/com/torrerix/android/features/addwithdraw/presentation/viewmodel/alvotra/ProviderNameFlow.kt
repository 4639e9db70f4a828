/*
 * Turns the card-state flow into a flow of the active request's validation error, collecting the
 * source again through ProviderNameCollector each time.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProviderNameFlow(
    private val source: Flow<AlvoTraCardState>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ProviderNameCollector(collector))
    }
}
