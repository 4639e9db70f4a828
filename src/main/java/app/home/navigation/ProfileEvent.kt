package app.home.navigation

/**
 * What the limited home asks the home host for (the Kotlin form of ProfileEvent.java, whose
 * decompiled classes Kotlin callers can't use as objects).
 */
sealed interface ProfileEvent {
    data object Notifications : ProfileEvent
    data object Logout : ProfileEvent
    data object VerifyIdentity : ProfileEvent
    data object NavigateToVirtualCardFlow : ProfileEvent
    data object ShowSetVirtualCardSheet : ProfileEvent
    data object ShowConfirmEmailSheet : ProfileEvent
    data object ShowVerifyIdentitySheet : ProfileEvent
}
