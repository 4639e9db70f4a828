package com.jalrador.sdk2.inquiry.inline_inquiry

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** What the inquiry tells its host as it goes. */
sealed class InquiryEvent {
    data class StartEvent(val inquiryId: String) : InquiryEvent()
}

/** Where the inquiry's events go; the host reads them from [events]. */
class InquiryAnalytics {
    private val sent = MutableSharedFlow<InquiryEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<InquiryEvent> = sent.asSharedFlow()

    fun send(event: InquiryEvent) {
        sent.tryEmit(event)
    }
}
