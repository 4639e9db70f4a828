package com.jalrador.sdk2.inquiry.network.dto

/** Why the provider did not take a UI step's component: its field's message, or an NFC read's missing fields. */
sealed class UiComponentError {
    abstract val name: String

    data class UiInputComponentError(override val name: String, val subject: String, val message: String) : UiComponentError()

    data class UiGovernmentIdNfcScanComponentError(override val name: String, val subErrors: Map<String, String>) : UiComponentError()
}
