/*
 * Takes a flow collector and a failure cause, emits nothing to the collector, and returns Unit.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ConversionErrorHandler {

    // Errors are swallowed
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        cause: Throwable
    ) = Unit
}
