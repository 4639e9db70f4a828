/*
 * Drops any upstream error without retrying or emitting, so collection simply completes.
 */
package com.torrerix.android.presentation.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * No-op catch handler.
 */
class RetryCatchHandler {
    suspend operator fun <T> invoke(collector: FlowCollector<T>, error: Throwable) {}
}
