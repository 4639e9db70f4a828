package app.usage

/** Engagement events of a user's first log-in; [event] is the event name Leanplum receives. */
enum class FirstLoginEvent(val event: String) {
    FIRST_LOGIN_ANDROID("first_login_android"),
}
