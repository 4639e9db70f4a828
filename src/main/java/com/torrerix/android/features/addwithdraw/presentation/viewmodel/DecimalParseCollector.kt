/*
 * Turns text into decimals for a downstream collector, dropping null or unparsable strings without
 * error.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class DecimalParseCollector(
    private val downstream: FlowCollector<BigDecimal>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // For example "12.50" goes on as 12.50, while null or "abc" emits nothing.
        value?.toBigDecimalOrNull()?.let { downstream.emit(it) }
    }
}
