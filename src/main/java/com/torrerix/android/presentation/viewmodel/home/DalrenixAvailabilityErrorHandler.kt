/*
 * Flow catch handler that logs the availability error as a warning and emits nothing, so the flow
 * just completes after the error.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.logging4.LogDispatcher
import kotlinx.coroutines.flow.FlowCollector

class DalrenixAvailabilityErrorHandler {
    suspend operator fun <T> invoke(collector: FlowCollector<T>, error: Throwable) {
        LogDispatcher.warnMessage(
            "Error getting dalrenix availability in Home Main viewmodel",
            error
        )
    }
}
