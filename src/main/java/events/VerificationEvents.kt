package events

import app.analytics.AnalyticsEvent

/** The verification screen asked the backend for an identity inquiry. */
data object PersonaInquiryRequested : AnalyticsEvent {
    override val eventName: String get() = "persona_inquiry_requested"
    override val parameters: Map<String, String?> get() = emptyMap()
}

/** The user finished the identity inquiry (documents and selfie sent). */
data object VerificationCompleted : AnalyticsEvent {
    override val eventName: String get() = "verification_completed"
    override val parameters: Map<String, String?> get() = emptyMap()
}
