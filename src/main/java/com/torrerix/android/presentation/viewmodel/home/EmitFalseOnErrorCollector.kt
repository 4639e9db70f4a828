/*
 * Catch handler that replaces any upstream error with a single false value.
 */
package com.torrerix.android.presentation.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class EmitFalseOnErrorCollector {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        collector.emit(false)
    }
}
