/*
 * Defines a parcelable step of optional components and style, plus a builder that gathers named
 * component callbacks and returns them as ordered name–callback pairs.
 */
package com.jalrador.sdk2.inquiry.steps.ui

import android.os.Parcelable
import callbacks.ComponentCallback
import com.jalrador.sdk2.inquiry.network.dto.styling.StepStyles
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

interface NestedUiStep : Parcelable {
    val components: List<Parcelable?>?
    val styles: StepStyles.UiStepStyle?

    class NestedUiStepBuilder {
        // Keeps insertion order; adding a name that is already present replaces its callback but
        // keeps its original position.
        private val callbacks: MutableMap<String, ComponentCallback> = LinkedHashMap()

        fun addCallback(
            callbackName: String?,
            cb: ComponentCallback,
        ): NestedUiStepBuilder {
            if (callbackName == null) return this
            callbacks[callbackName] = cb
            return this
        }

        fun build(): List<Pair<String, ComponentCallback>> {
            return callbacks.toList()
        }
    }
}
