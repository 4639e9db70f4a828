/*
 * On a flow error, converts the throwable into a message handler and stores it in the shared
 * reference without emitting, so the holder can read it after collection.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.message.handler.MessageHandler as Information
import errors.throwableToInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

private class ErrorResultCollector(
    private val state: Ref.ObjectRef<Information?>
) : suspend (FlowCollector<Information?>, Throwable) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Information?>, p2: Throwable) {
        state.element = p2.throwableToInfo()
    }
}
