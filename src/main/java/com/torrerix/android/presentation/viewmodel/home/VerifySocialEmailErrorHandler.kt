/*
 * Logs a throwable under a fixed verifySocialEmail message; it takes a collector and an exception,
 * as a flow catch handler does.
 */
package com.torrerix.android.presentation.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector
import app.logging4.LogDispatcher

class VerifySocialEmailErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        exception: Throwable,
    ) {
        LogDispatcher.logError("Error in verifySocialEmail", exception)
    }
}
