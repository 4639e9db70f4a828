/*
 * Turns a flow of card states into their alvoTraId values; each collection collects the source
 * again through AliasCollector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AliasFlow(
    private val source: Flow<AlvoTraCardState>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(AliasCollector(collector))
    }
}
