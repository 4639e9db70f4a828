package com.jalrador.sdk2.inquiry.network.dto

/**
 * The inquiry's next step as the identity provider names it when it creates the inquiry or moves it on
 * (`government-id`, `selfie`, `completed`), with the dialog that asks before the step is cancelled.
 */
data class NextStep(val name: String, val cancelDialog: CancelDialog? = null) {
    data class CancelDialog(val title: String?, val prompt: String?, val btnResume: String?, val btnSubmit: String?)
}
