package subscription.detail

/** The user's subscription as the settings screen and its tag show it. */
enum class SubscriptionState {
    ACTIVE,
    INACTIVE,
    UNKNOWN,
}
