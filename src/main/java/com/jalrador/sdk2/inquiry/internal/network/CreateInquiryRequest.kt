package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.internal.InquiryField

/** The body that creates an inquiry from a template. */
data class CreateInquiryRequest(
    val templateId: String?,
    val referenceId: String?,
    val environment: String,
    val fields: Map<String, InquiryField>?,
    val accountId: String?,
    val theme: Int?,
    val locale: String?,
    val sessionToken: String?,
) {
    companion object {
        fun create(
            templateId: String?,
            referenceId: String?,
            environment: String,
            fields: Map<String, InquiryField>?,
            accountId: String?,
            theme: Int?,
            locale: String?,
            sessionToken: String?,
        ) = CreateInquiryRequest(templateId, referenceId, environment, fields, accountId, theme, locale, sessionToken)
    }
}

/** The provider's answer about an inquiry: its id, session token, status and the step it waits for. */
data class InquiryStateResponse(val data: Data) {
    data class Data(val id: String, val attributes: Attributes)
    data class Attributes(val status: String?, val sessionToken: String?, val nextStep: com.jalrador.sdk2.inquiry.network.dto.NextStep)

    /** How the provider has the SDK wait on the inquiry's checks (`inquiry.support.toPollingMode`). */
    enum class PollingMode { Blocking, Background, None }
}
