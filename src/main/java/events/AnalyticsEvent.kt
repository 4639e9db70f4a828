package events

/**
 * An event for the analytics logger (app.analytics4.AnalyticsEventLogger): its name, and whether
 * it is sent at all. The attachers of analytics.params add its parameters by the kinds below.
 */
interface AnalyticsEvent {
    val name: String

    fun isEnabled(): Boolean = true
}

/** An event of a signed-in user: it carries the user's id. */
interface AuthenticatedEvent : AnalyticsEvent

/** An event that carries the user's count of completed operations under [key]. */
interface KeyedEvent : AnalyticsEvent {
    val key: String
        get() = "completed_operations"
}

/** An event that can be switched off, with parameters of its own. */
interface EnabledEvent : AnalyticsEvent {
    val enabled: Boolean

    val params: Map<String, String>
        get() = emptyMap()

    override fun isEnabled(): Boolean = enabled
}

/** An event with a description of what happened. */
interface DescribedEvent : AnalyticsEvent {
    val description: String?
}
