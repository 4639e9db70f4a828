/*
 * Flow error handler that does nothing, so an upstream failure ends the message flow with no
 * emission and no rethrow.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.message.handler.MessageHandler as Information
import kotlinx.coroutines.flow.FlowCollector

private class IgnoreErrorHandler :
    suspend (FlowCollector<Information?>, Throwable) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Information?>, p2: Throwable) {
        // The error is swallowed.
    }
}
