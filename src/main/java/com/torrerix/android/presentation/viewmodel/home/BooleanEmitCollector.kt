package com.torrerix.android.presentation.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that runs the callback for every emitted boolean, ignoring its value.
 */
class BooleanEmitCollector(
    private val callback: () -> Unit,
) : FlowCollector<Boolean> {
    /**
     * Each emission triggers the callback once, whether the value is true or false.
     */
    override suspend fun emit(value: Boolean) {
        callback()
    }
}
