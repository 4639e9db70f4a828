/*
 * On any upstream error, emits one false value so collectors still receive a flag.
 */
package com.torrerix.android.presentation.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class VerifyEmailFlowCollector {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        collector.emit(false)
    }
}
