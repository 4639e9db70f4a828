package com.torrerix.android.presentation.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * No-op error handler for flows.
 */
class NoOpErrorHandler {
    /**
     * Swallows the error and emits nothing, so the flow just completes.
     */
    suspend operator fun <T> invoke(collector: FlowCollector<T>, error: Throwable) {}
}
