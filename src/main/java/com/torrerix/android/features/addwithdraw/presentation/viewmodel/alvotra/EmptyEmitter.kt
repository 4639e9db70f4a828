/*
 * On a flow error, emits one null item, so collectors see no message instead of the exception.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.message.handler.MessageHandler as Information
import kotlinx.coroutines.flow.FlowCollector

private class EmptyEmitter : suspend (FlowCollector<Information?>, Throwable) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Information?>, p2: Throwable) {
        p1.emit(null)
    }
}
