package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.fees.UnifiedRate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values equal to UnifiedRate.getEmpty(); null still passes through because it is not equal to
 * empty.
 */
internal class FilterCollector(private val downstream: FlowCollector<UnifiedRate?>) : FlowCollector<UnifiedRate?> {
    override suspend fun emit(value: UnifiedRate?) {
        if (value != UnifiedRate.getEmpty()) {
            downstream.emit(value)
        }
    }
}
