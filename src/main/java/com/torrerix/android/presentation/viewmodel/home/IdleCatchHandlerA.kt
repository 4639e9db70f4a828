/*
 * Swallows a flow error without logging or emitting, so collection just completes.
 */
package com.torrerix.android.presentation.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * No-op catch handler.
 */
class IdleCatchHandlerA {
    suspend operator fun <T> invoke(collector: FlowCollector<T>, error: Throwable) {}
}
