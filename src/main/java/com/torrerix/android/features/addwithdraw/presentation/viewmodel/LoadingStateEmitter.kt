/*
 * Emits one copy of the stored request template with its status set to LOADING, leaving every
 * other field unchanged.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.ConversionStatus
import app.payment.model.RequestInfo
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateEmitter(
    private val requestInfo: RequestInfo
) {
    suspend operator fun invoke(collector: FlowCollector<RequestInfo>) {
        collector.emit(requestInfo.copy(status = ConversionStatus.LOADING))
    }
}
